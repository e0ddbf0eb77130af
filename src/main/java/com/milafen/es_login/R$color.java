package com.milafen.es_login;

/**
 * Colour ids. The fields are not final, so callers read each value at runtime instead of having it
 * inlined as a constant.
 */
public final class R$color {

	public static int black = 2131099726;

	public static int purple_200 = 2131100386;

	public static int purple_500 = 2131100387;

	public static int purple_700 = 2131100388;

	public static int teal_200 = 2131100443;

	public static int teal_700 = 2131100444;

	public static int text_color_a = 2131100448;

	public static int text_color_b = 2131100451;

	public static int text_color_c = 2131100467;

	public static int text_color_d = 2131100468;

	public static int text_color_e = 2131100469;

	public static int text_color_g = 2131100471;

	public static int text_color_h = 2131100472;

	public static int text_color_k = 2131100473;

	public static int transparent = 2131100482;

	public static int white = 2131100485;

	/**
	 * Holds static ids only and is never instantiated.
	 */
	private R$color() {
	}

}
