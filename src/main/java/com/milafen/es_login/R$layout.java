package com.milafen.es_login;

/**
 * Layout ids; each binding class's inflate() uses exactly one.
 */
public final class R$layout {

	public static int activity_login_about_web = 2131558442;

	public static int activity_login_sns = 2131558443;

	public static int dialog_share = 2131558499;

	private R$layout() {
	}

}
