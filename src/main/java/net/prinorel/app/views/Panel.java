/*
 * Opens a web page for the signed-in user in a WebView with JavaScript on. The request carries a
 * user value and a lang code taken from Home.language, and links stay inside the view.
 */
package net.prinorel.app.views;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.b.c.h_2;

import com.google.firebase.auth.FirebaseAuth;

import net.prinorel.app.R;

public class Panel extends h_2 {

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_panel);

      var user = FirebaseAuth.getInstance().f;
      // With no signed-in user, the screen closes before anything loads.
      if (user == null) { finish(); return; }

      WebView webViewPanel = findViewById(R.id.panel);
      webViewPanel.setWebViewClient(new PanelWebViewClient());

      WebSettings webSettings = webViewPanel.getSettings();
      webSettings.setJavaScriptEnabled( true );

      // "Spanish" maps to es and "Portuguese" to pt; any other name, such as "French", falls back
      // to us.
      if (Home.language.equals("Spanish")) {
         webViewPanel.loadUrl(Home.siteUrl +
            "/request.php?uid=" +
            user.E() + "&lang=es");

      } else if (Home.language.equals("Portuguese")) {
         webViewPanel.loadUrl(Home.siteUrl +
            "/request.php?uid=" +
            user.E() + "&lang=pt");

      } else {
         webViewPanel.loadUrl(Home.siteUrl +
            "/request.php?uid=" +
            user.E() + "&lang=us");
      }

   }

   /// --- --------------- --- \\\
   /// --- Web Client,... --- \\\
   /// --- --------------- --- \\\

   public static class PanelWebViewClient extends WebViewClient {
      @Override public boolean shouldOverrideUrlLoading(
         WebView web, String url) {

         // Loading the link in the same view and returning true keeps navigation inside the app.
         web.loadUrl(url);
         return true;
      }
   }

}
