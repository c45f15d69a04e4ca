// Stand-in for UMP's UserMessagingPlatform (no consent service here): consent is never required, so
// no form is shown and each form call reports "dismissed" with no error on the main looper (and logs it).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        dismissed(listener);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        dismissed(listener);
    }

    private static void dismissed(final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("UserMessagingPlatform", "form dismissed, no error");
            listener.onConsentFormDismissed(null);
        });
    }
}
