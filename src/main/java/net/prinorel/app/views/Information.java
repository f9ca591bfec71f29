/*
 * Shows a title, body and button label taken from the intent extras "titulo", "texto" and "boton".
 * When the accion click handler runs, it opens the "url" extra with ACTION_VIEW, so the system
 * chooses which app views it.
 */
package net.prinorel.app.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b.b.c.h_2;

import net.prinorel.app.R;

public class Information extends h_2 {

   public String url;

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_information);

      var titulo = getIntent().getStringExtra("titulo");
      var texto = getIntent().getStringExtra("texto");
      var boton = getIntent().getStringExtra("boton");
      // Kept in a field because accion reads it later, after onCreate has returned.
      url = getIntent().getStringExtra("url");

      var tTitulo = (TextView) findViewById(R.id.info_title);
      var tTexto = (TextView) findViewById(R.id.info_text);
      var tBoton = (Button) findViewById(R.id.info_accept);

      tTitulo.setText(titulo);
      tTexto.setText(texto);
      tBoton.setText(boton);
   }

   public void accion(View view) {
      var intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      startActivity(intent);
   }
}
