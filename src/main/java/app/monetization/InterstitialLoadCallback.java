/*
 * Receives the result of an interstitial load and writes it into one of InterstitialAdManager's
 * static slots, picking the slot by mode: 0 fills lowFloorAd, and any other value fills
 * highFloorAd. On success and on failure it logs an analytics event when MyApp.analytics is set
 * and clears the shared loading flag, so a later loadAd call may start another request. loadAd
 * builds it with mode 0.
 */
package app.monetization;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;


public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   /**
    * 0 selects the low-floor slot; every other value selects the high-floor slot.
    */
   public final int mode;

   public InterstitialLoadCallback(int mode) {
      this.mode = mode;
   }

   @Override
   public void onAdLoaded( InterstitialAd interstitialAd) {
         switch (this.mode) {
            case 0:
               Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
               Log.e("InterstitialAdsHelper_", "Ad loaded LF.");

               // Analytics errors are caught and printed so they cannot stop the ad from being
               // stored below.
               try {
                  String adUnit = "aa_Inter_LF_Loaded";
                  Log.d("String121212", adUnit);
                  FirebaseAnalytics analytics = MyApp.analytics;
                  if (analytics != null) {
                     analytics.logEvent(adUnit, null);
                  }
               } catch (Exception ex) {
                  ex.printStackTrace();
               }
               // While lowFloorAd holds this ad, loadAd returns early even though loading is now
               // false, until showAd or runAdFlow with num 1 empties the slot.
               InterstitialAdManager.lowFloorAd = interstitialAd;
               InterstitialAdManager.loading = false;
               break;
            // Any mode other than 0, for example 1, lands here and fills highFloorAd, which showAd
            // reads before lowFloorAd.
            default:
   {
      Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
      Log.e("InterstitialAdsHelper_", "Ad loaded HF.");

      try {
         String adUnit = "aa_Inter_HF_Loaded";
         Log.d("String121212", adUnit);
         FirebaseAnalytics analytics = MyApp.analytics;
         if (analytics != null) {
            analytics.logEvent(adUnit, null);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      InterstitialAdManager.highFloorAd = interstitialAd;
      InterstitialAdManager.loading = false;
   }
   }
}

   @Override
   public void onAdFailedToLoad( LoadAdError adError) {
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(adError, "adError");

            try {
                  Log.d("String121212", "aa_Inter_LF_Failed_To_Load");
                  FirebaseAnalytics loadAnalytics = MyApp.analytics;
                  if (loadAnalytics != null) {
                     String adUnit = "aa_Inter_LF_Failed_To_Load";
                     loadAnalytics.logEvent(adUnit, null);
                  }
            } catch ( Exception ex) {
               ex.printStackTrace();
            }
            // Clearing loading lets the next loadAd call retry, and the null slot makes showAd
            // fall back to its "Backup" path.
            InterstitialAdManager.loading = false;
            InterstitialAdManager.lowFloorAd = null;

            break;
         default:
            Intrinsics.checkNotNullParameter(adError, "adError");

            try {
               Log.d("String121212", "aa_Inter_HF_Failed_To_Load");
               FirebaseAnalytics loadAnalytics = MyApp.analytics;
               if (loadAnalytics != null) {
                  String adUnit = "aa_Inter_HF_Failed_To_Load";
                  loadAnalytics.logEvent(adUnit, null);
               }
            } catch (Exception ex) {
               ex.printStackTrace();
            }
            // Only the shared flag and the high-floor slot change here, so a low-floor ad that is
            // already loaded stays usable.
            InterstitialAdManager.loading = false;
            InterstitialAdManager.highFloorAd = null;
            break;
      }

   }
}
