package consent;

import com.google.android.ump.ConsentInformation;

/** UMP's consent-info success listener under the made-up name the app implements. */
public interface ConsentInfoSuccessListener extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
}
