/*
 * Reacts to ad events on the disclaimer screen, which holds two ad slots. The variant picks the
 * slot: 0 is the native ad layout and any other value the adLayout binding. A failed load sets
 * that slot's content, shimmer placeholder and root to GONE so the space closes. Clicks log one
 * Firebase Analytics event whatever the variant.
 */
package app.handlers;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.DisclaimerActivity;

import databinding.AdLayoutBinding;
import databinding.NativeAdLayoutBinding;

public final class DisclaimerAdListener extends AdListener {
    public final int variant;
    public final DisclaimerActivity activity;

    public DisclaimerAdListener(DisclaimerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Logging failures are printed and swallowed, and a null MyApp.analytics means no event is
        // sent; the base listener has already been told either way.
        try {
            Log.d("String121212", "Disclaimer_Native_Clicked");
            FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("Disclaimer_Native_Clicked", null);
                return;
            }
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // The slot is hidden in full, root included, so a failed ad leaves no empty frame; the
        // other slot is not touched.
        if (this.variant == 0) {
            NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) this.activity.getBinding().nativeAdLayout;
            nativeAdLayoutBinding.contentView.setVisibility(8);
            nativeAdLayoutBinding.shimmerView.setVisibility(8);
            nativeAdLayoutBinding.root.setVisibility(8);
        } else {
            AdLayoutBinding adLayoutBinding = (AdLayoutBinding) this.activity.getBinding().adLayout;
            adLayoutBinding.contentView.setVisibility(8);
            adLayoutBinding.shimmerView.setVisibility(8);
            adLayoutBinding.root.setVisibility(8);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.activity.getClass();
    }
}
