package unnamed;

import static org.junit.Assert.assertEquals;

import com.milafen.common.model.VideoHistoryBean;
import com.milafen.common.model.VideoHistoryBean.HistoryItemBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The watch history: newest first, a re-watched drama moves to the front, the oldest drops past the capacity. */
public class WatchHistoryTest {

    private static HistoryItemBean drama(int gid) {
        HistoryItemBean item = new HistoryItemBean();
        HistoryItemBean.IntentBean intent = new HistoryItemBean.IntentBean();
        intent.setGid(gid);
        item.setIntent(intent);
        return item;
    }

    private static List<Integer> gids(LruCache history) {
        List<Integer> gids = new ArrayList<>();
        for (HistoryItemBean item : history.items()) {
            gids.add(item.getIntent().getGid());
        }
        return gids;
    }

    @Test
    public void keepsNewestFirstMovesRewatchedToFrontAndDropsOldestPastCapacity() {
        LruCache history = new VideoHistoryBean().getHistory();
        for (int gid = 1; gid <= 200; gid++) {
            history.put(drama(gid));
        }
        assertEquals(200, history.items().size());
        assertEquals(Integer.valueOf(200), gids(history).get(0));

        // Drama 1, the oldest, is watched again: it moves to the front, once.
        history.put(drama(1));
        List<Integer> gids = gids(history);
        assertEquals(200, gids.size());
        assertEquals(Integer.valueOf(1), gids.get(0));
        assertEquals(Integer.valueOf(200), gids.get(1));
        assertEquals(Integer.valueOf(2), gids.get(199));

        // A new drama past the capacity drops the oldest one, now drama 2.
        history.put(drama(201));
        gids = gids(history);
        assertEquals(200, gids.size());
        assertEquals(Integer.valueOf(201), gids.get(0));
        assertEquals(Integer.valueOf(3), gids.get(199));
        assertEquals(false, gids.contains(2));
    }
}
