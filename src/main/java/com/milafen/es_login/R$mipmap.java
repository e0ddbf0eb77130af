package com.milafen.es_login;

/**
 * Launcher and login icon ids. Each value must equal the id assigned in the built resource table.
 */
public final class R$mipmap {

	public static int ic_launcher = 2131689538;

	public static int ic_launcher_round = 2131689539;

	public static int login_sns_bg = 2131689594;

	public static int login_sns_copylink = 2131689595;

	public static int login_sns_facebook = 2131689596;

	public static int login_sns_google = 2131689597;

	public static int login_sns_icon = 2131689598;

	public static int login_sns_twitter = 2131689599;

	public static int login_sns_wechat = 2131689600;

	private R$mipmap() {
	}

}
