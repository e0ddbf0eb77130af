package com.milafen.network;

public final class R$drawable {
  public static int ic_launcher_background;

  public static int ic_launcher_foreground;

  private R$drawable() {
  }

  static {
    ic_launcher_background = 2131231068;
    ic_launcher_foreground = 2131231069;
  }
}
