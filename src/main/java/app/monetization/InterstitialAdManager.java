package app.monetization;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import java.util.concurrent.Callable;

import app.ads.AdSource;

import utils.AnalyticsLogger;
import utils.AppUtils;

/**
 * Holds the two static ad slots and one shared loading flag. loadAd fills only lowFloorAd, while
 * showAd reads highFloorAd first, then lowFloorAd.
 */
public final class InterstitialAdManager {

   public static InterstitialAdManager instance;
   public static InterstitialAd lowFloorAd;
   public static InterstitialAd highFloorAd;
   public static boolean showing;
   public static boolean loading;

   public static void loadAd(Activity context) {
      Intrinsics.checkNotNullParameter(context, "context");
      FirebaseAnalytics instance = MyApp.analytics;
      // Premium users never start a load, so loading stays false for them.
      if (AppUtils.getInstance().isPremium()) return;

      Log.e("InterstitialAdsHelper_", "Outside Loading");
      // At most one request is in flight and one low-floor ad is cached; a call while loading or
      // while holding an ad returns immediately.
      if (lowFloorAd != null || loading) return;

      // Set before the request so re-entrant calls bail out; InterstitialLoadCallback resets it on
      // both success and failure.
      loading = true;
      Log.e("InterstitialAdsHelper_", "Loading LF");
      try {
         String eventName = "aa_Loading_Inter_LF";

         try {
            Log.d("String121212", eventName);
            FirebaseAnalytics loadAnalytics = MyApp.analytics;
            if (loadAnalytics != null) {
               loadAnalytics.logEvent(eventName, null);
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }
         AdRequest request = new AdRequest.Builder().build();
         Intrinsics.checkNotNullExpressionValue(request, "build(...)");

         InterstitialAd.load(
                 context,
                 context.getResources().getString(2131820825),
                 request,
                 new InterstitialLoadCallback(0)
         );
      } catch (Exception ex) {
         // If load throws synchronously no callback will fire, so the flag is reset here;
         // otherwise every later loadAd call would return early.
         loading = false;
         Log.e("InterstitialAdsHelper_", "error while initiating request: " + ex.getMessage());
      }
   }

   /**
    * Shows ad and runs callback when ad is closed.
    * If ad not available, runs callback immediately.
    */
   public static void showAd(Activity context, Callable callback) {
      FirebaseAnalytics instance = MyApp.analytics;
      // Premium users skip
      if (AppUtils.getInstance().isPremium()) {
         // The premium path runs the callback without reloading; num 1 also clears lowFloorAd.
         runAdFlow(context, false, callback, 1);
         return;
      }

      InterstitialAd adToShow = highFloorAd;
      AdSource adSource = new AdSource();
      adSource.value = "HF";
      if (adToShow == null && lowFloorAd != null) {
         Log.d("InterstitialAdsHelper_", "Should Show Interstitial 1");
         adToShow = lowFloorAd;
         // A shown ad is not shown again, and loadAd may fetch the next one.
         lowFloorAd = null;
         adSource.value = "LF";
      }


      // Without either ad the source is labelled "Backup" and nothing is shown.
      if (adToShow == null) {
         Log.d("InterstitialAdsHelper_", "Should Show Interstitial 3");
         adSource.value = "Backup";
         adToShow = null;
      }

      // Log show call
      AnalyticsLogger.logEvent("aa_Show_Called");
      if (adToShow != null) {

         Log.d("InterstitialAdsHelper_", "Showing Interstitial");
         // Set full-screen callback so we know when it's closed
         adToShow.setFullScreenContentCallback(new ShowCallbackAdapter(callback, adSource));

         // The full-screen callback must be attached before show() so dismiss and failure events
         // reach the adapter.
         adToShow.show(context);

      } else {
         // Ad not available - run callback immediately
         if (AppUtils.isNetworkAvailable(context)){
            AnalyticsLogger.logEvent("aa_Inter_Not_Available");
            AnalyticsLogger.logEvent("aa_Inter_Not_Available_" + "IAP_Crooss");
         }else{
            AnalyticsLogger.logEvent("aa_Inter_Not_Available_Internet");
            AnalyticsLogger.logEvent("aa_Inter_Not_Available_Internet_" + "IAP_Crooss");
         }
         // Here callback exceptions propagate unchecked, whereas runAdFlow prints and swallows
         // them; this path also starts no reload.
         try {
            callback.call();
         } catch (Exception error) {
            throw sneakyThrow(error);
         }
         Log.d("InterstitialAdsHelper_", "Showing Interstitial 2");
      }

   }

   /**
    * Placement shows use only the low-floor ad; sourceIndex ends as 1 when that ad is shown, or 3
    * when none is cached.
    */
   public final void showAdForPlacement(Activity activity, String placement, Callable callback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Premium users skip
      FirebaseAnalytics analytics = MyApp.analytics;
      if (AppUtils.getInstance().isPremium()) {
         runAdFlow(activity, false, callback, 1);
         return;
      }

      InterstitialAd adToShow = null;
      AdSource adSource = new AdSource();
      adSource.value = "HF";
      int sourceIndex = 2;
      if (lowFloorAd != null) {
         Log.d("InterstitialAdsHelper_", "Should Show Interstitial 1");
         adToShow = lowFloorAd;
         adSource.value = "LF";
         sourceIndex = 1;
      }
      // With index 3, runAdFlow leaves lowFloorAd alone and still calls loadAd, which fetches one
      // when the slot is empty.
      if (adToShow == null) {
         Log.d("InterstitialAdsHelper_", "Should Show Interstitial 3");
         adSource.value = "Backup";
         sourceIndex = 3;
         adToShow = null;
      }

      // Record "Show Called" for analytics
      AnalyticsLogger.logEvent("aa_Show_Called");

      if (adToShow != null) {
         Log.d("InterstitialAdsHelper_", "Showing Interstitial");
         // Attach callback to catch dismiss/failure events
         adToShow.setFullScreenContentCallback(new InterstitialShowCallback(this, activity, callback, sourceIndex, adSource, placement));
         adToShow.show(activity);
      } else {
         // Ad not available → decide why and log accordingly
         if (AppUtils.isNetworkAvailable(activity)) {
            AnalyticsLogger.logEvent("aa_Inter_Not_Available");
            AnalyticsLogger.logEvent("aa_Inter_Not_Available_" + placement);
         } else {
            AnalyticsLogger.logEvent("aa_Inter_Not_Available_Internet");
            AnalyticsLogger.logEvent("aa_Inter_Not_Available_Internet_" + placement);
         }

         // Run flow immediately with which source we attempted (if any)
         runAdFlow(activity, true, callback, sourceIndex);
         Log.d("InterstitialAdsHelper_", "Showing Interstitial 2");
      }

   }

   /**
    * Runs the callback, then reloads when load is true. Callback exceptions are printed and
    * swallowed, and the finally block still reloads.
    */
   public static void runAdFlow(Activity context, boolean load, Callable callback, int num) {
      // num 1 means the low-floor ad was used; clearing it is required because loadAd returns
      // early while lowFloorAd is non-null.
      if (num == 1) lowFloorAd = null;

      try {
         callback.call();
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         if (load) {
            loadAd(context);
         }
      }

   }

   // Rethrows a checked exception from Callable.call() without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
