package com.milafen.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import appserver.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milafen.main.R;
import com.milafen.main.ui.me.MeFragment;
import unnamed.ApiClient;

import com.milafen.main.ui.AdSplashActivity;
import com.milafen.main.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher splash opens the main screen with its four tabs; the mine tab shows the me page. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensTheMainScreen() {
        // The intent is resolved from the manifest, so this also checks which activity is the
        // launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(AdSplashActivity.class.getName(), launcher.getComponent().getClassName());
        AdSplashActivity splash = Robolectric.buildActivity(AdSplashActivity.class, launcher).setup().get();
        // Advances the paused main looper's clock, so work the splash posted with a delay of up to
        // five seconds runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The server starts only after the splash and before MainActivity, so the main screen's
        // requests reach it.
        StandInServer server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        // Building from the intent the splash started gives the main screen the same extras the
        // splash sent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        try {
            MainActivity main = controller.get();
            // Lets the start-up work posted by the main screen run before the tabs are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            BottomNavigationView tabs = main.findViewById(R.id.nav_view);
            Menu menu = tabs.getMenu();
            assertEquals(4, menu.size());
            assertEquals(R.id.navi_home, tabs.getSelectedItemId());
            tabs.setSelectedItemId(R.id.navi_mine);
            // The tab switch runs a navigation transaction, which must run before the shown
            // fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.navi_mine, tabs.getSelectedItemId());
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
            Fragment shown = null;
            // Takes the last visible child, so the check holds even if an earlier fragment is
            // still attached but hidden.
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (f.isVisible()) shown = f;
            assertTrue(shown instanceof MeFragment);
        } finally {
            // The activity is closed before the server stops, so its requests never reach a server
            // that is already gone.
            controller.close();
            server.stop();
        }
    }
}
