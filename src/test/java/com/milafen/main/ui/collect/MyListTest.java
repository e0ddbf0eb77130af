package com.milafen.main.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import appserver.StandInServer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.CollectList;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.service.IUserService;
import com.milafen.main.ui.collect.viewmodel.CollectViewModel;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ApiClient;
import unnamed.MainApi;

/** J11: my list pages the server's collected dramas, and removing sends exactly the selected gids. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {
    private StandInServer server;

    @After
    public void stop() {
        // the routed service back for the tests that follow (statics outlive a test)
        ARouter.getInstance().inject(UserServiceProvider.INSTANCE);
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private static List<Integer> load(CollectViewModel model) throws InterruptedException {
        model.getDataList().setValue(null);
        model.getFirstPageData(isLast -> Unit.INSTANCE, result -> Unit.INSTANCE);
        for (int i = 0; i < 200 && model.getDataList().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        List<Integer> gids = new ArrayList<>();
        for (CollectList.MediaItems item : model.getDataList().getValue()) gids.add(item.getGid());
        return gids;
    }

    @Test
    public void listsTheCollectedDramasAndRemovesTheSelectedOne() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        EasouHelp.udid = "device-11";
        // the user module is not routed yet: the device's user, without a session
        UserServiceProvider.userService = (IUserService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IUserService.class}, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null);
        for (long gid : new long[]{101, 102}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> MainApi.Companion.getInstance().fetchVideoList(gid, 1, 0, 0, cont));
        }

        CollectViewModel model = new CollectViewModel();
        assertEquals(Arrays.asList(101, 102), load(model));

        // edit mode: 102 is selected and removed, the way MainService.submitOrder sends it
        CollectList.MediaItems selected = model.getDataList().getValue().get(1);
        selected.setSelect(true);
        List<String> gids = new ArrayList<>();
        for (CollectList.MediaItems item : model.getDataList().getValue()) if (item.isSelect()) gids.add(String.valueOf(item.getGid()));
        assertEquals(Arrays.asList("102"), gids);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> MainApi.Companion.getInstance().submitOrder(new ArrayList<Object>(gids), null, cont));

        assertEquals(Arrays.asList(101), load(model));
    }
}
