/*
 * Holds the splash screen's root, logo image and status text in final fields that the constructor
 * sets from views the caller supplies.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/* View binding of the splash layout (0x7f0d0029): the GIF logo and the status text shown to unpaid users. */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final ImageView logoImage;
    public final TextView statusText;
    /** The status text under the name the billing check shows it by. */
    public final TextView unpaidView;

    public ActivitySplashBinding(ConstraintLayout root, ImageView logoImage, TextView statusText) {
        this.root = root;
        this.logoImage = logoImage;
        this.statusText = statusText;
        // The same TextView as statusText, so a change to its text or visibility made through
        // either name changes the one view.
        this.unpaidView = statusText;
    }
}
