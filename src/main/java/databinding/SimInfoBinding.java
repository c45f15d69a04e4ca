/*
 * Holds the SIM details screen's views: root, carrier logo, ad container, native-ad include,
 * toolbar and six text views. The constructor sets each field once and checks none of them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * SimInfoDetailsActivity's views (layout 0x7f0d0028). nativeAd and nativeAdLayout are the same
 * native-ad include.
 */
public final class SimInfoBinding {
    public final ConstraintLayout root;
    public final ImageView carrierLogo;
    public final ConstraintLayout adLayout;
    public final NativeAdLayoutBinding nativeAd;
    public final NativeAdLayoutBinding nativeAdLayout;
    public final IncludedStatusBinding toolbar;
    public final TextView ccnText;
    public final TextView howToKnowText;
    public final TextView howToRecText;
    public final TextView mainBalText;
    public final TextView msgBalText;
    public final TextView netBalText;

    /**
     * The six text views come last and in a fixed order, so the caller must pass them in exactly
     * the order of the parameters.
     */
    public SimInfoBinding(ConstraintLayout root, ImageView carrierLogo, ConstraintLayout adLayout, NativeAdLayoutBinding nativeAd, IncludedStatusBinding toolbar, TextView ccnText, TextView howToKnowText, TextView howToRecText, TextView mainBalText, TextView msgBalText, TextView netBalText) {
        this.root = root;
        this.carrierLogo = carrierLogo;
        this.adLayout = adLayout;
        this.nativeAd = nativeAd;
        // The same binding object as nativeAd, so an ad loaded through either name shows in the
        // same views.
        this.nativeAdLayout = nativeAd;
        this.toolbar = toolbar;
        this.ccnText = ccnText;
        this.howToKnowText = howToKnowText;
        this.howToRecText = howToRecText;
        this.mainBalText = mainBalText;
        this.msgBalText = msgBalText;
        this.netBalText = netBalText;
    }
}
