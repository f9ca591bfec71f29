/*
 * Runs the whole app once under Robolectric against a local API replacement. The config file's api
 * URL supplies only the port. After launch, the main looper is drained in a loop until the first
 * screen starts another activity or ten seconds pass, and that next screen is then built and set
 * up. The visible text of whichever screen is reached is printed.
 */
package net.prinorel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Reader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * The app's start (mvn -q test -Dtest=AppStart): runs the API replacement on the port that the remote
 * config names, launches the LAUNCHER activity and prints the screen that shows once Home has acted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Properties config = new Properties();
        // The remote.config system property overrides the default path, which is relative to the
        // working directory.
        try (Reader in = Files.newBufferedReader(Path.of(System.getProperty("remote.config", "stubs/remote-config.properties")))) {
            config.load(in);
        }
        ApiServer server = new ApiServer(URI.create(config.getProperty("api")).getPort());
        try {
            Context app = RuntimeEnvironment.getApplication();
            // screen starts as the launched activity; the loop below ends once it is replaced.
            Activity home = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), screen = home;
            for (long end = System.currentTimeMillis() + 10000; screen == home && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(home).getNextStartedActivity();
                // Only the first started intent is followed, since screen then differs from home
                // and the loop stops.
                if (next != null) screen = launch(next);
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            // Stopping in finally frees the port even when launching or printing throws.
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with all its children, and TextViews are printed
        // only when they hold text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text && text.length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
