/*
 * Loads Home.siteUrl plus "/privacy.html" into a WebView. Unlike Panel and Weapons, it sets no
 * WebViewClient and leaves JavaScript at its default.
 */
package net.prinorel.app.views;

import android.os.Bundle;
import android.webkit.WebView;

import b.b.c.h_2;

import net.prinorel.app.R;

public class Privacy extends h_2 {

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_privacy);

      WebView webView = findViewById(R.id.web_privacy);
      String fullUrl = Home.siteUrl + "/privacy.html";

      // Load Web
      webView.loadUrl( fullUrl );
   }

}
