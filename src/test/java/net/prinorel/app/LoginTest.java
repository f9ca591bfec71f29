/*
 * Exercises Login: the policies link, the rule that the policy box must be checked before sign-in,
 * and how Login handles the sign-in screen's result. Results are fed back with receiveResult on
 * the intent that sign-in started. The helper answer builds each result from an ID token and a
 * Status.
 */
package net.prinorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import net.prinorel.app.views.Home;
import net.prinorel.app.views.Login;
import net.prinorel.app.views.Privacy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    private final Login login = Robolectric.buildActivity(Login.class).setup().get();

    @Test
    public void policiesOpenPrivacyPage() {
        // Privacy loads siteUrl plus /privacy.html, so a fixed address makes the loaded URL
        // predictable.
        Home.siteUrl = "http://127.0.0.1:9";
        click(login, R.string.politicas);
        Privacy privacy = next(login, Privacy.class);
        assertEquals("http://127.0.0.1:9/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.web_privacy)).getLastLoadedUrl());
    }

    @Test
    public void signInNeedsPolicyAccepted() {
        login.findViewById(R.id.sign_in).performClick();
        assertEquals(login.getString(R.string.primeroAcepta), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivityForResult());

        Intent intent = startSignIn();
        // Once the box is checked, tapping sign-in also stores the AppLovin consent flag as true
        // in the applovin preferences.
        assertTrue(login.getSharedPreferences("applovin", Context.MODE_PRIVATE).getBoolean("consent", false));
        assertEquals(login.getString(R.string.default_web_client_id), intent.getStringExtra("serverClientId"));
    }

    /** Checks the policy box and taps sign-in; the sign-in screen's intent is started for result 7398. */
    private Intent startSignIn() {
        login.policyCheckBox.setChecked(true);
        login.findViewById(R.id.sign_in).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(7398, started.requestCode);
        return started.intent;
    }

    /**
     * A null token leaves the account extra null, which is one of the failing answers.
     */
    private static Intent answer(String idToken, Status status) {
        return new Intent().putExtra("googleSignInAccount", idToken == null ? null : new GoogleSignInAccount(idToken))
                .putExtra("googleSignInStatus", status);
    }

    @Test
    public void signInResultOpensHome() throws Exception {
        String claims = "{\"sub\":\"u9\",\"email\":\"eva@example.com\",\"name\":\"Eva\"}";
        // The token has three dot-separated parts, with the claims base64url-encoded without
        // padding in the middle. The sub, email and name of those claims come back, joined by
        // spaces, from the signed-in user.
        String token = "e30." + Base64.encodeToString(claims.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".c2ln";
        shadowOf(login).receiveResult(startSignIn(), Activity.RESULT_OK, answer(token, Status.g));
        waitFor(login::isFinishing);
        assertEquals("u9 eva@example.com Eva", FirebaseAuth.getInstance().f.E() + " " + FirebaseAuth.getInstance().f.A() + " " + FirebaseAuth.getInstance().f.z());
        next(login, Home.class);
    }

    @Test
    public void failedSignInStaysOnLogin() throws Exception {
        // No result intent, a Status with code 16, and a token without the three parts each count
        // as a failure.
        Intent[] answers = {null, answer(null, new Status(16)), answer("not-a-jwt", Status.g)};
        for (Intent data : answers) {
            int toasts = ShadowToast.shownToastCount();
            shadowOf(login).receiveResult(startSignIn(), Activity.RESULT_OK, data);
            // The toast count is taken before each answer, so each round waits for its own error
            // toast.
            waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
            assertEquals(login.getString(R.string.error), ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
            assertNull(FirebaseAuth.getInstance().f);
        }
    }
}
