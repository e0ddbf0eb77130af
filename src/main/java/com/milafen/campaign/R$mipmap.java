package com.milafen.campaign;

/**
 * Mipmap resource ids. Like the other R classes here, the fields are non-final static ints, so
 * each reader fetches the value at run time instead of having it inlined.
 */
public final class R$mipmap {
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

  private R$mipmap() {
  }
}
