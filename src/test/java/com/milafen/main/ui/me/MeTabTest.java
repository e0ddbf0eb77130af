/*
 * Exercises MeFragment and the screens its rows start, against a StandInServer that each test
 * starts and points ApiClient at, with the device id set to device-me. openMeTab builds
 * MainActivity, waits for its login and switches the bottom navigation to the mine tab. open
 * scrolls a row into view, checks it is fully on screen, taps it and returns the started intent,
 * and screen reads the activity class from it. signInWithFacebook sets the result ShareSDK reports
 * and drives the sign-in page until it finishes. stop resets that result, the session and the
 * server, so tests cannot see each other's state.
 */
package com.milafen.main.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import appserver.StandInServer;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.milafen.dt.Settle;
import com.milafen.es_login.LoginSnsImplActivity;
import com.milafen.main.ui.MainActivity;
import com.milafen.user.chathistory.ChatHistoryActivity;
import com.milafen.user.person.PersonInformationActivity;
import com.milafen.user.role.RoleListActivity;
import com.milafen.user.videohistory.VideoHistoryActivity;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.HPInfo;
import com.milafen.common.model.PayOrder;
import com.milafen.common.model.UserInfo;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.main.R;
import com.milafen.user.history.GoldActivity;
import java.time.Duration;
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
import unnamed.LoginRepository;
import unnamed.PayManager;
import unnamed.PaymentService;
import unnamed.SubscribeManageDialog;

/**
 * The me tab shows the server's user and opens the screens of its rows (watch history, my roles and chat
 * history, email, settings), reached by scrolling; a subscriber's plan shows, and unsubscribing reaches the server. Login from
 * the tab: a guest's card signs in, then opens the account page; a signed-in user logs out from the settings row.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Replaced in each start; the gift-claim test stops it and restarts it on the same port.
     */
    private StandInServer server;
    /**
     * Set only by openMeTab; stop closes it when set.
     */
    private ActivityController<MainActivity> main;

    /**
     * The fixed device id is also what the unsubscribe test restores after clearing it.
     */
    @Before
    public void start() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        EasouHelp.udid = "device-me";
    }

    @After
    public void stop() {
        if (main != null) main.close();
        // Resets the sign-in result set by signInWithFacebook, so a later test cannot sign in with
        // it.
        ShareSDK.setResult(Facebook.NAME, null);
        UserServiceProvider.clearSession();
        shadowOf(Looper.getMainLooper()).idle(); // the user's live data get the cleared session before the next test
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void showsTheServersUserAndOpensItsRows() throws Exception {
        // Fetches the user from the server and saves it before the fragment exists. MeFragment is
        // then hosted alone in a plain AppCompatActivity, so the expected gold "30" and the
        // nickname must come from that saved session.
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(app, c));
        UserServiceProvider.saveUserInfo(user);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MeFragment me = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("30", me.getMineBinding().tvGold.getText().toString());
        assertEquals(user.getNickname(), me.getMineBinding().tvUserName.getText().toString());

        RecyclerView rows = me.getMineBinding().rvSetting;
        // Manual measure and layout bind the rows so their holders can be found by position.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // Positions are looked up in the adapter's data, so the taps follow the rows wherever they
        // sit in the list.
        int language = me.getAdapter().getData().indexOf(MeFragment.SettingType.LANGUAGE_SETTING);
        rows.findViewHolderForAdapterPosition(language).itemView.performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        int setting = me.getAdapter().getData().indexOf(MeFragment.SettingType.SETTING);
        rows.findViewHolderForAdapterPosition(setting).itemView.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen after its guest login, on the mine tab. */
    private MeFragment openMeTab() throws InterruptedException {
        // The login wait comes before the tab switch. The helper returns the MeFragment found
        // among the nav host's children and fails with "no me tab" if there is none.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Settle.until(UserServiceProvider::isLogin);
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navi_mine);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main))
                .getChildFragmentManager().getFragments()) if (f instanceof MeFragment) return (MeFragment) f;
        throw new AssertionError("no me tab");
    }

    /** Signs in on the sign-in page that [signIn] opens (or a plain one) with the Facebook account the stand-in SDK reports. */
    private static void signInWithFacebook(Intent signIn) throws InterruptedException {
        // The Map.of entries are copied into a HashMap, which hands ShareSDK a mutable map holding
        // the token, user id, name and icon.
        ShareSDK.setResult(Facebook.NAME, new HashMap<>(Map.of("token", "fb-token", "userId", "fb-7",
                "userName", "Bea", "userIcon", "https://img.example/bea.png")));
        LoginSnsImplActivity login = Robolectric.buildActivity(LoginSnsImplActivity.class, signIn).setup().get();
        login.getBinding().rlLoginFacebook.performClick();
        // Returns only once the sign-in page is finishing, which is when the tests read the new
        // user.
        Settle.until(login::isFinishing);
    }

    /** Scrolls the tab to a row, as a user would, taps it and returns what it starts. */
    private Intent open(MeFragment me, MeFragment.SettingType row) {
        // Idles first so the list is bound. A null holder means the row is not laid out, and the
        // assertion reports that by the row's name.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = me.getMineBinding().rvSetting.findViewHolderForAdapterPosition(me.getAdapter().getData().indexOf(row));
        assertTrue(row + " is laid out", holder != null);
        View item = holder.itemView;
        // With immediate set to true, the request asks the item's parents to scroll its full rect
        // into view at once, as a user's scroll would; the idle after it lets that scroll apply.
        item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // The row counts as on screen only when its global visible rect covers its full height, so
        // a row clipped at the bottom fails here.
        assertTrue(row + " is on the screen", item.getGlobalVisibleRect(shown) && shown.height() == item.getHeight());
        item.performClick();
        // The fragment lives in MainActivity, so the intent its row starts is read from that
        // activity's shadow.
        return shadowOf(main.get()).getNextStartedActivity();
    }

    private static String screen(Intent started) {
        return started.getComponent().getClassName();
    }

    @Test
    public void rowsOpenWatchHistoryMyRolesChatHistoryAndEmail() throws Exception {
        MeFragment me = openMeTab();
        assertEquals(VideoHistoryActivity.class.getName(), screen(open(me, MeFragment.SettingType.VIEWED_HISTORY)));
        assertEquals(RoleListActivity.class.getName(), screen(open(me, MeFragment.SettingType.MY_ROLE)));
        assertEquals(ChatHistoryActivity.class.getName(), screen(open(me, MeFragment.SettingType.CHAT_HISTORY)));

        // Registers an activity that resolves ACTION_SENDTO with a mailto URI, so the email row's
        // intent has a handler when it is started.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        shadowOf(main.get().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        Intent sent = open(me, MeFragment.SettingType.EMAIL);
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The first address in EXTRA_EMAIL must equal the row's own content text.
        assertEquals(MeFragment.SettingType.EMAIL.content(), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** The card opens sign-in only while isGuest(), and the account page once an account is signed in. */
    @Test
    public void guestCardSignsInThenOpensTheAccountPage() throws Exception {
        MeFragment me = openMeTab();
        // The first tap comes while the startup guest is signed in, so it must open the sign-in
        // page.
        me.getMineBinding().tvUserNameP.performClick();
        Intent signIn = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginSnsImplActivity.class.getName(), screen(signIn));
        signInWithFacebook(signIn);
        // isTempUser is 0 once the account is signed in; the logout test expects 1 for the new
        // guest.
        assertEquals(0, UserServiceProvider.getUserInfo().isTempUser());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the card's double-tap guard
        me.getMineBinding().tvUserNameP.performClick();
        assertEquals(PersonInformationActivity.class.getName(), screen(shadowOf(main.get()).getNextStartedActivity()));
    }

    /**
     * Signs in, opens settings through the row, taps the row at position 2 (after clear cache at 0
     * and about at 1) and confirms the dialog's ok button. The wait needs both the finished screen
     * and a new login, after which the user must be a guest with a different uid.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the rows start within the first screenful
    public void aSignedInUserLogsOutFromTheSettingsRowAndANewGuestLogsIn() throws Exception {
        MeFragment me = openMeTab();
        signInWithFacebook(null);
        int signedInUid = UserServiceProvider.getUserInfo().getUid();

        Intent setting = open(me, MeFragment.SettingType.SETTING);
        assertEquals(SettingActivity.class.getName(), screen(setting));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
        RecyclerView rows = settings.findViewById(R.id.rv_setting);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.milafen.common.R.id.ok).performClick();
        // Both conditions are needed: finishing alone would not show that the replacement guest
        // login has completed.
        Settle.until(() -> settings.isFinishing() && UserServiceProvider.isLogin());

        assertEquals(settings.getString(R.string.exit_login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, UserServiceProvider.getUserInfo().isTempUser());
        assertTrue(signedInUid != UserServiceProvider.getUserInfo().getUid());
    }

    /** The invite card's gift claim ends its loading even when the server can't be reached. */
    @Test
    public void aGiftClaimThatCannotReachTheServerEndsItsLoading() throws Exception {
        // The server is stopped only after the tab has loaded, so just the gift request fails. It
        // is restarted on the same port at the end, so the field again holds a running server for
        // stop.
        MeFragment me = openMeTab();
        int port = server.getPort();
        server.stop();
        me.getMineBinding().inviteFriendsButton.performClick();
        // The latest dialog right after the tap is the loading dialog whose dismissal is awaited.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        Settle.until(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        server = StandInServer.start(port);
    }

    @Test
    public void aReturningUsersWalletShowsTheBalanceLoadedAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserServiceProvider.saveUserInfo(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(app, c)));
        Settle.until(() -> UserServiceProvider.getPayInfo() != null); // the sign-in's own load
        UserServiceProvider.savePayInfo(new com.milafen.common.model.PayInfo(5, 0, null, null, null)); // the balance the last session kept
        // This local controller hides the main field, so stop does not see it and the test closes
        // it itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Settle.until(() -> UserServiceProvider.getPayInfo().getBalance() == 30);
        GoldActivity wallet = Robolectric.buildActivity(GoldActivity.class).setup().get();
        assertEquals("30", wallet.getBinding().goldText.getText().toString());
        main.close();
    }

    @Test
    public void aNewGuestsWalletShowsTheBalanceAfterTheFirstLogin() throws Exception {
        MeFragment me = openMeTab();
        me.getMineBinding().tvMyWallet.performClick();
        Settle.until(() -> UserServiceProvider.getPayInfo() != null);
        // The wallet is built from the intent the wallet button started, so it opens exactly as
        // the tap would.
        GoldActivity wallet = Robolectric.buildActivity(GoldActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        assertEquals("30", wallet.getBinding().goldText.getText().toString());
        // a guest who never subscribed has no subscription to show or manage
        assertEquals(View.GONE, me.getMineBinding().clUserInfoFreeContinueVip.getVisibility());
        assertFalse(me.getAdapter().getData().contains(MeFragment.SettingType.SUBSCRIBE_MANAGE));
    }

    /** A weekly subscriber's tab shows the next charge, and the row that manages the plan opens it. */
    @Test
    public void aSubscribersTabShowsTheNextChargeAndTheRowThatManagesThePlan() throws Exception {
        // Registers a purchase token with the server, creates a vip_week order and verifies that
        // token against the order's invoice. The tab's plan block should then turn visible with
        // 3.99, and the value 9 passed to createOrder should come back as the plan type in the
        // manage dialog.
        MeFragment me = openMeTab();
        Settle.until(() -> UserServiceProvider.getPayInfo() != null);
        server.registerPurchaseToken("play-token-w");
        PayOrder order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.createOrder(
                "24", UserServiceProvider.getUserInfo().getSession_id(), "overseasch", "3.99", "1", 9, 0, "0", "0", "vip_week", "9", null, c));
        PayManager pay = new PayManager();
        pay.connect(main.get(), null);
        // The invoice is set before verification so the verified purchase belongs to this order.
        pay.setLastInvoice(order.getInvoice());
        pay.new PurchaseVerifier().verifyPurchase(order.getInvoice(), "play-token-w", true);
        Settle.until(() -> me.getMineBinding().clUserInfoFreeContinueVip.getVisibility() == View.VISIBLE);
        assertEquals("3.99", me.getMineBinding().money.getText().toString());

        open(me, MeFragment.SettingType.SUBSCRIBE_MANAGE);
        SubscribeManageDialog dialog = (SubscribeManageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(9, dialog.getHpInfo().getType());
    }

    @Test
    public void unsubscribeIsRefusedForAnUnknownDeviceAndAcceptedForTheUser() throws Exception {
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        SubscribeManageDialog dialog = new SubscribeManageDialog(host, new HPInfo(1, 7, 3, 9.99, 0L));
        dialog.show();
        TextView unsubscribe = dialog.findViewById(R.id.btn_unsubscribe);

        EasouHelp.udid = "";
        unsubscribe.performClick();
        waitForServer();
        assertTrue(dialog.isShowing());

        EasouHelp.udid = "device-me";
        unsubscribe.performClick();
        waitForServer();
        assertFalse(dialog.isShowing());
    }

    /**
     * Always runs 40 rounds of 100 ms looper idle plus 25 ms real sleep, about one second of sleep
     * in all, with no early exit; callers assert only after it.
     */
    private void waitForServer() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }
}
