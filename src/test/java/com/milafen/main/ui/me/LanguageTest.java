/*
 * Opens LanguageActivity and lays its list out by hand so view holders exist. It then checks that
 * tapping the row at position 1 reveals the title bar's right view, and that tapping its text
 * applies simplified Chinese and finishes the screen.
 */
package com.milafen.main.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.Utils;
import com.milafen.main.R;
import java.time.Duration;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking another language shows confirm; confirming applies it and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void confirmsAnotherLanguage() throws Exception {
        // LanguageUtils from the same utilcode library is read at the end, so Utils is given the
        // application first.
        Utils.init(RuntimeEnvironment.getApplication());
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_language);
        // An explicit measure and a 480 by 800 layout bind the visible rows, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // The confirm view starts GONE and only appears once a different row is picked.
        assertEquals(View.GONE, screen.getBinding().titleBar.getRightView().getVisibility());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().titleBar.getRightView().getVisibility());

        // Lets a second of posted looper work run before the confirm text is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.getBinding().titleBar.getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Locale.SIMPLIFIED_CHINESE, LanguageUtils.getAppliedLanguage());
        assertTrue(screen.isFinishing());
    }
}
