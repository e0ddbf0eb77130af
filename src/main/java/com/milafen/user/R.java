package com.milafen.user;

public final class R {
    private R() {
    }

    /**
     * Color resource IDs used by this module.
     */
    public static final class color {
        /**
         * The fields are not final, so callers read the values at run time instead of copying them in
         * as constants.
         */
        public static int black = 2131099726;
        public static int bookrack_name = 2131099729;
        public static int item_selector_color_a = 2131099872;
        public static int list_devider = 2131099880;
        public static int purple_200 = 2131100386;
        public static int purple_500 = 2131100387;
        public static int purple_700 = 2131100388;
        public static int teal_200 = 2131100443;
        public static int teal_700 = 2131100444;
        public static int white = 2131100485;

        /**
         * The class only holds static fields.
         */
        private color() {
        }
    }

    /**
     * Dimension resource IDs; resolve them through Resources.getDimension or similar.
     */
    public static final class dimen {
        public static int book_name_size = 2131165275;

        /**
         * The class only holds static fields.
         */
        private dimen() {
        }
    }

    /**
     * Drawable resource IDs. Each value is an ID, not the image; resolve it with
     * ContextCompat.getDrawable or a setBackgroundResource-style call.
     */
    public static final class drawable {
        /**
         * The fields are not final, so callers read the values at run time. The numbers must match the
         * packaged resource table.
         */
        public static int act_history_shucheng_button = 2131230816;
        public static int activity_gold_bg = 2131230817;
        public static int bg_shape_photo = 2131230876;
        public static int btn_refresh_balance = 2131230889;
        public static int gold_got_to_pay_button_bg = 2131231044;
        public static int gold_item_bg = 2131231045;
        public static int gold_to_pay_button_bg = 2131231046;
        public static int history_bg_button_line = 2131231054;
        public static int history_bg_button_line_gray = 2131231055;
        public static int history_shell_bg_button_line_gray = 2131231056;
        public static int ic_launcher_background = 2131231068;
        public static int ic_launcher_foreground = 2131231069;
        public static int item_selector = 2131231094;
        public static int prl_refresh_loading = 2131231222;
        public static int public_button_shap_cancle_disable = 2131231226;
        public static int public_button_shap_cancle_nomal = 2131231227;
        public static int public_button_shap_cancle_press = 2131231228;
        public static int public_button_shap_ok_disable = 2131231229;
        public static int public_button_shap_ok_disable_shell = 2131231230;
        public static int public_button_shap_ok_nomal = 2131231231;
        public static int public_button_shap_ok_press = 2131231232;
        public static int public_button_shap_select_all = 2131231233;
        public static int public_button_shap_select_all_shell = 2131231234;
        public static int role_list_item_selector = 2131231240;
        public static int role_list_personality_bg = 2131231241;
        public static int role_list_work_bg = 2131231242;
        public static int selector_color_public_button_cancle = 2131231244;
        public static int selector_color_public_button_ok = 2131231245;
        public static int selector_color_public_button_ok_shell = 2131231246;
        public static int selector_color_public_text_cancle = 2131231247;
        public static int shell_book_list_item_selector = 2131231269;

        /**
         * The class only holds static fields.
         */
        private drawable() {
        }
    }

    /**
     * View IDs for findViewById and view binding. The same name can appear in several layouts, so the
     * view found depends on which layout was inflated.
     */
    public static final class id {
        /**
         * The fields are not final, so callers read the values at run time and do not copy them in as
         * constants. The values must match the packaged resource table, and renaming a field breaks
         * every layout and class that refers to it.
         */
        public static int add_book = 2131361893;
        public static int bottom = 2131361958;
        public static int bt_refresh = 2131361970;
        public static int btn_menu_delete = 2131361975;
        public static int btn_menu_select_all = 2131361976;
        public static int cancel_btn = 2131361985;
        public static int cl_container = 2131362004;
        public static int content = 2131362049;
        public static int content_view = 2131362052;
        public static int edit_button = 2131362113;
        public static int edit_vp = 2131362118;
        public static int fl_image = 2131362195;
        public static int footer = 2131362200;
        public static int gold_text = 2131362216;
        public static int goto_consume_history = 2131362219;
        public static int goto_gift_coins = 2131362221;
        public static int goto_pay = 2131362222;
        public static int goto_pay_history = 2131362223;
        public static int h1 = 2131362230;
        public static int header = 2131362232;
        public static int img_user_icon = 2131362268;
        public static int item_root_view = 2131362290;
        public static int iv = 2131362294;
        public static int iv_more = 2131362303;
        public static int ll_book_circle = 2131362333;
        public static int ll_content = 2131362337;
        public static int ll_empty = 2131362339;
        public static int lv_history = 2131362363;
        public static int modify_nick_name = 2131362395;
        public static int modify_nick_name_button = 2131362396;
        public static int modify_nick_name_label = 2131362397;
        public static int modify_picture = 2131362398;
        public static int nick_name = 2131362463;
        public static int nick_name_label = 2131362464;
        public static int niv_book = 2131362466;
        public static int open_book_store = 2131362486;
        public static int open_create_role = 2131362487;
        public static int pay_order_number = 2131362505;
        public static int pay_phone_number = 2131362506;
        public static int pay_status = 2131362507;
        public static int pay_time = 2131362508;
        public static int person_information_modify_nick_name_arrow = 2131362512;
        public static int recyclerView = 2131362536;
        public static int remove_menu_cancle = 2131362540;
        public static int root_container = 2131362567;
        public static int shu_quan_des = 2131362624;
        public static int shu_quan_text = 2131362625;
        public static int smartRefreshLayout = 2131362631;
        public static int take_album = 2131362707;
        public static int take_photo = 2131362708;
        public static int text = 2131362713;
        public static int tilte_view = 2131362733;
        public static int title_bar = 2131362745;
        public static int top = 2131362750;
        public static int tv_author = 2131362777;
        public static int tv_book_circle = 2131362780;
        public static int tv_del_role = 2131362788;
        public static int tv_des = 2131362789;
        public static int tv_edit_role = 2131362792;
        public static int tv_empty = 2131362793;
        public static int tv_gold_des = 2131362803;
        public static int tv_last_chat = 2131362805;
        public static int tv_name = 2131362814;
        public static int tv_no_data = 2131362815;
        public static int tv_num_delete_menu_collect = 2131362816;
        public static int tv_personality = 2131362822;
        public static int tv_style = 2131362836;
        public static int tv_time = 2131362837;
        public static int tv_work = 2131362849;
        public static int user_icon = 2131362858;
        public static int v_empty = 2131362865;
        public static int view_base = 2131362874;
        public static int view_user_info_line = 2131362886;
        public static int vip_tv_style = 2131362891;
        public static int wrap_content = 2131362905;
        public static int xxx = 2131362907;

        /**
         * The class only holds static fields.
         */
        private id() {
        }
    }

    /**
     * Layout resource IDs, passed to inflate or setContentView. The value is an ID, not a view.
     */
    public static final class layout {
        /**
         * The fields are not final, so callers read the values at run time.
         */
        public static int act_user_icon_dialog = 2131558428;
        public static int activity_chat_history = 2131558431;
        public static int activity_collect_refresh_view = 2131558432;
        public static int activity_gold = 2131558436;
        public static int activity_modify_nick_name = 2131558445;
        public static int activity_person_information = 2131558447;
        public static int activity_refresh_view = 2131558449;
        public static int activity_role_list = 2131558452;
        public static int activity_shell_video_history = 2131558454;
        public static int activity_video_history = 2131558458;
        public static int history_list_foot_view = 2131558529;
        public static int item_chat_history = 2131558535;
        public static int item_collect = 2131558536;
        public static int item_history = 2131558538;
        public static int item_pay_history = 2131558554;
        public static int item_role_list = 2131558558;
        public static int item_shell_history = 2131558559;
        public static int popu_role_item = 2131558675;
        public static int role_empty_view = 2131558694;
        public static int topic_empty = 2131558720;

        /**
         * The class only holds static fields.
         */
        private layout() {
        }
    }

    /**
     * Mipmap resource IDs. Android picks the density variant at load time, so one ID covers every
     * screen density.
     */
    public static final class mipmap {
        /**
         * The fields are not final, so callers read the values at run time.
         */
        public static int act_fresh_gold_button = 2131689472;
        public static int act_history_empty = 2131689473;
        public static int bg_default_cover_chat = 2131689478;
        public static int bg_default_video_cover = 2131689481;
        public static int book_shadow = 2131689484;
        public static int btn_balance_refresh = 2131689485;
        public static int btn_balance_refresh_pressed = 2131689486;
        public static int ic_launcher = 2131689538;
        public static int ic_launcher_round = 2131689539;
        public static int my_header_default = 2131689612;
        public static int person_information_modify_nick_name_arrow = 2131689624;
        public static int person_information_modify_nick_name_button = 2131689625;
        public static int person_information_modify_picture = 2131689626;
        public static int personalpage_blank_cartoon = 2131689627;
        public static int refresh_loading_mark = 2131689633;
        public static int role_list_empty = 2131689635;
        public static int role_list_more = 2131689636;
        public static int role_list_pop_bg = 2131689637;

        /**
         * The class only holds static fields.
         */
        private mipmap() {
        }
    }

    /**
     * String resource IDs. Each value is an ID, not the text, so concatenating it yields a number.
     * Resolve it with Context.getString, or pass it to an overload that takes a resource ID such as
     * setText(int).
     */
    public static final class string {
        /**
         * The fields are not final, so callers read the values at run time and do not copy them in as
         * constants. The values must match the packaged resource table. Translated variants share the
         * same ID, and the locale chooses the text when it is resolved.
         */
        public static int act_collect_empty = 2131951645;
        public static int act_history_all_cancel = 2131951653;
        public static int act_history_all_select = 2131951654;
        public static int act_history_delete_success = 2131951655;
        public static int act_history_manager = 2131951656;
        public static int act_history_text_2 = 2131951657;
        public static int act_history_text_3 = 2131951658;
        public static int act_history_text_4 = 2131951659;
        public static int act_my_role = 2131951661;
        public static int act_role_dele_role = 2131951662;
        public static int act_role_dele_role_err = 2131951663;
        public static int act_role_edit = 2131951664;
        public static int act_role_empty = 2131951665;
        public static int act_role_empty_btn = 2131951666;
        public static int act_role_remove = 2131951667;
        public static int act_video_history_text_1 = 2131951671;
        public static int chat_create_str = 2131951713;
        public static int chat_create_str_user = 2131951714;
        public static int chat_history_empty_button_text = 2131951716;
        public static int chat_history_empty_text = 2131951717;
        public static int chat_history_title_text = 2131951718;
        public static int consume_history = 2131951777;
        public static int expense_book_chapter_text = 2131951864;
        public static int fragment_collect_history_cancel = 2131951880;
        public static int fragment_msg_nothing = 2131951886;
        public static int fresh_fail = 2131951890;
        public static int fresh_success = 2131951891;
        public static int gold_page_balance_text = 2131951908;
        public static int gold_page_gift_coins_text = 2131951909;
        public static int gold_page_gold_text = 2131951910;
        public static int gold_page_pay_consume_text = 2131951911;
        public static int gold_page_pay_history_text = 2131951912;
        public static int gold_page_title_text = 2131951913;
        public static int have_selected_collection_books = 2131951927;
        public static int history_list_foot_view_text_0 = 2131951929;
        public static int item_history_text_0 = 2131951944;
        public static int item_history_text_1 = 2131951945;
        public static int item_history_text_2 = 2131951946;
        public static int item_history_text_3 = 2131951947;
        public static int modify_nick_name_fail = 2131952044;
        public static int modify_nick_name_max_count = 2131952045;
        public static int modify_nick_name_success = 2131952046;
        public static int my_chat_record_book_title = 2131952083;
        public static int my_consume_record_book_title = 2131952084;
        public static int my_expense_record_book_title = 2131952085;
        public static int my_expense_record_coupon = 2131952086;
        public static int my_expense_record_ebean = 2131952087;
        public static int my_expense_record_money = 2131952088;
        public static int my_expense_record_money_coupon = 2131952089;
        public static int my_expense_record_money_ebean = 2131952090;
        public static int my_reward_record_book_title = 2131952091;
        public static int my_unlock_record_book_title = 2131952096;
        public static int no_expenses = 2131952107;
        public static int no_more_data = 2131952108;
        public static int order_number = 2131952126;
        public static int pay_card_waitting_tips = 2131952132;
        public static int pay_disable = 2131952134;
        public static int pay_history = 2131952140;
        public static int pay_result_card_failed = 2131952141;
        public static int pay_result_failed = 2131952142;
        public static int pay_result_success = 2131952143;
        public static int pay_result_waitting = 2131952144;
        public static int person_info_modify_cancel = 2131952155;
        public static int person_info_modify_icon_success = 2131952156;
        public static int person_info_modify_nick_name = 2131952157;
        public static int person_info_modify_save = 2131952158;
        public static int person_info_nick_name = 2131952159;
        public static int person_info_title_text = 2131952160;
        public static int sd_not_available = 2131952188;
        public static int title_collect_middle_text = 2131952432;
        public static int title_text = 2131952433;
        public static int topic_empty_text_0 = 2131952436;
        public static int topic_empty_text_1 = 2131952437;
        public static int user_finish = 2131952452;
        public static int user_freshing = 2131952453;
        public static int user_goto_pay = 2131952454;
        public static int user_icon_error = 2131952455;
        public static int user_icon_picture = 2131952456;
        public static int user_icon_picture_select = 2131952457;
        public static int user_icon_porn = 2131952458;
        public static int user_icon_porn_error = 2131952459;
        public static int user_icon_take_picture = 2131952460;
        public static int user_icon_title = 2131952461;
        public static int user_icon_upload_success = 2131952462;
        public static int user_loading = 2131952463;
        public static int user_pay_cancel = 2131952464;
        public static int user_pay_failed = 2131952465;
        public static int user_pay_refund = 2131952466;
        public static int user_pay_success = 2131952467;
        public static int user_pay_wait = 2131952468;
        public static int user_payrecord_empty = 2131952469;
        public static int user_release = 2131952470;
        public static int user_update = 2131952471;
        public static int video_history_update = 2131952474;

        /**
         * The class only holds static fields.
         */
        private string() {
        }
    }

    /**
     * Style resource IDs, passed to themes and dialog constructors.
     */
    public static final class style {
        public static int Theme_EasouVideo = 2132017748;
        public static int bottomSheetStyleWrapper = 2132018270;
        public static int cancle_button_style = 2132018271;
        public static int ok_button_style = 2132018320;
        public static int share_dialog = 2132018322;

        /**
         * The class only holds static fields.
         */
        private style() {
        }
    }
}
