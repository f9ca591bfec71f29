/*
 * Opens the screens reachable from a signed-in Home by clicking their labels, and checks what each
 * one loads or changes. Web screens are judged by the last URL their WebView loaded. The
 * rewarded-ad test follows the points from Diamonds to the server and back to Home.
 */
package net.prinorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

import net.prinorel.app.views.Characters;
import net.prinorel.app.views.Diamonds;
import net.prinorel.app.views.Home;
import net.prinorel.app.views.Panel;
import net.prinorel.app.views.Weapons;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTestBase {

    private static String loaded(android.app.Activity screen, int webView) {
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void weaponsPageByConfigAndLanguage() throws Exception {
        // The pt locale selects the Portuguese weapons page while the base config keeps
        // oficiales=true.
        Locale.setDefault(new Locale("pt"));
        Home home = signedInHome(0);
        click(home, R.string.armas);
        assertEquals("https://ff.garena.com/weapons/index/pt/", loaded(next(home, Weapons.class), R.id.weapons));

        // With oficiales=false, Weapons loads another site's page instead.
        config(server.port(), "oficiales=false\n");
        home = signedInHome(0);
        click(home, R.string.armas);
        assertEquals("https://www.ligadegamers.com/free-fire-mejores-armas/", loaded(next(home, Weapons.class), R.id.weapons));
    }

    @Test
    public void charactersPageByLanguage() throws Exception {
        Locale.setDefault(new Locale("es"));
        Home home = signedInHome(0);
        click(home, R.string.personajes);
        assertEquals("https://ff.garena.com/characters/index/es/", loaded(next(home, Characters.class), R.id.characters));
    }

    @Test
    public void rewardedAdEarnsPoints() throws Exception {
        Home home = signedInHome(5);
        click(home, R.string.ganar);
        Diamonds diamonds = next(home, Diamonds.class);

        diamonds.findViewById(R.id.opcion_4).performClick();
        assertTrue(diamonds.adDialog.isShowing());
        // Cancelling closes the prompt without any reward, and noticeCount stays 0.
        diamonds.adDialog.findViewById(R.id.boton_cancelar).performClick();
        assertFalse(diamonds.adDialog.isShowing());
        assertEquals(0, diamonds.noticeCount);

        diamonds.findViewById(R.id.opcion_4).performClick();
        diamonds.adDialog.findViewById(R.id.boton_aceptar).performClick();
        // Accepting highlights the chosen option in blanco and credits 4 at once: 5 plus 4 gives 9
        // locally, then on the server.
        assertEquals(diamonds.getColor(R.color.blanco), ((ColorDrawable) diamonds.option4View.getBackground()).getColor());
        assertEquals(9, Home.stats.value);
        waitFor(() -> server.persons.get("u1").optInt("puntos") == 9);
        // A fresh Diamonds reads 1 from its saved avisos count, so accepting stored the
        // incremented count.
        assertEquals(1, Robolectric.buildActivity(Diamonds.class).setup().get().noticeCount);

        // Pausing and resuming Home is what refreshes its data line to 9P.
        homeController.pause().resume();
        assertEquals(home.getString(R.string.datos) + " 9P", home.dataText.getText().toString());
    }

    @Test
    public void panelLoadsRequestPage() throws Exception {
        Home home = signedInHome(0);
        click(home, R.string.ganar);
        Diamonds diamonds = next(home, Diamonds.class);
        click(diamonds, R.string.solicitar);
        // The request page takes uid and lang from the signed-in user and the US default locale;
        // without a user, Panel finishes at once.
        assertEquals(Home.siteUrl + "/request.php?uid=u1&lang=us", loaded(next(diamonds, Panel.class), R.id.panel));

        FirebaseAuth.getInstance().f = null;
        assertTrue(Robolectric.buildActivity(Panel.class).setup().get().isFinishing());
    }
}
