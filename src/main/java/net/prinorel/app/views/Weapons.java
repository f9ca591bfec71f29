/*
 * Shows a weapons page in a WebView with JavaScript on. Home.garenaWeapons and Home.language
 * choose which page loads, and links stay inside the view.
 */
package net.prinorel.app.views;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.b.c.h_2;

import net.prinorel.app.R;

public class Weapons extends h_2 {

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_weapons);

      WebView webViewWeapons = findViewById(R.id.weapons);
      webViewWeapons.setWebViewClient(new WeaponsWebViewClient());

      WebSettings webSettings = webViewWeapons.getSettings();
      webSettings.setJavaScriptEnabled( true );

      // Home.onCreate sets this flag true, so once Home has been created the language-specific
      // pages are used.
      if (Home.garenaWeapons) {

         // "Spanish" maps to es and "Portuguese" to pt; any other name falls back to en, not the
         // us code Panel uses.
         if (Home.language.equals("Spanish")) {
            webViewWeapons.loadUrl("https://ff.garena.com/weapons/index/es/");

         } else if (Home.language.equals("Portuguese")) {
            webViewWeapons.loadUrl("https://ff.garena.com/weapons/index/pt/");

         } else {
            webViewWeapons.loadUrl("https://ff.garena.com/weapons/index/en/");
         }

      } else {
         webViewWeapons.loadUrl("https://www.ligadegamers.com/free-fire-mejores-armas/");
      }

   }

   /// --- --------------- --- \\\
   /// --- Web Client,... --- \\\
   /// --- --------------- --- \\\

   public static class WeaponsWebViewClient extends WebViewClient {
      @Override public boolean shouldOverrideUrlLoading(
         WebView web, String url) {
         // Loading the link in the same view and returning true keeps navigation inside the app.
         web.loadUrl(url);
         return true;
      }
   }

}
