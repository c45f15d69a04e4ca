/*
 * Reacts to ad events on the language screen, which has a small native ad layout and a large
 * native container. A failed load hides whichever slot the variant names, and a click logs one
 * Firebase Analytics event, with errors printed and ignored.
 */
package app.handlers;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;

import databinding.NativeAdLayoutBinding;
import databinding.LargeNativeAdBinding;

public final class LanguageAdListener extends AdListener {
    /**
     * 0 means the small nativeAdLayout and any other value the large nativeAdContainer;
     * LanguageNativeAdLoadedListener uses 0 for the large container instead.
     */
    public final int variant;
    public final LanguageActivity activity;

    public LanguageAdListener(LanguageActivity languageActivity, int variant) {
        this.variant = variant;
        this.activity = languageActivity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Logging problems are printed and dropped, and a null MyApp.analytics skips the event.
        try {
            Log.d("String121212", "Language_Native_Clicked");
            FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("Language_Native_Clicked", null);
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
        // For the small layout the root is set to GONE along with the content and shimmer, so
        // nothing of the slot stays on screen.
        if (this.variant == 0) {
            NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) this.activity.getBinding().nativeAdLayout;
            nativeAdLayoutBinding.contentView.setVisibility(8);
            nativeAdLayoutBinding.shimmerView.setVisibility(8);
            nativeAdLayoutBinding.root.setVisibility(8);
            return;
        }
        // For the large container, the card that frames the content and shimmer is set to GONE
        // along with them.
        LargeNativeAdBinding nativeAdContainer = (LargeNativeAdBinding) this.activity.getBinding().nativeAdContainer;
        ((RelativeLayout) nativeAdContainer.contentView).setVisibility(8);
        ((RelativeLayout) nativeAdContainer.shimmerView).setVisibility(8);
        ((CardView) nativeAdContainer.cardView).setVisibility(8);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.activity.getClass();
    }
}
