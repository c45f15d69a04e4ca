package app.handlers;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SettingActivity;
import consent.ConsentFormDismissedListener;
import consent.ConsentFormError;

/**
 * Ignores the dismissal, including any error. It only reads a static field.
 */
public final class SettingConsentListener implements ConsentFormDismissedListener {
    @Override // consent.ConsentFormDismissedListener
    public final void onConsentFormDismissed(ConsentFormError consentFormError) {
        int stable = SettingActivity.DEFAULT_RATING;
    }
}
