package com.milafen.common;

/**
 * Attribute IDs for the custom XML attributes of this module's views. Each value has the form
 * 0xPPTTEEEE: package 0x7f, type byte 0x04 for attributes, then the entry index. The fields are
 * static but not final, so they are read at runtime and cannot be used as switch case labels.
 */
public final class R$attr {
    public static int aspectRatioX = 0x7f040046;
    public static int aspectRatioY = 0x7f040047;
    public static int background = 0x7f040051;
    public static int bg_color = 0x7f040089;
    public static int bottomText = 0x7f040091;
    public static int bottomTextColor = 0x7f040092;
    public static int bottomTextVisible = 0x7f040093;
    public static int emptyImage = 0x7f0401a7;
    public static int emptyPaddingBottom = 0x7f0401a8;
    public static int emptyText = 0x7f0401a9;
    public static int fixAspectRatio = 0x7f0401f1;
    public static int guidelines = 0x7f040228;
    public static int imageResource = 0x7f04024d;
    public static int leftIcon = 0x7f0402d4;
    public static int leftIconVisible = 0x7f0402d5;
    public static int leftText = 0x7f0402d6;
    public static int leftTextBold = 0x7f0402d7;
    public static int leftTextColor = 0x7f0402d8;
    public static int leftTextSize = 0x7f0402d9;
    public static int leftVisible = 0x7f0402da;
    public static int middleText = 0x7f040337;
    public static int middleTextBold = 0x7f040338;
    public static int middleTextColor = 0x7f040339;
    public static int middleTextVisible = 0x7f04033a;
    public static int rightIcon = 0x7f0403cb;
    public static int rightIconL = 0x7f0403cc;
    public static int rightIconVisible = 0x7f0403cd;
    public static int rightText = 0x7f0403ce;
    public static int rightTextBold = 0x7f0403cf;
    public static int rightTextColor = 0x7f0403d0;
    public static int rightTextSize = 0x7f0403d1;
    public static int rightVisible = 0x7f0403d2;
    public static int showDividerLine = 0x7f0403fa;
    public static int showStatusBar = 0x7f040400;
    public static int webViewCache = 0x7f040538;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private R$attr() {
    }
}
