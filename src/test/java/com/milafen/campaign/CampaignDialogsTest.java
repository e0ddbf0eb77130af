package com.milafen.campaign;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import appserver.StandInServer;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.*;
import com.milafen.common.provider.CampaignServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.dt.Settle;
import com.milafen.main.manger.MainInfoManager;
import com.milafen.main.ui.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import unnamed.*;

/** The campaign dialogs as MainActivity and HomeFragment open them, with the stand-in server's offers. */
@RunWith(RobolectricTestRunner.class)
public class CampaignDialogsTest {
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        UserServiceProvider.clearSession();
        CampaignData.landPage = LandPage.HOME_PAGE; // as the app's start has it
    }

    @After
    public void tearDown() {
        UserServiceProvider.clearSession();
        shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
        // The server is stopped before the property is cleared, so no request can fall back to the
        // default base URL while the server is still running.
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** The entrance data as MainActivity asks for it (HomeViewModel.getActivityEntranceData). */
    private ActivityEntranceData entrance() throws InterruptedException {
        // Clearing the data first makes the wait below see a fresh answer rather than the value
        // left by an earlier load.
        MainInfoManager.INSTANCE.setActivityEntranceData(null);
        activity.getViewModel().getActivityEntranceData();
        Settle.until(() -> MainInfoManager.INSTANCE.getActivityEntranceData().getValue() != null);
        return MainInfoManager.INSTANCE.getActivityEntranceData().getValue();
    }

    /** The entrance dialog as the main screen opens it, with its view model. */
    private Dialog showEntrance(ActivityEntranceData data) {
        // The result callback does nothing; the test reads the returned dialog instead, which is
        // null once no offer is left.
        Dialog dialog = CampaignServiceProvider.showEntranceDialog(activity, data, activity.getViewModel(), result -> { });
        // Runs the work the dialog posted to the main looper, so its views hold their text before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        // The id must name a TextView in the dialog; a missing view throws a NullPointerException
        // here.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewInstallsMainScreenOffersTheServersDiscount() throws Exception {
        // Cleared so that the main screen's own entrance request fills it.
        MainInfoManager.INSTANCE.setActivityEntranceData(null);
        assertTrue(EasouHelp.isFirstInstall()); // no install time stored yet
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            activity = main.get();
            // The dialog opens only after the server's answer arrives, so the test waits for it.
            Settle.until(() -> main.get().getDialog() != null);
            Dialog dialog = main.get().getDialog();
            assertTrue(dialog.isShowing());
            assertEquals("1.99", text(dialog, R.id.money));
            assertEquals("Was 3.99", text(dialog, R.id.tips_1));
            // The countdown reads 23:59 followed by seconds because the 24-hour discount has only
            // just started.
            assertTrue(text(dialog, R.id.count).startsWith("23:59:"));

            dialog.findViewById(R.id.close_button).performClick();
            assertFalse(dialog.isShowing());
            // the next start is within the discount's 24 hours: it is offered again, and the home float window shows it
            Dialog again = showEntrance(entrance());
            assertEquals("1.99", text(again, R.id.money));
            // the pay button starts the app's purchase, which stops at the absent Play store
            ShadowToast.reset();
            again.findViewById(R.id.pay_button).performClick();
            Settle.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(com.milafen.recharge.R.string.google_pay_init_fail), ShadowToast.getTextOfLatestToast());
            // A fresh entrance request still gives the discount float window after the dialog was
            // closed.
            assertEquals(FloatWindowType.DISCOUNT, CampaignDataKt.getFloatWindowType(entrance()));
        } finally {
            main.close();
        }
    }

    @Test
    public void holidayOnceADayThenDiscountThenThreePromotesThenNothing() throws Exception {
        // With first install off and promote recharge allowed, the main screen takes the holiday
        // path, and the promote offers can follow.
        EasouHelp.firstInstall = false;
        EasouHelp.canShowPromoteRecharge = true;
        MainInfoManager.INSTANCE.setActivityEntranceData(null);
        // runBlocking lets Java call the suspend function by passing its continuation c; the saved
        // user supplies the session id for the order.
        UserInfo user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(RuntimeEnvironment.getApplication(), c));
        UserServiceProvider.saveUserInfo(user);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            activity = main.get();
            Settle.until(() -> activity.getDialog() != null);
            Dialog holiday = activity.getDialog();
            ActivityEntranceData data = MainInfoManager.INSTANCE.getActivityEntranceData().getValue();
            assertEquals("2.99", text(holiday, R.id.money));
            assertEquals("700", text(holiday, R.id.common_coins));
            assertEquals(FloatWindowType.HOLIDAY, CampaignDataKt.getFloatWindowType(data));
            // a purchase of the pack that the server verifies closes the dialog, as Play's purchase callback does it
            server.registerPurchaseToken("play-token-1");
            // The order is for the holiday pack's product id, taken from the entrance data, at the
            // price the dialog showed.
            PayOrder order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.createOrder("18",
                    user.getSession_id(), "overseasch", "2.99", "1", 1, 0, "0", "0", data.getActivityCharge().getProductId(), "1", null, c));
            PayManager pay = new PayManager();
            pay.connect(activity, null);
            // The verifier matches the purchase to this invoice.
            pay.setLastInvoice(order.getInvoice());
            pay.new PurchaseVerifier().verifyPurchase(order.getInvoice(), "play-token-1", true);
            Settle.until(() -> !holiday.isShowing());
            assertFalse(holiday.isShowing());

            // Once the holiday pack is bought, the same entrance data opens the 1.99 discount
            // instead.
            assertEquals("1.99", text(showEntrance(data), R.id.money));
            // Ends the discount, which moves the offers on to the promote pack.
            CampaignDataKt.timeOutDiscount();
            for (int i = 0; i < 3; i++) {
                Dialog promote = showEntrance(data);
                assertEquals("0.99", text(promote, R.id.money));
                assertEquals("100 coins + 50 bonus", text(promote, R.id.tips_2));
            }
            // After three promote dialogs, no dialog is returned.
            assertNull(showEntrance(data));
        } finally {
            main.close();
        }
    }
}
