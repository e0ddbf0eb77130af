package com.milafen.es_login;

/**
 * View ids used by the binding classes. A failed bind() names the missing one by resource name.
 * The fields are non-final, so the value is read at runtime.
 */
public final class R$id {

	public static int app_name = 2131361903;

	public static int div_line = 2131362099;

	public static int img_facebook = 2131362263;

	public static int img_google = 2131362264;

	public static int img_icon = 2131362265;

	public static int img_twitter = 2131362267;

	public static int img_wechat = 2131362270;

	public static int ll_icon = 2131362340;

	public static int rl_login_facebook = 2131362560;

	public static int rl_login_google = 2131362561;

	public static int rl_login_twitter = 2131362562;

	public static int rl_login_wechat = 2131362563;

	public static int share_close = 2131362607;

	public static int share_content = 2131362608;

	public static int share_copy_link = 2131362609;

	public static int share_facebook = 2131362610;

	public static int share_title = 2131362611;

	public static int share_twitter = 2131362612;

	public static int share_wechat = 2131362613;

	public static int title_bar = 2131362745;

	public static int user_private = 2131362859;

	public static int webview = 2131362898;

	public static int webview_container = 2131362899;

	private R$id() {
	}

}
