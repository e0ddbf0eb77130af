package com.milafen.campaign;

/**
 * The fields are not final, so javac cannot inline them into code that reads them.
 */
public final class R$drawable {
  public static int promote_recharge_button_ok = 2131231223;

  public static int super_gift_package_get_bg = 2131231361;

  public static int super_gift_package_item_bg = 2131231362;

  public static int super_gift_package_item_shadow = 2131231363;

  private R$drawable() {
  }
}
