package com.milafen.network;

public final class R$style {
  public static int Theme_EasouVideo;

  private R$style() {
  }

  static {
    Theme_EasouVideo = 2132017748;
  }
}
