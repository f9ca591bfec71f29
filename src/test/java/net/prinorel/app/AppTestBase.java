package net.prinorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import c.c.d.p.p;

import com.google.firebase.auth.FirebaseAuth;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import net.prinorel.app.views.Home;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

/** What the tests share: the API replacement on a free port, a remote config pointing at it, a wait. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;
    protected Path config;
    protected ActivityController<Home> homeController;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0);
        config = Files.createTempFile("remote-config", ".properties");
        config(server.port(), "");
        System.setProperty("remote.config", config.toString());
        FirebaseAuth.getInstance().f = null;
        Locale.setDefault(Locale.US);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        Files.deleteIfExists(config);
        System.clearProperty("remote.config");
    }

    /** Points api and dominio at that port of this machine; extra lines override the rest. */
    protected void config(int port, String extra) throws Exception {
        String url = "http://127.0.0.1:" + port;
        Files.writeString(config, "api=" + url + "\ndominio=" + url + "\noficiales=true\nactivo=false\n" + extra);
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }

    /** Signs in a person that the server holds with those points, and opens Home until they show. */
    protected Home signedInHome(int points) throws Exception {
        server.persons.put("u1", new JSONObject().put("uid", "u1").put("puntos", points));
        FirebaseAuth.getInstance().f = new p("u1", "ana@example.com", "Ana");
        homeController = Robolectric.buildActivity(Home.class).setup();
        Home home = homeController.get();
        waitFor(() -> home.mainView.getVisibility() == View.VISIBLE);
        return home;
    }

    /** Opens the activity that the next started intent names, which must be of that class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the shown view whose text is that string. */
    protected static void click(Activity activity, int text) {
        String label = activity.getString(text);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(label));
        assertTrue(found.get(0).performClick());
    }
}
