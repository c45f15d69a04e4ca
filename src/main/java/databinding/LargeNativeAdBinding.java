/*
 * Holds the large ad's card, customized template, content frame and loading placeholder. It has no
 * bind method, so the caller must find these views and pass them in.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.ads.nativeads.TemplateViewCustomized;

/**
 * Views of the language screen's large native ad (the customized template twin of native_ad_layout).
 */
public final class LargeNativeAdBinding {
    public final CardView cardView;
    public final TemplateViewCustomized templateView;
    public final RelativeLayout contentLayout;
    public final RelativeLayout contentView;
    public final RelativeLayout shimmerView;

    public LargeNativeAdBinding(CardView cardView, TemplateViewCustomized templateView, RelativeLayout contentLayout, RelativeLayout shimmerView) {
        this.cardView = cardView;
        this.templateView = templateView;
        this.contentLayout = contentLayout;
        // Aliases contentLayout, so both names give the same content frame.
        this.contentView = contentLayout;
        this.shimmerView = shimmerView;
    }
}
