package com.milafen.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import appserver.StandInServer;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.UserInfo;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ApiClient;

/** The welfare page's bridge, called as the H5 page calls it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTasksTest {
    private StandInServer server;
    private WebView webView;

    @Before
    public void start() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private WelfareWebActivity.JsBridge openSignPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelfareWebActivity.class)
                .putExtra("webview_url", "/eavideo/v1100/user_sign.m");
        WelfareWebActivity activity = Robolectric.buildActivity(WelfareWebActivity.class, intent).setup().get();
        webView = activity.getBinding().webview;
        // The bridge object is the one registered on the WebView, so calls run through the
        // activity's own handling exactly as a page call would.
        return (WelfareWebActivity.JsBridge) shadowOf(webView).getJavascriptInterface("J_search");
    }

    private double balance() throws Exception {
        UserInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.service().fetchUserInfo(EasouHelp.baseParams(), cont));
        return info.getBalance();
    }

    /** Runs the main looper while the app's request goes out and comes back, up to the given time. */
    private static void settle(long millis, BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time. On timeout the method returns quietly and leaves the
        // failure to the assertion that follows.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void signInTaskIsReportedAndThePageIsToldTheScore() throws Exception {
        WelfareWebActivity.JsBridge bridge = openSignPage();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://webview.example/eavideo/v1100/user_sign.m?notifySwitch="));
        assertTrue(url, url.contains("sessionId="));
        double before = balance();

        bridge.getScore("sign_day_1", "20", "1");
        // Waits up to 5 s for the activity to answer the page with evaluated JavaScript.
        settle(5000, () -> shadowOf(webView).getLastEvaluatedJavascript() != null);

        assertEquals("javascript:gettedScore(\"sign_day_1\", \"20\", \"1\", \"0\")",
                shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals(before + 20, balance(), 0);
    }

    @Test
    public void aRefusedReportAddsNothing() throws Exception {
        WelfareWebActivity.JsBridge bridge = openSignPage();
        bridge.getScore("sign_day_1", "20", "1");
        settle(5000, () -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        double afterFirst = balance();

        // the server refuses a task it has already counted
        bridge.getScore("sign_day_1", "20", "1");
        // A refusal leaves nothing observable in the WebView, so the condition is always false and
        // the full 1.5 s passes before the balance is read.
        settle(1500, () -> false);

        assertEquals(afterFirst, balance(), 0);
    }

    @Test
    public void superGiftGoesToTheGiftCallNotTheTaskCall() throws Exception {
        WelfareWebActivity.JsBridge bridge = openSignPage();
        double before = balance();
        // Replacing the loaded URL means the later check for user_sign.m can only pass if the gift
        // call reloads the page itself.
        webView.loadUrl("about:blank");

        bridge.getScore("super_gift", "7", "15");
        settle(5000, () -> shadowOf(webView).getLastLoadedUrl().contains("user_sign.m"));

        // the gift call grants the server's gift (50), not the task's 7, and reloads the page
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("user_sign.m"));
        assertEquals(before + 50, balance(), 0);
        // No gettedScore was evaluated, showing the task-report path never ran for super_gift.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }
}
