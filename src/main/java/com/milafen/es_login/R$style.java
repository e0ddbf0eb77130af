package com.milafen.es_login;

/**
 * Theme style id; must match the built resource table.
 */
public final class R$style {

	public static int Theme_EasouVideo = 2132017748;

	private R$style() {
	}

}
