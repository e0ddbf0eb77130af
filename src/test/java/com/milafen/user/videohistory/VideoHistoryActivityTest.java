/*
 * Fills the local watch history through VideoHistoryCache, then opens the history screen against a
 * StandInServer and checks the list and the cache after the server's drama states arrive and after
 * delete, play and delete all. Each test starts its own server and clears the session, so requests
 * go out as a logged-out user, and the After method stops the server and clears the base URL
 * property. episodesOf waits for a cached row's episode count to become nonzero, which is how a
 * test learns that the states reply has been applied.
 */
package com.milafen.user.videohistory;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import appserver.StandInServer;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.VideoHistoryBean.HistoryItemBean;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.view.TitleBar;
import com.milafen.shortvidieo.ShortVideoActivity;
import com.milafen.user.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ApiClient;
import unnamed.VideoHistoryCache;

/** The watch history: one row per drama with its newest episode, the server's states joined, delete, play on, delete all. */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryActivityTest {
    private StandInServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Records one viewing: drama gid and episode sort on the intent, the watch time on the cover.
     */
    private static void watch(int gid, int sort, long time) {
        HistoryItemBean item = new HistoryItemBean();
        item.setIntent(new HistoryItemBean.IntentBean());
        item.getIntent().setGid(gid);
        item.getIntent().setSort(sort);
        item.setCover(new HistoryItemBean.CoverBean());
        item.getCover().setTime(time);
        VideoHistoryCache.INSTANCE.add(item);
    }

    private static int episodesOf(int position) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart, idling the main looper each round, and returns the
        // count even if it is still 0, so the caller's assertion shows the value.
        for (int i = 0; i < 200 && VideoHistoryCache.INSTANCE.load().getHistory().items().get(position).getCover().getEpisodeCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return VideoHistoryCache.INSTANCE.load().getHistory().items().get(position).getCover().getEpisodeCount();
    }

    /** A drama the server no longer knows gets no other drama's state, and the rest still get theirs. */
    @Test
    public void aDramaTheServerLeavesOutKeepsItsStateAndTheOthersGetTheirs() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        UserServiceProvider.clearSession();
        watch(101, 1, 1000);
        // Watched later, drama 999 comes first in the cache, so drama 101 is item 1; 999 is left
        // out of the server's states.
        watch(999, 1, 2000);

        Robolectric.buildActivity(VideoHistoryActivity.class).setup();
        // Drama 101 gets its count while 999 keeps 0, so the states were matched to drama by gid
        // and not by position.
        assertEquals(4, episodesOf(1));
        assertEquals(0, VideoHistoryCache.INSTANCE.load().getHistory().items().get(0).getCover().getEpisodeCount());
    }

    @Test
    public void showsEachDramaOnceDeletesOnePlaysTheOtherFromItsEpisodeThenDeletesAll() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        UserServiceProvider.clearSession(); // a logged-out user
        watch(101, 1, 1000);
        watch(102, 2, 2000);
        // Drama 101 is watched twice, episode 1 then episode 3, so it shows once, at episode 3,
        // ahead of drama 102.
        watch(101, 3, 3000);

        VideoHistoryActivity activity = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_history);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(3, ((HistoryItemBean) list.getAdapter().getItem(0)).getIntent().getSort());
        assertEquals(4, episodesOf(0));

        // The long press on row 1 chooses drama 102, and delete removes it from both the list and
        // the cache.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(1, null, list), 1, 1);
        activity.findViewById(R.id.btn_menu_delete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, VideoHistoryCache.INSTANCE.load().getHistory().items().size());

        // The remaining row is drama 101, so the player must open at its newest watched episode,
        // 3.
        list.getOnItemClickListener().onItemClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(101L, player.getLongExtra("gid", 0));
        assertEquals(3, player.getIntExtra("sort", 0));

        // manage, select all, delete: the empty page with its way to the store
        ((TitleBar) activity.findViewById(R.id.tilte_view)).getRightView().performClick();
        activity.findViewById(R.id.btn_menu_select_all).performClick();
        activity.findViewById(R.id.btn_menu_delete).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.edit_vp).getVisibility());
    }
}
