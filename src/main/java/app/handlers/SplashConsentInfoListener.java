/*
 * Receives the outcome of the splash screen's consent info update. On failure it schedules
 * navigation after 4000 ms and logs an event whose name ends with the error code. On success, if
 * ads may already be requested, it calls SplashConsentFormListener directly with no error;
 * otherwise it lets the User Messaging Platform load and show a form first.
 */
package app.handlers;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public SplashConsentInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError consentFormError) {
        Intrinsics.checkNotNullParameter(consentFormError, "requestConsentError");
        // Navigation is scheduled before any logging, so the splash moves on whatever the logging
        // does.
        this.activity.scheduleNavigation(4000);
        int code = consentFormError.getErrorCode();
        // The event name is the fixed text followed by the code; for example, code 2 gives
        // OnConsentInfoUpdateFailureListener2.
        String string = "OnConsentInfoUpdateFailureListener" + code;
        Intrinsics.checkNotNullParameter(string, "name");
        try {
            Log.d("String121212", string);
            FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(string, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("String123", consentFormError.getMessage() + "::" + code);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.activity;
        SplashConsentFormListener splashConsentFormListener = new SplashConsentFormListener(splashActivity);
        ConsentForm.OnConsentFormDismissedListener dismissedListener = splashConsentFormListener;
        // This check reads consent state through UserMessagingPlatform.getConsentInformation, not
        // through the activity's consentInformation field that the form listener checks later.
        if (UserMessagingPlatform.getConsentInformation(splashActivity).canRequestAds()) {
            splashConsentFormListener.onConsentFormDismissed(null);
        } else {
            // Otherwise the form is loaded and shown if required, and the listener runs when it closes.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, dismissedListener);
        }
    }
}
