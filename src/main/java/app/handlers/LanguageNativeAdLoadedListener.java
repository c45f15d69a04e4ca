/*
 * Puts a freshly loaded native ad into one of the language screen's two ad slots and reveals it.
 * Variant 0 fills the large container's customized template and tints its call-to-action button
 * from the remote config value native_cta. Any other value fills the small template and styles it
 * through AppUtils. In both paths the slot's views become VISIBLE and the shimmer placeholder
 * GONE, replacing the loading look with the ad.
 */
package app.handlers;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.ads.nativeads.TemplateView;
import com.ads.nativeads.TemplateViewCustomized;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;

import databinding.NativeAdLayoutBinding;
import databinding.LargeNativeAdBinding;
import utils.AppUtils;

public final class LanguageNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int variant;
    public final LanguageActivity activity;

    public LanguageNativeAdLoadedListener(LanguageActivity languageActivity, int variant) {
        this.variant = variant;
        this.activity = languageActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        LanguageActivity languageActivity = this.activity;
        int i = LanguageActivity.DEFAULT_POS;
        // A null ad throws NullPointerException before any view is touched.
        Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
        languageActivity.getClass();
        if (this.variant == 0) {
            LargeNativeAdBinding nativeAdContainer = (LargeNativeAdBinding) languageActivity.getBinding().nativeAdContainer;
            TemplateViewCustomized templateViewCustomized = (TemplateViewCustomized) nativeAdContainer.templateView;
            templateViewCustomized.setNativeAd(nativeAd);
            // The outer catch takes whatever Color.parseColor throws for a malformed colour
            // string, so a bad remote value only skips the tint and the slot is still shown below.
            try {
                // Fallback CTA colour when the remote value cannot be read
                String string = "#ffffff";
                try {
                    FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                    string = AppUtils.getRemoteConfig().getString("native_cta");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // An empty remote value leaves the button's colour as the template set it.
                if (!string.equals("")) {
                    // The button is looked up inside the template's ad view; when the layout has
                    // no view with that id, no tint is applied.
                    Button button = (Button) templateViewCustomized.nativeAdView.findViewById(R.id.cta);
                    if (button != null) {
                        button.setBackgroundColor(Color.parseColor(string));
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            ((CardView) nativeAdContainer.cardView).setVisibility(0);
            ((RelativeLayout) nativeAdContainer.contentView).setVisibility(0);
            ((RelativeLayout) nativeAdContainer.shimmerView).setVisibility(8);
            return;
        }
        NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) languageActivity.getBinding().nativeAdLayout;
        nativeAdLayoutBinding.templateView.setNativeAd(nativeAd);
        TemplateView templateView = nativeAdLayoutBinding.templateView;
        Intrinsics.checkNotNullExpressionValue(templateView, "googleTemplate");
        AppUtils.styleNativeTemplate(languageActivity, templateView);
        // The small slot's root is made visible as well, since a failed load through
        // LanguageAdListener hides the root of this layout.
        nativeAdLayoutBinding.root.setVisibility(0);
        nativeAdLayoutBinding.contentView.setVisibility(0);
        nativeAdLayoutBinding.shimmerView.setVisibility(8);
    }
}
