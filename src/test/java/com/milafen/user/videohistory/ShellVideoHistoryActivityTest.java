/*
 * Builds the shell-mode watch history, taps its store button and checks that the started intent
 * opens MainActivity with index 0 and that the history is finishing.
 */
package com.milafen.user.videohistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.milafen.main.ui.MainActivity;
import com.milafen.user.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shell mode's "open book store" opens the main screen on the store tab and closes the history. */
@RunWith(RobolectricTestRunner.class)
public class ShellVideoHistoryActivityTest {
    @Test
    public void openBookStoreOpensTheStoreTab() {
        ShellVideoHistoryActivity activity = Robolectric.buildActivity(ShellVideoHistoryActivity.class).setup().get();
        activity.findViewById(R.id.open_book_store).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 makes a missing extra fail instead of reading as tab 0.
        assertEquals(0, next.getIntExtra("index", -1));
        assertTrue(activity.isFinishing());
    }
}
