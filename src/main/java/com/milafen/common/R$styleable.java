package com.milafen.common;

/**
 * Each attribute array here is paired with index constants that give positions within it, so an
 * array and its indices must always change together. The values in each array are in ascending
 * order.
 */
public final class R$styleable {
  /**
   * This array holds a single attribute, read at index 0 through BaseWebView_webViewCache.
   */
  public static int[] BaseWebView = {2130969912};
  /**
   * <p>This symbol is the offset where the {@code webViewCache}
   * attribute's value can be found in the {@link #BaseWebView} array.
   */
  public static int BaseWebView_webViewCache = 0;
  /**
   * This array holds five attributes, and CropImageView_aspectRatioX through
   * CropImageView_imageResource map onto indices 0 to 4 in this order.
   */
  public static int[] CropImageView = {
      2130968646, 2130968647, 2130969073, 2130969128, 2130969165
  };
  /**
   * <p>This symbol is the offset where the {@code aspectRatioX}
   * attribute's value can be found in the {@link #CropImageView} array.
   */
  public static int CropImageView_aspectRatioX = 0;
  /**
   * <p>This symbol is the offset where the {@code aspectRatioY}
   * attribute's value can be found in the {@link #CropImageView} array.
   */
  public static int CropImageView_aspectRatioY = 1;
  /**
   * <p>This symbol is the offset where the {@code fixAspectRatio}
   * attribute's value can be found in the {@link #CropImageView} array.
   */
  public static int CropImageView_fixAspectRatio = 2;
  /**
   * <p>This symbol is the offset where the {@code guidelines}
   * attribute's value can be found in the {@link #CropImageView} array.
   */
  public static int CropImageView_guidelines = 3;
  /**
   * <p>This symbol is the offset where the {@code imageResource}
   * attribute's value can be found in the {@link #CropImageView} array.
   */
  public static int CropImageView_imageResource = 4;
  /**
   * This array holds four attributes, and EmptyDataView_bg_color through EmptyDataView_emptyText
   * map onto indices 0 to 3 in this order.
   */
  public static int[] EmptyDataView = {
      2130968713, 2130968999, 2130969000, 2130969001
  };
  /**
   * <p>This symbol is the offset where the {@code bg_color}
   * attribute's value can be found in the {@link #EmptyDataView} array.
   */
  public static int EmptyDataView_bg_color = 0;
  /**
   * <p>This symbol is the offset where the {@code emptyImage}
   * attribute's value can be found in the {@link #EmptyDataView} array.
   */
  public static int EmptyDataView_emptyImage = 1;
  /**
   * <p>This symbol is the offset where the {@code emptyPaddingBottom}
   * attribute's value can be found in the {@link #EmptyDataView} array.
   */
  public static int EmptyDataView_emptyPaddingBottom = 2;
  /**
   * <p>This symbol is the offset where the {@code emptyText}
   * attribute's value can be found in the {@link #EmptyDataView} array.
   */
  public static int EmptyDataView_emptyText = 3;
  /**
   * This array holds twenty-five attributes, and TitleBar_background through
   * TitleBar_showStatusBar map onto indices 0 to 24. Inserting an entry shifts every later index
   * by one.
   */
  public static int[] TitleBar = {
      2130968657, 2130968721, 2130968722, 2130968723, 2130969300,
      2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
      2130969306, 2130969399, 2130969400, 2130969401, 2130969402,
      2130969547, 2130969548, 2130969549, 2130969550, 2130969551,
      2130969552, 2130969553, 2130969554, 2130969594, 2130969600
  };
  /**
   * <p>This symbol is the offset where the {@code background}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_background = 0;
  /**
   * <p>This symbol is the offset where the {@code bottomText}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_bottomText = 1;
  /**
   * <p>This symbol is the offset where the {@code bottomTextColor}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_bottomTextColor = 2;
  /**
   * <p>This symbol is the offset where the {@code bottomTextVisible}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_bottomTextVisible = 3;
  /**
   * <p>This symbol is the offset where the {@code leftIcon}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_leftIcon = 4;
  /**
   * <p>This symbol is the offset where the {@code leftIconVisible}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_leftIconVisible = 5;
  /**
   * <p>This symbol is the offset where the {@code leftText}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_leftText = 6;
  /**
   * <p>This symbol is the offset where the {@code leftTextBold}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_leftTextBold = 7;
  /**
   * <p>This symbol is the offset where the {@code leftTextColor}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_leftTextColor = 8;
  /**
   * <p>This symbol is the offset where the {@code leftTextSize}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_leftTextSize = 9;
  /**
   * <p>This symbol is the offset where the {@code leftVisible}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_leftVisible = 10;
  /**
   * <p>This symbol is the offset where the {@code middleText}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_middleText = 11;
  /**
   * <p>This symbol is the offset where the {@code middleTextBold}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_middleTextBold = 12;
  /**
   * <p>This symbol is the offset where the {@code middleTextColor}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_middleTextColor = 13;
  /**
   * <p>This symbol is the offset where the {@code middleTextVisible}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_middleTextVisible = 14;
  /**
   * <p>This symbol is the offset where the {@code rightIcon}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_rightIcon = 15;
  /**
   * <p>This symbol is the offset where the {@code rightIconL}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_rightIconL = 16;
  /**
   * <p>This symbol is the offset where the {@code rightIconVisible}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_rightIconVisible = 17;
  /**
   * <p>This symbol is the offset where the {@code rightText}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_rightText = 18;
  /**
   * <p>This symbol is the offset where the {@code rightTextBold}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_rightTextBold = 19;
  /**
   * <p>This symbol is the offset where the {@code rightTextColor}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_rightTextColor = 20;
  /**
   * <p>This symbol is the offset where the {@code rightTextSize}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_rightTextSize = 21;
  /**
   * <p>This symbol is the offset where the {@code rightVisible}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_rightVisible = 22;
  /**
   * <p>This symbol is the offset where the {@code showDividerLine}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_showDividerLine = 23;
  /**
   * <p>This symbol is the offset where the {@code showStatusBar}
   * attribute's value can be found in the {@link #TitleBar} array.
   */
  public static int TitleBar_showStatusBar = 24;
  /**
   * The private constructor means this class only holds static members and is never instantiated.
   */
  private R$styleable() {
  }
}
