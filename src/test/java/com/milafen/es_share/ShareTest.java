package com.milafen.es_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import appserver.StandInServer;
import com.milafen.dt.Settle;
import com.milafen.common.provider.LoginServiceProvider;
import com.milafen.common.provider.ShareServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.es_login.R;
import com.milafen.main.ui.MainActivity;
import com.milafen.main.web.InviteFriendsWebActivity;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ApiClient;

/** The share sheet, and the invite page's share. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private StandInServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void start() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        UserServiceProvider.clearSession();
    }

    @After
    public void stop() {
        if (main != null) main.close();
        UserServiceProvider.clearSession();
        shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Fails at once if the sheet is not showing; the sheet closing after the click counts as the
     * copy being done, and only the first clip item is read.
     */
    private static String copyLink(Dialog sheet, Activity activity) throws InterruptedException {
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.share_copy_link).performClick();
        Settle.until(() -> !sheet.isShowing());
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void copyLinkPutsTheLinkOnTheClipboard() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        ShareServiceProvider.share(activity, "Harbour Lights", "http://img.example/101.png", "https://app.example/d/101",
                ShareServiceProvider.ShareFromPage.PLAY_PAGE, ok -> Unit.INSTANCE);
        // The copied text is the URL, a space, then the title.
        assertEquals("https://app.example/d/101 Harbour Lights", copyLink(ShadowDialog.getLatestDialog(), activity));
    }

    @Test
    public void inviteFriendsSharesTheInviteLink() throws Exception {
        // Logs the current user out; the wait that follows holds until a new login, so the invite
        // URL below has a session to carry.
        LoginServiceProvider.exitLogin(RuntimeEnvironment.getApplication());
        Settle.until(UserServiceProvider::isLogin);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteFriendsWebActivity.class)
                .putExtra("webview_url", "/eavideo/v1100/inviteFriends.m");
        // The bridge object registered under the name J_search is then called directly, as page
        // script would call it.
        InviteFriendsWebActivity activity = Robolectric.buildActivity(InviteFriendsWebActivity.class, intent).setup().get();
        ((InviteFriendsWebActivity.JsBridge) shadowOf(activity.getBinding().webview)
                .getJavascriptInterface("J_search")).inviteFriends();

        String copied = copyLink(ShadowDialog.getLatestDialog(), activity);
        String session = UserServiceProvider.getUserInfo().getSession_id();
        // The pattern requires the invite path on the webview host, an area of word characters,
        // this user's session id, then a space followed by more text.
        assertTrue(copied, copied.matches("https://webview\\.app\\.example/eavideo/v1100/inviteFriends\\.m\\?&area=\\w+&sessionId=" + session + " .+"));
    }
}
