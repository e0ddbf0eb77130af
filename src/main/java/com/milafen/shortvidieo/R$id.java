package com.milafen.shortvidieo;

/**
 * View ids. Each one names a view inside some layout. The same id can appear in several layouts,
 * so a lookup only finds the view in whichever layout is inflated.
 */
public final class R$id {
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
    private R$id() {
    }
}
