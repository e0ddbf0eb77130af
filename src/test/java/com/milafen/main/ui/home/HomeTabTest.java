/*
 * Drives MainActivity's home tab under Robolectric. Each test first starts a StandInServer with
 * port 0 and points ApiClient.BASE_URL_PROPERTY at it, and after the test the server is stopped.
 * The settle helper advances the main looper in 20 ms steps, with real 20 ms sleeps between them,
 * for up to about five seconds of wall time. This lets background responses post back before the
 * test asserts. The shown helper collects the visible TextViews of a view tree, keyed by their
 * text, and assertions find rows and buttons through it. The tests cover module and waterfall
 * paging, the retry page, the continue-watching card, trailer reservation and the main screen's
 * extra fetches.
 */
package com.milafen.main.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import appserver.StandInServer;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.*;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.main.manger.MainInfoManager;
import com.milafen.main.ui.MainActivity;
import com.milafen.main.ui.home.viewmodel.HomeViewModel;
import com.milafen.shortvidieo.ShortVideoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.*;

/** The home tab on the stand-in server's home data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabTest {
    /**
     * Replaced in each start. The retry tests also swap in a new server on the same port partway
     * through.
     */
    private StandInServer server;
    /**
     * Kept as a field so stop can close the activity even when an assertion fails midway. The
     * trailer test never sets it, so it stays null there.
     */
    private ActivityController<MainActivity> main;

    /**
     * The base URL property is set before any test body builds an activity, so every request the
     * screens make goes to this test's server.
     */
    @Before public void start() {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    /**
     * Closes the activity first, then clears the session and idles, and only then stops the server
     * and clears the property. This order keeps one test's user, pay info and base URL from
     * reaching the next test.
     */
    @After public void stop() {
        if (main != null) main.close();
        UserServiceProvider.clearSession();
        shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Each round idles 20 ms of looper time and then sleeps 20 ms of real time, until done is true
     * or 5000 ms of wall time have passed. It returns silently on timeout, so the caller's
     * assertion reports the failure. For the same reason, settle(() -> false) simply waits out the
     * full five seconds.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Walks the tree depth-first and records each TextView whose isShown is true, meaning it and
     * all its ancestors are visible. Equal texts overwrite, so a lookup gets the last match in
     * child order. A view that is not a ViewGroup makes the loop condition fail at once, which
     * ends the recursion.
     */
    private static Map<String, View> shown(View v, Map<String, View> out) {
        if (v instanceof TextView && v.isShown()) out.put(((TextView) v).getText().toString(), v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * The HomeFragment is the first child fragment of the nav host. The test waits for the "More
     * dramas" text, which marks the first page as bound, then checks that the modules show and the
     * waterfall's later item does not yet.
     */
    @Test public void homeShowsTheModulesPagesTheWaterfallAndATapPlaysTheDrama() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity host = main.get();
        HomeFragment home = (HomeFragment) ((NavHostFragment) host.getSupportFragmentManager()
                .findFragmentById(com.milafen.main.R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getFragments().get(0);
        com.milafen.main.databinding.FragmentHomeBinding b = home.getBinding();
        RecyclerView list = b.recyclerView;
        settle(() -> shown(list, new HashMap<>()).containsKey("More dramas"));
        Set<String> texts = shown(list, new HashMap<>()).keySet();
        // Putting the text set in the message lists every visible text when the check fails.
        assertTrue(texts + "", texts.containsAll(Arrays.asList("Now showing", "The Quiet Ledger")) && !texts.contains("Northbound"));

        // the end of the list loads the waterfall's next page (the trailer); an empty page ends it
        b.smartRefreshLayout.autoLoadMore();
        // "Northbound" can appear only once the load-more page has been bound into the list.
        settle(() -> shown(list, new HashMap<>()).containsKey("Northbound"));
        assertTrue(shown(list, new HashMap<>()).containsKey("Northbound"));
        // The supplier is never true, so this spends the whole five seconds idling before the
        // second load-more is triggered.
        settle(() -> false);
        // Cleared so the assertion below can only see a toast raised by the second load-more.
        ShadowToast.reset();
        b.smartRefreshLayout.autoLoadMore();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(host.getString(com.milafen.common.R.string.no_more_data), ShadowToast.getTextOfLatestToast());

        // The lookup returns the title TextView. Climbing parents until the parent is the
        // RecyclerView yields the row's item view, and the click goes there rather than to the
        // title.
        View row = shown(list, new HashMap<>()).get("Harbour Lights");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // The 0 default for the gid extra means a missing extra fails the 101 check instead of
        // passing silently.
        Intent played = shadowOf(host).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(101L, played.getLongExtra(ShortVideoActivity.EXTRA_GID, 0));
    }

    /**
     * Saves the port before stopping the server so it can be restarted at the same base URL. That
     * means the property needs no reset when Retry is tapped.
     */
    @Test public void anUnreachableServerShowsTheRetryPageWhoseRetryLoadsTheHomeOnceTheServerAnswers() throws Exception {
        int port = server.getPort();
        server.stop(); // nothing listens there now: the home request fails with no connection
        main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = (HomeFragment) ((NavHostFragment) main.get().getSupportFragmentManager()
                .findFragmentById(com.milafen.main.R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getFragments().get(0);
        // Searched from rootLayout so both the retry page and the list contents, once loaded, are
        // found in one walk.
        View page = home.getBinding().rootLayout;
        settle(() -> shown(page, new HashMap<>()).containsKey("Retry"));
        Map<String, View> texts = shown(page, new HashMap<>());
        assertTrue(texts.keySet() + "", texts.containsKey("Retry") && !texts.containsKey("Now showing"));

        // Restarted on the saved port, so the URL still in the property reaches it again.
        server = StandInServer.start(port);
        // The Retry view was captured before the server came back; clicking it sends the new home
        // request.
        texts.get("Retry").performClick();
        settle(() -> shown(page, new HashMap<>()).containsKey("Now showing"));
        texts = shown(page, new HashMap<>());
        assertTrue(texts.keySet() + "", texts.containsKey("Now showing") && !texts.containsKey("Retry"));
    }

    /**
     * Saves a history item while another tab is current, then returns to home. The history card
     * going from GONE to VISIBLE shows the saved item is picked up when the tab is shown again.
     */
    @Test public void aDramaWatchedFromAnotherTabShowsOnTheContinueWatchingCardBackHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity host = main.get();
        HomeFragment home = (HomeFragment) ((NavHostFragment) host.getSupportFragmentManager()
                .findFragmentById(com.milafen.main.R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getFragments().get(0);
        BottomNavigationView nav = host.findViewById(com.milafen.main.R.id.nav_view);
        // Waits for the startup login so the GONE check sees the logged-in state.
        settle(UserServiceProvider::isLogin);
        assertEquals(View.GONE, home.getBinding().historyView.getVisibility()); // nothing watched yet
        nav.setSelectedItemId(com.milafen.main.R.id.navi_collect);
        // Waits until navigation has hidden the home fragment, so the history save happens away
        // from it.
        settle(home::isHidden);
        // Only the gid inside the nested intent bean is set; every other field keeps its default.
        VideoHistoryBean.HistoryItemBean watched = new VideoHistoryBean.HistoryItemBean();
        watched.setIntent(new VideoHistoryBean.HistoryItemBean.IntentBean());
        watched.getIntent().setGid(101);
        UserServiceProvider.saveHistoryItem(watched);
        nav.setSelectedItemId(com.milafen.main.R.id.navi_home);
        settle(() -> !home.isHidden());
        assertEquals(View.VISIBLE, home.getBinding().historyView.getVisibility());
    }

    /**
     * Saves a fetched user to log in, loads the home index page directly through ServerApi, and
     * opens BannerEpisodeDialog on the third item of the first module. BuildersKt.runBlocking,
     * given a lambda that takes the scope and the continuation, is how this Java code runs the
     * suspend calls and waits for their results.
     */
    @Test public void aTrailerIsReservedThenUnreserved() throws Exception {
        UserServiceProvider.saveUserInfo(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(RuntimeEnvironment.getApplication(), c)));
        HomeIndexPage page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new ServerApi().fetchDefault(c));
        // The retry callback only returns Unit.
        BannerEpisodeDialog dialog = new BannerEpisodeDialog(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                page.getModules().get(0).getItems().get(2), retry -> kotlin.Unit.INSTANCE); // the banner's trailer, 103
        dialog.show();
        // One params map, baseParams plus gid 103, is sent to the server in both steps.
        Map<String, Object> params = EasouHelp.baseParams();
        params.put("gid", 103);
        TextView remind = dialog.getBinding().tvRemind;
        // Step one expects "Remind me" to become "Reserved", and step two the reverse. After both
        // steps the label is back where it started.
        for (String[] step : new String[][]{{"Remind me", "Reserved"}, {"Reserved", "Remind me"}}) {
            assertEquals(step[0], remind.getText().toString());
            dialog.getBinding().llRemind.performClick();
            settle(() -> remind.getText().toString().equals(step[1]));
            // The server's answer for gid 103 must report collect as true after "Reserved" and
            // false after "Remind me".
            SuccessInfo state = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ApiClient.service().updateCollect(params, c));
            assertEquals(step[1].equals("Reserved"), state.getCollect());
        }
    }

    /**
     * The MainInfoManager singleton's entrance and promotion values are cleared first. Otherwise
     * values left by an earlier test could satisfy the wait before this activity's own fetches
     * finish.
     */
    @Test public void theMainScreenFetchesAreaPromotionAndEntrance() throws Exception {
        MainInfoManager m = MainInfoManager.INSTANCE;
        m.setActivityEntranceData(null);
        m.getPromotionInfoLiveData().setValue(null);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeViewModel model = main.get().getViewModel();
        // All three results must have posted: the entrance data, the view model's area info and
        // the promotion info.
        settle(() -> m.getActivityEntranceData().getValue() != null && model.getAreaInfo().getValue() != null && m.getPromotionInfoLiveData().getValue() != null);
        assertTrue(model.getAreaInfo().getValue().getSuccess() && m.getPromotionInfoLiveData().getValue().getSuccess());
        ActivityEntranceData entrance = m.getActivityEntranceData().getValue(); // dramas now showing; seven check-in days
        // Both counts are compared in one list so a failure shows the pair, expected as 2 float
        // items and 7 tickets.
        assertEquals(Arrays.asList(2, 7), Arrays.asList(entrance.getFloatItems().size(), entrance.getTickets().size()));
        // the promotion's welfare entrance shows on the home tab's title bar
        HomeFragment home = (HomeFragment) ((NavHostFragment) main.get().getSupportFragmentManager()
                .findFragmentById(com.milafen.main.R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getFragments().get(0);
        // Because settle returns silently on timeout, the assertion after the wait is what fails
        // if the icon never turns visible.
        View welfare = home.getBinding().titleBar.getRightIcon();
        settle(() -> welfare.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, welfare.getVisibility());
    }
}
