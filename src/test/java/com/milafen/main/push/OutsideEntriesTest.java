package com.milafen.main.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Looper;
import androidx.startup.InitializationProvider;
import appserver.StandInServer;
import com.igexin.sdk.PushManager;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.*;
import com.milafen.common.model.PromotionInfoData.PlayletAdViewInfo.AdSwitchInfo;
import com.milafen.common.provider.*;
import com.milafen.dt.EasouApplication;
import com.milafen.main.manger.MainInfoManager;
import com.milafen.main.ui.*;
import com.milafen.main.ui.me.AboutActivity;
import com.milafen.recharge.RechargeActivity;
import com.milafen.shortvidieo.ShortVideoActivity;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import unnamed.*;

/** Push clicks, deep links and the server's deep data, the foreground ad, the crash event. */
@RunWith(RobolectricTestRunner.class)
public class OutsideEntriesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured per test instance, so stop can restore the ad switch that the foreground-ad test
     * replaces.
     */
    private final AdSwitchInfo adSwitch = AppOpenAdManager.Companion.getConfig();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stop() {
        UserDataStore.INSTANCE.clearUserData();
        AppOpenAdManager.Companion.getCachedConfig().setAdSwitchInfo(adSwitch);
        Analytics.setLogEnabled(false);
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Like Settle.until but with a caller-chosen limit; a condition that is always false turns it
     * into a plain wait of ms while the looper runs.
     */
    private static void settle(long ms, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushClientIdIsReportedOnceUntilItChanges() throws Exception {
        PushManager.getInstance().setClientId("cid-1");
        // The client id is stored under key_push_id once handled; waiting for it ensures the first
        // report is done before the repeat.
        settle(5000, () -> !MMKV.defaultMMKV().decodeString("key_push_id", "").isEmpty());
        PushManager.getInstance().setClientId("cid-1");
        // One second of looper time gives a second report for the same id the chance to appear;
        // the next assertion expects none.
        settle(1000, () -> false);
        assertEquals(List.of("cid-1"), server.pushReports());
        PushManager.getInstance().setClientId("cid-2");
        // A changed id must produce a second report.
        settle(5000, () -> server.pushReports().size() == 2);
        assertEquals(List.of("cid-1", "cid-2"), server.pushReports());
    }

    private Intent clickPush(String push, boolean appInFront) {
        // The click's screen is on top of its task; the task began with the main screen only when the app ran.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The faked task has the click screen on top, and its base activity decides whether the
        // app counts as running.
        task.topActivity = new ComponentName(app, OpenClickActivity.class);
        task.baseActivity = new ComponentName(app, appInFront ? MainActivity.class : OpenClickActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
        Intent click = new Intent(app, OpenClickActivity.class).putExtra("push_extras", push);
        // The click screen must finish itself right after routing.
        assertTrue(Robolectric.buildActivity(OpenClickActivity.class, click).setup().get().isFinishing());
        // The screen the click opened is read from the application's started intents.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachPushTypeOpensItsScreen() throws Exception {
        // Blocks on the suspend fetch and saves its user before any push is clicked.
        UserServiceProvider.saveUserInfo(kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(app, c)));
        // Each row holds the push type, the expected screen, the extra to check and its expected
        // value; null means the extra holds the whole push JSON. E.g. type 10004 opens
        // MainActivity with index 2, while 10008 opens MainActivity carrying the push JSON under
        // recharge.
        Object[][] cases = {{10007, ShortVideoActivity.class, "gid", 101L}, {10005, RechargeActivity.class, "half", false},
                {10002, RechargeActivity.class, "num", 1}, {10003, RechargeActivity.class, "num", 2},
                {10004, MainActivity.class, "index", 2}, {10008, MainActivity.class, "recharge", null},
                {10009, MainActivity.class, "skip", null}};
        for (Object[] c : cases) {
            String push = "{\"type\":" + c[0] + ",\"gid\":101,\"nid\":10101}";
            Intent opened = clickPush(push, true);
            // The push type serves as the assertion message, naming the failing row.
            assertEquals("" + c[0], ((Class<?>) c[1]).getName(), opened.getComponent().getClassName());
            assertEquals("" + c[0], c[3] == null ? push : c[3], opened.getExtras().get((String) c[2]));
        }
        // app not running: the click starts a task of its own, and the main screen handles it
        Intent opened = clickPush("{\"type\":10007}", false);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // With the app not running, type 10007 goes to the main screen with the raw push JSON
        // under push, not to the player.
        assertEquals("{\"type\":10007}", opened.getStringExtra("push"));
    }

    @Test
    public void linkPlaysTheDramaAndStoresTheChannel() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("milafenvideo://open?gid=101&nid=10101&ch=fb01&pi=1.5"));
        // The manifest must route the milafenvideo scheme to the main screen.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        // The screen is closed before the started intents are read.
        main.close();
        Intent play = null;
        // Drains every started intent, keeping the last one aimed at the player.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (ShortVideoActivity.class.getName().equals(i.getComponent().getClassName())) play = i;
        // The player gets gid as a long extra, though the link carries it as text.
        assertEquals(101L, play.getLongExtra("gid", 0));
        assertEquals("fb01", EasouHelp.getChType());
        // a deferred link opens only when it names another channel
        assertFalse(EasouApplication.handleDeeplink(Uri.parse("x://o?ch=fb01")));
        assertTrue(EasouApplication.handleDeeplink(Uri.parse("x://o?ch=gg02")));

        // the splash hands its gid extra on to the main screen, which plays that drama
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class).putExtra("gid", "102")).setup();
        // One second of looper time lets the splash start the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The main screen is built from the intent the splash started.
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().close();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (ShortVideoActivity.class.getName().equals(i.getComponent().getClassName())) play = i;
        // play still holds the gid-101 intent unless a new player intent appears, so 102 proves it
        // came from the splash's gid.
        assertEquals(102L, play.getLongExtra("gid", 0));
    }

    @Test
    public void attributedCampaignPlaysTheServersDeepDrama() throws Exception {
        EasouHelp.setChType(""); // no channel yet
        MMKV.defaultMMKV().encode("campaign", "spring-1"); // as the attribution listener stores them
        MMKV.defaultMMKV().encode("adid", "ad-7");
        MMKV.defaultMMKV().encode("adgroup", "group-3");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The expected channel is spring, although the stored campaign is spring-1.
        settle(5000, () -> "spring".equals(EasouHelp.getChType()));
        main.close();
        Intent play = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (ShortVideoActivity.class.getName().equals(i.getComponent().getClassName())) play = i;
        // 102 is the drama the server returns as deep data for this campaign.
        assertEquals(102L, play.getLongExtra("gid", 0));
    }

    @Test
    public void backAfterTheAdIntervalTheSplashRunsAndEndsWithoutAnAd() throws Exception {
        // the process starts the manifest's providers; one manager, on this test's app
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The old manager is unregistered before it is dropped, so its lifecycle callbacks do not
        // also react to the screen below.
        app.unregisterActivityLifecycleCallbacks(AppOpenAdManager.instance);
        AppOpenAdManager.instance = null;
        AppOpenAdManager.Companion.init();
        UserDataStore.INSTANCE.clearUserData();
        ActivityController<AboutActivity> screen = Robolectric.buildActivity(AboutActivity.class).setup();
        // the server's ad switch (on, after > 1 s in the background) reaches the manager while the process is started
        MainInfoManager.INSTANCE.getPromotionInfoLiveData().setValue(new com.google.gson.Gson().fromJson(
                "{\"playletAdViewInfo\":{\"adSwitchInfo\":{\"status\":1,\"intervalTime\":1}}}", PromotionInfoData.class));
        // Drops the intents started so far, so only the returns from the background are checked.
        shadowOf(app).clearNextStartedActivities();
        screen.pause().stop();
        screen.restart().resume();
        // A return right away falls within the one-second interval, so no ad screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.pause().stop();
        // Real sleep, 100 ms past the 1 s interval.
        Thread.sleep(1100);
        screen.restart().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AdForgroundSplashActivity.class.getName(), next.getComponent().getClassName());
        AdForgroundSplashActivity splash = Robolectric.buildActivity(AdForgroundSplashActivity.class, next).setup().get();
        // After five seconds of looper time the splash has finished without starting any next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void uncaughtExceptionSendsTheCrashEventAndDropsTheKilledVideo() throws Exception {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Logger.INSTANCE.init(app);
        Analytics.setLogEnabled(true);
        // Stores a killed-video record that the crash handling is expected to remove.
        MMKV.defaultMMKV().encode(KilledVideoKt.KILLED_VIDEO_KEY, new KilledVideo(101, 10101, 1));
        // Thrown on a separate thread, the exception reaches the uncaught-exception handler
        // instead of failing the test; join waits until that thread, handler included, has ended.
        Thread worker = new Thread(() -> { throw new IllegalStateException("handler failed"); });
        worker.start();
        worker.join();
        assertNull(MMKV.defaultMMKV().decodeParcelable(KilledVideoKt.KILLED_VIDEO_KEY, KilledVideo.class));
        // The crash event is checked through log lines tagged Analytics, with logging enabled
        // above.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(l -> l.msg.startsWith("crash ") && l.msg.contains("handler failed")));
    }
}
