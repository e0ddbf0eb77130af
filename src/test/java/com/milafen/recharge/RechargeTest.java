package com.milafen.recharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.billingclient.api.*;
import com.milafen.common.model.*;
import com.milafen.common.provider.*;
import com.milafen.dt.Settle;
import com.milafen.recharge.client.FullPayActivity;
import appserver.StandInServer;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import unnamed.*;

/** The pay page shows the server's prices; a purchase counts once the server verifies it; a flow that ends unpaid cancels the order. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private StandInServer server;
    private UserInfo user;
    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time. It
     * holds each PayResult the startRecharge callback receives, in arrival order, which lets tests
     * detect duplicates as well as outcomes.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(app, c));
        UserServiceProvider.saveUserInfo(user);
        // Saving the user starts the pay info load, which finishes asynchronously; tests that read
        // getPayInfo need it present first.
        Settle.until(() -> UserServiceProvider.getPayInfo() != null); // a signed-in user's pay info is loaded
    }

    @After
    public void tearDown() {
        UserServiceProvider.clearSession();
        shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
        server.stop();
    }

    /**
     * Integer division sets the number of 20 ms rounds: 1500 gives 75 rounds and 1000 gives 50,
     * while any value under 20 runs the looper not at all.
     */
    private static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 20; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that adds v's own text when it is a TextView, then each child's, so texts
     * come out in view-tree order.
     */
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
        // Both prices must appear as the server supplies them, in its "US$" format, not as prices
        // built into the app.
        assertTrue(shown.contains("US$0.99") && shown.contains("US$3.99"));

        page.mBinding.okButton.performClick();
        idle(1000);
        // The tests expect the pay button to end in the Google Pay init-failure toast rather than
        // a purchase dialog.
        assertEquals(page.getString(R.string.google_pay_init_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The H5 pay page's six-argument bridge call, which sends no product type, starts the pay. */
    @Test
    public void theWebPagesSixArgumentPayCallStartsThePay() throws Exception {
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RechargeActivity.JsBridge bridge = (RechargeActivity.JsBridge) shadowOf(page.mBinding.webview).getJavascriptInterface("J_search");
        // Arguments as the page sends them: the third is empty and the sixth is the product id,
        // with no product type among the six.
        bridge.payMoney("1", "0.99", "", "0", "0", "coins_100");
        idle(1000);
        assertEquals(page.getString(R.string.google_pay_init_fail), ShadowToast.getTextOfLatestToast());
    }

    private void buy(String token) throws Exception {
        buy(token, "18", 1, "coins_100");
    }

    /**
     * type is passed to createOrder twice, once as an int and once as its string form; channel and
     * product go with it, so a subscription uses channel 24 and type 9.
     */
    private void buy(String token, String channel, int type, String product) throws Exception {
        FullPayActivity page = Robolectric.buildActivity(FullPayActivity.class).setup().get();
        // Registers the callback before verification so the outcome the verifier posts is caught
        // in results.
        RechargeServiceProvider.startRecharge(page, results::add);
        PayOrder order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.createOrder(
                channel, user.getSession_id(), "overseasch", "0.99", "1", type, 0, "0", "0", product, String.valueOf(type), null, c));
        PayManager pay = new PayManager();
        // A separate PayManager from the page's own, connected with a null second argument; it
        // only needs to exist to run the verifier below.
        pay.connect(page, null);
        // as the purchase callback does with a purchased item
        pay.setLastInvoice(order.getInvoice());
        // PurchaseVerifier is an inner class, so it reports through this PayManager, whose last
        // invoice was just set to the server's order.
        pay.new PurchaseVerifier().verifyPurchase(order.getInvoice(), token, true);
        // Verification goes to the server and its result reaches the main looper later, so the
        // looper runs for 1.5 s before any checks.
        idle(1500);
    }

    @Test
    public void verifiedPurchaseRaisesBalance() throws Exception {
        server.registerPurchaseToken("play-token-1");
        buy("play-token-1");
        // coins_100 adds 100 to the balance fetched at setup; the tolerance absorbs double
        // rounding.
        assertEquals(user.getBalance() + 100, UserServiceProvider.getPayInfo().getBalance(), 0.001);
        // Exactly one SUCCESS: a second posted result would make the list longer and fail.
        assertEquals(Collections.singletonList(RechargeServiceProvider.PayResult.SUCCESS), results);
    }

    @Test
    public void verifiedSubscriptionMakesTheUserVipWithAutoRenewal() throws Exception {
        server.registerPurchaseToken("play-token-2");
        buy("play-token-2", "24", 9, "vip_week");
        PayInfo paid = UserServiceProvider.getPayInfo();
        assertTrue(paid.getSvipInfo().getSvip() && UserServiceProvider.isPremium());
        // Auto-renew is due exactly when the VIP period ends.
        assertEquals(paid.getSvipInfo().getExpireTime(), paid.getHpInfo().getAutoTime());
        assertEquals(1, paid.getHpInfo().getStatus()); // renews weekly (type 9)
        assertEquals(9, paid.getHpInfo().getType());
    }

    @Test
    public void unverifiedPurchaseChangesNoBalance() throws Exception {
        PayInfo before = UserServiceProvider.getPayInfo();
        buy("forged-token");
        // assertSame, not assertEquals: the pay info object was never replaced, so no reload from
        // the server happened.
        assertSame(before, UserServiceProvider.getPayInfo());
        // the server refuses the token (success false): the verify posts no result, as only success with another item fails the pay
        assertTrue(results.toString(), results.isEmpty());
    }

    @Test
    public void cancelledFlowCancelsOrder() throws Exception {
        FullPayActivity page = Robolectric.buildActivity(FullPayActivity.class).setup().get();
        idle(1500);
        RechargeServiceProvider.startRecharge(page, results::add);
        // Uses the view model's own PayManager so that pressing the pay button drives this
        // instance.
        PayManager pay = page.mViewModel.googlePay;
        // billingClient is private, so reflection swaps in the fake before connect, letting
        // connect and the flow see a store with no products.
        java.lang.reflect.Field client = PayManager.class.getDeclaredField("billingClient");
        client.setAccessible(true);
        client.set(pay, new StoreWithoutProduct());
        pay.connect(page, null);

        page.mBinding.okButton.performClick();
        // The FAIL result and the server's order status can arrive at different times, so the wait
        // needs both before asserting.
        Settle.until(() -> !results.isEmpty() && orderStatus(pay.getLastInvoice()) == -2);
        assertEquals(-2, orderStatus(pay.getLastInvoice())); // cancelled
        assertEquals(Collections.singletonList(RechargeServiceProvider.PayResult.FAIL), results);
    }

    /**
     * Looks the order up on the server on channel 18, the channel the pay page's orders are
     * checked under here. InterruptedException is rethrown unchecked so the method can be called
     * inside Settle.until's lambda.
     */
    private static int orderStatus(String invoice) {
        try {
            FreshPayHistoryItemStatusData order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> HistoryApi.INSTANCE.fetchOrder(18, invoice, c));
            return order.getNum();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A connected Play store that has no such product: the billing flow ends before it starts. */
    private static class StoreWithoutProduct extends BillingClient {
        private static BillingResult result(int code) { return BillingResult.newBuilder().setResponseCode(code).build(); }
        @Override public boolean isReady() { return true; }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        /**
         * Answers at once on the caller's thread with ITEM_UNAVAILABLE and empty product lists, so
         * the flow finds nothing to buy.
         */
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) {
            l.onProductDetailsResponse(result(BillingResponseCode.ITEM_UNAVAILABLE), QueryProductDetailsResult.create(Collections.emptyList(), Collections.emptyList()));
        }
        /**
         * Reports no owned purchases, leaving nothing pending to restore or verify.
         */
        @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { l.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList()); }
        /**
         * Fails the test if the app launches the billing flow even though the product lookup
         * failed.
         */
        @Override public BillingResult launchBillingFlow(android.app.Activity a, BillingFlowParams p) { throw new AssertionError(); }
        @Override public BillingResult isFeatureSupported(String f) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(android.app.Activity a, AlternativeBillingOnlyInformationDialogListener l) { return null; }
        @Override public BillingResult showExternalOfferInformationDialog(android.app.Activity a, ExternalOfferInformationDialogListener l) { return null; }
        @Override public BillingResult showInAppMessages(android.app.Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return null; }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {}
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) {}
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {}
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {}
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) {}
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {}
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {}
        /**
         * Does nothing because isReady and getConnectionState already report a connected store; no
         * listener callback is ever made.
         */
        @Override public void startConnection(BillingClientStateListener l) {}
        @Override public void endConnection() {}
    }
}
