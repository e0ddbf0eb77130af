package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The throttled click ignores a second tap inside its window and runs one that comes after it. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    public void secondTapInsideWindowIsIgnored() {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        ViewUtils.click(view, v -> {
            runs[0]++;
            return Unit.INSTANCE;
        });

        view.performClick();
        view.performClick();
        assertEquals(1, runs[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewUtils.CLICK_WINDOW_MS - 1));
        view.performClick();
        assertEquals(1, runs[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        view.performClick();
        assertEquals(2, runs[0]);
    }
}
