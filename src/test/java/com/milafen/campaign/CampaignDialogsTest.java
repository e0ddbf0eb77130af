package com.milafen.campaign;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import appserver.StandInServer;
import com.milafen.common.base.BaseActivity;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.*;
import com.milafen.common.provider.CampaignServiceProvider;
import com.milafen.common.provider.RechargeServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.main.manger.MainInfoManager;
import com.milafen.main.ui.MainActivity;
import com.milafen.main.ui.home.viewmodel.HomeViewModel;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import unnamed.*;

/** J10: the campaign dialogs as MainActivity and HomeFragment open them, with the stand-in server's offers. */
@RunWith(RobolectricTestRunner.class)
public class CampaignDialogsTest {
    private StandInServer server;
    private AppCompatActivity activity;
    private final List<String> paid = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    // the screen's view model: records what the pay buttons hand it
    private final PayDataConstruct.PayViewModel payViewModel = new PayDataConstruct.PayViewModel() {
        public void onCreate(BaseActivity a, Function1<? super Boolean, Unit> callback) { }
        public void onDestroy() { }
        public void queryPrices(String id, Function1<? super PayDataConstruct.FormattedPriceResultFree, Unit> callback) { }
        public void querySubPrices(String id, Function1<? super PayDataConstruct.FormattedPriceResultFree, Unit> callback) { }
        public void pay(String money, String productId, int month, String appFeeId) { paid.add(money + " " + productId); }
    };

    @Before
    public void setUp() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        UserServiceProvider.clearSession();
    }

    @After
    public void tearDown() {
        UserServiceProvider.clearSession();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** The entrance data as MainActivity asks for it (HomeViewModel.getActivityEntranceData). */
    private ActivityEntranceData entrance() throws InterruptedException {
        MainInfoManager.INSTANCE.setActivityEntranceData(null);
        new HomeViewModel().getActivityEntranceData();
        for (int i = 0; i < 250 && MainInfoManager.INSTANCE.getActivityEntranceData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return MainInfoManager.INSTANCE.getActivityEntranceData().getValue();
    }

    private Dialog showEntrance(ActivityEntranceData data) {
        Dialog dialog = CampaignServiceProvider.showEntranceDialog(activity, data, payViewModel, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewInstallsMainScreenOffersTheServersDiscount() throws Exception {
        MainInfoManager.INSTANCE.setActivityEntranceData(null);
        assertTrue(EasouHelp.isFirstInstall()); // no install time stored yet
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            activity = main.get();
            for (int i = 0; i < 250 && main.get().getDialog() == null; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = main.get().getDialog();
            assertTrue(dialog.isShowing());
            assertEquals("1.99", text(dialog, R.id.money));
            assertEquals("Was 3.99", text(dialog, R.id.tips_1));
            assertTrue(text(dialog, R.id.count).startsWith("23:59:"));

            dialog.findViewById(R.id.close_button).performClick();
            assertFalse(dialog.isShowing());
            // the next start is within the discount's 24 hours: it is offered again, and the home float window shows it
            Dialog again = showEntrance(entrance());
            assertEquals("1.99", text(again, R.id.money));
            again.findViewById(R.id.pay_button).performClick();
            assertEquals(Collections.singletonList("1.99 vip_week_off"), paid);
            assertEquals(FloatWindowType.DISCOUNT, CampaignDataKt.getFloatWindowType(entrance()));
        } finally {
            main.close();
        }
    }

    @Test
    public void holidayOnceADayThenDiscountThenThreePromotesThenNothing() throws Exception {
        EasouHelp.firstInstall = false;
        EasouHelp.canShowPromoteRecharge = true;
        UserServiceProvider.saveUserInfo(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(RuntimeEnvironment.getApplication(), c)));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityEntranceData data = entrance();

        Dialog holiday = showEntrance(data);
        assertEquals("2.99", text(holiday, R.id.money));
        assertEquals("700", text(holiday, R.id.common_coins));
        assertEquals(FloatWindowType.HOLIDAY, CampaignDataKt.getFloatWindowType(data));
        // a purchase that succeeds reaches the caller and closes the dialog
        EventBus.INSTANCE.post(new UiEvent.RechargeResultEvent(RechargeServiceProvider.PayResult.SUCCESS), 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(RechargeServiceProvider.PayResult.SUCCESS), results);
        assertFalse(holiday.isShowing());

        assertEquals("1.99", text(showEntrance(data), R.id.money));
        CampaignDataKt.timeOutDiscount();
        for (int i = 0; i < 3; i++) {
            Dialog promote = showEntrance(data);
            assertEquals("0.99", text(promote, R.id.money));
            assertEquals("100 coins + 50 bonus", text(promote, R.id.tips_2));
        }
        assertNull(showEntrance(data));
    }
}
