/*
 * Holds the SIM info screen's root, ad container, native-ad include and toolbar; the constructor
 * only stores what it is given and checks none of it for null.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * SimInfoActivity's views (layout 0x7f0d0027): root, native-ad container, its native-ad include and
 * the toolbar.
 */
public final class ActivitySimInfoBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final NativeAdLayoutBinding nativeAdLayout;
    public final IncludedStatusBinding toolbar;

    public ActivitySimInfoBinding(ConstraintLayout root, ConstraintLayout adContainer, NativeAdLayoutBinding nativeAdLayout, IncludedStatusBinding toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.nativeAdLayout = nativeAdLayout;
        this.toolbar = toolbar;
    }
}
