package com.milafen.shortvidieo;

/**
 * Mipmap resource ids. They are non-final statics, read at run time.
 */
public final class R$mipmap {
    /**
     * Image ids in this holder must be looked up as mipmaps. Using one of these numbers with a
     * drawable lookup names a different resource.
     */
    public static int act_history_empty = 2131689473;
    public static int ad_intercept_close = 2131689474;
    public static int ad_intercept_close2 = 2131689475;
    public static int ad_intercept_dialog_bg = 2131689476;
    public static int bg_default_video_cover = 2131689481;
    public static int bg_default_video_cover2 = 2131689482;
    public static int book_recbookshelf_close = 2131689483;
    public static int dialog_ad_intercept_btn_bg_img_nomal = 2131689500;
    public static int dialog_ad_intercept_btn_bg_img_press = 2131689501;
    public static int dialog_ad_intercept_btn_bg_unlock = 2131689502;
    public static int dialog_ad_intercept_icon = 2131689503;
    public static int dialog_ad_intercept_lock = 2131689504;
    public static int ic_launcher = 2131689538;
    public static int ic_launcher_round = 2131689539;
    public static int icon_remind = 2131689577;
    public static int icon_remind_ok = 2131689578;
    public static int lan_selected = 2131689585;
    public static int lan_unselected = 2131689586;
    public static int list_fragment_item_select = 2131689589;
    public static int list_fragment_item_unselect = 2131689590;
    public static int pay_refresh_video = 2131689623;
    public static int read_video_charge_no = 2131689630;
    public static int read_video_charge_yes = 2131689631;
    public static int spend_selected = 2131689642;
    public static int tiktok_back_right = 2131689653;
    public static int tiktok_pause_tiktok = 2131689654;
    public static int tiktok_play_tiktok = 2131689655;
    public static int tiktok_replay_tiktok = 2131689656;
    public static int tiktok_star_normal = 2131689657;
    public static int tiktok_star_selected = 2131689658;
    public static int tiktok_tv = 2131689659;
    public static int titkok_chose_clear_ad = 2131689660;
    public static int titkok_chose_episode = 2131689661;
    public static int titkok_setting = 2131689662;
    public static int un_lock_ad_icon = 2131689664;
    public static int video_film_clip = 2131689666;
    public static int video_im_rewards = 2131689667;
    public static int video_lock_image = 2131689668;
    public static int video_lock_image_white = 2131689669;
    public static int video_share = 2131689670;

    /**
     * Private, so this holder of ids is never instantiated.
     */
    private R$mipmap() {
    }
}
