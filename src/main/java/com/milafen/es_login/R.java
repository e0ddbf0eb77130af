package com.milafen.es_login;

public final class R {
    private R() {
    }

    /**
     * Colour ids. The fields are not final, so callers read each value at runtime instead of having it
     * inlined as a constant.
     */
    public static final class color {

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
    	private color() {
    	}

    }

    /**
     * Drawable ids; each must equal the id in the built resource table.
     */
    public static final class drawable {

    	public static int ic_launcher_background = 2131231068;

    	public static int ic_launcher_foreground = 2131231069;

    	public static int share_dialog_bg = 2131231268;

    	public static int sns_login_facebook_item_bg = 2131231270;

    	public static int sns_login_google_item_bg = 2131231271;

    	private drawable() {
    	}

    }

    /**
     * View ids used by the binding classes. A failed bind() names the missing one by resource name.
     * The fields are non-final, so the value is read at runtime.
     */
    public static final class id {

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

    	private id() {
    	}

    }

    /**
     * Layout ids; each binding class's inflate() uses exactly one.
     */
    public static final class layout {

    	public static int activity_login_about_web = 2131558442;

    	public static int activity_login_sns = 2131558443;

    	public static int dialog_share = 2131558499;

    	private layout() {
    	}

    }

    /**
     * Launcher and login icon ids. Each value must equal the id assigned in the built resource table.
     */
    public static final class mipmap {

    	public static int ic_launcher = 2131689538;

    	public static int ic_launcher_round = 2131689539;

    	public static int login_sns_bg = 2131689594;

    	public static int login_sns_copylink = 2131689595;

    	public static int login_sns_facebook = 2131689596;

    	public static int login_sns_google = 2131689597;

    	public static int login_sns_icon = 2131689598;

    	public static int login_sns_twitter = 2131689599;

    	public static int login_sns_wechat = 2131689600;

    	private mipmap() {
    	}

    }

    /**
     * These are ids, not text. Resolve them through getString so the current locale's text is
     * returned. A changed value points at another string or at none.
     */
    public static final class string {

    	public static int easou_private = 2131951800;

    	public static int easou_user = 2131951801;

    	public static int loading = 2131951964;

    	public static int login_fail = 2131951966;

    	public static int login_sns_facebook = 2131951967;

    	public static int login_sns_facebook_new = 2131951968;

    	public static int login_sns_google = 2131951969;

    	public static int login_sns_google_new = 2131951970;

    	public static int login_sns_tips = 2131951971;

    	public static int login_sns_twitter = 2131951972;

    	public static int login_sns_wechat = 2131951973;

    	public static int login_success = 2131951974;

    	public static int login_title_text = 2131951975;

    	public static int no_client = 2131952105;

    	public static int perms_text_1 = 2131952151;

    	public static int perms_text_2 = 2131952152;

    	public static int perms_text_3 = 2131952153;

    	public static int perms_text_4 = 2131952154;

    	public static int share_dialog_cancel = 2131952191;

    	public static int share_dialog_copy_link = 2131952192;

    	public static int share_dialog_link_copied = 2131952193;

    	public static int share_dialog_share_to = 2131952194;

    	public static int share_dialog_title_invite_friends = 2131952195;

    	private string() {
    	}

    }

    /**
     * Theme style id; must match the built resource table.
     */
    public static final class style {

    	public static int Theme_EasouVideo = 2132017748;

    	private style() {
    	}

    }
}
