/*
 * Puts one committed 8192-byte span into the ExoCacheManager video cache, then checks
 * SettingActivity's cache row. Before clearing, the row must differ from the screen's getCacheSize
 * text. After the row is tapped and the dialog confirmed, it must come to match that text. Last,
 * the row at position 1 must open AboutActivity.
 */
package com.milafen.main.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.recyclerview.widget.RecyclerView;
import com.milafen.main.R;
import com.milafen.shortvidieo.exo.ExoCacheManager;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Clearing the cache empties the video cache (the row drops to the zero text); about opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Test
    public void clearsTheVideoCacheAndOpensAbout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Cache cache = ExoCacheManager.INSTANCE.getOrCreateCache(app);
        // Follows media3's write order: take the write hole for key ep-1 at offset 0, start a file
        // for 8192 bytes, write that many bytes, commit the file, and only then release the hole.
        CacheSpan hole = cache.startReadWrite("ep-1", 0, 8192);
        File file = cache.startFile("ep-1", 0, 8192);
        Files.write(file.toPath(), new byte[8192]);
        cache.commitFile(file, 8192);
        cache.releaseHoleSpan(hole);

        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_setting);
        // Laying out binds the rows. It is repeated inside the wait loop so the row rebinds after
        // the cache size changes.
        layout(rows);
        assertNotEquals(screen.getCacheSize(), cacheText(rows));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.milafen.common.R.id.ok).performClick();
        // Up to 40 rounds of 100 ms idle and 25 ms sleep, stopping early once the row shows
        // getCacheSize's text.
        for (int i = 0; i < 40 && !screen.getCacheSize().equals(cacheText(rows)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
            layout(rows);
        }
        assertEquals(screen.getCacheSize(), cacheText(rows));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void layout(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
    }

    private static String cacheText(RecyclerView rows) {
        // Reads the right-hand text of the row at position 0, the cache row; layout must already
        // have bound it or the holder lookup returns null.
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content_right)).getText().toString();
    }
}
