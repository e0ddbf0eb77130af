package com.milafen.shortvidieo;

/**
 * Layout resource ids. Data binding names its generated classes after these ids, so
 * activity_video_test pairs with ActivityVideoTestBinding.
 */
public final class R$layout {
    public static int activity_tiktok = 2131558457;
    /**
     * VideoErrActivity binds this layout through ActivityVideoTestBinding. Renaming it renames
     * that binding class.
     */
    public static int activity_video_test = 2131558459;
    public static int dialog_ad_intercept_view = 2131558491;
    public static int dialog_ad_view = 2131558492;
    public static int dialog_video_finish = 2131558501;
    public static int dialog_video_list = 2131558502;
    public static int dialog_video_recommend = 2131558503;
    public static int dialog_video_setting = 2131558504;
    public static int item_recommend = 2131558557;
    public static int item_tiktok = 2131558560;
    public static int item_video_resolution = 2131558561;
    public static int item_video_setting = 2131558562;
    public static int item_video_setting_page = 2131558563;
    public static int item_video_sort = 2131558564;
    public static int item_video_sort_page = 2131558565;
    public static int item_video_sort_page_des = 2131558566;
    public static int item_video_sort_page_root = 2131558567;
    public static int item_video_sort_title = 2131558568;
    public static int item_video_spend = 2131558569;
    public static int layout_tik_video = 2131558580;
    public static int layout_tik_video_easy = 2131558581;
    public static int track_selection_dialog = 2131558722;
    /**
     * Row layout that VideoErrActivity hands to ErrorAdapter. Each row's tv_title view shows one
     * error string.
     */
    public static int video_err_item = 2131558724;
    public static int video_resolution_list = 2131558725;
    public static int video_spend_list = 2131558726;

    /**
     * Private, so this holder of ids is never instantiated.
     */
    private R$layout() {
    }
}
