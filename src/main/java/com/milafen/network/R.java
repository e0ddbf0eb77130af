package com.milafen.network;

public final class R {
    private R() {
    }

    public static final class color {
      public static int black;

      public static int purple_200;

      public static int purple_500;

      public static int purple_700;

      public static int teal_200;

      public static int teal_700;

      public static int white;

      private color() {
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

    public static final class drawable {
      public static int ic_launcher_background;

      public static int ic_launcher_foreground;

      private drawable() {
      }

      static {
        ic_launcher_background = 2131231068;
        ic_launcher_foreground = 2131231069;
      }
    }

    public static final class mipmap {
      public static int ic_launcher;

      public static int ic_launcher_round;

      private mipmap() {
      }

      static {
        ic_launcher = 2131689538;
        ic_launcher_round = 2131689539;
      }
    }

    public static final class style {
      public static int Theme_EasouVideo;

      private style() {
      }

      static {
        Theme_EasouVideo = 2132017748;
      }
    }
}
