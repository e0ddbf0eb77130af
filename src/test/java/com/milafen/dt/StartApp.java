package com.milafen.dt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;
import appserver.StandInServer;
import com.milafen.main.ui.MainActivity;
import com.milafen.main.ui.home.HomeFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ApiClient;

/**
 * The start command (README): runs the app as its host does, under Robolectric with the stand-in server:
 * the launcher intent from the manifest, then each activity that the current one starts, with a
 * screenshot of each screen in target/screens, on a phone-sized screen; the main screen is shot once
 * its home feed has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class); // the manifest's providers, as the process starts them
        StandInServer server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The loop ends when a screen starts nothing or after the fifth screen, so a chain of
        // screens that keeps opening others still stops; the step number also prefixes the file
        // name, e.g. a first screen of type X is saved as 1-X.png.
        for (int step = 1; next != null && step <= 5; step++) {
            // The started intent names its target by class name; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // One second of looper time lets posts delayed from onCreate or onResume run before
            // the shot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (activity instanceof MainActivity) {
                // The nav host's first child fragment is cast to HomeFragment, so the main screen
                // is expected to open on its home destination; any other fragment makes the cast
                // throw.
                RecyclerView feed = ((HomeFragment) ((NavHostFragment) ((MainActivity) activity).getSupportFragmentManager()
                        .findFragmentById(com.milafen.main.R.id.nav_host_fragment_activity_main))
                        .getChildFragmentManager().getFragments().get(0)).getBinding().recyclerView;
                // At most 500 rounds of 20 ms looper time plus 20 ms real sleep, about 10 s of
                // each, until the adapter holds two or more items and two or more rows are laid
                // out; after that the shot is taken either way.
                for (int i = 0; i < 500 && (feed.getAdapter() == null || feed.getAdapter().getItemCount() < 2 || feed.getChildCount() < 2); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    Thread.sleep(20);
                }
            }
            View decor = activity.getWindow().getDecorView();
            // The size is the decor's laid-out size, set by the w360dp-h800dp qualifier; a zero
            // width or height would make createBitmap throw.
            Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            File out = new File(dir, step + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screen " + step + ": " + type.getName() + " -> " + out);
            // Five seconds of looper time lets timers such as a splash delay fire and start the
            // next activity before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // A null result ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }
}
