package appserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milafen.common.model.HomeIndexPage;
import com.milafen.common.model.PayEpisode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiClient;
import unnamed.ErrorCode;
import unnamed.SafeRequestKt;

/** The app's client (ApiClient, safeRequest) against the stand-in server on 127.0.0.1, and its error path. */
@RunWith(RobolectricTestRunner.class) // keeps OkHttp's platform set-up inside the sandbox, apart from the other tests
public class StandInServerTest {
    private StandInServer server;
    private final List<String> errors = new ArrayList<>();

    private void startServer() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> p = new HashMap<>();
        p.put("udid", "device-1");
        for (int i = 0; i < keysAndValues.length; i += 2) p.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return p;
    }

    /** Runs a call through safeRequest; failures land in errors as "code:message". */
    private <T> T call(Function1<Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SafeRequestKt.safeRequest((code, msg) -> {
                    errors.add(code + ":" + msg);
                    return Unit.INSTANCE;
                }, block, cont));
    }

    @Test
    public void homeListReturnsTheServersModules() throws Exception {
        startServer();
        HomeIndexPage page = call(cont -> ApiClient.service().fetchList(params(), cont));
        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(3, page.getModules().size());
        assertEquals("Now showing", page.getModules().get(1).getName());
        assertEquals(2, page.getModules().get(1).getItems().size());
    }

    @Test
    public void unlockTakesThePriceAndARefusalReachesTheCaller() throws Exception {
        startServer();
        // a new user starts with 30 coins; episodes 2 and 3 of drama 102 cost 15 each
        PayEpisode first = call(cont -> ApiClient.service().payEpisode(params("gid", 102, "sort", 2), cont));
        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(15, first.getBalance());
        PayEpisode second = call(cont -> ApiClient.service().payEpisode(params("gid", 102, "sort", 3), cont));
        assertEquals(0, second.getBalance());
        PayEpisode refused = call(cont -> ApiClient.service().payEpisode(params("gid", 101, "sort", 3), cont));
        assertTrue(errors.toString(), errors.isEmpty());
        assertFalse(refused.getSuccess());
        assertTrue(refused.getErrorlog(), refused.getErrorlog().startsWith("balance too low"));
    }

    @Test
    public void noServerGivesTheErrorCallbackACode() throws Exception {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        HomeIndexPage page = call(cont -> ApiClient.service().fetchList(params(), cont));
        assertNull(page);
        assertEquals(errors.toString(), 1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith(ErrorCode.NO_CONNECTION.getCode() + ":"));
    }
}
