package net.prinorel.app.functions;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley queue that every screen's requests go through.
 */
public class Aplicacion extends Application {

   private static Aplicacion instance;
   private RequestQueue queue;

   @Override public void onCreate() {
      super.onCreate();
      instance = this;
   }

   public static Aplicacion getInstance() { return instance; }

   /**
    * Adds the request to the queue, which is made on the first call. Background tasks call it too.
    */
   public synchronized void addToRequestQueue(Request<?> request) {
      if (queue == null) { queue = Volley.newRequestQueue(this); }
      queue.add(request);
   }
}
