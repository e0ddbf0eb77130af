/*
 * Robolectric tests of the player page's own controls: collect, episode list, share, speed list
 * and what happens when an episode ends. Pages open through PlayEpisodeTest.open, and each test
 * gets a new StandInServer and a cleared session. stop closes the players, releases the Jzvd
 * videos, resets the static speed and clears the session again. It then idles the main looper, so
 * the cleared pay info reaches its live data before the next test. playing checks the current
 * media URL, and shownText finds a shown text view by its text.
 */
package com.milafen.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.media3.common.Player;
import appserver.StandInServer;
import cn.jzvd.Jzvd;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.SuccessInfo;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.shortvidieo.EpisodeListDialog;
import com.milafen.shortvidieo.R;
import com.milafen.shortvidieo.ShortVideoActivity;
import com.milafen.shortvidieo.exo.JZMediaExo;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ApiClient;
import unnamed.LoginRepository;

/** The player page's own controls against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start(0);
        EasouHelp.udid = "device-1"; // as EasouHelp.init sets it at start
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        // Cleared, so no session left by an earlier test is used.
        UserServiceProvider.clearSession();
    }

    @After
    public void stop() {
        PlayEpisodeTest.closePlayers();
        Jzvd.releaseAllVideos();
        ShortVideoActivity.setSpeed(1.0f);
        UserServiceProvider.clearSession();
        // Without this idle, the post from clearSession would run during the next test.
        shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * True when the current Jzvd view's URL contains media/ followed by the given gid-sort, such
     * as "101-2"; false while no view exists.
     */
    static boolean playing(String gidSort) {
        return Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().contains("media/" + gidSort);
    }

    /** The shown view with this text, or null. */
    static View shownText(View v, String text) {
        // Same search as PlayEpisodeTest.withText: depth-first, first match in child order, null
        // if none.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void collectPutsTheDramaOnMyListAndTakesItOff() throws Exception {
        // Fetches and saves the user before the page opens, so the collect requests go out with a
        // logged-in user.
        UserServiceProvider.saveUserInfo(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(RuntimeEnvironment.getApplication(), c)));
        ShortVideoActivity player = PlayEpisodeTest.open(101L, 1);
        PlayEpisodeTest.waitFor(() -> player.findViewById(R.id.tv_collect) != null);
        TextView heart = player.findViewById(R.id.tv_collect);
        // updateCollect is called with gid 101 after each tap, and its returned collect flag must
        // match the heart.
        Map<String, Object> params = EasouHelp.baseParams();
        params.put("gid", 101);
        // Two taps: the first collects the drama and selects the heart, the second takes it off
        // and deselects it.
        for (boolean collected : new boolean[]{true, false}) {
            heart.performClick();
            PlayEpisodeTest.waitFor(() -> heart.isSelected() == collected);
            SuccessInfo state = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ApiClient.service().updateCollect(params, c));
            assertEquals(collected, state.getCollect());
        }
    }

    @Test
    public void theEpisodeListPlaysThePickedEpisode() throws Exception {
        ShortVideoActivity player = PlayEpisodeTest.open(101L, 1);
        // Episode 1 has to be playing before the list is opened.
        PlayEpisodeTest.waitFor(() -> playing("101-1"));
        player.findViewById(R.id.rl_choose).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof EpisodeListDialog && list.isShowing());
        // the episode grid: the second cell is episode 2
        PlayEpisodeTest.waitFor(() -> list.findViewById(R.id.recyclerView) != null
                && ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildCount() == 4);
        // With four cells in order, child 1 is episode 2.
        View cell = ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(1);
        cell.performClick();
        // Picking an episode closes the list.
        assertTrue(!list.isShowing());
        PlayEpisodeTest.waitFor(() -> playing("101-2"));
    }

    @Test
    public void shareOpensTheSheetWithTheDramasLink() throws Exception {
        ShortVideoActivity player = PlayEpisodeTest.open(101L, 1);
        PlayEpisodeTest.waitFor(() -> player.findViewById(R.id.rl_share) != null);
        player.findViewById(R.id.rl_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(com.milafen.es_login.R.id.share_copy_link).performClick();
        // The copy-link action puts the drama's link on the clipboard: the milafenvideo scheme
        // with gid 101, ending with the title.
        String copied = player.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("milafenvideo://open?gid=101&") && copied.endsWith("Harbour Lights"));
    }

    @Test
    public void theSpeedListSetsThePlaybackSpeed() throws Exception {
        ShortVideoActivity player = PlayEpisodeTest.open(101L, 1);
        PlayEpisodeTest.waitFor(() -> player.findViewById(R.id.tv_spend) != null);
        TextView speed = player.findViewById(R.id.tv_spend);
        // A new page starts at 1.0x because stop resets the static speed.
        assertEquals("1.0x", speed.getText().toString());
        speed.performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        // The option is found by its label, and its parent row takes the click.
        PlayEpisodeTest.waitFor(() -> shownText(list.getWindow().getDecorView(), "1.5x") != null);
        ((View) shownText(list.getWindow().getDecorView(), "1.5x").getParent()).performClick();
        // Picking a speed closes the list.
        assertTrue(!list.isShowing());
        PlayEpisodeTest.waitFor(() -> "1.5x".equals(speed.getText().toString()));
    }

    /**
     * Passes ExoPlayer's ended state to the engine, as the player does when a stream reaches its
     * end.
     */
    private static void endTheEpisode() {
        ((JZMediaExo) Jzvd.CURRENT_JZVD.mediaInterface).onPlaybackStateChanged(Player.STATE_ENDED);
    }

    @Test
    public void anEndedEpisodeMovesOnAndAnEndedTrailerOffersItsReminder() throws Exception {
        ShortVideoActivity player = PlayEpisodeTest.open(101L, 1);
        PlayEpisodeTest.waitFor(() -> playing("101-1"));
        // An ended episode moves the page on to episode 2.
        endTheEpisode();
        PlayEpisodeTest.waitFor(() -> playing("101-2"));
        assertEquals(2, player.getCurrentEpisode().getSort());

        // Drama 103 is opened, and its ending shows the reminder.
        ShortVideoActivity trailer = PlayEpisodeTest.open(103L, 1);
        PlayEpisodeTest.waitFor(() -> playing("103-1"));
        View remind = trailer.findViewById(R.id.ll_remind);
        // The reminder stays hidden while the episode plays and appears only after it ends,
        // showing the tv_remind text.
        assertEquals(View.GONE, remind.getVisibility());
        endTheEpisode();
        PlayEpisodeTest.waitFor(() -> remind.getVisibility() == View.VISIBLE);
        assertEquals(trailer.getString(com.milafen.common.R.string.tv_remind),
                ((TextView) trailer.findViewById(R.id.tv_remind)).getText().toString());
    }
}
