package com.milafen.es_login;

/**
 * Drawable ids; each must equal the id in the built resource table.
 */
public final class R$drawable {

	public static int ic_launcher_background = 2131231068;

	public static int ic_launcher_foreground = 2131231069;

	public static int share_dialog_bg = 2131231268;

	public static int sns_login_facebook_item_bg = 2131231270;

	public static int sns_login_google_item_bg = 2131231271;

	private R$drawable() {
	}

}
