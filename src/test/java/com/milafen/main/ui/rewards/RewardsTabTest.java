package com.milafen.main.ui.rewards;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import appserver.StandInServer;
import com.applovin.sdk.AppLovinPrivacySettings;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.dt.Settle;
import com.milafen.main.R;
import com.milafen.main.ui.MainActivity;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.UserInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.RewardVideoAdManager;

/** The rewards tab from the main screen: the bridge called as the H5 page calls it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTabTest {
    private StandInServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stop() {
        controller.close();
        // The manager is static, so without this reset the instance created by one test would
        // still be there in the next.
        RewardVideoAdManager.setInstance(null);
        // commit() writes synchronously, unlike apply(), so consent keys a test stored are gone
        // before the next test builds its activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private static double balance() throws Exception {
        // runBlocking lets Java call the suspend fetch by passing the coroutine continuation c;
        // the balance always comes from a fresh server call, never from the app's cached user.
        UserInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ApiClient.service().fetchUserInfo(EasouHelp.baseParams(), c));
        return info.getBalance();
    }

    /** The rewards tab of the main screen, once the guest login is done. */
    private static RewardsFragment rewardsTab(MainActivity main) throws InterruptedException {
        // Polls up to 250 rounds of 20 ms, about 5 s, for the guest login, running the main looper
        // each round; if login never finishes, the loop just ends and the tab is selected anyway.
        for (int i = 0; i < 250 && !UserServiceProvider.isLogin(); i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navi_rewards);
        shadowOf(Looper.getMainLooper()).idle();
        RewardsFragment tab = null;
        // The tab is a child of the navigation host fragment, not of the activity's own fragment
        // manager, so it is searched for by type there; the method returns null if no such child
        // is attached.
        for (Fragment f : ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main))
                .getChildFragmentManager().getFragments()) if (f instanceof RewardsFragment) tab = (RewardsFragment) f;
        return tab;
    }

    /** A user who declined personalised ads in the consent form: the ad networks are told so once the tab asks for an ad. */
    @Test public void theAdNetworksAreToldTheUsersConsentAnswer() throws Exception {
        MainActivity main = controller.get();
        RewardsFragment.JsBridge bridge = (RewardsFragment.JsBridge) shadowOf(rewardsTab(main).getBinding().webview).getJavascriptInterface("J_search");
        RewardVideoAdManager.setInstance(null); // a manager of this start, which applies the answer once
        // as the consent form stores the answer: storage allowed, personalised ads (purposes 3 and 4) declined
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1100000000").commit();
        bridge.watchAd("watch_ad", "10", "2");
        // watchAd creates the manager off the calling path, so the test waits until getInstance
        // stops returning null before reading its state.
        Settle.until(() -> RewardVideoAdManager.getInstance() != null);
        assertTrue(RewardVideoAdManager.getInstance().consentRequested.get());
        // Checks the answer reached the AppLovin SDK's own consent setting, not just the manager's
        // flag.
        assertFalse(AppLovinPrivacySettings.hasUserConsent(main));
    }

    @Test public void theWelfarePageLoadsAndItsSignInIsReported() throws Exception {
        MainActivity main = controller.get();
        WebView web = rewardsTab(main).getBinding().webview;
        String url = shadowOf(web).getLastLoadedUrl();
        // The pattern pins the sign page path, videoCount=0 and this device's udid, and accepts
        // notifySwitch as either 0 or 1.
        assertTrue(url, url.matches("https://webview\\.example/eavideo/v1100/user_sign\\.m\\?notifySwitch=[01]&videoCount=0&.*&udid=" + EasouHelp.udid + "&.*"));
        double before = balance();

        RewardsFragment.JsBridge bridge = (RewardsFragment.JsBridge) shadowOf(web).getJavascriptInterface("J_search");
        bridge.getScore("sign_day_1", "20", "1");
        // Same 5 s polling as the login wait, ending as soon as the bridge has evaluated any
        // JavaScript in the WebView.
        for (int i = 0; i < 250 && shadowOf(web).getLastEvaluatedJavascript() == null; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        // gettedScore echoes the three bridge arguments in order and appends "0".
        assertEquals("javascript:gettedScore(\"sign_day_1\", \"20\", \"1\", \"0\")", shadowOf(web).getLastEvaluatedJavascript());
        // A delta of 0 demands the exact balance: the sign-in adds its 20 and nothing else.
        assertEquals(before + 20, balance(), 0);

        // the gift is granted once; the server refuses a second claim and the tab says so
        String granted = main.getString(R.string.super_gift_package_get_success, "50"), refused = main.getString(R.string.super_gift_package_get_fail);
        bridge.getScore("gift", "50", "15");
        // The second claim is only sent after the success toast appears, so the refusal can't be
        // reported before the grant.
        for (int i = 0; i < 250 && !granted.equals(ShadowToast.getTextOfLatestToast()); i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        bridge.getScore("gift", "50", "15");
        for (int i = 0; i < 250 && !refused.equals(ShadowToast.getTextOfLatestToast()); i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // 70 is the 20 from the sign-in plus the 50 gift; the refused second claim adds nothing.
        assertEquals(before + 70, balance(), 0);
    }
}
