package com.milafen.recharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import com.alibaba.android.arouter.launcher.ARouter;
import com.milafen.common.model.*;
import com.milafen.common.provider.*;
import com.milafen.common.service.IUserService;
import com.milafen.recharge.client.FullPayActivity;
import appserver.StandInServer;
import java.lang.reflect.*;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.milafen.common.provider.UserServiceProvider;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import unnamed.*;

/** J9: the pay page shows the server's prices; a purchase counts once the server verifies it. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private StandInServer server;
    private UserInfo user;
    private PayInfo saved;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // stands in for the user service, not in the build yet
        MutableLiveData<PayInfo> live = new MutableLiveData<>();
        UserServiceProvider.userService = (IUserService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IUserService.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getUserInfo": return user;
                        case "saveUserInfo": user = (UserInfo) a[0]; return null;
                        case "hasUserInfo": return true;
                        case "getPayInfo": return saved;
                        case "savePayInfo": saved = (PayInfo) a[0]; return null;
                        case "getVipLiveData": return live;
                        default: return null;
                    }
                });
        UserInfo u = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(app, c));
        if (user == null) user = u;
    }

    @After
    public void tearDown() {
        // the routed service back for the tests that follow (statics outlive a test)
        ARouter.getInstance().inject(UserServiceProvider.INSTANCE);
        server.stop();
    }

    private static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 20; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void pageShowsServerPricesAndBuyingEndsInNoPlayPath() throws Exception {
        FullPayActivity page = Robolectric.buildActivity(FullPayActivity.class).setup().get();
        idle(1500);
        List<String> shown = new ArrayList<>();
        texts(page.mBinding.listPay, shown);
        assertTrue(shown.contains("US$0.99") && shown.contains("US$3.99"));

        page.mBinding.okButton.performClick();
        idle(1000);
        assertEquals(page.getString(R.string.google_pay_init_fail), ShadowToast.getTextOfLatestToast());
    }

    private void buy(String token) throws Exception {
        FullPayActivity page = Robolectric.buildActivity(FullPayActivity.class).setup().get();
        RechargeServiceProvider.startRecharge(page, results::add);
        PayOrder order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.createOrder(
                "18", user.getSession_id(), "overseasch", "0.99", "1", 1, 0, "0", "0", "coins_100", "1", null, c));
        PayManager pay = new PayManager();
        pay.connect(page, null);
        // as the purchase callback does with a purchased item
        pay.setLastInvoice(order.getInvoice());
        pay.new PurchaseVerifier().verifyPurchase(order.getInvoice(), token, true);
        idle(1500);
    }

    @Test
    public void verifiedPurchaseRaisesBalance() throws Exception {
        server.registerPurchaseToken("play-token-1");
        buy("play-token-1");
        assertEquals(user.getBalance() + 100, saved.getBalance(), 0.001);
        assertEquals(Collections.singletonList(RechargeServiceProvider.PayResult.SUCCESS), results);
    }

    @Test
    public void unverifiedPurchaseChangesNoBalance() throws Exception {
        buy("forged-token");
        assertNull(saved);
        assertEquals(Collections.singletonList(RechargeServiceProvider.PayResult.FAIL), results);
    }
}
