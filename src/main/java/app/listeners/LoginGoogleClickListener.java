/*
 * Starts Google sign-in from the Login screen once the policy checkbox is ticked. It records user
 * consent with AppLovin and builds a sign-in intent from the client's options. It then launches
 * that intent so the result returns to Login.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import net.prinorel.app.R;
import net.prinorel.app.views.Login;

public final class LoginGoogleClickListener implements View.OnClickListener {
    public final Login login;

    public LoginGoogleClickListener(Login login) {
        this.login = login;
    }

    @Override
    public final void onClick(View v) {
        Login login = this.login;
        // When the checkbox is unticked, nothing else runs: no consent is recorded and no intent
        // is launched.
        if (!login.policyCheckBox.isChecked()) {
            Toast.makeText(login, R.string.primeroAcepta, Toast.LENGTH_SHORT).show();
            return;
        }
        AppLovinPrivacySettings.setHasUserConsent(true, login);
        c.c.a.b.a.a.e.a_2 signInClient = login.signInClient;
        Context applicationContext = signInClient.a;
        // Pick the sign-in intent matching the client's implementation mode
        int ordinal = c.c.a.b.a.a.e.h_2.a[signInClient.d() - 1];
        Intent signInIntent;
        // The value of d() minus one indexes the lookup table. Ordinal 1 tags the intent with the
        // APPAUTH action, ordinal 2 leaves it as built, and any other ordinal tags it NO_IMPL.
        if (ordinal == 1) {
            c.c.a.b.a.a.e.c.h_2.a.a("getFallbackSignInIntent()");
            signInIntent = c.c.a.b.a.a.e.c.h_2.a(applicationContext, (GoogleSignInOptions) signInClient.c_4);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        } else if (ordinal != 2) {
            c.c.a.b.a.a.e.c.h_2.a.a("getNoImplementationSignInIntent()");
            signInIntent = c.c.a.b.a.a.e.c.h_2.a(applicationContext, (GoogleSignInOptions) signInClient.c_4);
            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
        } else {
            signInIntent = c.c.a.b.a.a.e.c.h_2.a(applicationContext, (GoogleSignInOptions) signInClient.c_4);
        }
        // The outcome reaches Login's onActivityResult with the request code ACTIVITY_SIGN_IN.
        login.startActivityForResult(signInIntent, Login.ACTIVITY_SIGN_IN);
    }
}
