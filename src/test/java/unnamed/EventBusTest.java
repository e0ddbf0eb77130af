package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bus hands an event to the subscribers of its type and to no subscriber of another type. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    private static Job subscribe(CoroutineScope scope, Class<? extends UiEvent> type,
                                 List<UiEvent> received, CountDownLatch arrived) {
        return FlowKt.launchIn(FlowKt.onEach(EventBus.INSTANCE.flowOf(type.getSimpleName()),
                (event, continuation) -> {
                    received.add(event);
                    arrived.countDown();
                    return Unit.INSTANCE;
                }), scope);
    }

    @Test
    public void deliversEventOnlyToSubscribersOfItsType() throws InterruptedException {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        List<UiEvent> feedback = new CopyOnWriteArrayList<>();
        List<UiEvent> login = new CopyOnWriteArrayList<>();
        CountDownLatch feedbackArrived = new CountDownLatch(1);
        CountDownLatch loginArrived = new CountDownLatch(1);
        subscribe(scope, UiEvent.FeedbackEvent.class, feedback, feedbackArrived);
        subscribe(scope, UiEvent.LoginResultEvent.class, login, loginArrived);

        UiEvent.FeedbackEvent feedbackEvent = new UiEvent.FeedbackEvent(true);
        EventBus.INSTANCE.post(feedbackEvent, 0L);
        assertTrue(feedbackArrived.await(2, TimeUnit.SECONDS));
        // Posted after the feedback event: if that one had gone astray it would be first here.
        UiEvent.LoginResultEvent loginEvent = new UiEvent.LoginResultEvent(true);
        EventBus.INSTANCE.post(loginEvent, 0L);
        assertTrue(loginArrived.await(2, TimeUnit.SECONDS));

        assertEquals(List.of(feedbackEvent), feedback);
        assertEquals(List.of(loginEvent), login);
        CoroutineScopeKt.cancel(scope, null);
    }
}
