/*
 * Full-screen callback with two uses chosen by constructor. Mode 0 takes a Callable and an
 * AdSource and is what showAd attaches. It logs click, show and failure events labelled with the
 * source and keeps InterstitialAdManager.showing in step. When the ad closes or fails to show, it
 * clears highFloorAd and runs the Callable. Mode 1 takes a mediation adapter and listener,
 * forwards open and close to the MediationInterstitialListener, and otherwise defers to the base
 * class.
 */
package app.monetization;

import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import java.util.concurrent.Callable;

import app.ads.AdSource;
import kotlin.jvm.internal.Intrinsics;

import utils.AnalyticsLogger;

public  final class ShowCallbackAdapter extends FullScreenContentCallback {
   public final int mode;
   /**
    * Mode 0: the caller's Callable; mode 1: the adapter passed back to the listener.
    */
   public final Object target;
   /**
    * Mode 0: the AdSource whose value ("HF", "LF") goes into event names; mode 1: the
    * MediationInterstitialListener. Each method casts by mode.
    */
   public final Object listener;

   public ShowCallbackAdapter(AbstractAdViewAdapter target, MediationInterstitialListener listener) {
      this.mode = 1;
      this.target = target;
      this.listener = listener;
   }

   public ShowCallbackAdapter(Callable target, AdSource listener) {
         this.mode = 0;
         this.target = target;
         this.listener = listener;

   }

   @Override
   public void onAdClicked() {
      switch (this.mode) {
         case 0:
            super.onAdClicked();

      try {
         String adUnit = "aa_Inter_Clicked";
         Log.d("String121212", adUnit);
         FirebaseAnalytics analytics = MyApp.analytics;
         if (analytics != null) {
            analytics.logEvent(adUnit, null);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      break;
         default:
            super.onAdClicked();
      }
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // Handle the ad dismissed event.
      // Access the Callable callback through this.target.
      switch (this.mode) {
         case 0:
            // showAd already nulled lowFloorAd when it chose the low-floor ad; clearing
            // highFloorAd empties the slot showAd reads first, so an ad from it is not shown
            // twice.
            InterstitialAdManager.highFloorAd = null;
            InterstitialAdManager.showing = false;
            try {
               ((Callable) this.target).call();
            } catch (Exception error) {
               // Exceptions from the Callable leave this callback unchecked, whereas runAdFlow
               // catches and prints them.
               throw sneakyThrow(error);
            }
            break;
         default:
            ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
            break;

      }
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      // Handle the ad failed to show event.
      // Access the Callable callback through this.target.
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(adError, "adError");
            StringBuilder builder = new StringBuilder();
            builder.append("aa_Inter_Failed_To_Show_");
            // For source "HF" the event becomes "aa_Inter_Failed_To_Show_HF".
            builder.append(((AdSource) this.listener).value);

            String eventName = builder.toString();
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

      // Same cleanup as on dismissal, so the caller's Callable still runs after a failed show.
      InterstitialAdManager.highFloorAd = null;
      InterstitialAdManager.showing = false;

            try {
               ((Callable) this.target).call();
            } catch (Exception error) {
               throw sneakyThrow(error);
            }
            break;
            default:
               // In mode 1 only the base handler runs; the mediation listener gets no call.
               super.onAdFailedToShowFullScreenContent(adError);
      }

   }

   @Override
   public void onAdShowedFullScreenContent() {
      switch (this.mode) {
         case 0:
            AnalyticsLogger.logEvent("aa_Inter_Shown");
      // For source "LF" this logs "aa_Inter_Shown_LF_IAP_Crooss".
      AnalyticsLogger.logEvent("aa_Inter_Shown_" + ((AdSource) this.listener).value + "_IAP_Crooss");

      InterstitialAdManager.showing = true;
            break;
         default:
            ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
            break;
      }
   }

   // Rethrows a checked exception from Callable.call() without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so the cast does nothing and the original exception is thrown as
      // is; the RuntimeException return type lets callers write "throw sneakyThrow(e)".
      throw (T) thrown;
   }
}
