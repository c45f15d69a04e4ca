/*
 * Full-screen callback that showAdForPlacement attaches to the low-floor ad. It logs click, show
 * and failure events tagged with source and placement, and keeps InterstitialAdManager.showing in
 * step with the ad. When the ad is dismissed or fails to show, it hands control to runAdFlow with
 * load true. runAdFlow runs the caller's Callable and then calls loadAd for the next ad.
 */
package app.monetization;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import java.util.concurrent.Callable;

import app.ads.AdSource;

import utils.AnalyticsLogger;

public final class InterstitialShowCallback extends FullScreenContentCallback {

   public final InterstitialAdManager manager;
   public final Activity activity;
   public final Callable callback;
   /**
    * showAdForPlacement passes 1 when it shows the low-floor ad, and runAdFlow clears lowFloorAd
    * only for 1.
    */
   public final int sourceIndex;
   public final AdSource adSource;
   public final String placement;

   public InterstitialShowCallback(InterstitialAdManager manager, Activity activity, Callable callback,
                                   int sourceIndex, AdSource adSource, String placement) {
      this.manager = manager;
      this.activity = activity;
      this.callback = callback;
      this.sourceIndex = sourceIndex;
      this.adSource = adSource;
      this.placement = placement;
   }

   @Override
   public void onAdClicked() {
      super.onAdClicked();

      try {
         String eventName = "aa_Inter_Clicked";
         Log.d("String121212", eventName);
         FirebaseAnalytics analytics = MyApp.analytics;
         if (analytics != null) {
            analytics.logEvent(eventName, null);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   @Override
   public void onAdDismissedFullScreenContent() {
      InterstitialAdManager.showing = false;
      // showAdForPlacement leaves lowFloorAd set while the ad shows, so sourceIndex 1 clears it
      // here before loadAd runs; with the slot still filled, loadAd would return without
      // requesting a new ad.
      manager.runAdFlow(activity, true, callback, sourceIndex);
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      String eventName;
      StringBuilder builder = new StringBuilder();
      builder.append("aa_Inter_Failed_To_Show_");
      builder.append(adSource.value);
      // For adSource.value "LF" this gives "aa_Inter_Failed_To_Show_LF".
      eventName = builder.toString();
      String name = eventName;
      Intrinsics.checkNotNullParameter(name, "name");

      try {
         Log.d("String121212", name);
         FirebaseAnalytics analytics = MyApp.analytics;
         if (analytics != null) {
            analytics.logEvent(name, null);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      // Same cleanup as on dismissal, so the caller's Callable still runs when the ad never
      // appeared.
      InterstitialAdManager.showing = false;
      manager.runAdFlow(activity, true, callback, sourceIndex);
   }

   @Override
   public void onAdShowedFullScreenContent() {
      AnalyticsLogger.logEvent("aa_Inter_Shown");
      // For placement "home" and source "LF" this logs "aa_Inter_Shown_LF_home".
      AnalyticsLogger.logEvent("aa_Inter_Shown_" + adSource.value + "_" + placement);
      InterstitialAdManager.showing = true;
   }
}
