/*
 * Fields are final and set once from the constructor; each aliased pair holds one object, so a
 * change through either name shows in both.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binding of activity_language (layout 0x7f0d001f). nativeAdLayout and nativeAdContainer are the
 * names the ad handlers read for nativeAd and largeNativeAd.
 */
public final class ActivityLanguageBinding {
    public final ConstraintLayout root;
    public final AppCompatButton nextButton;
    public final ConstraintLayout nativeAdFrame;
    public final ConstraintLayout largeNativeAdFrame;
    public final NativeAdLayoutBinding nativeAd;
    public final NativeAdLayoutBinding nativeAdLayout;
    public final LargeNativeAdBinding largeNativeAd;
    public final LargeNativeAdBinding nativeAdContainer;
    public final RecyclerView languageList;
    public final ToolbarBinding toolbar;

    /**
     * Only eight views are taken; the alias fields are filled from them.
     */
    public ActivityLanguageBinding(ConstraintLayout root, AppCompatButton nextButton, ConstraintLayout nativeAdFrame, ConstraintLayout largeNativeAdFrame, NativeAdLayoutBinding nativeAd, LargeNativeAdBinding largeNativeAd, RecyclerView languageList, ToolbarBinding toolbar) {
        this.root = root;
        this.nextButton = nextButton;
        this.nativeAdFrame = nativeAdFrame;
        this.largeNativeAdFrame = largeNativeAdFrame;
        this.nativeAd = nativeAd;
        // nativeAdLayout is the same binding as nativeAd, not a second slot.
        this.nativeAdLayout = nativeAd;
        this.largeNativeAd = largeNativeAd;
        // Likewise nativeAdContainer is largeNativeAd, so hiding its root through either name
        // hides the one large ad.
        this.nativeAdContainer = largeNativeAd;
        this.languageList = languageList;
        this.toolbar = toolbar;
    }
}
