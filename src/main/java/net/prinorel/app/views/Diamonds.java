/*
 * Lets the signed-in person earn points by watching rewarded AppLovin ads, with one preloaded ad
 * per offered amount. Tapping an option runs elegir, which stores the option's amount in
 * selectedAmount and opens the confirmation dialog. The dialog's accept and cancel buttons are
 * handled by listener classes that receive this activity. When AppLovin verifies a reward,
 * userRewardVerified adds selectedAmount to the points shared with Home through the static state.
 * It then posts the new total to the API through the application's single request queue.
 */
package net.prinorel.app.views;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.listeners.DiamondsAdClickListener;
import app.listeners.DiamondsConfigErrorListener;
import app.listeners.DiamondsConfigLoadListener;
import app.listeners.DiamondsDismissListener;
import app.model.ValueHolder;

import b.b.c.h_2;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

import net.prinorel.app.R;
import net.prinorel.app.functions.Aplicacion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Earns points: each amount has its rewarded ad, shown after the ad prompt is accepted.
 */
public class Diamonds extends h_2 implements AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener,
      AppLovinAdDisplayListener {

   /**
    * The points holder, the same ValueHolder as Home.stats.
    */
   public static ValueHolder state;

   public Dialog adDialog;
   public SharedPreferences preferences;
   /**
    * noticeCount comes from this activity's own preferences under the key avisos and defaults to
    * 0. selectedAmount is written by elegir and read when the reward arrives, so a second tap
    * before the reward changes what is credited.
    */
   public int noticeCount, selectedAmount;

   public View option1View, option2View, option4View, option6View, option8View, option10View, option15View,
      option20View, option30View, option50View;
   public AppLovinIncentivizedInterstitial rewardedAd1, rewardedAd2, rewardedAd4, rewardedAd6, rewardedAd8,
      rewardedAd10, rewardedAd15, rewardedAd20, rewardedAd30, rewardedAd50;

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_diamonds);
      // state points at the same object as Home.stats, so Home.stats.value sees the increment made
      // here.
      state = Home.stats;

      preferences = getPreferences(MODE_PRIVATE);
      noticeCount = preferences.getInt("avisos", 0);

      option1View = findViewById(R.id.opcion_1); option2View = findViewById(R.id.opcion_2);
      option4View = findViewById(R.id.opcion_4); option6View = findViewById(R.id.opcion_6);
      option8View = findViewById(R.id.opcion_8); option10View = findViewById(R.id.opcion_10);
      option15View = findViewById(R.id.opcion_15); option20View = findViewById(R.id.opcion_20);
      option30View = findViewById(R.id.opcion_30); option50View = findViewById(R.id.opcion_50);

      // All ten ads are created and preloaded when the screen opens, so whichever amount is chosen
      // already has an ad loading.
      rewardedAd1 = preloadAd(); rewardedAd2 = preloadAd(); rewardedAd4 = preloadAd(); rewardedAd6 = preloadAd();
      rewardedAd8 = preloadAd(); rewardedAd10 = preloadAd(); rewardedAd15 = preloadAd(); rewardedAd20 = preloadAd();
      rewardedAd30 = preloadAd(); rewardedAd50 = preloadAd();

      adDialog = new Dialog(this);
      adDialog.setContentView(R.layout.msg_anuncio);
      adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      // Touching outside the prompt does not close it, so the person answers with its accept or
      // cancel button.
      adDialog.setCanceledOnTouchOutside(false);
      adDialog.findViewById(R.id.boton_aceptar).setOnClickListener(new DiamondsAdClickListener(this));
      adDialog.findViewById(R.id.boton_cancelar).setOnClickListener(new DiamondsDismissListener(this));
   }

   private AppLovinIncentivizedInterstitial preloadAd() {
      AppLovinIncentivizedInterstitial ad = AppLovinIncentivizedInterstitial.create(this);
      ad.preload();
      return ad;
   }

   /**
    * An option's tag holds its amount; the prompt asks before the ad is shown.
    */
   public void elegir(View view) {
      // The tag must be a String holding a whole number; the option tagged 4 sets selectedAmount
      // to 4, and any other tag throws.
      selectedAmount = Integer.parseInt((String) view.getTag());
      adDialog.show();
   }

   public void irPanel(View view) { startActivity( new Intent(this, Panel.class)); }

   /**
    * The ad's reward: adds the selected amount to the points and stores the new total on the server.
    */
   @Override public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
      // With 5 points and amount 4 this leaves 9, before the server has answered.
      state.value += selectedAmount;

      // If building the body throws, the method returns with the local points already raised and
      // sends nothing.
      JSONObject json = new JSONObject();
      try {
         json.put("uid", FirebaseAuth.getInstance().f.E());
         json.put("puntos", state.value);
      } catch (JSONException e) { return; }

      // The POST goes to Home.apiUrl plus /persona/actualizar, and its reply and error go to the
      // two shared listener instances.
      JsonObjectRequest apiRequest = new JsonObjectRequest(Request.Method.POST, Home.apiUrl + "/persona/actualizar", json,
         DiamondsConfigLoadListener.INSTANCE, DiamondsConfigErrorListener.INSTANCE);
      Aplicacion.getInstance().addToRequestQueue(apiRequest);
   }

   @Override public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) { }

   @Override public void adDisplayed(AppLovinAd ad) { }

}
