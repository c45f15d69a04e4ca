/*
 * Receives the result of a native ad load for NearbyActivity. When an ad loads, it is placed in
 * the template view of the activity's ad layout and styled. The ad root and content are then shown
 * and the shimmer placeholder is hidden. When a task fails, the user sees a location retrieval
 * failure message with the exception text.
 */
package app.handlers;

import databinding.NativeAdLayoutBinding;
import utils.AppUtils;


import com.ads.nativeads.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyAdLoadListener implements OnFailureListener, NativeAd.OnNativeAdLoadedListener {
    public final NearbyActivity activity;

    public NearbyAdLoadListener(NearbyActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        int i = NearbyActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(exc, "exception");
        NearbyActivity nearbyActivity = this.activity;
        // The exception message is shown as it is, so a null message appears as "null" in the
        // text.
        AppUtils.showMessage(nearbyActivity, nearbyActivity, "Location retrieval failed: " + exc.getMessage());
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int i = NearbyActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
        NearbyActivity nearbyActivity = this.activity;
        nearbyActivity.getClass();
        // The binding's nativeAdLayout holds the ad views, so the loaded ad has to go through this
        // layout.
        NativeAdLayoutBinding adLayout = (NativeAdLayoutBinding) nearbyActivity.getBinding().nativeAdLayout;
        adLayout.googleTemplate.setNativeAd(nativeAd);
        TemplateView templateView = adLayout.googleTemplate;
        Intrinsics.checkNotNullExpressionValue(templateView, "googleTemplate");
        AppUtils.applyTemplateStyle(nearbyActivity, templateView);
        // 0 is VISIBLE and 8 is GONE, so the ad is revealed and the shimmer placeholder no longer
        // takes up any layout space.
        adLayout.adRoot.setVisibility(0);
        adLayout.adContent.setVisibility(0);
        adLayout.shimmerView.setVisibility(8);
    }
}
