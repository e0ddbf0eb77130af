package com.milafen.recharge;

/**
 * Android resource IDs for views. A layout must declare the ID before findViewById can return a
 * view for it.
 */
public final class R$id {

    public static int content_view = 2131362052;
    public static int close = 2131362027;

    public static int ok_button = 2131362480;
    public static int money = 2131362399;
    public static int days = 2131362074;
    public static int max_height_view = 2131362384;

    /**
     * The balance_ and gift_ IDs sit in one numeric block here, yet are declared apart from each
     * other.
     */
    public static int coupon = 2131362060;
    public static int balance = 2131361933;
    public static int balance_coupon = 2131361934;
    public static int balance_coupon_label = 2131361935;
    public static int list_gift = 2131362324;
    public static int gift_percent = 2131362212;
    public static int gift_go = 2131362210;
    public static int gift_go_text = 2131362211;
    public static int gold_view = 2131362217;
    public static int title_bar = 2131362745;
    public static int tips_title = 2131362742;
    public static int tips_content = 2131362741;
    public static int gold = 2131362214;
    public static int gold_label_view = 2131362215;
    public static int coupon_view = 2131362062;
    public static int coupon_label_view = 2131362061;
    public static int total_view = 2131362761;
    public static int tips = 2131362737;
    public static int price = 2131362523;
    public static int root_view = 2131362569;
    public static int balance_icon = 2131361939;
    public static int balance_line = 2131361940;
    public static int balance_view = 2131361941;
    public static int balance_fresh = 2131361936;
    public static int unit = 2131362852;
    public static int balance_gold = 2131361937;
    public static int balance_gold_label = 2131361938;
    public static int top_view = 2131362757;
    public static int item_view = 2131362293;
    public static int top_right_view = 2131362756;
    public static int top_right_recommend_icon = 2131362754;
    public static int top_right_text = 2131362755;
    public static int webview = 2131362898;
    public static int webview_container = 2131362899;
    public static int list_pay = 2131362328;
    public static int title = 2131362743;
    public static int recyclerView = 2131362536;

    private R$id() {
    }
}
