package com.milafen.main.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import appserver.StandInServer;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.HPInfo;
import com.milafen.common.model.UserInfo;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.dt.Settle;
import com.milafen.main.R;
import com.milafen.main.ui.MainActivity;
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
import org.robolectric.android.controller.ActivityController;
import unnamed.ApiClient;
import unnamed.LoginRepository;
import unnamed.SubscribeManageDialog;

/** J16: the me tab shows the server's user and opens the screens of its rows; unsubscribing reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        EasouHelp.udid = "device-me";
    }

    @After
    public void stop() {
        UserServiceProvider.clearSession();
        shadowOf(Looper.getMainLooper()).idle(); // the user's live data get the cleared session before the next test
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void showsTheServersUserAndOpensItsRows() throws Exception {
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
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        int language = me.getAdapter().getData().indexOf(MeFragment.SettingType.LANGUAGE_SETTING);
        rows.findViewHolderForAdapterPosition(language).itemView.performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        int setting = me.getAdapter().getData().indexOf(MeFragment.SettingType.SETTING);
        rows.findViewHolderForAdapterPosition(setting).itemView.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReturningUsersWalletShowsTheBalanceLoadedAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserServiceProvider.saveUserInfo(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(app, c)));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Settle.until(() -> UserServiceProvider.getPayInfo() != null);
        GoldActivity wallet = Robolectric.buildActivity(GoldActivity.class).setup().get();
        assertEquals("30", wallet.getBinding().goldText.getText().toString());
        main.close();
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

    private void waitForServer() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }
}
