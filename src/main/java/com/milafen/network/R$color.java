package com.milafen.network;

public final class R$color {
  public static int black;

  public static int purple_200;

  public static int purple_500;

  public static int purple_700;

  public static int teal_200;

  public static int teal_700;

  public static int white;

  private R$color() {
  }

  static {
    black = 2131099726;
    purple_200 = 2131100386;
    purple_500 = 2131100387;
    purple_700 = 2131100388;
    teal_200 = 2131100443;
    teal_700 = 2131100444;
    white = 2131100485;
  }
}
