/*
 * Dismissal callback for the settings screen's consent form. It reads
 * SettingActivity.DEFAULT_RATING into a local and acts on nothing else, including the form error.
 */
package app.handlers;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SettingActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class SettingConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override // ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError consentFormError) {
        int stable = SettingActivity.DEFAULT_RATING;
    }
}
