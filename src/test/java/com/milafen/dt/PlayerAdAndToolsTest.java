/*
 * Robolectric tests of ad unlocking and of the player's debug settings dialog. They reuse
 * PlayEpisodeTest's static helpers and its players list, and each test gets a new StandInServer.
 * stop closes the players and the main screen. It then resets the static state of
 * VideoSettingDialog and ShortVideoActivity that the settings tests change: error cache, loading
 * flag, speed index, playback speed and kept errors. Without that reset, these values would carry
 * into later tests.
 */
package com.milafen.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.media3.common.PlaybackException;
import androidx.appcompat.app.AppCompatActivity;
import appserver.StandInServer;
import cn.jzvd.Jzvd;
import com.google.android.gms.ads.MobileAds;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.utils.LangType;
import com.milafen.shortvidieo.R;
import com.milafen.shortvidieo.ShortVideoActivity;
import com.milafen.shortvidieo.VideoErrActivity;
import com.milafen.shortvidieo.VideoSettingDialog;
import com.milafen.shortvidieo.exo.JZMediaExo;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.milafen.main.ui.MainActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;

/** From the home tab: a locked episode unlocks for a watched rewarded ad, or stays locked without one. The player's debug tools. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PlayerAdAndToolsTest {
    private StandInServer server;
    private ActivityController<MainActivity> main;
    /**
     * Set by adButtonOfTheLockedEpisode for the ad tests; the settings tests use a local player
     * instead.
     */
    private ShortVideoActivity player;

    @Before
    public void start() {
        server = StandInServer.start(0);
        EasouHelp.udid = "device-1"; // as EasouHelp.init sets it at start
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stop() {
        PlayEpisodeTest.closePlayers();
        if (main != null) main.close();
        // Static flags and lists outlive the test, so each one goes back to its default here.
        VideoSettingDialog.isErrorCacheEnabled = false;
        VideoSettingDialog.isLoading = false;
        VideoSettingDialog.setSpendTypeIndex(0);
        ShortVideoActivity.setSpeed(1.0f);
        VideoSettingDialog.Companion.clearErrors();
        Jzvd.releaseAllVideos();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** The player from the home tab, on the locked second episode of a series that ads unlock: its ad button. */
    private View adButtonOfTheLockedEpisode() throws Exception {
        // Logs in as a guest through the launch path and opens The Quiet Ledger from home. It then
        // swipes to locked episode 2 and returns that page's ad button.
        main = PlayEpisodeTest.launch();
        player = PlayEpisodeTest.openFromHome(main.get(), "The Quiet Ledger");
        return PlayEpisodeTest.swipeTo(player, 2).findViewById(R.id.cl_watch_ad);
    }

    @Test
    public void aWatchedAdUnlocksTheLockedEpisodeWithoutCoins() throws Exception {
        View ad = adButtonOfTheLockedEpisode();
        assertEquals(View.VISIBLE, ad.getVisibility()); // ads unlock it, and some are left today
        // Prepares one filled load for the unlock slot, so this click gets an ad to show.
        MobileAds.fillNextLoad("unlock", 1);
        ad.performClick();
        // Episode 2's media playing proves the unlock.
        PlayEpisodeTest.waitForPlaying(server, 102, 2);
        assertEquals(30, PlayEpisodeTest.serverBalance(), 0); // the ad paid, no coins
        assertNull(player.getLockedEpisode());
    }

    @Test
    public void withoutAnAdTheEpisodeStaysLockedAndTheUserIsTold() throws Exception {
        View ad = adButtonOfTheLockedEpisode();
        // Reset, so the wait below sees only the toast from this click.
        ShadowToast.reset();
        ad.performClick(); // the ad service has nothing to show
        // Without a prepared load, the only result is the ad_no_data toast.
        PlayEpisodeTest.waitFor(() -> player.getString(com.milafen.common.R.string.ad_no_data).equals(ShadowToast.getTextOfLatestToast()));
        // Idles once more, so any pay request the click had queued would already show in the view
        // model.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(player.getViewModel().getPayEpisode().getValue()); // the server was never asked
        // The episode stays locked on the page.
        assertEquals(2, player.getLockedEpisode().getSort());
    }

    @Test
    public void theSettingButtonOpensTheVideoCheckAndItsErrorList() throws Exception {
        // Set before the page opens, so the player shows the video_setting button and keeps
        // playback errors.
        VideoSettingDialog.isErrorCacheEnabled = true;
        ShortVideoActivity player = PlayEpisodeTest.open(101L, 1);
        PlayEpisodeTest.waitFor(() -> player.findViewById(R.id.video_setting) != null);
        View setting = player.findViewById(R.id.video_setting);
        // Shown because the error cache is on.
        assertEquals(View.VISIBLE, setting.getVisibility());

        setting.performClick();
        // The click shows the settings dialog, which is the latest dialog.
        VideoSettingDialog dialog = (VideoSettingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // one page per language, each with the server's dramas in that language to check
        PlayEpisodeTest.waitFor(() -> VideoSettingDialog.getVideoSettingGroups().stream().allMatch(g -> g.getItemDatas().size() == (g.getLangType() == LangType.E_ENGLISH ? 3 : 2)));

        // a playback error of the episode is kept for the error page
        PlayEpisodeTest.waitFor(() -> Jzvd.CURRENT_JZVD != null);
        ((JZMediaExo) Jzvd.CURRENT_JZVD.mediaInterface).onPlayerError(
                new PlaybackException("bad status", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
        // errActivity starts VideoErrActivity for the kept errors.
        dialog.binding.errActivity.performClick();
        Intent errors = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoErrActivity.class.getName(), errors.getComponent().getClassName());
        // Robolectric only records the intent, so the page is built from it here.
        VideoErrActivity page = Robolectric.buildActivity(VideoErrActivity.class, errors).setup().get();
        assertEquals(1, page.errorAdapter.getItemCount());
        String row = (String) page.errorAdapter.getData().get(0);
        // Each row holds the episode's media URL and ends with the error code name.
        assertTrue(row, row.contains("media/101-1") && row.endsWith("ERROR_CODE_IO_BAD_HTTP_STATUS"));
    }

    @Test
    public void startPlaysTheCheckedDramasAtTheChosenSpeed() throws Exception {
        VideoSettingDialog.isErrorCacheEnabled = true;
        // Drama 102 is open while the check starts from the first group's first drama.
        ShortVideoActivity player = PlayEpisodeTest.open(102L, 1);
        PlayEpisodeTest.waitFor(() -> player.findViewById(R.id.video_setting) != null);
        player.findViewById(R.id.video_setting).performClick();
        VideoSettingDialog dialog = (VideoSettingDialog) ShadowDialog.getLatestDialog();
        PlayEpisodeTest.waitFor(() -> VideoSettingDialog.getVideoSettingGroups().stream().allMatch(g -> g.getItemDatas().size() == (g.getLangType() == LangType.E_ENGLISH ? 3 : 2)));
        PlayEpisodeTest.waitFor(() -> dialog.binding.pager2.getHeight() > 0); // the drama grid shows

        dialog.binding.spinner.setSelection(1); // 2.0x
        // The spinner's choice sets the static speed that the player reads.
        PlayEpisodeTest.waitFor(() -> ShortVideoActivity.getSpeed() == 2.0f);
        dialog.binding.startPlay.performClick();
        // The drama that start is expected to play first: the first item of the first group.
        long first = VideoSettingDialog.getVideoSettingGroups().get(0).getItemDatas().get(0).getHomeIndexItem().getGid();
        // The page switches to that drama and plays its episode 1.
        PlayEpisodeTest.waitFor(() -> player.getGid() == first && PlayerControlsTest.playing(first + "-1"));
        // isLoading reports the check run as started.
        assertTrue(VideoSettingDialog.isLoading());
        // The player's speed label shows the chosen 2.0x.
        assertEquals("2.0x", ((TextView) player.findViewById(R.id.tv_spend)).getText().toString());
    }
}
