package com.milafen.campaign;

public final class R {
    private R() {
    }

    /**
     * The fields are not final, so javac cannot inline them into code that reads them.
     */
    public static final class drawable {
      public static int promote_recharge_button_ok = 2131231223;

      public static int super_gift_package_get_bg = 2131231361;

      public static int super_gift_package_item_bg = 2131231362;

      public static int super_gift_package_item_shadow = 2131231363;

      private drawable() {
      }
    }

    /**
     * View ids read by the binding classes' bind methods. The fields are not final, so they are not
     * compile-time constants. javac reads them at run time, and they cannot be used as switch case
     * labels.
     */
    public static final class id {
      public static int close = 2131362027;

      public static int close_button = 2131362028;

      public static int common = 2131362043;

      public static int common_coins = 2131362044;

      public static int content = 2131362049;

      public static int content_bg = 2131362051;

      public static int count = 2131362056;

      public static int count_label = 2131362057;

      public static int count_view = 2131362058;

      public static int day = 2131362073;

      public static int get = 2131362207;

      public static int item_1_6 = 2131362286;

      public static int item_bottom = 2131362287;

      public static int item_root = 2131362289;

      public static int item_top = 2131362291;

      public static int money = 2131362399;

      public static int money_view = 2131362400;

      public static int orgmoney = 2131362489;

      public static int pay_button = 2131362504;

      public static int pay_view = 2131362509;

      public static int sign = 2131362626;

      public static int ticket = 2131362732;

      public static int tips_1 = 2131362738;

      public static int tips_2 = 2131362739;

      public static int tips_3 = 2131362740;

      public static int title = 2131362743;

      public static int total = 2131362760;

      public static int vip_continue = 2131362887;

      public static int vip_continue_content = 2131362888;

      public static int vip_continue_title = 2131362889;

      /**
       * This private constructor exists only so the holder of static fields cannot be instantiated.
       */
      private id() {
      }
    }

    /**
     * Layout ids passed to LayoutInflater by the inflate methods. They are not final, so they are
     * never inlined.
     */
    public static final class layout {
      public static int dialog_discount_layout = 2131558494;

      public static int dialog_holiday_layout = 2131558495;

      public static int dialog_promote_recharge_layout = 2131558497;

      public static int layout_super_gift_package_dialog = 2131558579;

      public static int super_gift_package_item = 2131558702;

      public static int super_gift_package_item_7 = 2131558703;

      private layout() {
      }
    }

    /**
     * Mipmap resource ids. Like the other R classes here, the fields are non-final static ints, so
     * each reader fetches the value at run time instead of having it inlined.
     */
    public static final class mipmap {
      public static int dialog_close_button = 2131689505;

      public static int dialog_discount_recharge_bg = 2131689506;

      public static int dialog_discount_recharge_button_close = 2131689507;

      public static int dialog_promote_recharge_bg = 2131689508;

      public static int dialog_promote_recharge_button_close = 2131689509;

      public static int dialog_promote_recharge_icon = 2131689510;

      public static int super_gift_package_bg = 2131689644;

      public static int super_gift_package_close = 2131689645;

      public static int super_gift_package_gift_seven = 2131689646;

      public static int super_gift_package_gold_icon = 2131689647;

      public static int super_gift_package_gold_image = 2131689648;

      public static int super_gift_package_sign = 2131689649;

      public static int super_gift_package_title = 2131689650;

      public static int super_gift_package_today = 2131689651;

      public static int super_gift_package_today_seven = 2131689652;

      private mipmap() {
      }
    }

    /**
     * String resource ids. They are non-final, so they cannot be case labels, and a value assigned at
     * run time is seen by every reader.
     */
    public static final class string {
      public static int discount_money_count = 2131951796;

      public static int discount_money_tips1 = 2131951797;

      public static int discount_money_tips11 = 2131951798;

      public static int discount_money_tips2 = 2131951799;

      public static int promote_recharge_tips_2 = 2131952167;

      public static int promote_recharge_tips_3 = 2131952168;

      public static int promote_recharge_tips_pay_button = 2131952169;

      public static int super_gift_package_day = 2131952415;

      public static int super_gift_package_get = 2131952416;

      public static int super_gift_package_get_fail = 2131952417;

      public static int super_gift_package_get_success = 2131952418;

      public static int super_gift_package_title = 2131952419;

      public static int super_gift_package_total = 2131952420;

      private string() {
      }
    }
}
