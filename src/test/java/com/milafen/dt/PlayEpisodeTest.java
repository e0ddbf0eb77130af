/*
 * Robolectric tests that drive the app's real screens against a StandInServer that start creates
 * for each test, with ApiClient pointed at it through a system property. Pages open through the
 * static helpers launch, tapOnHome, open and swipeTo, and each helper returns only after waitFor
 * sees the drama loaded. Results are read back from the server through serverBalance and
 * waitForPlaying, and from the providers, history list, rewards page and resume intent. stop
 * closes the main screen, then every page in the shared players list, then all Jzvd videos, before
 * stopping the server. PlayerAdAndToolsTest and PlayerControlsTest also call these helpers.
 */
package com.milafen.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milafen.main.ui.MainActivity;
import com.milafen.main.ui.collect.CollectHistoryFragment;
import com.milafen.main.ui.collect.HistoryFragment;
import com.milafen.main.ui.home.HomeFragment;
import com.milafen.main.ui.rewards.RewardsFragment;
import com.milafen.shortvidieo.ShortVideoAdapter;
import androidx.media3.exoplayer.hls.HlsManifest;
import appserver.StandInServer;
import cn.jzvd.Jzvd;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.Episode;
import com.milafen.common.model.MediaSummary;
import com.milafen.common.model.PayOrder;
import com.milafen.common.model.UserInfo;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.provider.VideoServiceProvider;
import com.milafen.shortvidieo.R;
import com.milafen.shortvidieo.RecommendDialog;
import com.milafen.shortvidieo.ShortVideoActivity;
import com.milafen.shortvidieo.exo.JZMediaExo;
import com.milafen.shortvidieo.view.JzvdStdTikTok;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import com.milafen.recharge.RechargeActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ApiClient;
import unnamed.HomeRepository;
import unnamed.PayManager;
import unnamed.PaymentService;
import unnamed.EpisodeLockHelper;

/** A drama plays from the stand-in server; from the home tab a locked episode unlocks with coins or opens the recharge, and what the player records (history, watch count, resume) reaches its readers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PlayEpisodeTest {
    /**
     * Not final: the no-ads test replaces it with a server over edited data, so stop stops
     * whichever server is current.
     */
    private StandInServer server;
    /**
     * Set only through home(); it stays null in tests that open the player directly, which is why
     * stop checks it before closing.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() {
        // A new server for each test; the coin assertions below rely on a new user starting at 30
        // coins.
        server = StandInServer.start(0);
        EasouHelp.udid = "device-1"; // as EasouHelp.init sets it at start
        // Set before any activity is built, so the first request already goes to this server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        // Because the session is cleared, launch has to wait for a new guest login before the home
        // feed can load.
        UserServiceProvider.clearSession(); // a logged-out user
    }

    @After
    public void stop() {
        if (main != null) main.close();
        // Closed after the main screen, so no player page stays resumed into the next test.
        closePlayers();
        // Clears the static Jzvd.CURRENT_JZVD, so the next test's waits on it can't match this
        // test's player view.
        Jzvd.releaseAllVideos();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Polls up to 300 rounds, about 6 seconds. Each round runs the main looper's pending tasks,
     * then sleeps 20 ms so background request threads can move on. A condition that already holds
     * returns without idling. If it still fails after the last round, the final check fails the
     * test with "timed out".
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The player pages a test opened; closed after it, so that none stays resumed, reloads on a later test's balance and takes the shared player. */
    static final List<ActivityController<ShortVideoActivity>> players = new ArrayList<>();

    /**
     * Closes each controller in the order it was opened, then empties the list; every test class's
     * stop calls this.
     */
    static void closePlayers() {
        players.forEach(ActivityController::close);
        players.clear();
    }

    /**
     * Starts the player the way a caller outside the player does: playVideo on a throwaway
     * AppCompatActivity records an intent, the test checks that it targets ShortVideoActivity and
     * builds the page from it. It returns once the view model holds the drama, and the page goes
     * into players for closing.
     */
    static ShortVideoActivity open(long gid, int sort) throws InterruptedException {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoServiceProvider.INSTANCE.playVideo(home, gid, 0L, sort, true, "home");
        // Robolectric only records the started intent; getNextStartedActivity consumes it, and the
        // test builds the activity itself.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ShortVideoActivity> controller = Robolectric.buildActivity(ShortVideoActivity.class, started).setup();
        players.add(controller);
        ShortVideoActivity player = controller.get();
        waitFor(() -> player.getViewModel().getVideoInfo().getValue() != null);
        return player;
    }

    /** The main screen as the launcher opens it (a guest login), on its home tab. */
    static ActivityController<MainActivity> launch() throws InterruptedException {
        // setup takes the activity through create to resume, and the guest login finishes later,
        // so waiting for isLogin keeps later requests from going out without a session.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(UserServiceProvider::isLogin);
        return main;
    }

    private MainActivity home() throws InterruptedException {
        // Kept in the field so that stop closes it.
        main = launch();
        return main.get();
    }

    /**
     * Selects the bottom navigation item, idles so the navigation commits, then returns the first
     * child fragment of the nav host that has the wanted type. If none matches, an AssertionError
     * names the type.
     */
    private static <T extends Fragment> T tab(MainActivity host, int item, Class<T> type) {
        ((BottomNavigationView) host.findViewById(com.milafen.main.R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(com.milafen.main.R.id.nav_host_fragment_activity_main))
                .getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the argument; the first
     * match in child order wins, and null means none. isShown also rules out views under a hidden
     * ancestor.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static ShortVideoActivity openFromHome(MainActivity host, String name) throws InterruptedException {
        // Same as tapOnHome, for callers that need only the activity and not its lifecycle
        // controller.
        return tapOnHome(host, name).get();
    }

    /** Taps the drama [name] on the home tab: the player it starts, with its drama loaded. */
    static ActivityController<ShortVideoActivity> tapOnHome(MainActivity host, String name) throws InterruptedException {
        // Selects the home tab first, so this works while another tab is showing.
        RecyclerView list = tab(host, com.milafen.main.R.id.navi_home, HomeFragment.class).getBinding().recyclerView;
        // The feed loads from the server, so the title only appears after a few rounds.
        waitFor(() -> withText(list, name) != null);
        View row = withText(list, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // The row click only records the intent; it is consumed here and built into the player
        // page.
        ActivityController<ShortVideoActivity> player = Robolectric.buildActivity(ShortVideoActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        players.add(player);
        // Waits for the loaded drama so that swipeTo can read the pager's episodes.
        waitFor(() -> player.get().getViewModel().getVideoInfo().getValue() != null);
        return player;
    }

    /** Swipes the player's pager on to the episode [sort]; returns its page. */
    static View swipeTo(ShortVideoActivity player, int sort) throws InterruptedException {
        RecyclerView pager = player.findViewById(R.id.rv_tiktok);
        List<Episode> pages = ((ShortVideoAdapter) pager.getAdapter()).getData();
        // Finds the adapter position whose episode has this sort; a sort that is not in the list
        // runs past the end and throws IndexOutOfBoundsException.
        int index = 0;
        while (pages.get(index).getSort() != sort) index++;
        // Up to 300 rounds of 20 ms sleep plus 20 ms of looper time, until the activity reports
        // that episode as current. A scroll starts only while the pager is idle, so a scroll
        // already running isn't restarted every round.
        for (int i = 0; i < 300 && (player.getCurrentEpisode() == null || player.getCurrentEpisode().getSort() != sort); i++, Thread.sleep(20)) {
            // again when a reload of the drama (after an unlock) has put the pager back
            if (pager.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) pager.smoothScrollToPosition(index);
            // idleFor moves the looper clock forward, so the smooth scroll's animation frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(sort, player.getCurrentEpisode().getSort());
        // The current page is attached, so its view holder exists; callers look up its lock, ad
        // and buy buttons in the returned view.
        return pager.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The history keeps the episode last watched, also when a balance change (coins spent while the page is stopped) reloads the drama; home reopens it there. */
    @Test
    public void theHistoryShowsTheEpisodeLastWatched() throws Exception {
        MainActivity host = home();
        // Episode 2 of Harbour Lights is watched before the page is stopped.
        ActivityController<ShortVideoActivity> player = tapOnHome(host, "Harbour Lights");
        swipeTo(player.get(), 2);
        MediaSummary loaded = player.get().getViewModel().getVideoInfo().getValue();
        player.pause().stop();
        // Spends coins on episode 2 of drama 102, another drama, while this page is stopped;
        // loadUser then brings the lower balance into the app.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new HomeRepository().payEpisode(102L, 1L, 2, 0, c));
        UserServiceProvider.loadUser();
        // On resume the changed balance reloads the drama. Waiting for a different video info
        // object proves the reload happened before the history is read.
        player.start().resume();
        waitFor(() -> player.get().getViewModel().getVideoInfo().getValue() != loaded);
        // Tapping the same drama again must open it at episode 2 from the history, not at its
        // first episode.
        assertEquals(2, tapOnHome(host, "Harbour Lights").get().getIntent().getIntExtra(ShortVideoActivity.EXTRA_SORT, 0));
        CollectHistoryFragment lists = tab(host, com.milafen.main.R.id.navi_collect, CollectHistoryFragment.class);
        // Page 1 of the collect tab's pager is the history list, matching fragmentList index 1
        // below.
        lists.getBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((HistoryFragment) lists.fragmentList.get(1)).getBinding().recyclerView;
        waitFor(() -> rows.getChildCount() == 1);
        // The row's tv_author view carries the progress text.
        TextView progress = rows.getChildAt(0).findViewById(com.milafen.main.R.id.tv_author);
        assertEquals("Episode 2 of 4", progress.getText().toString());
    }

    /** A drama's first load puts it in the watch history at the episode asked for, also a locked one that doesn't play. */
    @Test
    public void aDramaOpenedAtALockedEpisodeIsInTheHistory() throws Exception {
        // Drama 102 is opened straight at its locked second episode; nothing is unlocked or
        // played.
        open(102L, 2);
        // The history entry exists right after the first load, and its progress already names the
        // asked-for episode.
        assertEquals("2/3", UserServiceProvider.getHistoryItem(102L).getCover().getUpdate());
    }

    /** What the player leaves for other screens: today's watch count (rewards page) and the episode a restart resumes. */
    @Test
    public void eachEpisodeWatchedCountsForTodayAndIsResumedAfterAKill() throws Exception {
        MainActivity host = home();
        // Swiping to episode 2 of drama 101 makes two episodes watched today.
        swipeTo(openFromHome(host, "Harbour Lights"), 2);
        WebView page = tab(host, com.milafen.main.R.id.navi_rewards, RewardsFragment.class).getBinding().webview;
        // The rewards page receives the count as a query parameter of its URL; on failure the
        // message shows the whole URL.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("&videoCount=2&"));

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get(); // the app started again after a kill
        // While the player is still open and unclosed, the restarted main screen immediately
        // starts it again: drama 101 at episode 2.
        Intent resumed = shadowOf(restarted).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), resumed.getComponent().getClassName());
        assertEquals(101L, resumed.getLongExtra(ShortVideoActivity.EXTRA_GID, 0));
        assertEquals(2, resumed.getIntExtra(ShortVideoActivity.EXTRA_SORT, 0));
    }

    @Test
    public void aPlayerTheUserLeftIsNotResumedAtTheNextStart() throws Exception {
        ActivityController<ShortVideoActivity> player = tapOnHome(home(), "Harbour Lights");
        // Leaving through the page's own close control and destroying it means a new main screen
        // starts nothing.
        player.get().findViewById(R.id.ll_close).performClick();
        player.destroy();
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
    }

    /** The phone's H.264 decoder, which Robolectric's codec list lacks: it hands each frame on as it is. */
    static void addVideoDecoder() {
        // Cleared first, so ExoPlayer's decoder lookup doesn't reuse a cached result from before
        // this codec existed.
        MediaCodecUtil.clearDecoderInfoCache();
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MimeTypes.VIDEO_H264);
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        // Baseline profile at level 3.1 is the support this decoder advertises.
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel31;
        // Added to Robolectric's codec list, so MediaCodecUtil finds an H.264 decoder by this
        // name.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("phone.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{level})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        // Input and output buffers of 100,000 bytes each; the callback copies every input buffer
        // to the output unchanged, which is enough to produce frames.
        ShadowMediaCodec.addDecoder("phone.avc.decoder", new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> out.put(in)));
    }

    /** The first episode starts, its first frame puts the player view in its playing state, and leaving the page pauses it. */
    @Test
    public void firstEpisodePlaysTheServersUrl() throws Exception {
        // Must come before the page opens, so ExoPlayer can choose this decoder when it prepares
        // the stream.
        addVideoDecoder();
        ActivityController<ShortVideoActivity> controller = tapOnHome(home(), "Harbour Lights");
        ShortVideoActivity player = controller.get();
        // CURRENT_JZVD is set once the first page's player view has started.
        waitFor(() -> Jzvd.CURRENT_JZVD != null);
        MediaSummary drama = player.getViewModel().getVideoInfo().getValue();
        assertEquals(4, drama.getUsableEpisodes().size()); // 3 and 4 locked until paid
        // Index 2 of the usable list is episode 3.
        assertTrue(EpisodeLockHelper.INSTANCE.isLocked(drama.getUsableEpisodes().get(2)));
        Episode first = drama.getUsableEpisodes().get(0);
        // Episode media URLs are the server's base URL plus media/<gid>-<sort>, the same form
        // waitForPlaying builds.
        assertTrue(first.getUrl(), first.getUrl().startsWith(server.getBaseUrl() + "media/101-1"));
        assertEquals(first.getUrl(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString());

        // Robolectric's TextureView gets no surface: hand the engine one
        JZMediaExo engine = (JZMediaExo) Jzvd.CURRENT_JZVD.mediaInterface;
        // Gives the engine a surface of 720 by 1280, so playback can go on to render frames.
        engine.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        ExoPlayer exo = engine.getInternalPlayer();
        // The media item the ExoPlayer has prepared uses the same URL as the Jzvd data source.
        assertEquals(first.getUrl(), exo.getCurrentMediaItem().localConfiguration.uri.toString());
        // the HLS variants reach the player's resolution list
        JzvdStdTikTok view = (JzvdStdTikTok) Jzvd.CURRENT_JZVD;
        waitFor(() -> view.getCurrentVideoResolution() != null);
        // The server's stream is HLS, and its two variants reach the view as two tracks.
        assertTrue(exo.getCurrentManifest() instanceof HlsManifest);
        assertEquals(2, view.getCurrentVideoResolution().getTracks().count);
        // its first frame shows: the view plays
        for (int i = 0; i < 300 && view.state != Jzvd.STATE_PLAYING; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // the player's clock runs
        }
        // Reaching the playing state also hides the loading progress bar.
        assertEquals(Jzvd.STATE_PLAYING, view.state);
        assertFalse(view.loadingProgressBar.isShown());

        // Pausing the activity pauses both the Jzvd view and ExoPlayer's play-when-ready flag.
        controller.pause();
        assertEquals(Jzvd.STATE_PAUSE, view.state);
        assertFalse(exo.getPlayWhenReady());
    }

    static double serverBalance() throws Exception {
        // Asks the server directly with runBlocking instead of the app's cached user, so the
        // asserted balance is what the server actually charged.
        UserInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ApiClient.service().fetchUserInfo(EasouHelp.baseParams(), c));
        return info.getBalance();
    }

    /** Waits until the player plays the server's media of episode [sort] of [gid]. */
    static void waitForPlaying(StandInServer server, long gid, int sort) throws InterruptedException {
        // Compares by prefix, so any suffix or query string after gid-sort is accepted.
        String url = server.getBaseUrl() + "media/" + gid + "-" + sort;
        waitFor(() -> Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().startsWith(url));
    }

    @Test
    public void coinsUnlockTheLockedEpisodeAfterTheFreeOne() throws Exception {
        ShortVideoActivity player = openFromHome(home(), "The Quiet Ledger");
        View page = swipeTo(player, 2); // past the free first episode
        // The unlock control is shown on the locked page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_un_lock).getVisibility());
        page.findViewById(R.id.cl_un_lock).performClick();
        // Playing episode 2's media proves the unlock took effect.
        waitForPlaying(server, 102, 2);
        assertEquals(15, serverBalance(), 0); // 30 for a new user, minus the episode's 15
        // Once the episode is unlocked, the page no longer holds a locked episode.
        assertEquals(null, player.getLockedEpisode());
    }

    /** A charged drama that no ad unlocks: its locked episode offers the buy button, which unlocks it with coins; an open episode doesn't. */
    @Test
    public void withoutAnAdRouteTheLockedEpisodeIsBoughtWithItsBuyButton() throws Exception {
        // Copies the server's drama data with pay_advertisements_status set to 0 into a temp file.
        // The server is restarted on that file, and the property is set again because the new
        // server's base URL can differ from the old one.
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/appserver/dramas.json"))).getAsJsonObject();
        data.getAsJsonObject("adConfig").addProperty("pay_advertisements_status", 0);
        File noAds = File.createTempFile("dramas", ".json");
        noAds.deleteOnExit();
        Files.writeString(noAds.toPath(), data.toString());
        // The server from start is stopped first; the field then holds the new server, so stop
        // stops it.
        server.stop();
        server = StandInServer.start(0, noAds);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());

        ShortVideoActivity player = openFromHome(home(), "The Quiet Ledger");
        // On the free first episode the buy button stays gone.
        assertEquals(View.GONE, swipeTo(player, 1).findViewById(R.id.buy_chapter).getVisibility());
        View page = swipeTo(player, 2);
        // With ads switched off, the ad intercept never shows on the locked page.
        assertEquals(View.GONE, page.findViewById(R.id.cl_ad_intercept).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.buy_chapter).getVisibility());
        page.findViewById(R.id.buy_chapter).performClick();
        waitForPlaying(server, 102, 2);
        // 30 coins minus the episode's 15.
        assertEquals(15, serverBalance(), 0);
    }

    @Test
    public void tooFewCoinsOpenTheRechargeAndTheEpisodeStaysLocked() throws Exception {
        MainActivity host = home();
        for (int sort : new int[]{3, 4}) // 10 coins each: 10 of 30 are left
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new HomeRepository().payEpisode(101L, 1L, sort, 0, c));
        ShortVideoActivity player = openFromHome(host, "The Quiet Ledger");
        swipeTo(player, 2).findViewById(R.id.cl_un_lock).performClick(); // 15 coins
        // The unlock opens the recharge page instead of charging.
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        assertEquals(RechargeActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        // Still 10: the failed unlock charged nothing.
        assertEquals(10, serverBalance(), 0);
        // Episode 2 stays the page's locked episode.
        assertEquals(2, player.getLockedEpisode().getSort());
    }

    @Test
    public void aVipPassPlaysTheLockedEpisodesWithoutCoins() throws Exception {
        ShortVideoActivity player = openFromHome(home(), "The Quiet Ledger");
        swipeTo(player, 2);
        // Registers the token the verification step below sends to the server.
        server.registerPurchaseToken("vip-token");
        // The order has to carry the logged-in session.
        String session = UserServiceProvider.getUserInfo().getSession_id();
        // Creates the order on the server; its invoice is then verified with the registered token.
        PayOrder order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PaymentService.INSTANCE.createOrder(
                "18", session, "overseasch", "2.99", "1", 2, 0, "0", "0", "vip_7days", "2", null, c));
        PayManager pay = new PayManager();
        // Ties the PayManager to this player page.
        pay.connect(player, null);
        pay.setLastInvoice(order.getInvoice()); // as Play's purchase callback does with the bought pass
        pay.new PurchaseVerifier().verifyPurchase(order.getInvoice(), "vip-token", true);
        // Episodes 2 and 3 both play while the balance stays at 30, so the pass unlocked them and
        // no coins were spent.
        waitForPlaying(server, 102, 2);
        swipeTo(player, 3);
        waitForPlaying(server, 102, 3);
        assertEquals(30, serverBalance(), 0);
    }

    /** Back on the player: the exit recommendation opens (its banner settles on its first page). */
    private RecommendDialog pressBack(ShortVideoActivity player) throws InterruptedException {
        // Back does not finish the page; the test waits for the recommendation dialog instead.
        player.onBackPressed();
        // getLatestDialog is the most recently created dialog; it also has to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RecommendDialog && ShadowDialog.getLatestDialog().isShowing());
        // 100 ms of looper time lets the banner settle before a test reads its current item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (RecommendDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backRecommendsOtherDramasAndWatchNowPlaysOne() throws Exception {
        ShortVideoActivity player = open(101L, 1);
        RecommendDialog dialog = pressBack(player);
        // The dialog keeps the page open.
        assertTrue(!player.isFinishing());
        Banner<?, ?> banner = dialog.findViewById(R.id.banner);
        BannerAdapter<?, ?> pages = banner.getAdapter();
        Set<Long> shown = new TreeSet<>();
        // getRealCount and getRealData count each recommended drama once; only the other two
        // dramas are offered, never the one playing.
        for (int i = 0; i < pages.getRealCount(); i++) shown.add(((Episode) pages.getRealData(i)).getGid());
        assertEquals(Set.of(102L, 103L), shown);

        // getData at the banner's current position gives the drama on screen.
        long picked = ((Episode) pages.getData(banner.getCurrentItem())).getGid();
        // Watch now closes the dialog and plays episode 1 of the picked drama in the same page,
        // which stays open.
        dialog.findViewById(R.id.tv_watch_now).performClick();
        assertTrue(!dialog.isShowing());
        String url = server.getBaseUrl() + "media/" + picked + "-1";
        waitFor(() -> player.getGid() == picked && Jzvd.CURRENT_JZVD != null
                && Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().startsWith(url));
        assertTrue(!player.isFinishing());
    }

    @Test
    public void closingTheRecommendationLeavesThePlayer() throws Exception {
        ShortVideoActivity player = open(101L, 1);
        RecommendDialog dialog = pressBack(player);
        // Closing the dialog finishes the player page.
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(player.isFinishing());
    }
}
