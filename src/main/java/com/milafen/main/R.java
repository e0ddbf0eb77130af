package com.milafen.main;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int acitivty_in = 2130771980;
        public static int activity_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static int bg_global_color_a = 2131099715;
        public static int black = 2131099726;
        public static int bottom_view_bg = 2131099730;
        public static int feedback_content_color = 2131099856;
        public static int list_bg_color = 2131099879;
        public static int purple_200 = 2131100386;
        public static int purple_500 = 2131100387;
        public static int purple_700 = 2131100388;
        public static int selector_tab_color = 2131100433;
        public static int selector_tab_color_charge = 2131100434;
        public static int selector_tab_color_vip = 2131100435;
        public static int teal_200 = 2131100443;
        public static int teal_700 = 2131100444;
        public static int text_color_e = 2131100469;
        public static int white = 2131100485;

        private color() {
        }
    }

    public static final class dimen {
        public static int tv_shu_quan_right = 2131167000;
        public static int user_icon_size = 2131167001;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int collect_edit_s = 2131230891;
        public static int collect_fragment_image_cover = 2131230892;
        public static int collect_recommed_icon = 2131230893;
        public static int crop_btn_fork_selector = 2131230937;
        public static int dialog_banne_remind_shape = 2131230945;
        public static int dialog_banne_remind_shape_dark = 2131230946;
        public static int dialog_banne_shape = 2131230947;
        public static int dialog_banne_state_shape = 2131230948;
        public static int dialog_banne_watch_shape = 2131230949;
        public static int dialog_subscribe_manage_bg = 2131230953;
        public static int dialog_subscribe_manage_btn_close = 2131230954;
        public static int dialog_subscribe_manage_btn_unsubscribe = 2131230955;
        public static int dialog_video_list_shape = 2131230956;
        public static int fragment_collect_history_tab_indicator = 2131231038;
        public static int home_vertical_lexing_bg = 2131231057;
        public static int ic_launcher_background = 2131231068;
        public static int ic_launcher_foreground = 2131231069;
        public static int inputbox_btn_send = 2131231078;
        public static int inputbox_btn_send_unavalible = 2131231079;
        public static int item_home_list_banner_bg_cover = 2131231084;
        public static int item_home_popu_bg = 2131231085;
        public static int list_empty_button_bg = 2131231150;
        public static int list_image_bg = 2131231151;
        public static int list_image_bg_shadow = 2131231152;
        public static int list_image_text = 2131231153;
        public static int list_item_check = 2131231154;
        public static int mine_vip_info_button_bg = 2131231182;
        public static int my_info_shape_bg = 2131231196;
        public static int prl_refresh_loading = 2131231222;
        public static int public_button_shap_cancle_disable = 2131231226;
        public static int public_button_shap_cancle_nomal = 2131231227;
        public static int public_button_shap_cancle_press = 2131231228;
        public static int public_button_shap_ok_disable = 2131231229;
        public static int public_button_shap_ok_nomal = 2131231231;
        public static int public_button_shap_ok_press = 2131231232;
        public static int public_button_shap_select_all = 2131231233;
        public static int push = 2131231235;
        public static int push_small = 2131231239;
        public static int selector_color_public_button_cancle = 2131231244;
        public static int selector_color_public_button_ok = 2131231245;
        public static int selector_color_public_text_cancle = 2131231247;
        public static int selector_radiogroup = 2131231248;
        public static int selector_tab_chat = 2131231249;
        public static int selector_tab_home = 2131231250;
        public static int selector_tab_home_charge = 2131231251;
        public static int selector_tab_home_vip = 2131231252;
        public static int selector_tab_list = 2131231253;
        public static int selector_tab_me = 2131231254;
        public static int selector_tab_me_charge = 2131231255;
        public static int selector_tab_me_vip = 2131231256;
        public static int selector_tab_my_list = 2131231257;
        public static int selector_tab_my_list_charge = 2131231258;
        public static int selector_tab_my_list_vip = 2131231259;
        public static int selector_tab_rewards = 2131231260;
        public static int selector_tab_rewards_charge = 2131231261;
        public static int selector_tab_rewards_vip = 2131231262;
        public static int shape_bg_my_bottom_tv = 2131231263;
        public static int shape_bg_my_center = 2131231264;
        public static int shape_bg_my_top_tv = 2131231265;
        public static int shape_bg_my_wallet_tv = 2131231266;
        public static int splashscreen_picture = 2131231272;
        public static int topic_replay_bottom_edit_button_bg = 2131231369;

        private drawable() {
        }
    }

    public static final class id {
        public static int about_ll = 2131361818;
        public static int about_version = 2131361819;
        public static int activity_feedback_email_edittext = 2131361875;
        public static int activity_feedback_main_listview = 2131361876;
        public static int app_name = 2131361903;
        public static int banner = 2131361942;
        public static int banner_bg = 2131361944;
        public static int banner_bg_layout = 2131361945;
        public static int bottom_image = 2131361959;
        public static int btn_close = 2131361971;
        public static int btn_edit = 2131361972;
        public static int btn_menu_delete = 2131361975;
        public static int btn_menu_select_all = 2131361976;
        public static int btn_unsubscribe = 2131361977;
        public static int category = 2131361987;
        public static int chat_webview = 2131361993;
        public static int cl_setting = 2131362011;
        public static int cl_user_info = 2131362014;
        public static int cl_user_info_free = 2131362015;
        public static int cl_user_info_free_common_vip = 2131362016;
        public static int cl_user_info_free_continue_vip = 2131362017;
        public static int close = 2131362027;
        public static int container = 2131362048;
        public static int content = 2131362049;
        public static int content_view = 2131362052;
        public static int discount_float_count = 2131362094;
        public static int discount_float_icon = 2131362095;
        public static int discount_float_window = 2131362096;
        public static int edit_button = 2131362113;
        public static int edit_shadow = 2131362115;
        public static int edit_status_button = 2131362116;
        public static int edit_vp = 2131362118;
        public static int empty_list_layout = 2131362121;
        public static int episodes = 2131362127;
        public static int feed_layout = 2131362184;
        public static int fire = 2131362189;
        public static int fl_image = 2131362195;
        public static int footer = 2131362200;
        public static int free_icon = 2131362203;
        public static int gear = 2131362206;
        public static int goto_feedback = 2131362220;
        public static int h1 = 2131362230;
        public static int history_view = 2131362236;
        public static int holiday_float_window = 2131362237;
        public static int home_webview = 2131362240;
        public static int icon = 2131362243;
        public static int icon_image = 2131362246;
        public static int icon_text = 2131362248;
        public static int im_bg = 2131362252;
        public static int image = 2131362259;
        public static int img_copy_id = 2131362262;
        public static int img_my_wallet = 2131362266;
        public static int img_user_icon = 2131362268;
        public static int img_wallet = 2131362269;
        public static int indicator = 2131362272;
        public static int invite_friends = 2131362280;
        public static int invite_friends_button = 2131362281;
        public static int invite_friends_text = 2131362282;
        public static int item_list_view = 2131362288;
        public static int iv_bg_charge = 2131362296;
        public static int iv_check = 2131362297;
        public static int iv_close = 2131362298;
        public static int iv_dot = 2131362299;
        public static int iv_es_launcher = 2131362300;
        public static int iv_image = 2131362301;
        public static int iv_post = 2131362304;
        public static int iv_tools_icon = 2131362305;
        public static int list_empty = 2131362322;
        public static int list_episode = 2131362323;
        public static int list_image = 2131362325;
        public static int list_name = 2131362327;
        public static int list_view = 2131362329;
        public static int listitem_feedback_mainlist_content_textview = 2131362330;
        public static int listitem_feedback_mainlist_date_textview = 2131362331;
        public static int ll_complaints_guide = 2131362336;
        public static int ll_remind = 2131362341;
        public static int ll_service_agreement = 2131362345;
        public static int ll_watch = 2131362348;
        public static int mobile_navigation = 2131362394;
        public static int money = 2131362399;
        public static int name = 2131362435;
        public static int nav_host_fragment_activity_main = 2131362442;
        public static int nav_view = 2131362445;
        public static int nav_view_top_line = 2131362446;
        public static int navi_collect = 2131362447;
        public static int navi_home = 2131362448;
        public static int navi_mine = 2131362449;
        public static int navi_rewards = 2131362450;
        public static int new_playlet = 2131362460;
        public static int next_pay_money = 2131362461;
        public static int next_pay_time = 2131362462;
        public static int niv_book = 2131362466;
        public static int ns_view = 2131362474;
        public static int open_book_store = 2131362486;
        public static int pop_window_txt = 2131362516;
        public static int recommend = 2131362533;
        public static int recommend_view = 2131362534;
        public static int recyclerView = 2131362536;
        public static int refresh_layout = 2131362539;
        public static int remove_menu_cancle = 2131362540;
        public static int root = 2131362566;
        public static int root_layout = 2131362568;
        public static int root_view = 2131362569;
        public static int rv_language = 2131362576;
        public static int rv_setting = 2131362577;
        public static int smartRefreshLayout = 2131362631;
        public static int status_bar = 2131362678;
        public static int tab_layout = 2131362692;
        public static int tips = 2131362737;
        public static int title = 2131362743;
        public static int title_bar = 2131362745;
        public static int title_bar_holder = 2131362746;
        public static int top_edit_shadow = 2131362752;
        public static int top_image = 2131362753;
        public static int topic_replay_btn = 2131362758;
        public static int topic_replay_edit = 2131362759;
        public static int trailer_icon = 2131362767;
        public static int tv_author = 2131362777;
        public static int tv_back = 2131362778;
        public static int tv_content = 2131362784;
        public static int tv_content_right = 2131362785;
        public static int tv_des = 2131362789;
        public static int tv_desc = 2131362790;
        public static int tv_empty = 2131362793;
        public static int tv_gold = 2131362802;
        public static int tv_gold_des = 2131362803;
        public static int tv_my_wallet = 2131362812;
        public static int tv_my_wallet_pay = 2131362813;
        public static int tv_name = 2131362814;
        public static int tv_num_delete_menu_collect = 2131362816;
        public static int tv_pay_money = 2131362818;
        public static int tv_pay_money_button = 2131362819;
        public static int tv_pay_money_label = 2131362820;
        public static int tv_pay_money_left = 2131362821;
        public static int tv_remind = 2131362825;
        public static int tv_shu_quan = 2131362829;
        public static int tv_shu_quan_des = 2131362830;
        public static int tv_shu_quan_time = 2131362831;
        public static int tv_state = 2131362834;
        public static int tv_style = 2131362836;
        public static int tv_time = 2131362837;
        public static int tv_title = 2131362838;
        public static int tv_to_subscribe = 2131362839;
        public static int tv_type = 2131362840;
        public static int tv_user_id = 2131362841;
        public static int tv_user_name = 2131362842;
        public static int tv_user_name_p = 2131362843;
        public static int tv_watch = 2131362847;
        public static int unit = 2131362852;
        public static int v_empty = 2131362865;
        public static int view_cover = 2131362875;
        public static int view_line1 = 2131362878;
        public static int view_line2 = 2131362879;
        public static int view_pager = 2131362881;
        public static int view_user_info_line = 2131362886;
        public static int vip_icon = 2131362890;
        public static int vip_tv_style = 2131362891;
        public static int webview = 2131362898;
        public static int wrap_content = 2131362905;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131558429;
        public static int activity_feedback = 2131558434;
        public static int activity_language = 2131558441;
        public static int activity_main = 2131558444;
        public static int activity_setting = 2131558453;
        public static int activity_splash = 2131558455;
        public static int activity_splash_ad = 2131558456;
        public static int collect_empty_view = 2131558467;
        public static int dialog_banner_episode = 2131558493;
        public static int dialog_recommend = 2131558498;
        public static int dialog_subscribe_manage = 2131558500;
        public static int foreshow_tip_pop_layout = 2131558518;
        public static int fragment_chat = 2131558519;
        public static int fragment_collect = 2131558520;
        public static int fragment_collect_history = 2131558521;
        public static int fragment_history = 2131558522;
        public static int fragment_home = 2131558523;
        public static int fragment_home_web = 2131558524;
        public static int fragment_list = 2131558525;
        public static int fragment_mine = 2131558526;
        public static int fragment_rewards = 2131558527;
        public static int item_history_video_adapter = 2131558539;
        public static int item_home_holiday_popu = 2131558540;
        public static int item_home_list = 2131558541;
        public static int item_home_list_banner = 2131558542;
        public static int item_home_list_banner_image = 2131558543;
        public static int item_home_list_horizontal = 2131558544;
        public static int item_home_list_horizontal_outter = 2131558545;
        public static int item_home_list_rank = 2131558546;
        public static int item_home_list_rank_item = 2131558547;
        public static int item_home_list_rank_item_outer = 2131558548;
        public static int item_home_list_vertical = 2131558549;
        public static int item_home_list_vertical_outter = 2131558550;
        public static int item_list_chat_adapter = 2131558551;
        public static int item_list_video_adapter = 2131558552;
        public static int listitem_feedback_mainlist = 2131558583;
        public static int my_lan_item = 2131558657;
        public static int my_setting_item = 2131558658;
        public static int setting_item = 2131558698;
        public static int topic_replay_bottom = 2131558721;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;
        public static int bottom_nav_menu_charge = 2131623937;
        public static int bottom_nav_menu_vip = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int act_history_empty = 2131689473;
        public static int banner_close = 2131689477;
        public static int bg_default_list_chat_bottom = 2131689479;
        public static int bg_default_list_chat_top = 2131689480;
        public static int bg_default_video_cover = 2131689481;
        public static int bg_default_video_cover2 = 2131689482;
        public static int charge_arrow = 2131689487;
        public static int collect_edit_n = 2131689488;
        public static int collect_edit_y = 2131689489;
        public static int collect_history = 2131689490;
        public static int dialog_recommend_bg = 2131689511;
        public static int dialog_recommend_close = 2131689512;
        public static int dialog_recommend_fire = 2131689513;
        public static int feedback_chat_bg = 2131689516;
        public static int feedback_chat_bg_left = 2131689517;
        public static int foreshow_tab_tip_bg = 2131689518;
        public static int fragment_collect_history_edit_btn_able = 2131689519;
        public static int fragment_collect_history_edit_btn_disable = 2131689520;
        public static int fragment_me_my_wallet = 2131689521;
        public static int home_empty_bg = 2131689530;
        public static int home_history_popu_close = 2131689531;
        public static int home_index_item_def = 2131689532;
        public static int home_list_empty_image = 2131689533;
        public static int home_page_fuli_icon = 2131689534;
        public static int home_rank1 = 2131689535;
        public static int home_rank2 = 2131689536;
        public static int home_rank3 = 2131689537;
        public static int ic_launcher = 2131689538;
        public static int ic_launcher_round = 2131689539;
        public static int ic_navi_cart = 2131689541;
        public static int ic_navi_cart_select = 2131689542;
        public static int ic_navi_categories = 2131689543;
        public static int ic_navi_categories_select = 2131689544;
        public static int ic_navi_chat = 2131689545;
        public static int ic_navi_chat_select = 2131689546;
        public static int ic_navi_find = 2131689547;
        public static int ic_navi_find_select = 2131689548;
        public static int ic_navi_home = 2131689549;
        public static int ic_navi_home_charge = 2131689550;
        public static int ic_navi_home_select = 2131689551;
        public static int ic_navi_home_select_big = 2131689552;
        public static int ic_navi_home_select_charge = 2131689553;
        public static int ic_navi_home_select_scroll_top = 2131689554;
        public static int ic_navi_home_select_vip = 2131689555;
        public static int ic_navi_home_vip = 2131689556;
        public static int ic_navi_list = 2131689557;
        public static int ic_navi_list_select = 2131689558;
        public static int ic_navi_mine = 2131689559;
        public static int ic_navi_mine_charge = 2131689560;
        public static int ic_navi_mine_select = 2131689561;
        public static int ic_navi_mine_select_charge = 2131689562;
        public static int ic_navi_mine_select_vip = 2131689563;
        public static int ic_navi_mine_vip = 2131689564;
        public static int ic_navi_my_list = 2131689565;
        public static int ic_navi_my_list_charge = 2131689566;
        public static int ic_navi_my_list_select = 2131689567;
        public static int ic_navi_my_list_select_charge = 2131689568;
        public static int ic_navi_my_list_select_vip = 2131689569;
        public static int ic_navi_my_list_vip = 2131689570;
        public static int ic_navi_rewards = 2131689571;
        public static int ic_navi_rewards_charge = 2131689572;
        public static int ic_navi_rewards_select = 2131689573;
        public static int ic_navi_rewards_select_charge = 2131689574;
        public static int ic_navi_rewards_select_vip = 2131689575;
        public static int ic_navi_rewards_vip = 2131689576;
        public static int icon_remind = 2131689577;
        public static int icon_remind_ok = 2131689578;
        public static int icon_watch = 2131689579;
        public static int inputbox = 2131689580;
        public static int invite_friends_bg = 2131689581;
        public static int invite_friends_button = 2131689582;
        public static int item_home_list_banner_top_image = 2131689583;
        public static int item_home_popu_cover = 2131689584;
        public static int lan_selected = 2131689585;
        public static int lan_unselected = 2131689586;
        public static int list_add_episode = 2131689587;
        public static int list_empty_image = 2131689588;
        public static int list_fragment_item_select = 2131689589;
        public static int list_fragment_item_unselect = 2131689590;
        public static int loading_background = 2131689591;
        public static int me_fragment_user_copy_id = 2131689601;
        public static int me_fragment_user_left = 2131689602;
        public static int me_fragment_vip_icon = 2131689603;
        public static int me_item_feedback = 2131689604;
        public static int me_item_history = 2131689605;
        public static int me_item_language = 2131689606;
        public static int me_item_recharge_history = 2131689607;
        public static int me_item_setting = 2131689608;
        public static int mine_top_bg = 2131689609;
        public static int mine_vip_info_bg = 2131689610;
        public static int mine_vip_info_right_icon = 2131689611;
        public static int my_header_default = 2131689612;
        public static int my_header_default_0 = 2131689613;
        public static int my_user_img_borde = 2131689614;
        public static int my_user_img_borde_has_coin = 2131689615;
        public static int my_user_img_borde_new = 2131689616;
        public static int my_user_img_borde_no_coin = 2131689617;
        public static int my_user_img_borde_vip = 2131689618;
        public static int radio_selected = 2131689628;
        public static int radio_unselected = 2131689629;
        public static int refresh_loading_mark = 2131689633;
        public static int remind_bg_small = 2131689634;
        public static int shape_bg_my_top = 2131689638;
        public static int shu_quan_time_arrow = 2131689641;
        public static int splash_background_item = 2131689643;
        public static int user_arrow = 2131689665;
        public static int vip_pay_tips_icon = 2131689675;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static int about_version_is = 2131951643;
        public static int act_about = 2131951644;
        public static int act_collect_empty = 2131951645;
        public static int act_customer_title = 2131951646;
        public static int act_feed_back_limit = 2131951647;
        public static int act_feed_back_limit_2 = 2131951648;
        public static int act_feed_back_limit_3 = 2131951649;
        public static int act_feed_back_limit_4 = 2131951650;
        public static int act_feed_back_limit_5 = 2131951651;
        public static int act_feed_back_limit_6 = 2131951652;
        public static int act_history_all_cancel = 2131951653;
        public static int act_history_all_select = 2131951654;
        public static int act_history_delete_success = 2131951655;
        public static int act_history_manager = 2131951656;
        public static int act_history_text_2 = 2131951657;
        public static int act_history_text_3 = 2131951658;
        public static int act_history_text_4 = 2131951659;
        public static int act_language_setting = 2131951660;
        public static int act_setting = 2131951668;
        public static int act_video_history_text_1 = 2131951671;
        public static int activity_feedback_text_0 = 2131951672;
        public static int actvity_feedback_tv_back = 2131951673;
        public static int app_exit_one_more_press = 2131951680;
        public static int app_exit_two_more_press = 2131951681;
        public static int chat_history = 2131951715;
        public static int clear_cache_dialog_content = 2131951720;
        public static int collect_recommend = 2131951726;
        public static int complaints_guide = 2131951776;
        public static int coupon_detail = 2131951783;
        public static int coupon_explain = 2131951784;
        public static int create_role = 2131951785;
        public static int dialog_subscribe_manage_btn_close = 2131951787;
        public static int dialog_subscribe_manage_btn_unsubscribe = 2131951788;
        public static int dialog_subscribe_manage_gear = 2131951789;
        public static int dialog_subscribe_manage_next_pay_money = 2131951790;
        public static int dialog_subscribe_manage_next_pay_time = 2131951791;
        public static int dialog_subscribe_manage_tips = 2131951792;
        public static int dialog_subscribe_manage_title = 2131951793;
        public static int dialog_subscribe_manage_unsubscribe_fail = 2131951794;
        public static int dialog_subscribe_manage_unsubscribe_success = 2131951795;
        public static int exit_login_dialog_cancel = 2131951805;
        public static int exit_login_dialog_content = 2131951806;
        public static int exit_login_dialog_ok = 2131951807;
        public static int exit_login_fail = 2131951808;
        public static int exit_login_success = 2131951809;
        public static int expand_hint = 2131951863;
        public static int facebook_app_id = 2131951868;
        public static int facebook_client_token = 2131951869;
        public static int feedback_hint = 2131951874;
        public static int feedbacks_service_notifi = 2131951875;
        public static int feedbacks_service_notifi2 = 2131951876;
        public static int foreshow_tab_tip = 2131951877;
        public static int fragment_chat_manager = 2131951878;
        public static int fragment_chat_title_text = 2131951879;
        public static int fragment_collect_history_cancel = 2131951880;
        public static int fragment_collect_history_select = 2131951881;
        public static int fragment_me_copy_user_id = 2131951882;
        public static int fragment_me_setting_subscribe_manage = 2131951883;
        public static int fragment_me_user_info_button_text = 2131951884;
        public static int fragment_me_user_info_tips = 2131951885;
        public static int fragment_rewards = 2131951887;
        public static int have_selected_collection_books = 2131951927;
        public static int home_empty_goto_feedback = 2131951930;
        public static int home_page_fuli_title_text = 2131951931;
        public static int home_vertical_episodes = 2131951932;
        public static int invite_friends_dialog_text = 2131951935;
        public static int invite_friends_go = 2131951936;
        public static int invite_friends_may_get_coins = 2131951937;
        public static int invite_friends_success = 2131951939;
        public static int invite_friends_success_to_get_icons = 2131951940;
        public static int language_setting_tip = 2131951961;
        public static int list_delete_success = 2131951962;
        public static int list_empty_text = 2131951963;
        public static int me_about = 2131952021;
        public static int me_consumption_history = 2131952022;
        public static int me_feedback = 2131952023;
        public static int me_fragment_charge_des_2 = 2131952024;
        public static int me_fragment_charge_des_3 = 2131952025;
        public static int me_fragment_text_0 = 2131952026;
        public static int me_fragment_text_1 = 2131952027;
        public static int me_fragment_uid = 2131952028;
        public static int me_log_out = 2131952029;
        public static int me_my_collection = 2131952030;
        public static int me_recharge_history = 2131952031;
        public static int me_setting_clear_cache = 2131952032;
        public static int me_setting_email = 2131952033;
        public static int me_viewed_history = 2131952034;
        public static int mine_show_google_pay_left_has_vip = 2131952036;
        public static int mine_show_google_pay_left_need_vip = 2131952037;
        public static int my_role = 2131952092;
        public static int my_scrollview_content_text_0 = 2131952093;
        public static int my_scrollview_content_text_1 = 2131952094;
        public static int no_email = 2131952106;
        public static int please_give_me_phone_number = 2131952164;
        public static int recommend_tips = 2131952173;
        public static int service_agreement = 2131952190;
        public static int super_gift_package_day = 2131952415;
        public static int super_gift_package_get = 2131952416;
        public static int super_gift_package_get_fail = 2131952417;
        public static int super_gift_package_get_success = 2131952418;
        public static int super_gift_package_title = 2131952419;
        public static int super_gift_package_total = 2131952420;
        public static int tab_chat = 2131952422;
        public static int tab_home = 2131952423;
        public static int tab_list = 2131952424;
        public static int tab_mine = 2131952425;
        public static int tab_rewards = 2131952426;
        public static int topic_follow_hint = 2131952438;
        public static int topic_send = 2131952439;
        public static int tv_list_episode = 2131952441;
        public static int tv_shu_quan_time_str = 2131952446;
        public static int tv_watch = 2131952447;
        public static int vip_continue_tips = 2131952483;
        public static int vip_dao_qi_time = 2131952501;
        public static int yi_dou_or_ji_fen = 2131952503;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017161;
        public static int BottomNavigationActiveTextStyle = 2132017428;
        public static int BottomNavigationInactiveTextStyle = 2132017429;
        public static int CollectTabLayoutTextAppearance = 2132017433;
        public static int CustomAdActivityAnimation = 2132017434;
        public static int SplashAppTheme = 2132017600;
        public static int SplashAppTheme2 = 2132017601;
        public static int Theme_EasouVideo = 2132017748;
        public static int TrackSelectionDialogThemeOverlay = 2132017921;
        public static int bottomSheetStyleWrapper = 2132018270;
        public static int cancle_button_style = 2132018271;
        public static int share_dialog = 2132018322;

        private style() {
        }
    }
}
