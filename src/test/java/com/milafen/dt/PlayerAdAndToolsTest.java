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
import com.milafen.common.model.Episode;
import com.milafen.common.model.MediaSummary;
import com.milafen.common.model.PayEpisode;
import com.milafen.common.utils.LangType;
import com.milafen.common.provider.VideoServiceProvider;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;

/** J8: a locked episode unlocks for a watched rewarded ad, or stays locked without one. J24: the player's debug tools. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdAndToolsTest {
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start(0);
        EasouHelp.udid = "device-1"; // as EasouHelp.init sets it at start
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stop() {
        VideoSettingDialog.isErrorCacheEnabled = false;
        VideoSettingDialog.isLoading = false;
        VideoSettingDialog.setSpendTypeIndex(0);
        ShortVideoActivity.setSpeed(1.0f);
        VideoSettingDialog.Companion.clearErrors();
        Jzvd.releaseAllVideos();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void aWatchedAdUnlocksTheEpisodeWithoutCoins() throws Exception {
        ShortVideoActivity player = PlayEpisodeTest.open(102L, 2);
        Episode locked = player.getLockedEpisode();
        assertEquals(2, locked.getSort());

        MobileAds.fillNextLoad("unlock", 1);
        player.unlockWithAd(locked);
        PlayEpisodeTest.waitFor(() -> player.getViewModel().getPayEpisode().getValue() != null);
        PayEpisode paid = player.getViewModel().getPayEpisode().getValue();
        assertTrue(paid.getSuccess());
        assertEquals(1, paid.getAdLock());
        assertEquals(30, paid.getBalance()); // the server's balance: the ad paid, no coins
        PlayEpisodeTest.waitFor(() -> {
            MediaSummary d = player.getViewModel().getVideoInfo().getValue();
            return d != null && !d.getUsableEpisodes().get(1).getUrl().isEmpty();
        });
        assertNull(player.getLockedEpisode());
    }

    @Test
    public void withoutAnAdTheEpisodeStaysLockedAndTheUserIsTold() throws Exception {
        ShortVideoActivity player = PlayEpisodeTest.open(102L, 2);
        Episode locked = player.getLockedEpisode();

        player.unlockWithAd(locked); // the ad service has nothing to show
        PlayEpisodeTest.waitFor(() -> player.getString(com.milafen.common.R.string.ad_no_data).equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(player.getViewModel().getPayEpisode().getValue()); // the server was never asked
        assertEquals(locked, player.getLockedEpisode());
        assertEquals("", locked.getUrl());
    }

    @Test
    public void theSettingButtonOpensTheVideoCheckAndItsErrorList() throws Exception {
        VideoSettingDialog.isErrorCacheEnabled = true;
        ShortVideoActivity player = PlayEpisodeTest.open(101L, 1);
        PlayEpisodeTest.waitFor(() -> player.findViewById(R.id.video_setting) != null);
        View setting = player.findViewById(R.id.video_setting);
        assertEquals(View.VISIBLE, setting.getVisibility());

        setting.performClick();
        VideoSettingDialog dialog = (VideoSettingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // one page per language, each with the server's dramas in that language to check
        PlayEpisodeTest.waitFor(() -> VideoSettingDialog.getVideoSettingGroups().stream().allMatch(g -> g.getItemDatas().size() == (g.getLangType() == LangType.E_ENGLISH ? 3 : 2)));

        // a playback error of the episode is kept for the error page
        PlayEpisodeTest.waitFor(() -> Jzvd.CURRENT_JZVD != null);
        ((JZMediaExo) Jzvd.CURRENT_JZVD.mediaInterface).onPlayerError(
                new PlaybackException("bad status", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
        dialog.binding.errActivity.performClick();
        Intent errors = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoErrActivity.class.getName(), errors.getComponent().getClassName());
        VideoErrActivity page = Robolectric.buildActivity(VideoErrActivity.class, errors).setup().get();
        assertEquals(1, page.errorAdapter.getItemCount());
        String row = (String) page.errorAdapter.getData().get(0);
        assertTrue(row, row.contains("media/101-1") && row.endsWith("ERROR_CODE_IO_BAD_HTTP_STATUS"));
    }

    @Test
    public void startPlaysTheCheckedDramasAtTheChosenSpeed() throws Exception {
        VideoSettingDialog.isErrorCacheEnabled = true;
        ShortVideoActivity player = PlayEpisodeTest.open(102L, 1);
        PlayEpisodeTest.waitFor(() -> player.findViewById(R.id.video_setting) != null);
        player.findViewById(R.id.video_setting).performClick();
        VideoSettingDialog dialog = (VideoSettingDialog) ShadowDialog.getLatestDialog();
        PlayEpisodeTest.waitFor(() -> VideoSettingDialog.getVideoSettingGroups().stream().allMatch(g -> g.getItemDatas().size() == (g.getLangType() == LangType.E_ENGLISH ? 3 : 2)));
        PlayEpisodeTest.waitFor(() -> dialog.binding.pager2.getHeight() > 0); // the drama grid shows

        dialog.binding.spinner.setSelection(1); // 2.0x
        PlayEpisodeTest.waitFor(() -> ShortVideoActivity.getSpeed() == 2.0f);
        dialog.binding.startPlay.performClick();
        long first = VideoSettingDialog.getVideoSettingGroups().get(0).getItemDatas().get(0).getHomeIndexItem().getGid();
        PlayEpisodeTest.waitFor(() -> player.getGid() == first && PlayerControlsTest.playing(first + "-1"));
        assertTrue(VideoSettingDialog.isLoading());
        assertEquals("2.0x", ((TextView) player.findViewById(R.id.tv_spend)).getText().toString());
    }
}
