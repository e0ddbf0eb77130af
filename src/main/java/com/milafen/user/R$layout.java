package com.milafen.user;

/**
 * Layout resource IDs, passed to inflate or setContentView. The value is an ID, not a view.
 */
public final class R$layout {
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
    private R$layout() {
    }
}
