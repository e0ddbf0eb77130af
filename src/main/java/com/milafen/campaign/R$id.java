package com.milafen.campaign;

/**
 * View ids read by the binding classes' bind methods. The fields are not final, so they are not
 * compile-time constants. javac reads them at run time, and they cannot be used as switch case
 * labels.
 */
public final class R$id {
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
  private R$id() {
  }
}
