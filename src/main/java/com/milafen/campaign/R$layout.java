package com.milafen.campaign;

/**
 * Layout ids passed to LayoutInflater by the inflate methods. They are not final, so they are
 * never inlined.
 */
public final class R$layout {
  public static int dialog_discount_layout = 2131558494;

  public static int dialog_holiday_layout = 2131558495;

  public static int dialog_promote_recharge_layout = 2131558497;

  public static int layout_super_gift_package_dialog = 2131558579;

  public static int super_gift_package_item = 2131558702;

  public static int super_gift_package_item_7 = 2131558703;

  private R$layout() {
  }
}
