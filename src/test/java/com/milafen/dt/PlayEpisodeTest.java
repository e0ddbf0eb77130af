package com.milafen.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsManifest;
import appserver.StandInServer;
import cn.jzvd.Jzvd;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.Episode;
import com.milafen.common.model.MediaSummary;
import com.milafen.common.model.PayEpisode;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.provider.VideoServiceProvider;
import com.milafen.shortvidieo.R;
import com.milafen.shortvidieo.RecommendDialog;
import com.milafen.shortvidieo.ShortVideoActivity;
import com.milafen.shortvidieo.exo.JZMediaExo;
import com.milafen.shortvidieo.view.JzvdStdTikTok;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ApiClient;
import unnamed.EpisodeLockHelper;

/** J6/J7: a drama opened through VideoServiceProvider plays from the stand-in server; a locked episode unlocks with coins. */
@RunWith(RobolectricTestRunner.class)
public class PlayEpisodeTest {
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start(0);
        EasouHelp.udid = "device-1"; // as EasouHelp.init sets it at start
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        UserServiceProvider.clearSession(); // a logged-out user
    }

    @After
    public void stop() {
        Jzvd.releaseAllVideos();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static ShortVideoActivity open(long gid, int sort) throws InterruptedException {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoServiceProvider.INSTANCE.playVideo(home, gid, 0L, sort, true, "home");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), started.getComponent().getClassName());
        ShortVideoActivity player = Robolectric.buildActivity(ShortVideoActivity.class, started).setup().get();
        waitFor(() -> player.getViewModel().getVideoInfo().getValue() != null);
        return player;
    }

    @Test
    public void firstEpisodePlaysTheServersUrl() throws Exception {
        ShortVideoActivity player = open(101L, 1);
        MediaSummary drama = player.getViewModel().getVideoInfo().getValue();
        assertEquals(4, drama.getUsableEpisodes().size()); // 3 and 4 locked until paid
        assertTrue(EpisodeLockHelper.INSTANCE.isLocked(drama.getUsableEpisodes().get(2)));
        Episode first = drama.getUsableEpisodes().get(0);
        assertTrue(first.getUrl(), first.getUrl().startsWith(server.getBaseUrl() + "media/101-1"));

        waitFor(() -> Jzvd.CURRENT_JZVD != null);
        assertEquals(first.getUrl(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString());
        // Robolectric's TextureView gets no surface: hand the engine one
        JZMediaExo engine = (JZMediaExo) Jzvd.CURRENT_JZVD.mediaInterface;
        engine.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        ExoPlayer exo = engine.getInternalPlayer();
        assertEquals(first.getUrl(), exo.getCurrentMediaItem().localConfiguration.uri.toString());
        assertNotEquals(Player.STATE_IDLE, exo.getPlaybackState());
        // the HLS variants reach the player's resolution list
        JzvdStdTikTok view = (JzvdStdTikTok) Jzvd.CURRENT_JZVD;
        waitFor(() -> view.getCurrentVideoResolution() != null);
        assertTrue(exo.getCurrentManifest() instanceof HlsManifest);
        assertEquals(2, view.getCurrentVideoResolution().getTracks().count);
    }

    @Test
    public void lockedEpisodeUnlocksWithTheServersPrice() throws Exception {
        ShortVideoActivity player = open(102L, 2);
        Episode locked = player.getLockedEpisode();
        assertEquals(2, locked.getSort());
        assertTrue(EpisodeLockHelper.INSTANCE.isLocked(locked));
        assertEquals("", locked.getUrl());

        player.unlockEpisode(locked, 0);
        waitFor(() -> player.getViewModel().getPayEpisode().getValue() != null);
        PayEpisode paid = player.getViewModel().getPayEpisode().getValue();
        assertTrue(paid.getSuccess());
        assertEquals(15, paid.getBalance()); // 30 for a new user, minus the episode's 15
        waitFor(() -> {
            MediaSummary d = player.getViewModel().getVideoInfo().getValue();
            return d != null && !d.getUsableEpisodes().get(1).getUrl().isEmpty();
        });
        assertEquals(null, player.getLockedEpisode());
    }

    /** Back on the player: the exit recommendation opens (its banner settles on its first page). */
    private RecommendDialog pressBack(ShortVideoActivity player) throws InterruptedException {
        player.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RecommendDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (RecommendDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backRecommendsOtherDramasAndWatchNowPlaysOne() throws Exception {
        ShortVideoActivity player = open(101L, 1);
        RecommendDialog dialog = pressBack(player);
        assertTrue(!player.isFinishing());
        Banner<?, ?> banner = dialog.findViewById(R.id.banner);
        BannerAdapter<?, ?> pages = banner.getAdapter();
        Set<Long> shown = new TreeSet<>();
        for (int i = 0; i < pages.getRealCount(); i++) shown.add(((Episode) pages.getRealData(i)).getGid());
        assertEquals(Set.of(102L, 103L), shown);

        long picked = ((Episode) pages.getData(banner.getCurrentItem())).getGid();
        dialog.findViewById(R.id.tv_watch_now).performClick();
        assertTrue(!dialog.isShowing());
        String url = server.getBaseUrl() + "media/" + picked + "-1";
        waitFor(() -> player.getGid() == picked && Jzvd.CURRENT_JZVD != null
                && Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().startsWith(url));
        assertTrue(!player.isFinishing());
    }

    @Test
    public void closingTheRecommendationLeavesThePlayer() throws Exception {
        ShortVideoActivity player = open(101L, 1);
        RecommendDialog dialog = pressBack(player);
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(player.isFinishing());
    }
}
