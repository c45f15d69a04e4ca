/*
 * Holds the number detail screen's carrier, country and international text views, its progress bar
 * and its toolbar, all set once by the constructor from views the caller has found.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * NumberDetailActivity's views (layout 0x7f0d0023).
 */
public final class NumberDetailBinding {
    public final ConstraintLayout root;
    public final TextView carrierText;
    public final TextView countryText;
    public final TextView internationalText;
    public final ProgressBar progressBar;
    public final IncludedStatusBinding toolbar;

    public NumberDetailBinding(ConstraintLayout root, TextView carrierText, TextView countryText, TextView internationalText, ProgressBar progressBar, IncludedStatusBinding toolbar) {
        this.root = root;
        this.carrierText = carrierText;
        this.countryText = countryText;
        this.internationalText = internationalText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
