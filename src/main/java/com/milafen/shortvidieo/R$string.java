package com.milafen.shortvidieo;

/**
 * String resource ids. Each field holds an id, not the text itself, and the text is resolved at
 * run time.
 */
public final class R$string {
    /**
     * Any digits at the end of a field name are part of the name. They are not a value passed to
     * the string.
     */
    public static int ad_more_un_lock_504 = 2131951674;
    public static int ad_more_un_lock_success = 2131951675;
    public static int ad_un_lock_success = 2131951678;
    public static int click_to_restart = 2131951722;
    public static int collect_cancel_fail = 2131951723;
    public static int collect_cancel_success = 2131951724;
    public static int collect_fail = 2131951725;
    public static int collect_success = 2131951727;
    public static int expand_hint = 2131951863;
    public static int free_un_lock_now = 2131951888;
    public static int free_vip_un_lock = 2131951889;
    public static int go_watch_content = 2131951905;
    public static int go_watch_str = 2131951906;
    public static int go_watch_str1 = 2131951907;
    public static int item_episode_price = 2131951941;
    public static int item_tiktok_text_1 = 2131951954;
    public static int item_tiktok_text_4 = 2131951955;
    public static int item_tiktok_text_clear_ad = 2131951956;
    public static int item_tiktok_text_collect = 2131951957;
    public static int item_tiktok_text_des = 2131951958;
    public static int item_tiktok_text_share = 2131951959;
    public static int no_url = 2131952109;
    public static int open_ad_lock_str = 2131952122;
    public static int open_ad_lock_str_infinite = 2131952123;
    public static int open_pay_lock_str = 2131952125;
    public static int player_key_fail = 2131952162;
    public static int player_list_empty = 2131952163;
    public static int replay = 2131952174;
    public static int resolution_auto = 2131952177;
    public static int resolution_change_progress = 2131952178;
    public static int resolution_change_success = 2131952179;
    public static int resolution_title = 2131952180;
    public static int share_success = 2131952196;
    public static int share_video_text = 2131952197;
    public static int short_video_activity_paying = 2131952201;
    public static int short_video_adapter_buy = 2131952202;
    public static int short_video_adapter_free_unlock_all = 2131952203;
    public static int short_video_adapter_free_unlock_tip = 2131952204;
    public static int short_video_adapter_sort = 2131952205;
    public static int short_video_adapter_sort_trailer = 2131952206;
    public static int short_video_adapter_state = 2131952207;
    public static int short_video_adapter_state_2 = 2131952208;
    public static int short_video_buy_err = 2131952209;
    public static int short_video_finish = 2131952210;
    public static int short_video_finish_auto = 2131952211;
    public static int short_video_list_data_err = 2131952212;
    public static int short_video_list_last_item = 2131952213;
    public static int short_video_list_no_data = 2131952214;
    public static int short_video_lock = 2131952215;
    public static int tips_not_wifi = 2131952427;
    public static int tips_not_wifi_cancel = 2131952428;
    public static int tips_not_wifi_confirm = 2131952429;
    public static int track_selection_title = 2131952440;
    public static int un_lock_now = 2131952448;
    public static int user_balance_1 = 2131952451;
    public static int video_loading_failed = 2131952475;
    public static int video_recommended_btn_watch = 2131952476;
    public static int video_recommended_title = 2131952477;
    public static int video_spend_tip = 2131952478;
    public static int video_spend_title = 2131952479;

    /**
     * Private, so this holder of ids is never instantiated.
     */
    private R$string() {
    }
}
