/*
 * Gathers the nearby screen's root, ad container, native-ad include and toolbar in final fields
 * that the constructor sets once from views the caller has already bound.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.NativeAdLayoutBinding;

/**
 * Binding of the nearby places screen (layout activity_nearby). nativeAdLayout is the name the ad
 * listeners read for nativeAd.
 */
public final class ActivityNearbyBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final NativeAdLayoutBinding nativeAd, nativeAdLayout;
    public final IncludedStatusBinding toolbar;

    public ActivityNearbyBinding(ConstraintLayout root, ConstraintLayout adContainer, NativeAdLayoutBinding nativeAd, IncludedStatusBinding toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        // The chained assignment stores one binding under both names, so code that fills or hides
        // the ad through nativeAd or nativeAdLayout acts on the same views.
        this.nativeAd = nativeAdLayout = nativeAd;
        this.toolbar = toolbar;
    }
}
