/*
 * Checks ActFeedback against a StandInServer for a logged-out device. A message of spaces only
 * must raise the limit toast and post nothing. A real message must reach the server and appear as
 * the list's first item. serverCount asks the server through ServerApi.postParams, so it counts
 * what the server returns rather than what the screen shows.
 */
package com.milafen.main.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import appserver.StandInServer;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.Feedback;
import com.milafen.common.model.Feedbacks;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.main.R;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.ServerApi;

/** Feedback sent from the screen reaches the server and shows in the list; blank text is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Blocks on the suspend call with runBlocking, always sending time "0", and returns the size
     * of the returned items list.
     */
    private static int serverCount() throws Exception {
        Feedbacks f = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new ServerApi().postParams(Map.of("time", "0"), c));
        return f.items.size();
    }

    @Test
    public void sendsFeedbackAndRefusesBlankText() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        UserServiceProvider.clearSession(); // a logged-out user
        // The device id is set before the screen is built, so the same value is in place for the
        // post and for both counts.
        EasouHelp.udid = "device-18";
        ActFeedback screen = Robolectric.buildActivity(ActFeedback.class).setup().get();
        EditText text = screen.findViewById(R.id.topic_replay_edit);
        ListView list = screen.findViewById(R.id.activity_feedback_main_listview);

        // Spaces only; the assertions below expect this to be refused like empty text, with
        // nothing reaching the server.
        text.setText("   ");
        screen.findViewById(R.id.topic_replay_btn).performClick();
        // A single idle is enough here because the refusal toast is expected without any server
        // round trip.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.act_feed_back_limit_2), ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverCount());

        text.setText("More dramas please");
        screen.findViewById(R.id.topic_replay_btn).performClick();
        // Idles the looper and sleeps 25 ms per round until the list has a row, for at most 200
        // rounds (about five seconds of sleep). There is no assertion on timeout, so the checks
        // that follow report a failure.
        for (int i = 0; i < 200 && list.getCount() == 0; i++, Thread.sleep(25)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, serverCount());
        assertEquals("More dramas please", ((Feedback) list.getItemAtPosition(0)).content);
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }
}
