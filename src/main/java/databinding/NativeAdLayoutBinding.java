/*
 * Binds the small native-ad include and is also the base class that AdLayoutBinding extends.
 * inflate creates native_ad_layout and hands its root to bind, which checks six children in a
 * fixed order and returns a binding only if all of them are present. The constructor then copies
 * the four views it keeps into the alias groups. The screens' ad code reads these aliases, so
 * every field in a group is the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ads.nativeads.TemplateView;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;

/**
 * View binding of the small native-ad include (layout native_ad_layout): the ad card, the
 * template inside its content frame, and the placeholder shown while the ad loads. The screens
 * read each view under several names; each group of fields holds the same view.
 */
public class NativeAdLayoutBinding {
    /**
     * The ad card, reached under six names.
     */
    public final CardView root;
    public final CardView cardView;
    public final CardView adRoot;
    public final CardView adLayout;
    public final CardView adContainer;
    public final CardView main;

    /**
     * The template view under two names.
     */
    public final TemplateView templateView;
    public final TemplateView googleTemplate;

    /**
     * The content frame. All eight names here, adMedia and adBadge included, refer to this one
     * RelativeLayout.
     */
    public final RelativeLayout contentView;
    public final RelativeLayout contentLayout;
    public final RelativeLayout adContent;
    public final RelativeLayout content;
    public final RelativeLayout adView;
    public final RelativeLayout adMedia;
    public final RelativeLayout adBadge;
    public final RelativeLayout nativeAdView;

    /**
     * The loading placeholder, reached as shimmerView, placeholder or loadingProgress.
     */
    public final RelativeLayout shimmerView;
    public final RelativeLayout placeholder;
    public final RelativeLayout loadingProgress;

    /**
     * Performs no null checks; only bind guarantees that all four views exist.
     */
    public NativeAdLayoutBinding(CardView cardView, TemplateView templateView, RelativeLayout contentView, RelativeLayout shimmerView) {
        this.root = cardView;
        this.cardView = cardView;
        this.adRoot = cardView;
        this.adLayout = cardView;
        this.adContainer = cardView;
        this.main = cardView;
        this.templateView = templateView;
        this.googleTemplate = templateView;
        this.contentView = contentView;
        this.contentLayout = contentView;
        this.adContent = contentView;
        this.content = contentView;
        this.adView = contentView;
        this.adMedia = contentView;
        this.adBadge = contentView;
        this.nativeAdView = contentView;
        this.shimmerView = shimmerView;
        this.placeholder = shimmerView;
        this.loadingProgress = shimmerView;
    }

    public static NativeAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so view is always the layout root that bind
        // expects. If attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds the include's root; a missing view throws, as generated view binding does. */
    public static NativeAdLayoutBinding bind(View view) {
        // ad_holder and ad_progress are only checked for presence and are not kept, yet a layout
        // without either of them still fails to bind.
        int id = R.id.ad_holder;
        // Each nested step sets id before its lookup, so when a check fails, id is the first
        // missing view in the order ad_holder, ad_card, ad_template, ad_content, ad_progress,
        // ad_shimmer. Example: a layout lacking only ad_template passes two checks, stops at the
        // third, and the message names ad_template.
        if (ViewBindings.findChildViewById(id, view) != null) {
            id = R.id.ad_card;
            // The cast throws ClassCastException if a view with this id exists but has another
            // type; the same holds for the later casts.
            CardView cardView = (CardView) ViewBindings.findChildViewById(id, view);
            if (cardView != null) {
                id = R.id.ad_template;
                TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(id, view);
                if (templateView != null) {
                    id = R.id.ad_content;
                    RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(id, view);
                    if (contentView != null) {
                        id = R.id.ad_progress;
                        if (ViewBindings.findChildViewById(id, view) != null) {
                            id = R.id.ad_shimmer;
                            RelativeLayout shimmerView = (RelativeLayout) ViewBindings.findChildViewById(id, view);
                            if (shimmerView != null) {
                                return new NativeAdLayoutBinding(cardView, templateView, contentView, shimmerView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message. A null
        // view reaches this line too, and throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
