/*
 * Reuses the small include's lookup. bind runs NativeAdLayoutBinding.bind over the root and copies
 * its four views into a new AdLayoutBinding. Both bindings therefore need the same child ids and
 * fail in the same way when one is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.ads.nativeads.TemplateView;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;

import databinding.NativeAdLayoutBinding;

/**
 * View binding of the large native-ad include (layout ad_layout): the same views, ids and names as
 * the small include's binding, over the taller template.
 */
public final class AdLayoutBinding extends NativeAdLayoutBinding {
    public AdLayoutBinding(CardView cardView, TemplateView templateView, RelativeLayout contentView, RelativeLayout shimmerView) {
        super(cardView, templateView, contentView, shimmerView);
    }

    public static AdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so view is always the include root that bind
        // needs. With attach true, inflate would instead return the parent.
        View view = inflater.inflate(R.layout.ad_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds the include's root; a missing view throws, as generated view binding does. */
    public static AdLayoutBinding bind(View view) {
        NativeAdLayoutBinding binding = NativeAdLayoutBinding.bind(view);
        return new AdLayoutBinding(binding.cardView, binding.templateView, binding.contentView, binding.shimmerView);
    }
}
