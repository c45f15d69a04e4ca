/*
 * inflate builds activity_number_locator without a parent and casts its root to ConstraintLayout.
 * The private constructor then finds each child by id, binds the native-ad include, and wraps the
 * pin_layout header in PinLayout, whose only view is the back icon.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;

/**
 * NumberLocatorActivity's views (layout activity_number_locator). nativeAdFrame and nativeAdLayout
 * are the same native-ad include.
 */
public final class NumberLocatorBinding {
    public final ConstraintLayout root;
    public final View nativeLayoutLay;
    public final NativeAdLayoutBinding nativeAdFrame;
    public final NativeAdLayoutBinding nativeAdLayout;
    public final ImageView premiumIcon;
    public final TextView premiumLabel;
    public final View rewardLabelGuidePremium;
    public final View continueButton;
    public final View clHeader;
    public final PinLayout pinLayout;

    /** The header bar with the back icon. */
    public static final class PinLayout {
        public final ImageView ivBackDialog;

        PinLayout(View root) {
            // If pin_layout is missing, root is null here and this line throws
            // NullPointerException.
            ivBackDialog = root.findViewById(R.id.iv_back_dialog);
        }
    }

    private NumberLocatorBinding(ConstraintLayout root) {
        this.root = root;
        // Plain findViewById lookups give null for a missing id; only the ad include and the
        // header fail at construction.
        nativeLayoutLay = root.findViewById(R.id.native_layout_lay);
        // bind throws NullPointerException when native_ad_frame is missing or lacks a required
        // child.
        nativeAdFrame = NativeAdLayoutBinding.bind(root.findViewById(R.id.native_ad_frame));
        // The same binding object as nativeAdFrame, so ad code using either name fills the same
        // views.
        nativeAdLayout = nativeAdFrame;
        premiumIcon = root.findViewById(R.id.premium_icon);
        premiumLabel = root.findViewById(R.id.premium_label);
        rewardLabelGuidePremium = root.findViewById(R.id.reward_label_guide_premium);
        continueButton = root.findViewById(R.id.continue_button);
        clHeader = root.findViewById(R.id.cl_header);
        pinLayout = new PinLayout(root.findViewById(R.id.pin_layout));
    }

    public static NumberLocatorBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a ConstraintLayout. The caller must set the
        // returned root as its content view.
        return new NumberLocatorBinding((ConstraintLayout) inflater.inflate(R.layout.activity_number_locator, null, false));
    }
}
