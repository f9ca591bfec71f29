/*
 * Checks Home's startup against the API replacement and the remote config file that AppTestBase
 * writes before each test. Each test builds Home, then drives the main looper with waitFor until
 * Home shows its main view or finishes. The outcome is read from the static URLs, the toast, the
 * shown texts or the next started activity. Two tests change the server itself: one answers from a
 * local HttpServer with scripted replies, and the other starts with the server stopped.
 */
package net.prinorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import c.c.d.p.p;

import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import net.prinorel.app.views.Home;
import net.prinorel.app.views.Information;
import net.prinorel.app.views.Login;
import net.prinorel.app.views.Privacy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

public class HomeTest extends AppTestBase {

    @Test
    public void launchSignedOutTakesConfigUrlsAndOpensLogin() throws Exception {
        // The base setup leaves no signed-in user, so Home finishes and the next activity is
        // Login.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        waitFor(home::isFinishing);
        // Both URLs equal the server's address because the base config writes one URL for both api
        // and dominio.
        assertEquals("http://127.0.0.1:" + server.port(), Home.apiUrl);
        assertEquals(Home.apiUrl, Home.siteUrl);
        next(home, Login.class);
    }

    @Test
    public void launchWithoutConfigKeepsUrls() throws Exception {
        // Pointing remote.config at a file that does not exist makes Home keep the static URLs,
        // which are set first so their values are known.
        System.setProperty("remote.config", config + ".missing");
        Home.apiUrl = "https://api.site.example";
        Home.siteUrl = "https://www.site.example";
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        waitFor(home::isFinishing);
        assertEquals("https://api.site.example", Home.apiUrl);
        assertEquals("https://www.site.example", Home.siteUrl);
        next(home, Login.class);
    }

    @Test
    public void knownPersonShowsPointsAndNoNotice() throws Exception {
        Home home = signedInHome(25);
        // The data line is the datos string plus the points and P, here 25P; with activo=false in
        // the base config, no notice screen starts.
        assertEquals(home.getString(R.string.datos) + " 25P", home.dataText.getText().toString());
        assertEquals(View.GONE, home.startView.getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void unknownPersonIsCreated() throws Exception {
        // The Spanish locale makes Home record the new person with idioma Spanish, as the stored
        // JSON shows.
        Locale.setDefault(new Locale("es"));
        FirebaseAuth.getInstance().f = new p("u2", "bea@example.com", "Bea");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        waitFor(() -> home.mainView.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.cuentaCreadaExito), ShadowToast.getTextOfLatestToast());
        assertEquals(home.getString(R.string.datos) + " 0P", home.dataText.getText().toString());
        // The comparison is on the exact JSON text, so it depends on the key order that the
        // server's record keeps.
        assertEquals("{\"uid\":\"u2\",\"email\":\"bea@example.com\",\"idioma\":\"Spanish\",\"nombre\":\"Bea\",\"puntos\":0}",
                server.persons.get("u2").toString());
    }

    @Test
    public void failedPersonRepliesLeaveHome() throws Exception {
        // a server that answers obtener with obtener[0], and nueva with codigo 0 and status nuevaStatus[0]
        String[] obtener = {"{\"codigo\":0}"};
        int[] nuevaStatus = {200};
        // Port 0 lets the system pick a free loopback port, which config then writes into the
        // remote config.
        HttpServer fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fake.createContext("/persona/", exchange -> {
            boolean nueva = exchange.getRequestURI().getPath().equals("/persona/nueva");
            byte[] reply = (nueva ? "{\"codigo\":0}" : obtener[0]).getBytes(StandardCharsets.UTF_8);
            // The length argument is the reply's byte count, so the body is sent with a fixed
            // length.
            exchange.sendResponseHeaders(nueva ? nuevaStatus[0] : 200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        fake.start();
        config(fake.getAddress().getPort(), "");
        FirebaseAuth.getInstance().f = new p("u3", "c@example.com", "Cy");
        try {
            // nueva answers another codigo, or fails: noCreada and Login
            for (int status : new int[] {200, 500}) {
                nuevaStatus[0] = status;
                Home home = Robolectric.buildActivity(Home.class).setup().get();
                waitFor(home::isFinishing);
                assertEquals(home.getString(R.string.noCreada), ShadowToast.getTextOfLatestToast());
                next(home, Login.class);
            }
            // obtener answers without codigo: errorCargarDatos, and Home closes
            obtener[0] = "{}";
            Home home = Robolectric.buildActivity(Home.class).setup().get();
            waitFor(home::isFinishing);
            assertEquals(home.getString(R.string.errorCargarDatos), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            // stop(0) closes at once without waiting for open exchanges.
            fake.stop(0);
        }
    }

    @Test
    public void connectionDialogRetries() throws Exception {
        // With the server stopped, the first load fails and Home shows connectionDialog.
        server.stop();
        FirebaseAuth.getInstance().f = new p("u1", "ana@example.com", "Ana");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        waitFor(home.connectionDialog::isShowing);
        // A new server on the same port holds u1 with 3 points, so the retry reaches it through
        // the URLs Home already has.
        server = new ApiServer(server.port());
        server.persons.put("u1", new org.json.JSONObject().put("uid", "u1").put("puntos", 3));
        home.connectionDialog.findViewById(R.id.reintentar).performClick();
        // The retry button closes the dialog at once, before the reload has finished.
        assertFalse(home.connectionDialog.isShowing());
        waitFor(() -> home.mainView.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.datos) + " 3P", home.dataText.getText().toString());
    }

    @Test
    public void noticeOpensInformationWhileDataLoads() throws Exception {
        // activo=true plus titulo, texto, boton and url makes Home open Information with those
        // texts while the points still load behind it.
        config(server.port(), "activo=true\ntitulo=Aviso\ntexto=Hay novedades\nboton=Ver\nurl=https://example.com/n\n");
        Home home = signedInHome(7);
        Information info = next(home, Information.class);
        assertEquals("Aviso", ((TextView) info.findViewById(R.id.info_title)).getText().toString());
        assertEquals("Hay novedades", ((TextView) info.findViewById(R.id.info_text)).getText().toString());
        assertEquals("Ver", ((TextView) info.findViewById(R.id.info_accept)).getText().toString());
        assertTrue(info.findViewById(R.id.info_accept).performClick());
        // The accept button opens the notice url with ACTION_VIEW.
        Intent view = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/n", view.getDataString());
    }

    @Test
    public void policiesFromHome() throws Exception {
        Home home = signedInHome(0);
        click(home, R.string.politicas);
        next(home, Privacy.class);
    }

    @Test
    public void rateAppAsksFirst() throws Exception {
        Home home = signedInHome(0);
        Dialog dialog = home.exitDialog;
        // valorar first shows exitDialog; cancel closes it and starts nothing, and accept opens
        // the store page for this package.
        click(home, R.string.valorar);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.boton_cancelar).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        click(home, R.string.valorar);
        dialog.findViewById(R.id.boton_aceptar).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=net.prinorel.app", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void signOutOpensLogin() throws Exception {
        Home home = signedInHome(0);
        // A stored sign-in entry is planted so the test can see that signing out empties that
        // preferences file.
        home.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).edit().putString("defaultGoogleSignInAccount", "u1").commit();
        click(home, R.string.cerrar);
        // cerrar clears the signed-in user, empties the sign-in preferences, finishes Home and
        // opens Login.
        assertNull(FirebaseAuth.getInstance().f);
        assertTrue(home.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(home.isFinishing());
        next(home, Login.class);
    }
}
