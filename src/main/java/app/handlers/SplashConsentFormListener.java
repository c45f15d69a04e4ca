/*
 * Runs when the splash screen's consent form closes, or is called directly with a null error when
 * no form is needed, and decides how the splash continues. Each outcome first logs a named event
 * to the app's FirebaseAnalytics, if one is set. If the activity's consentInformation allows ad
 * requests, the Mobile Ads SDK is initialized; otherwise navigation is scheduled after 4000 ms.
 */
package app.handlers;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;

public final class SplashConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public SplashConsentFormListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError consentFormError) {
        SplashActivity splashActivity = this.activity;
        // An error logs and schedules navigation but does not return, so the consent check below
        // still runs. An error followed by canRequestAds true also initializes ads; an error
        // followed by false schedules navigation a second time.
        if (consentFormError != null) {
            // An exception from logging is printed and does not stop the splash flow.
            try {
                Log.d("String121212", "OnConsentFormDismissedListener");
                FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("OnConsentFormDismissedListener", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            splashActivity.scheduleNavigation(4000);
            Log.d("String123", consentFormError.getMessage() + "::" + consentFormError.getErrorCode());
        }
        ConsentInformation consentInformation = splashActivity.consentInformation;
        // A null consentInformation on the activity counts as not allowed and takes the else path.
        if (consentInformation != null && consentInformation.canRequestAds()) {
            try {
                Log.d("String121212", "OnConsentFormDismissedListenerIf");
                FirebaseAnalytics firebaseAnalytics2 = MyApp.analytics;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("OnConsentFormDismissedListenerIf", null);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            splashActivity.initializeMobileAdsSdk();
            // Returns right after initializing ads, so this path schedules no navigation here.
            return;
        }
        try {
            Log.d("String121212", "OnConsentFormDismissedListenerElse");
            FirebaseAnalytics firebaseAnalytics3 = MyApp.analytics;
            if (firebaseAnalytics3 != null) {
                firebaseAnalytics3.logEvent("OnConsentFormDismissedListenerElse", null);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        splashActivity.scheduleNavigation(4000);
    }
}
