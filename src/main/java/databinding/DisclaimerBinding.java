/*
 * Holds the disclaimer screen's root, its Continue button, one large and one small native-ad
 * include, all passed in already bound.
 */
package databinding;

import android.view.View;
import android.widget.Button;


/**
 * Binding of activity_disclaimer: the Continue button and its two native ad slots.
 */
public final class DisclaimerBinding {
    public final View root;
    public final Button continueButton;
    public final AdLayoutBinding adLayout;
    public final NativeAdLayoutBinding nativeAdLayout;

    public DisclaimerBinding(View root, Button continueButton, AdLayoutBinding adLayout, NativeAdLayoutBinding nativeAdLayout) {
        this.root = root;
        this.continueButton = continueButton;
        this.adLayout = adLayout;
        this.nativeAdLayout = nativeAdLayout;
    }
}
