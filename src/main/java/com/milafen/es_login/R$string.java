package com.milafen.es_login;

/**
 * These are ids, not text. Resolve them through getString so the current locale's text is
 * returned. A changed value points at another string or at none.
 */
public final class R$string {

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

	private R$string() {
	}

}
