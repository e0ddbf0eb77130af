package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

/** The countdown ticks count..1 an interval apart, finishes after count intervals, and a cancelled one never finishes. */
public class CountdownTimerTest {

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    @Test
    public void ticksEveryLeftCountThenFinishesAfterAllIntervals() throws InterruptedException {
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        long startedAt = System.nanoTime();
        CountdownTimer.start(50L, 4, scope, left -> {
            events.add("tick " + left);
            return Unit.INSTANCE;
        }, () -> {
            events.add("start");
            return Unit.INSTANCE;
        }, () -> {
            events.add("finish");
            finished.countDown();
            return Unit.INSTANCE;
        }, 0, null);

        assertTrue(finished.await(5, TimeUnit.SECONDS));
        long elapsedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startedAt);
        assertEquals(Arrays.asList("start", "tick 4", "tick 3", "tick 2", "tick 1", "finish"), events);
        assertTrue("finished after " + elapsedMs + " ms", elapsedMs >= 200);
    }

    @Test
    public void leftOutStartActionDoesNotRun() throws InterruptedException {
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        CountdownTimer.start(10L, 1, scope, left -> Unit.INSTANCE, () -> {
            events.add("start");
            return Unit.INSTANCE;
        }, () -> {
            finished.countDown();
            return Unit.INSTANCE;
        }, 16, null);

        assertTrue(finished.await(5, TimeUnit.SECONDS));
        assertTrue(events.isEmpty());
    }

    @Test
    public void cancelledCountdownStopsTickingAndNeverFinishes() throws InterruptedException {
        List<Integer> ticks = new CopyOnWriteArrayList<>();
        CountDownLatch firstTick = new CountDownLatch(1);
        CountDownLatch finished = new CountDownLatch(1);
        Job job = CountdownTimer.start(100L, 5, scope, left -> {
            ticks.add(left);
            firstTick.countDown();
            return Unit.INSTANCE;
        }, null, () -> {
            finished.countDown();
            return Unit.INSTANCE;
        }, 16, null);

        assertTrue(firstTick.await(5, TimeUnit.SECONDS));
        job.cancel(null);

        assertFalse(finished.await(700, TimeUnit.MILLISECONDS));
        assertEquals(Arrays.asList(5), ticks);
    }
}
