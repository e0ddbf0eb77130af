package com.milafen.es_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import appserver.StandInServer;
import com.milafen.dt.Settle;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import com.milafen.common.model.UserInfo;
import com.milafen.common.provider.LoginServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.main.ui.MainActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;

/** Guest login on first start, sign-in with a platform account (logging out from the me tab: MeTabTest). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;
    /**
     * Set only by openMain; stop closes it when a test opened the main screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        // With no stored session, opening the main screen has to log in a new guest.
        UserServiceProvider.clearSession();
    }

    @After
    public void stop() {
        if (main != null) main.close();
        ShareSDK.setResult(Facebook.NAME, null);
        UserServiceProvider.clearSession();
        shadowOf(Looper.getMainLooper()).idle(); // the user's live data get the cleared session before the next test
        server.stop();
        // Removes the property so the stopped server's address does not outlive this test.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private static UserInfo user() {
        return UserServiceProvider.getUserInfo();
    }

    private MainActivity openMain() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits up to five seconds for the guest login the main screen triggers; on timeout it
        // returns anyway and the caller's assertions fail.
        Settle.until(UserServiceProvider::isLogin);
        return main.get();
    }

    private LoginSnsImplActivity signInWithFacebook(ActivityController<LoginSnsImplActivity> screen) throws InterruptedException {
        // Registers the account data the Facebook platform login reports for the click below.
        ShareSDK.setResult(Facebook.NAME, new HashMap<>(Map.of("token", "fb-token", "userId", "fb-42",
                "userName", "Ann", "userIcon", "https://img.example/ann.png")));
        LoginSnsImplActivity login = screen.get();
        login.getBinding().rlLoginFacebook.performClick();
        // The login screen finishes itself once sign-in is done, so finishing serves as the
        // completion signal.
        Settle.until(login::isFinishing);
        return login;
    }

    @Test
    public void firstStartLogsInAGuestThenAPlatformAccountSignsIn() throws Exception {
        openMain();
        UserInfo guest = user();
        assertEquals(1, guest.isTempUser());
        // The guest session id starts with s, the uid and a dash, e.g. uid 7 gives a session
        // beginning "s7-".
        assertTrue(guest.getSession_id().startsWith("s" + guest.getUid() + "-"));

        assertTrue(signInWithFacebook(Robolectric.buildActivity(LoginSnsImplActivity.class).setup()).isFinishing());
        assertEquals("Ann", user().getNickname());
        assertEquals(0, user().isTempUser());
        // An unchanged uid shows the guest account was upgraded in place rather than replaced.
        assertEquals(guest.getUid(), user().getUid());
    }

    @Test
    public void theLoginScreenTurnedBeforeASignInStillReportsIt() throws Exception {
        MainActivity activity = openMain();
        List<Boolean> results = new ArrayList<>();
        // results collects each value passed to the callback; the expectation is exactly one true.
        LoginServiceProvider.requestLogin(activity, results::add);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // recreate() destroys and rebuilds the login screen before the click, so the result must
        // reach the callback from the new instance.
        signInWithFacebook(Robolectric.buildActivity(LoginSnsImplActivity.class, opened).setup().recreate());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), results);
    }

    @Test
    public void failedPlatformLoginKeepsTheGuest() throws Exception {
        openMain();
        String guestSession = user().getSession_id();
        LoginSnsImplActivity login = Robolectric.buildActivity(LoginSnsImplActivity.class).setup().get();
        // No result has been registered for Google, and the test expects this login to fail.
        login.getBinding().rlLoginGoogle.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());
        // The unchanged session id shows the failure neither logged out nor replaced the guest.
        assertEquals(guestSession, user().getSession_id());
    }
}
