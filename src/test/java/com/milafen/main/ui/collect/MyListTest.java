package com.milafen.main.ui.collect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import appserver.StandInServer;
import com.milafen.dt.Settle;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milafen.common.model.CollectList;
import com.milafen.common.model.VideoHistoryBean.HistoryItemBean;
import com.milafen.common.provider.MainServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.main.R;
import com.milafen.main.ui.MainActivity;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.ApiClient;
import unnamed.MainApi;
import unnamed.VideoHistoryCache;

/** The my-list tab: the server's collected dramas, removing exactly the selected gids; the watch history, one row a drama. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MyListTest {
    /**
     * Blocks on fetchCollectList(1, 20) and returns the gids in the order the server lists them.
     */
    private static List<Long> serverList() throws Exception {
        List<Long> gids = new ArrayList<>();
        CollectList list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> MainApi.Companion.getInstance().fetchCollectList(1, 20, c));
        for (CollectList.MediaItems item : list.getMediaItems()) gids.add((long) item.getGid());
        return gids;
    }

    /**
     * Returns null while the collect tab has not been created, which the wait after recreate
     * relies on.
     */
    private static CollectHistoryFragment collectTab(MainActivity main) {
        for (Fragment f : ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main))
                .getChildFragmentManager().getFragments()) if (f instanceof CollectHistoryFragment) return (CollectHistoryFragment) f;
        return null;
    }

    @Test
    public void listsTheCollectedDramasAndRemovesTheSelectedOne() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            Settle.until(UserServiceProvider::isLogin);
            // collected as the player's button does it
            List<Object> added = new ArrayList<>();
            for (long gid : new long[]{101, 102}) {
                // Each callback value is appended to added; waiting for size gid - 100 (1 for 101,
                // 2 for 102) makes the second call start only after the first has answered.
                MainServiceProvider.loadPaged(gid, 0, 1, 0, main, added::add);
                Settle.until(() -> added.size() == gid - 100);
            }
            // A true from each call means both dramas were collected.
            assertEquals(Arrays.asList(true, true), added);

            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navi_collect);
            shadowOf(Looper.getMainLooper()).idle();
            CollectHistoryFragment tab = collectTab(main);
            // fragmentList holds the collect page at index 0 and the history page at index 1.
            CollectFragment page = (CollectFragment) tab.fragmentList.get(0);
            RecyclerView grid = page.getBinding().recyclerView;
            // Child count is the number of laid-out rows, so this waits for the server's list to
            // be shown.
            Settle.until(() -> grid.getChildCount() == 2);
            // Server order: 101, then 102.
            assertEquals(Arrays.asList("Harbour Lights", "The Quiet Ledger"), names(grid));

            // edit mode, the second drama selected, then the delete button
            tab.getBinding().btnEdit.performClick();
            // In edit mode, tapping the second row selects The Quiet Ledger, gid 102.
            grid.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The selection enables the delete button.
            assertTrue(page.getBinding().btnMenuDelete.isEnabled());
            page.getBinding().btnMenuDelete.performClick();
            Settle.until(() -> grid.getChildCount() == 1);
            assertEquals(Collections.singletonList("Harbour Lights"), names(grid));
            // Deleting also leaves edit mode.
            assertFalse(page.isEditMode());
            // The server now holds only 101, so exactly the selected gid was removed.
            assertEquals(Collections.singletonList(101L), serverList());

            // the screen made again, as on a configuration change: the tab's own pages come back
            controller.recreate();
            // recreate replaces the activity, so the tab is looked up through controller.get()
            // until the new one exists.
            Settle.until(() -> collectTab(controller.get()) != null);
            // The grid is found again from the new tab, because the old reference belongs to the
            // destroyed view.
            RecyclerView restored = ((CollectFragment) collectTab(controller.get()).fragmentList.get(0)).getBinding().recyclerView;
            Settle.until(() -> restored.getChildCount() == 1);
            assertEquals(Collections.singletonList("Harbour Lights"), names(restored));
        } finally {
            controller.close();
            UserServiceProvider.clearSession();
            shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
            server.stop();
            System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void theHistoryPageShowsEachWatchedDramaOnceWithItsEpisode() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            Settle.until(UserServiceProvider::isLogin);
            // Indexed by gid - 100: 101 gives Harbour Lights and 102 gives The Quiet Ledger; index
            // 0 is never read, since 999 takes the Gone branch.
            String[] names = {"", "Harbour Lights", "The Quiet Ledger"};
            // Each pair is a gid and an episode sort; the time is 1000 ms × sort, so 101 watched
            // at sort 3 is the latest record.
            for (int[] watched : new int[][]{{999, 0}, {101, 1}, {102, 2}, {101, 3}}) { // 999: a drama the server no longer has
                HistoryItemBean item = new HistoryItemBean();
                item.setIntent(new HistoryItemBean.IntentBean());
                item.getIntent().setGid(watched[0]);
                item.getIntent().setSort(watched[1]);
                item.setCover(new HistoryItemBean.CoverBean());
                item.getCover().setTime(1000L * watched[1]);
                item.getCover().setIcon(""); // as the player records it, from the server's drama
                item.getCover().setName(watched[0] == 999 ? "Gone" : names[watched[0] - 100]);
                item.getCover().setUpdate(watched[1] + "/10");
                // The two records for 101 must collapse into one row.
                VideoHistoryCache.INSTANCE.add(item);
            }
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navi_collect);
            shadowOf(Looper.getMainLooper()).idle();
            CollectHistoryFragment tab = collectTab(main);
            // Page 1 is the history page; false skips the scroll animation.
            tab.getBinding().viewPager.setCurrentItem(1, false);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = ((HistoryFragment) tab.fragmentList.get(1)).getBinding().recyclerView;
            // Three rows: 101, 102 and 999, with 101's two records collapsed.
            Settle.until(() -> list.getChildCount() == 3);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                rows.add(((android.widget.TextView) row.findViewById(R.id.tv_name)).getText() + " / "
                        + ((android.widget.TextView) row.findViewById(R.id.tv_author)).getText());
            }
            assertEquals(3, rows.size());
            // The newest record comes first: Harbour Lights, at episode 3.
            assertTrue(rows.toString(), rows.get(0).startsWith("Harbour Lights") && rows.get(0).contains("3"));
            // the server's states are saved to the drama each belongs to
            Settle.until(() -> VideoHistoryCache.INSTANCE.load().getHistory().items().get(0).getCover().getEpisodeCount() != 0);
            // 4 comes from the server's data for drama 101, while the third entry keeps 0.
            assertEquals(4, VideoHistoryCache.INSTANCE.load().getHistory().items().get(0).getCover().getEpisodeCount());
            assertEquals(0, VideoHistoryCache.INSTANCE.load().getHistory().items().get(2).getCover().getEpisodeCount());
        } finally {
            controller.close();
            // Saving null empties the history cache, so these records do not carry into other
            // tests.
            VideoHistoryCache.INSTANCE.save(null);
            UserServiceProvider.clearSession();
            shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
            server.stop();
            System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        }
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Cells take tv_name from the user module's R, not from this module's.
            names.add(((android.widget.TextView) cell.findViewById(com.milafen.user.R.id.tv_name)).getText().toString());
        }
        return names;
    }
}
