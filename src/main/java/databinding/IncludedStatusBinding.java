/*
 * bind looks up the toolbar's back icon and title under the given root, then passes them to the
 * constructor, which copies each view into its group of alias fields. If a view is missing, bind
 * throws NullPointerException and names the first missing id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;

/**
 * View binding of the toolbar include (layout included_status): a back icon and a title. The
 * screens read each view under several names; each group of fields holds the same view.
 */
public final class IncludedStatusBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout statusLayout;

    public final ImageView backIcon;
    public final ImageView backButton;
    public final ImageView icon;
    public final ImageView imageView14;

    public final TextView titleText;
    public final TextView titleView;
    public final TextView title;
    public final TextView textView;

    public IncludedStatusBinding(ConstraintLayout root, ImageView backIcon, TextView titleText) {
        this.root = root;
        this.statusLayout = root;
        this.backIcon = backIcon;
        this.backButton = backIcon;
        this.icon = backIcon;
        this.imageView14 = backIcon;
        this.titleText = titleText;
        this.titleView = titleText;
        this.title = titleText;
        this.textView = titleText;
    }

    /** Binds the include's root; a missing view throws, as generated view binding does. */
    public static IncludedStatusBinding bind(View view) {
        // id always holds the id being looked up, so the message names exactly the missing view:
        // status_back when that is absent, otherwise status_title.
        int id = R.id.status_back;
        // findChildViewById searches the root's children and their descendants but not the root
        // itself, and gives null when none matches.
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(id, view);
        if (backIcon != null) {
            id = R.id.status_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(id, view);
            if (titleText != null) {
                // The cast requires the include's root to be a ConstraintLayout; any other root
                // type throws ClassCastException.
                return new IncludedStatusBinding((ConstraintLayout) view, backIcon, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
