/*
 * Main screen for a signed-in user. onCreate reads remote config and the current Firebase user,
 * builds the exit and connection dialogs, and registers config listeners that receive this
 * activity. CreatePersonTask and FetchPersonTask each queue one Volley JSON request against apiUrl
 * and pass themselves to their success and error listeners. The static helpers showData,
 * resetAndSync and redirectToLogin take the activity explicitly, so listener code can drive the UI
 * through them. Panel and Weapons read the static language and garenaWeapons fields, so those
 * screens depend on this onCreate having run first.
 */
package net.prinorel.app.views;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.HomeAccountErrorListener;
import app.listeners.HomeAccountListener;
import app.listeners.HomeConfigCompleteListener;
import app.listeners.HomeConfigInfoListener;
import app.listeners.HomeDismissListener;
import app.listeners.HomeErrorDialogListener;
import app.listeners.HomeLoadDataListener;
import app.listeners.HomeRateAppListener;
import app.listeners.HomeRetryListener;
import app.model.ValueHolder;

import b.b.c.h_2;

import c.c.d.d0.e_2;
import c.c.d.d0.f_2;
import c.c.d.d0.k;
import c.c.d.d0.n;
import c.c.d.d_2;
import c.c.d.p.p;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.prinorel.app.R;
import net.prinorel.app.functions.Aplicacion;

import org.json.JSONException;
import org.json.JSONObject;

public class Home extends h_2 {

   /**
    * siteUrl is the base for the privacy and panel pages, and apiUrl is the base for the persona
    * endpoints. onCreate sets language to the default locale's language name in English, so a
    * Spanish locale gives "Spanish", which Panel and Weapons compare against.
    */
   public static String siteUrl = "https://www.site.example", apiUrl = "https://api.site.example", language;
   /**
    * Set true on every creation of Home; Weapons uses it to pick between its two pages.
    */
   public static boolean garenaWeapons;
   /**
    * Points shown as the datos string followed by the value and "P". It is recreated in onCreate
    * once a user exists, and resetAndSync sets it to 0.
    */
   public static ValueHolder stats;

   public TextView dataText;
   public LinearLayout startView;
   public RelativeLayout mainView;

   public Dialog exitDialog, connectionDialog;

   /**
    * Starts true so the onResume that directly follows onCreate returns early. Later resumes, for
    * example after coming back from Weapons, redraw the points text from stats.
    */
   public boolean skipResume;
   /**
    * Current Firebase user, captured in onCreate. A null value sends onCreate down the short path,
    * and both tasks read from it to build their request body and URL.
    */
   public p user;

   public f_2 remoteConfig;

   @Override public void onCreate(Bundle state) {
      super.onCreate(state);
      setContentView(R.layout.activity_home);
      AppLovinSdk.initializeSdk(this);
      skipResume = true; garenaWeapons = true;

      // remote config, with its settings applied on the config's executor
      d_2 firebaseApp = d_2.c();
      firebaseApp.a();
      remoteConfig = firebaseApp.d.a(n.class).c();
      k.b_2 settingsBuilder = new k.b_2();
      settingsBuilder.a = 0L;
      k configSettings = new k(settingsBuilder, null);
      c.c.a.b.b.a_2.c(remoteConfig.b, new e_2(remoteConfig, configSettings));

      // With no current user, only HomeConfigCompleteListener is registered and setup stops here,
      // so the view fields, the dialogs and stats are not set on this path.
      if ((user = FirebaseAuth.getInstance().f) == null) {
         remoteConfig.a().b(this, new HomeConfigCompleteListener(this));
         return;
      }

      // getDisplayLanguage(Locale.US) yields an English name such as "Portuguese". Upper-casing
      // the first character keeps that form, so the equality checks in Panel and Weapons match.
      String temp = Locale.getDefault().getDisplayLanguage(Locale.US);
      StringBuilder sb = new StringBuilder(temp);
      sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
      language = sb.toString(); stats = new ValueHolder();

      dataText = findViewById(R.id.texto_datos);
      startView = findViewById(R.id.view_inicio);
      mainView = findViewById(R.id.view_principal);

      // Touching outside the dialog does not close it; only its two buttons, wired below, act on
      // it.
      exitDialog = new Dialog(this);
      exitDialog.setContentView(R.layout.msg_salida);
      exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      exitDialog.setCanceledOnTouchOutside(false);

      Button exitAccept = exitDialog.findViewById(R.id.boton_aceptar);
      Button exitCancel = exitDialog.findViewById(R.id.boton_cancelar);

      exitCancel.setOnClickListener(new HomeDismissListener(this));
      exitAccept.setOnClickListener(new HomeRateAppListener(this));

      // The connection dialog also ignores outside touches, and its only control is the retry
      // button.
      connectionDialog = new Dialog(this);
      connectionDialog.setContentView(R.layout.msg_conn);
      connectionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      connectionDialog.setCanceledOnTouchOutside(false);

      Button reintentar = connectionDialog.findViewById(R.id.reintentar);
      reintentar.setOnClickListener(new HomeRetryListener(this));

      // HomeConfigInfoListener is registered only after the views and dialogs above exist, through
      // the same call chain the no-user path uses.
      remoteConfig.a().b(this, new HomeConfigInfoListener(this));
   }

   @Override public void onResume() {
      super.onResume();

      if (skipResume) { skipResume = false; return; }
      // With stats.value 15, the text becomes the datos string, a space, then "15P".
      String text = getString(R.string.datos)+" "+stats.value+"P";
      dataText.setText(text);
   }

   /// --- ------------------------------------------ --- \\\
   /// --- Functions / SignOut,... --- \\\
   /// --- ------------------------------------------ --- \\\

   public void cerrarSesion(View view) {
      // Click handler that ends the session. After the FirebaseAuth call, it rebuilds the Google
      // sign-in options with the same steps Login.onCreate uses, builds a client from them, then
      // opens Login and finishes Home.
      FirebaseAuth.getInstance().b();

      // sign-in options built from the defaults and the web client id
      GoogleSignInOptions defaults = GoogleSignInOptions.r;
      Objects.requireNonNull(defaults, "null reference");
      // Copying into a new set lets the scope changes below leave the defaults' own set untouched.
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
      c.c.a.b.a.a.e.a_2 client = new c.c.a.b.a.a.e.a_2(this, gso); client.c();

      // Home is finished after Login starts, so the back button cannot return to the signed-out
      // screen.
      startActivity( new Intent(this, Login.class) );
      finish();
   }

   /// --- ---------------------------------- --- \\\
   /// --- Functions / Background Task Host,... --- \\\
   /// --- ---------------------------------- --- \\\

   public class CreatePersonTask extends AsyncTask<Void, Void, Void> {
      /**
       * Exposes the outer activity to code that only holds the task, such as the listeners it is
       * passed to.
       */
      public final Home home = Home.this;
      /**
       * Builds a JSON body with uid, email, idioma and nombre, then POSTs it to apiUrl plus
       * "/persona/nueva". The response goes to HomeAccountListener and errors go to
       * HomeAccountErrorListener. If building the JSON fails, redirectToLogin runs and nothing is
       * sent.
       */
      @Override public Void doInBackground(Void... voids) {

         JSONObject json = new JSONObject();
         try {
            json.put("uid", user.E());
            json.put("email", user.A());
            json.put("idioma", language);
            json.put("nombre", user.z());
         } catch (JSONException e) { redirectToLogin(Home.this); return null; }

         String fullUrl = apiUrl + "/persona/nueva";
         JsonObjectRequest apiRequest = new JsonObjectRequest(Request.Method.POST, fullUrl,
            json, new HomeAccountListener(this),
            new HomeAccountErrorListener(this)); Aplicacion.getInstance().addToRequestQueue(apiRequest);
         return null;
      }
   }

   /**
    * Shows the noCreada toast, opens Login and closes Home.
    */
   public static void redirectToLogin(final Home self) {
      Toast.makeText(self, self.getString(R.string.noCreada), Toast.LENGTH_SHORT).show();

      Intent intent = new Intent(self, Login.class);
      self.startActivity(intent); self.finish();
   }

   public class FetchPersonTask extends AsyncTask<Void, Void, Void> {
      public final Home home = Home.this;
      /**
       * The Void parameter is ignored; the language allows only null for it.
       */
      public FetchPersonTask(Void unused) { }
      @Override public Void doInBackground(Void... voids) {

         // A GET request whose URL is apiUrl plus "/persona/obtener/" plus the user value. Results
         // go to HomeLoadDataListener and errors go to HomeErrorDialogListener.
         String fullUrl = apiUrl + "/persona/obtener/" + user.E();
         JsonObjectRequest apiRequest = new JsonObjectRequest(Request.Method.GET, fullUrl,
            null, new HomeLoadDataListener(this), new HomeErrorDialogListener(this));

         Aplicacion.getInstance().addToRequestQueue(apiRequest);
         return null;
      }
   }

   /**
    * Writes the points text, then hides startView and shows mainView.
    */
   public static void showData(final Home self) {
      String text = self.getString(R.string.datos)+" "+stats.value+ "P";
      self.dataText.setText( text ); self.startView.setVisibility( View.GONE );
      self.mainView.setVisibility( View.VISIBLE );
   }

   /**
    * Shows 0 points right away, before the creation request is sent. "self.new" is needed because
    * CreatePersonTask is an inner class tied to an instance.
    */
   public static void resetAndSync(final Home self) {
      stats.value = 0;
      String text = self.getString(R.string.datos)+" "+stats.value+"P";
      self.dataText.setText(text);

      self.new CreatePersonTask().execute();
   }

   /// --- -------------------------------- --- \\\
   /// --- Functions / OpenActivities,... --- \\\
   /// --- -------------------------------- --- \\\

   public void irArmas(View view) { startActivity( new Intent(this, Weapons.class)); }

   public void irGanar(View view) { startActivity( new Intent(this, Diamonds.class)); }

   public void irPersonajes(View view) { startActivity( new Intent(this, Characters.class)); }

   public void irPoliticas(View view) { startActivity( new Intent(this, Privacy.class)); }

   /**
    * The accept button of this dialog runs HomeRateAppListener.
    */
   public void irValorar(View view) { exitDialog.show(); }

}
