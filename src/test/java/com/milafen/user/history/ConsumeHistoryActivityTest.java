package com.milafen.user.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import appserver.StandInServer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.PayHistoryData;
import com.milafen.common.model.PayOrder;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.service.IUserService;
import com.milafen.dt.Settle;
import com.milafen.user.R;
import com.milafen.user.service.UserService;
import java.time.Duration;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.PaymentService;

/** The routed user service opens the spending history, which lists what the server charged. */
@RunWith(RobolectricTestRunner.class)
public class ConsumeHistoryActivityTest {
    private StandInServer server;

    @After
    public void stop() {
        // the routed service back for the tests that follow (statics outlive a test)
        ARouter.getInstance().inject(UserServiceProvider.INSTANCE);
        // server is only assigned by routedService, so stop relies on every test having called it.
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private IUserService routedService() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        // A fixed udid, so the spending recorded below and the history fetched later both belong
        // to the same device.
        EasouHelp.udid = "device-h11";
        IUserService service = (IUserService) ARouter.getInstance().build("/user/service/user").navigation();
        // Checks that the route resolves to this module's UserService, not to some other
        // implementation of the interface.
        assertTrue(service instanceof UserService);
        // Replaces the static service so provider calls such as openUserPage go to the instance
        // just checked.
        UserServiceProvider.userService = service;
        return service;
    }

    /**
     * Up to 200 rounds of 25 ms, about 5 s, running the looper and then measuring and laying out
     * at 480×800. Without this layout the RecyclerView would create no child views to read. The
     * loop stops once the adapter has items and at least one child is laid out.
     */
    private static void settle(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
        }
    }

    @Test
    public void routedServiceOpensSpendingHistoryWithTheUnlockedEpisode() throws Exception {
        IUserService service = routedService();

        // this device spends 10 coins on episode 3 of drama 101
        HashMap<String, Object> params = EasouHelp.baseParams();
        params.put("gid", 101);
        params.put("sort", 3);
        // The spending is recorded on the server first, so the history screen has something to
        // load when it opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ApiClient.INSTANCE.getApiService().payEpisode(params, cont));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The host activity only records the intent it is asked to start; the test reads it and
        // builds the target activity from it by hand.
        service.openVipPage(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ConsumeHistoryActivity.class.getName(), started.getComponent().getClassName());

        ConsumeHistoryActivity activity = Robolectric.buildActivity(ConsumeHistoryActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        settle(list);
        // One spending record: the single episode bought above, with nothing duplicated.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Harbour Lights", ((TextView) list.getChildAt(0).findViewById(R.id.pay_phone_number)).getText().toString());
        assertEquals("10 coins", ((TextView) list.getChildAt(0).findViewById(R.id.pay_status)).getText().toString());
    }

    /** The pay history lists every order, in the server's cents and status codes: a waiting one offers its refresh. */
    @Test
    public void payHistoryListsTheOrdersWithTheirStatus() throws Exception {
        routedService();
        PayOrder cancelled = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.createOrder(
                "18", "", "overseasch", "0.99", "1", 1, 0, "0", "0", "coins_100", "1", null, c));
        // The first order is cancelled before the second is created, so only the second is still
        // waiting.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.cancelOrder("18", cancelled.getInvoice(), 0, c));
        PayOrder waiting = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.createOrder(
                "18", "", "overseasch", "3.99", "1", 1, 0, "0", "0", "coins_500", "1", null, c));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserServiceProvider.openUserPage(host);
        PayHistoryActivity activity = Robolectric.buildActivity(PayHistoryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        settle(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The waiting order, created second, is expected in the first row, and the cancelled one
        // in the second row.
        assertEquals(activity.getString(R.string.user_pay_wait), ((TextView) list.getChildAt(0).findViewById(R.id.pay_status)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.bt_refresh).getVisibility());
        assertEquals(activity.getString(R.string.user_pay_cancel), ((TextView) list.getChildAt(1).findViewById(R.id.pay_status)).getText().toString());

        // a holder rebound to a row of another kind, whose status the list doesn't name, keeps none of the last row's parts
        PayHistoryAdapter2 adapter = (PayHistoryAdapter2) list.getAdapter();
        // A holder created apart from the list, so binding it does not change the rows on screen.
        PayHistoryAdapter2.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // Binding a real row first fills in the parts that the next bind must hide again.
        adapter.bindItem(holder, 0);
        // Appended at position 2, past the two server orders, only so the holder can be bound to
        // it.
        adapter.getItems().add(new PayHistoryData.Item(1, "", 18, 0L, "gift", 0, 0, "", "", 7, false));
        adapter.bindItem(holder, 2);
        // Removed right away, so the adapter is back to the two server orders for the refresh
        // checks.
        adapter.getItems().remove(2);
        assertEquals(View.GONE, holder.getPayOrderNumber().getVisibility());
        assertEquals(View.GONE, holder.getRefreshButton().getVisibility());
        assertEquals("", holder.getPayStatus().getText().toString());

        // a refresh that can't reach the server stops its spin, so the next tap asks again
        StandInServer gone = StandInServer.start(0);
        gone.stop();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, gone.getBaseUrl());
        View refresh = list.getChildAt(0).findViewById(R.id.bt_refresh);
        refresh.performClick();
        // The spin animation is cleared even when the request fails, which is what lets a later
        // tap start a new refresh.
        Settle.until(() -> refresh.getAnimation() == null);
        // Points back at the live server before the second refresh.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's double-tap guard

        // paid on the server meanwhile: the refresh shows it
        server.registerPurchaseToken("play-token-h");
        // The order is paid on the server directly, without the app, so only a refresh can bring
        // the new status to the row.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.verifyGooglePay(waiting.getInvoice(), "play-token-h", c));
        // The status view is taken before the click so the wait watches the same row's text.
        TextView status = list.getChildAt(0).findViewById(R.id.pay_status);
        list.getChildAt(0).findViewById(R.id.bt_refresh).performClick();
        Settle.until(() -> activity.getString(R.string.user_pay_success).equals(status.getText().toString()));
        assertEquals(activity.getString(R.string.user_pay_success), status.getText().toString());
        assertEquals(activity.getString(R.string.fresh_success), ShadowToast.getTextOfLatestToast());
    }
}
