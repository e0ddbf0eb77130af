package com.milafen.user;

/**
 * View IDs for findViewById and view binding. The same name can appear in several layouts, so the
 * view found depends on which layout was inflated.
 */
public final class R$id {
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
    private R$id() {
    }
}
