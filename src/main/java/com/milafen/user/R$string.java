package com.milafen.user;

/**
 * String resource IDs. Each value is an ID, not the text, so concatenating it yields a number.
 * Resolve it with Context.getString, or pass it to an overload that takes a resource ID such as
 * setText(int).
 */
public final class R$string {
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
    private R$string() {
    }
}
