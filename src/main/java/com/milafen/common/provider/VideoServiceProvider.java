/*
 * Starts video playback and video detail screens through an IVideoService the router injects when
 * the class loads. Each entry point checks its required references, then forwards to the service.
 * The playVideo overloads always send option false, while playVideoWithOption lets the caller
 * choose it. Calls through INSTANCE reach the same static getVideoService as the direct calls.
 */
package com.milafen.common.provider;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.milafen.common.service.IVideoService;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class VideoServiceProvider {
    public static final VideoServiceProvider INSTANCE = new VideoServiceProvider();

    private VideoServiceProvider() {
    }

    static {
        // The router fills videoService through the generated Autowired class
        ARouter.getInstance().inject(INSTANCE);
    }

    public static IVideoService videoService;

    public static IVideoService getVideoService() {
        IVideoService service = videoService;
        if (service != null) {
            return service;
        }
        // Throws UninitializedPropertyAccessException naming videoService, so the return null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("videoService");
        return null;
    }

    public static void playVideo(Activity activity, long videoId, long mediaId, int gid, boolean flag, String entrance) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        INSTANCE.getVideoService().playVideo(activity, videoId, mediaId, gid, flag, entrance, false);
    }

    /**
     * For callers holding the drama and episode ids as ints (history and list items).
     */
    public static void playVideo(Activity activity, int videoId, int mediaId, int gid, boolean flag, String entrance) {
        // Widening keeps every int value, so 42 becomes 42L. The long overload then does the null
        // checks and sets option to false.
        playVideo(activity, (long) videoId, (long) mediaId, gid, flag, entrance);
    }

    /**
     * This is the general form of playVideo, which is this call with option fixed to false.
     */
    public static void playVideoWithOption(Activity activity, long videoId, long mediaId, int gid, boolean flag, String entrance, boolean option) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        getVideoService().playVideo(activity, videoId, mediaId, gid, flag, entrance, option);
    }

    public static void observeVideo(Observer<Boolean> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        getVideoService().observeVideoState(observer);
    }

    public static String getCacheZero(String cacheZero) {
        Intrinsics.checkNotNullParameter(cacheZero, "cacheZero");
        // The argument must be non-null, and the result of the service's getVideoUrl is returned
        // as is.
        return getVideoService().getVideoUrl(cacheZero);
    }

    public static void openVideoEntrance(Activity activity, boolean flag, String entrance) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        INSTANCE.getVideoService().openVideoDetail(activity, flag, entrance);
    }
}
