/*
 * Google sign-in screen. onCreate builds sign-in options with the app's web client id, stores a
 * client built from them and the FirebaseAuth instance, and wires the sign-in button to
 * LoginGoogleClickListener. The outcome returns through onActivityResult under ACTIVITY_SIGN_IN.
 * There the extras become a result object, then a task, and a value from the returned account is
 * passed to auth.a, with LoginCheckListener attached to its completion.
 */
package net.prinorel.app.views;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.listeners.LoginCheckListener;
import app.listeners.LoginGoogleClickListener;

import b.b.c.h_2;

import c.c.a.b.l.f0;
import c.c.a.b.l.i_2;
import c.c.a.b.l.k;
import c.c.d.p.s;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import net.prinorel.app.R;

public class Login extends h_2 {
   /**
    * onActivityResult ignores any other request code.
    */
   public static final int ACTIVITY_SIGN_IN = 7398;
   public CheckBox policyCheckBox;

   public FirebaseAuth auth;
   public c.c.a.b.a.a.e.a_2 signInClient;

   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      if (requestCode == ACTIVITY_SIGN_IN) {

         c.c.a.b.a.a.e.b_2 result; GoogleSignInAccount object;

         // With no result intent, the result carries a null account and Status.i.
         if (data == null) {
            result = new c.c.a.b.a.a.e.b_2(null, Status.i);

         } else {

            Status elStatus = data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount cuenta = data.getParcelableExtra("googleSignInAccount");

            // With no account in the extras, the extra status is used, or Status.i if that is
            // missing too. With an account present, the status is always Status.g, whatever the
            // extra holds.
            if (cuenta == null) {
               if (elStatus == null) { elStatus = Status.i; }
               result = new c.c.a.b.a.a.e.b_2(cuenta, elStatus);

            } else { result = new c.c.a.b.a.a.e.b_2(cuenta, Status.g); }

         }

         Status status = result.c;
         boolean noError = status.z();
         object = result.d;

         i_2 task;
         // Both conditions must hold; a success status with a null account still takes the second
         // branch.
         if (noError && object != null) {
            task = c.c.a.b.b.a_2.x(object);
         } else {
            task = c.c.a.b.b.a_2.w(c.c.a.b.b.a_2.y(status));
         }

         try {
            // Failures surface as the exception type passed here, which the catch below turns into
            // an error toast.
            var account = (GoogleSignInAccount) task.l(c.c.a.b.d.m.b_2.class);

            // A null account shows the same error toast and stops before auth is used.
            if (account == null) { Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT)
               .show(); return; } var id = account.e;

            s creds = new s(id, null);
            f0 completion = (f0) auth.a(creds);
            Objects.requireNonNull(completion);
            completion.c(k.a, new LoginCheckListener(this));

         } catch (c.c.a.b.d.m.b_2 e) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
         }
      }
   }

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_login);
      policyCheckBox = findViewById(R.id.cb_politicas);

      // sign-in options built from the defaults and the web client id
      GoogleSignInOptions defaults = GoogleSignInOptions.r;
      // Same option-building steps as in Home.cerrarSesion.
      Objects.requireNonNull(defaults, "null reference");
      HashSet scopes = new HashSet<>(defaults.d);
      boolean firstFlag = defaults.g;
      boolean secondFlag = defaults.h;
      String serverClientId = defaults.i;
      Account account = defaults.e;
      String extraText = defaults.j;
      Map<Integer, c.c.a.b.a.a.e.c.a_2> extensions = GoogleSignInOptions.A(defaults.k);
      String extraTag = defaults.l;
      String webClientId = getString(R.string.default_web_client_id);
      c.c.a.b.b.a_2.h(webClientId);
      // Throws when the defaults already carry a server client id that differs from this app's web
      // client id.
      c.c.a.b.b.a_2.e(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
      scopes.add(GoogleSignInOptions.n);
      if (scopes.contains(GoogleSignInOptions.q)) {
         Scope scope = GoogleSignInOptions.p;
         if (scopes.contains(scope)) {
            scopes.remove(scope);
         }
      }
      if (account == null || !scopes.isEmpty()) {
         scopes.add(GoogleSignInOptions.o);
      }
      GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, firstFlag, secondFlag,
            webClientId, extraText, extensions, extraTag);

      // auth is the instance onActivityResult uses to finish sign-in once the account comes back.
      signInClient = new c.c.a.b.a.a.e.a_2(this, gso); auth = FirebaseAuth.getInstance();
      SignInButton sig = findViewById(R.id.sign_in);

      sig.setOnClickListener(new LoginGoogleClickListener(this));
   }

   /**
    * Click handler that opens the Privacy screen.
    */
   public void politicas(View v) { startActivity( new Intent(this, Privacy.class)); }

}
