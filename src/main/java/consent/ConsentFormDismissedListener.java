package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** UMP's form-dismissed listener under the made-up name the app implements; hands UMP's FormError on as a ConsentFormError. */
public interface ConsentFormDismissedListener extends ConsentForm.OnConsentFormDismissedListener {
    void onConsentFormDismissed(ConsentFormError consentFormError);

    @Override
    default void onConsentFormDismissed(FormError formError) {
        onConsentFormDismissed(ConsentFormError.of(formError));
    }
}
