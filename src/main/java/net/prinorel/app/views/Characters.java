/*
 * Shows the game's characters page inside a WebView with JavaScript enabled, choosing the page's
 * language path from the static Home.language string.
 */
package net.prinorel.app.views;

import android.os.Bundle;
import android.webkit.WebView;

import b.b.c.h_2;

import net.prinorel.app.R;

public class Characters extends h_2 {

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_characters);

      WebView webViewCharacters = findViewById(R.id.characters);
      // The client is the static nested class from Weapons, so page loads here go through the same
      // client class as on the weapons screen.
      webViewCharacters.setWebViewClient(new Weapons.WeaponsWebViewClient());
      webViewCharacters.getSettings().setJavaScriptEnabled( true );

      // Maps "Spanish" to es, "Portuguese" to pt and anything else to en, as Weapons does.
      if (Home.language.equals("Spanish")) {
         webViewCharacters.loadUrl("https://ff.garena.com/characters/index/es/");

      } else if (Home.language.equals("Portuguese")) {
         webViewCharacters.loadUrl("https://ff.garena.com/characters/index/pt/");

      } else {
         webViewCharacters.loadUrl("https://ff.garena.com/characters/index/en/");
      }
   }

}
