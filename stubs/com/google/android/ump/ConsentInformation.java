// Stand-in for UMP's ConsentInformation (no consent service here): the update succeeds on the main
// looper, consent is not required, ads may be requested and no privacy-options form is required
// (only a test's own call, Testing.setPrivacyOptionsRequired, makes it required).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params,
            final OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return Testing.privacyOptionsRequired ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    /** For tests: whether a privacy-options form is required; not required by default. */
    public static final class Testing {
        static boolean privacyOptionsRequired;

        private Testing() {
        }

        public static void setPrivacyOptionsRequired(boolean required) {
            privacyOptionsRequired = required;
        }

        /** Back to the default: not required. */
        public static void reset() {
            privacyOptionsRequired = false;
        }
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
