/*
 * Binds layout activity_profile. inflate builds the view tree without a parent and hands its root
 * to the private constructor, which looks up each child by id. It then binds the native-ad include
 * and wraps that binding in the nested NativeAd class, which exposes only the template and the
 * loading view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;


import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;

/** View binding of layout activity_profile (photo picker). */
public final class ActivityProfileBinding {
    public final View root;
    public final ImageView profileImage;
    public final View editImage;
    public final View backButton;
    public final View nextButton;
    public final View adContainer;
    /** The native ad include: root is its TemplateView, adLoading its progress view. */
    public final NativeAd nativeAd;

    public static final class NativeAd {
        public final com.ads.nativeads.TemplateView root;
        public final View adLoading;

        /**
         * Maps the ad binding's template onto root and its shimmer placeholder onto adLoading, so
         * this screen reads the same views under its own names.
         */
        NativeAd(AdLayoutBinding ad) {
            root = ad.templateView;
            adLoading = ad.shimmerView;
        }
    }

    private ActivityProfileBinding(View view) {
        root = view;
        // findViewById gives null for an id the layout lacks, so these fields can be null, while
        // the ad include below fails at once.
        profileImage = view.findViewById(R.id.profileImage);
        editImage = view.findViewById(R.id.editImage);
        backButton = view.findViewById(R.id.backButton);
        nextButton = view.findViewById(R.id.nextButton);
        adContainer = view.findViewById(R.id.adContainer);
        // AdLayoutBinding.bind throws NullPointerException if the include lacks any required
        // child, so the whole binding fails to construct.
        nativeAd = new NativeAd(AdLayoutBinding.bind(view.findViewById(R.id.nativeAd)));
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        // Null parent and attach false: the caller must set the returned root as its content view
        // itself.
        return new ActivityProfileBinding(inflater.inflate(R.layout.activity_profile, null, false));
    }
}
