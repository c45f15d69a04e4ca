/*
 * Puts a loaded native ad into one of the disclaimer screen's two ad layouts, chosen by mode: 0
 * uses the adLayout binding and any other value uses nativeAdLayout. Either branch hands the ad to
 * the template view and styles it through AppUtils.populateTemplate. It then reveals the ad
 * container and content and hides the placeholder.
 */
package app.handlers;

import databinding.AdLayoutBinding;
import databinding.NativeAdLayoutBinding;
import utils.AppUtils;

import com.ads.nativeads.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.DisclaimerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final int mode;
    public final DisclaimerActivity activity;

    public DisclaimerNativeAdListener(DisclaimerActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        DisclaimerActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Throws if a null ad is passed, before any view is touched.
                Intrinsics.checkNotNullParameter(ad, "NativeAd");
                activity.getClass();
                AdLayoutBinding adLayoutBinding = (AdLayoutBinding) activity.getBinding().adLayout;
                adLayoutBinding.googleTemplate.setNativeAd(ad);
                TemplateView templateView = adLayoutBinding.googleTemplate;
                Intrinsics.checkNotNullExpressionValue(templateView, "googleTemplate");
                AppUtils.populateTemplate(activity, templateView);
                // 0 is View.VISIBLE and 8 is View.GONE, so the placeholder leaves no gap once the
                // ad shows. These run after setNativeAd and populateTemplate, so the template is
                // filled before it becomes visible.
                adLayoutBinding.adContainer.setVisibility(0);
                adLayoutBinding.adContent.setVisibility(0);
                adLayoutBinding.placeholder.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "NativeAd");
                activity.getClass();
                NativeAdLayoutBinding adLayoutBinding2 = (NativeAdLayoutBinding) activity.getBinding().nativeAdLayout;
                adLayoutBinding2.googleTemplate.setNativeAd(ad);
                TemplateView templateView2 = adLayoutBinding2.googleTemplate;
                Intrinsics.checkNotNullExpressionValue(templateView2, "googleTemplate");
                AppUtils.populateTemplate(activity, templateView2);
                adLayoutBinding2.adContainer.setVisibility(0);
                adLayoutBinding2.adContent.setVisibility(0);
                adLayoutBinding2.placeholder.setVisibility(8);
        }
    }
}
