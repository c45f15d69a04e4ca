package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** UMP's consent-info failure listener under the made-up name the app implements. */
public interface ConsentInfoFailureListener extends ConsentInformation.OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(ConsentFormError consentFormError);

    @Override
    default void onConsentInfoUpdateFailure(FormError formError) {
        onConsentInfoUpdateFailure(ConsentFormError.of(formError));
    }
}
