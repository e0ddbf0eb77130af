package com.milafen.user.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import appserver.StandInServer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.service.IUserService;
import com.milafen.user.R;
import com.milafen.user.service.UserService;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ApiClient;

/** The routed user service opens the spending history, which lists what the server charged. */
@RunWith(RobolectricTestRunner.class)
public class ConsumeHistoryActivityTest {
    private StandInServer server;

    @After
    public void stop() {
        // the routed service back for the tests that follow (statics outlive a test)
        ARouter.getInstance().inject(UserServiceProvider.INSTANCE);
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void routedServiceOpensSpendingHistoryWithTheUnlockedEpisode() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        EasouHelp.udid = "device-h11";
        IUserService service = (IUserService) ARouter.getInstance().build("/user/service/user").navigation();
        assertTrue(service instanceof UserService);
        UserServiceProvider.userService = service;

        // this device spends 10 coins on episode 3 of drama 101
        HashMap<String, Object> params = EasouHelp.baseParams();
        params.put("gid", 101);
        params.put("sort", 3);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ApiClient.INSTANCE.getApiService().payEpisode(params, cont));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        service.openVipPage(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ConsumeHistoryActivity.class.getName(), started.getComponent().getClassName());

        ConsumeHistoryActivity activity = Robolectric.buildActivity(ConsumeHistoryActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Harbour Lights", ((TextView) list.getChildAt(0).findViewById(R.id.pay_phone_number)).getText().toString());
        assertEquals("10 coins", ((TextView) list.getChildAt(0).findViewById(R.id.pay_status)).getText().toString());
    }
}
