package com.milafen.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

        VideoSettingDialog.Companion.recordError("101-1 source error");
        dialog.binding.errActivity.performClick();
        Intent errors = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoErrActivity.class.getName(), errors.getComponent().getClassName());
        VideoErrActivity page = Robolectric.buildActivity(VideoErrActivity.class, errors).setup().get();
        assertEquals(1, page.errorAdapter.getItemCount());
        String row = (String) page.errorAdapter.getData().get(0);
        assertTrue(row, row.endsWith("err= 101-1 source error"));
    }
}
