package com.milafen.shortvidieo;

public final class R {
    private R() {
    }

    /**
     * Animation resource ids. The fields are static but not final, so callers read each value at run
     * time and it is not copied into their code at compile time.
     */
    public static final class anim {
        public static int dialog_enter_anim = 2130772000;
        public static int dialog_exit_anim = 2130772001;

        /**
         * Private, so this holder of ids is never instantiated.
         */
        private anim() {
        }
    }

    /**
     * Array resource ids. Callers must use type_vide0_spend with exactly this spelling.
     */
    public static final class array {
        public static int type_vide0_spend = 2130903068;

        /**
         * Private, so this holder of ids is never instantiated.
         */
        private array() {
        }
    }

    /**
     * Color resource ids. They are non-final statics, read at run time like the other R holders.
     */
    public static final class color {
        public static int act_sign_statusbar_top = 2131099675;
        public static int bg_global_color = 2131099704;
        public static int black = 2131099726;
        /**
         * item_selector_color_a, video_send_selector and the other colors are ids to pass to a
         * resource lookup, not color values themselves.
         */
        public static int item_selector_color_a = 2131099872;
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
        public static int video_send_selector = 2131100484;
        public static int white = 2131100485;

        /**
         * Private, so this holder of ids is never instantiated.
         */
        private color() {
        }
    }

    /**
     * Drawable resource ids. They are non-final statics, read at run time.
     */
    public static final class drawable {
        public static int act_history_shucheng_button = 2131230816;
        public static int ad_button_shape = 2131230818;
        public static int bookshelf_sign_bg = 2131230878;
        public static int dialog_ad_intercept_btn_bg = 2131230944;
        public static int dialog_banne_remind_shape = 2131230945;
        public static int dialog_banne_remind_shape_dark = 2131230946;
        /**
         * This id names a drawable and is a different number from R.anim.dialog_enter_anim. The two
         * same-named fields cannot be swapped for each other.
         */
        public static int dialog_enter_anim = 2131230950;
        /**
         * Drawable id, separate from R.anim.dialog_exit_anim even though the name is the same.
         */
        public static int dialog_exit_anim = 2131230951;
        public static int dialog_video_list_shape = 2131230956;
        public static int ic_launcher_background = 2131231068;
        public static int ic_launcher_foreground = 2131231069;
        public static int ic_star_selector = 2131231077;
        public static int item_tikyok_bottom_bg = 2131231095;
        public static int item_video_sort_bg = 2131231096;
        public static int item_video_sort_bg_nomal = 2131231097;
        public static int item_video_sort_bg_seleted = 2131231098;
        public static int item_video_spend_bg = 2131231099;
        public static int item_video_spend_bg_nomal = 2131231100;
        public static int item_video_spend_bg_seleted = 2131231101;
        public static int jz_bottom_seek_poster = 2131231116;
        public static int jz_bottom_seek_progress_10dp = 2131231118;
        public static int jz_bottom_seek_progress_4dp = 2131231119;
        public static int jz_click_pause_selector = 2131231124;
        public static int jz_seek_poster_normal = 2131231142;
        public static int jz_seek_poster_pressed = 2131231143;
        public static int list_item_check = 2131231154;
        public static int public_button_shap_cancle_disable = 2131231226;
        public static int public_button_shap_cancle_nomal = 2131231227;
        public static int public_button_shap_cancle_press = 2131231228;
        public static int public_button_shap_ok_disable = 2131231229;
        public static int public_button_shap_ok_nomal = 2131231231;
        public static int public_button_shap_ok_press = 2131231232;
        public static int selector_color_public_button_cancle = 2131231244;
        public static int selector_color_public_button_ok = 2131231245;
        public static int selector_color_public_text_cancle = 2131231247;
        public static int shape_tab_divider = 2131231267;
        public static int un_lock_button_shape = 2131231373;
        public static int video_auto_buy_selector = 2131231375;
        public static int video_category_bg = 2131231376;
        public static int video_dialog_top_bg = 2131231377;
        public static int video_item_bottom_bg = 2131231378;
        public static int video_recom_stroke = 2131231379;
        public static int video_top_bg = 2131231380;

        /**
         * Private, so this holder of ids is never instantiated.
         */
        private drawable() {
        }
    }

    /**
     * View ids. Each one names a view inside some layout. The same id can appear in several layouts,
     * so a lookup only finds the view in whichever layout is inflated.
     */
    public static final class id {
        public static int about_ll = 2131361818;
        public static int back = 2131361931;
        public static int back_tiny = 2131361932;
        public static int banner = 2131361942;
        public static int battery_level = 2131361953;
        public static int battery_time_layout = 2131361954;
        public static int bottom_progress = 2131361960;
        public static int bottom_seek_progress = 2131361961;
        public static int btn_free_unlock_all = 2131361973;
        public static int btn_login = 2131361974;
        public static int buy_chapter = 2131361980;
        public static int byn_free_unlock_all_tip = 2131361981;
        public static int cl_ad_intercept = 2131362003;
        public static int cl_control = 2131362005;
        public static int cl_control_bt = 2131362006;
        public static int cl_free_ad = 2131362007;
        public static int cl_free_buy_un_lock = 2131362008;
        public static int cl_free_vip_un_lock = 2131362009;
        public static int cl_free_watch_ad = 2131362010;
        public static int cl_surface = 2131362012;
        public static int cl_un_lock = 2131362013;
        public static int cl_watch_ad = 2131362018;
        public static int clarity = 2131362019;
        public static int clear_local_error = 2131362020;
        public static int current = 2131362063;
        public static int cv_player = 2131362067;
        public static int cv_player_free = 2131362068;
        public static int cv_post = 2131362069;
        public static int debug_text_view = 2131362075;
        public static int discount_float_count = 2131362094;
        public static int discount_float_icon = 2131362095;
        public static int discount_float_window = 2131362096;
        public static int edit_shadow = 2131362115;
        public static int edit_status_button = 2131362116;
        public static int err_activity = 2131362128;
        public static int fullscreen = 2131362204;
        public static int holiday_float_window = 2131362237;
        public static int im_film_clip = 2131362253;
        public static int im_lock = 2131362254;
        public static int im_poster = 2131362255;
        public static int im_poster_free = 2131362256;
        public static int im_poster_vip = 2131362257;
        public static int im_rewards = 2131362258;
        public static int intercept_free_icon = 2131362275;
        public static int intercept_vip_icon = 2131362276;
        public static int iv_check = 2131362297;
        public static int iv_close = 2131362298;
        public static int iv_image = 2131362301;
        public static int layout_bottom = 2131362311;
        public static int layout_bottom_time = 2131362312;
        public static int layout_top = 2131362313;
        public static int list_image = 2131362325;
        public static int list_name = 2131362327;
        public static int ll_close = 2131362334;
        public static int ll_close_item = 2131362335;
        public static int ll_control = 2131362338;
        public static int ll_remind = 2131362341;
        public static int ll_root = 2131362343;
        public static int ll_select = 2131362344;
        public static int ll_spend = 2131362346;
        public static int ll_time = 2131362347;
        public static int loading = 2131362352;
        public static int loading2 = 2131362353;
        public static int ns_view = 2131362474;
        public static int pager2 = 2131362494;
        public static int pager2_root = 2131362495;
        public static int place = 2131362514;
        public static int poster = 2131362519;
        public static int recyclerView = 2131362536;
        public static int replay_text = 2131362541;
        public static int retry_btn = 2131362544;
        public static int retry_layout = 2131362546;
        public static int rl_choose = 2131362557;
        public static int rl_content = 2131362558;
        public static int rl_loading_page = 2131362559;
        public static int rl_share = 2131362564;
        public static int rl_state_top = 2131362565;
        public static int root = 2131362566;
        public static int root_view = 2131362569;
        /**
         * rv_err is the list that VideoErrActivity reaches through its binding as rvErr. Renaming the
         * id changes that generated field name.
         */
        public static int rv_err = 2131362575;
        public static int rv_tiktok = 2131362578;
        public static int seekbar_layout = 2131362600;
        public static int select_all = 2131362602;
        public static int select_tracks_button = 2131362604;
        public static int spinner = 2131362643;
        public static int start = 2131362668;
        public static int start_layout = 2131362672;
        public static int start_play = 2131362674;
        public static int sub_select_all = 2131362683;
        public static int sub_unselect_all = 2131362684;
        public static int subtitleView = 2131362687;
        public static int surface_container = 2131362688;
        public static int tab_layout = 2131362692;
        public static int tab_layout_root = 2131362693;
        /**
         * ErrorAdapter writes each error string into the view with this id. The row layout passed to
         * ErrorAdapter needs a view with this id.
         */
        public static int title = 2131362743;
        public static int title_bar = 2131362745;
        public static int top_view = 2131362757;
        public static int total = 2131362760;
        public static int track_selection_dialog_cancel_button = 2131362763;
        public static int track_selection_dialog_ok_button = 2131362764;
        public static int track_selection_dialog_tab_layout = 2131362765;
        public static int track_selection_dialog_view_pager = 2131362766;
        public static int tv_balance = 2131362779;
        public static int tv_cate = 2131362782;
        public static int tv_collect = 2131362783;
        public static int tv_current_play = 2131362787;
        public static int tv_des = 2131362789;
        public static int tv_ep_des = 2131362794;
        public static int tv_ep_name = 2131362795;
        public static int tv_ep_type = 2131362796;
        public static int tv_free_ad = 2131362797;
        public static int tv_free_look = 2131362798;
        public static int tv_free_look_sub = 2131362799;
        public static int tv_free_vip_look = 2131362800;
        public static int tv_free_vip_look_sub = 2131362801;
        public static int tv_item = 2131362804;
        public static int tv_look = 2131362808;
        public static int tv_look2 = 2131362809;
        public static int tv_look_sub = 2131362810;
        public static int tv_name = 2131362814;
        public static int tv_open_ad_lock = 2131362817;
        public static int tv_price = 2131362823;
        public static int tv_remind = 2131362825;
        public static int tv_resolution = 2131362826;
        public static int tv_select_size = 2131362828;
        public static int tv_sort = 2131362832;
        public static int tv_spend = 2131362833;
        public static int tv_state = 2131362834;
        public static int tv_state_come = 2131362835;
        public static int tv_title = 2131362838;
        public static int tv_video_auto_name = 2131362844;
        public static int tv_video_name = 2131362845;
        public static int tv_watch_now = 2131362848;
        public static int unselect_all = 2131362855;
        public static int vLook = 2131362864;
        public static int video_current_time = 2131362867;
        public static int video_setting = 2131362871;
        public static int videoplayer = 2131362872;
        public static int view_devider = 2131362876;
        public static int view_ep_des = 2131362877;
        public static int vv_open_ad_lock = 2131362896;
        public static int vv_open_pay_lock = 2131362897;

        /**
         * Private, so this holder of ids is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Layout resource ids. Data binding names its generated classes after these ids, so
     * activity_video_test pairs with ActivityVideoTestBinding.
     */
    public static final class layout {
        public static int activity_tiktok = 2131558457;
        /**
         * VideoErrActivity binds this layout through ActivityVideoTestBinding. Renaming it renames
         * that binding class.
         */
        public static int activity_video_test = 2131558459;
        public static int dialog_ad_intercept_view = 2131558491;
        public static int dialog_ad_view = 2131558492;
        public static int dialog_video_finish = 2131558501;
        public static int dialog_video_list = 2131558502;
        public static int dialog_video_recommend = 2131558503;
        public static int dialog_video_setting = 2131558504;
        public static int item_recommend = 2131558557;
        public static int item_tiktok = 2131558560;
        public static int item_video_resolution = 2131558561;
        public static int item_video_setting = 2131558562;
        public static int item_video_setting_page = 2131558563;
        public static int item_video_sort = 2131558564;
        public static int item_video_sort_page = 2131558565;
        public static int item_video_sort_page_des = 2131558566;
        public static int item_video_sort_page_root = 2131558567;
        public static int item_video_sort_title = 2131558568;
        public static int item_video_spend = 2131558569;
        public static int layout_tik_video = 2131558580;
        public static int layout_tik_video_easy = 2131558581;
        public static int track_selection_dialog = 2131558722;
        /**
         * Row layout that VideoErrActivity hands to ErrorAdapter. Each row's tv_title view shows one
         * error string.
         */
        public static int video_err_item = 2131558724;
        public static int video_resolution_list = 2131558725;
        public static int video_spend_list = 2131558726;

        /**
         * Private, so this holder of ids is never instantiated.
         */
        private layout() {
        }
    }

    /**
     * Mipmap resource ids. They are non-final statics, read at run time.
     */
    public static final class mipmap {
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
        private mipmap() {
        }
    }

    /**
     * String resource ids. Each field holds an id, not the text itself, and the text is resolved at
     * run time.
     */
    public static final class string {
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
        private string() {
        }
    }

    /**
     * Style resource ids. They are non-final statics, read at run time.
     */
    public static final class style {
        public static int MyTabLayout = 2132017502;
        public static int Theme_EasouVideo = 2132017748;
        public static int TrackSelectionDialogThemeOverlay = 2132017921;
        public static int bottomSheetStyleWrapper = 2132018270;
        public static int cancle_button_style = 2132018271;
        public static int share_dialog = 2132018322;
        public static int share_dialog2 = 2132018323;
        public static int share_dialog_Anim = 2132018324;

        /**
         * Private, so this holder of ids is never instantiated.
         */
        private style() {
        }
    }
}
