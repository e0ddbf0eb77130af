/*
 * Exposes static entry points that load home data, return the home service's LiveData and open
 * home screens, all through an IMainService the router supplies. Loading the class creates
 * INSTANCE and injects it, which sets mainService. getMainService is static, so the wrappers call
 * it without going through INSTANCE. Each wrapper checks its non-null arguments and forwards to
 * the service. fetchData and fetchData$default pass no activity, so the service receives null
 * there.
 */
package com.milafen.common.provider;

import com.milafen.common.model.ActivityEntranceData;
import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.milafen.common.model.CollectList;
import com.milafen.common.service.IMainService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MainServiceProvider {
    public static final MainServiceProvider INSTANCE = new MainServiceProvider();

    private MainServiceProvider() {
    }

    static {
        // The router fills mainService through the generated Autowired class
        ARouter.getInstance().inject(INSTANCE);
    }

    /**
     * This field has no initializer, because one would run after the static block and replace the
     * injected service.
     */
    public static IMainService mainService;

    public static IMainService getMainService() {
        IMainService service = mainService;
        if (service != null) {
            return service;
        }
        // Throws UninitializedPropertyAccessException naming mainService, so the return null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mainService");
        return null;
    }

    /**
     * gids, activity and observer are all required. The list goes to submitOrder as given, with no
     * check for an empty list.
     */
    public static void loadByGids(List<String> gids, AppCompatActivity activity, Observer<Object> observer) {
        Intrinsics.checkNotNullParameter(gids, "gids");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observer, "observer");
        getMainService().submitOrder(gids, activity, observer);
    }

    public static void loadById(long id, AppCompatActivity activity, Observer<Object> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observer, "observer");
        getMainService().fetchDeviceInfo(id, activity, observer);
    }

    /**
     * The observer receives the whole collect list.
     */
    @SuppressWarnings("unchecked")
    public static void loadByIndex(int index, AppCompatActivity activity, Observer<CollectList> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The raw Observer cast lets an Observer<CollectList> go where the service expects another
        // observer type. Its element type is not checked at run time.
        getMainService().fetchCourseList(index, activity, (Observer) observer);
    }

    public static void refreshById(long id, AppCompatActivity activity, Observer<Object> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observer, "observer");
        getMainService().fetchUserCourse(id, activity, observer);
    }

    /**
     * The four numbers reach fetchVideoList in the order id, filter, page, type, followed by
     * activity and observer.
     */
    public static void loadPaged(long id, int filter, int page, int type, AppCompatActivity activity, Observer<Object> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observer, "observer");
        getMainService().fetchVideoList(id, filter, page, type, activity, observer);
    }

    /**
     * Bit 8 of mask sets player to 0 and bit 16 sets observer to null. Lower bits are ignored, so
     * id, page and type always pass through. For example, mask 24 gives fetchData(id, page, type,
     * 0, null).
     */
    public static /* synthetic */ void fetchData$default(MainServiceProvider mainServiceProvider, long id, int page, int type, int player, Observer observer, int mask, Object unused) {
        if ((mask & 8) != 0) {
            player = 0;
        }
        if ((mask & 16) != 0) {
            observer = null;
        }
        fetchData(id, page, type, player, observer);
    }

    @SuppressWarnings("unchecked")
    public static void fetchData(long id, int page, int type, int player, Observer<Boolean> observer) {
        // Sends null as the activity and may send a null observer, since nothing here is checked.
        getMainService().fetchVideoList(id, page, type, player, null, (Observer) observer);
    }

    /** The activity-entrance (campaign) data the main service keeps. */
    @SuppressWarnings("unchecked")
    public static MutableLiveData<ActivityEntranceData> getMainLiveData() {
        // The cast only checks that the result is a MutableLiveData. Its value type is not
        // verified at run time.
        return (MutableLiveData<ActivityEntranceData>) getMainService().getDownloadProgress();
    }

    public static MutableLiveData<Object> getSecondaryLiveData() {
        return getMainService().getNoticeData();
    }

    public static void refreshMain() {
        getMainService().clearCache();
    }

    public static void openHome(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        getMainService().openHomePage(context);
    }

    public static void openTab(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        getMainService().navigateToTab(context, index);
    }

    /** Opens the main screen on the tab at index (0 = the drama store). */
    public static void open(Context context, int index) {
        // The context null check happens inside openTab.
        openTab(context, index);
    }

    public static void openMainActivity(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        getMainService().openMainActivity(context);
    }

    public static void clearMainData() {
        getMainService().refreshData();
    }
}
