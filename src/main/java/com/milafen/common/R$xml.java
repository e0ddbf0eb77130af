package com.milafen.common;

public final class R$xml {
  /**
   * This is the resource id of the file_paths XML resource.
   */
  public static int file_paths = 0x7f160003;

  private R$xml() {
  }
}
