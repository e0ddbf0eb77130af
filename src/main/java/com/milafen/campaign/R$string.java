package com.milafen.campaign;

/**
 * String resource ids. They are non-final, so they cannot be case labels, and a value assigned at
 * run time is seen by every reader.
 */
public final class R$string {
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

  private R$string() {
  }
}
