package com.milafen.network;

public final class R$mipmap {
  public static int ic_launcher;

  public static int ic_launcher_round;

  private R$mipmap() {
  }

  static {
    ic_launcher = 2131689538;
    ic_launcher_round = 2131689539;
  }
}
