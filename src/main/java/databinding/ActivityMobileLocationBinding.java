/*
 * Holds the mobile-location screen's find button, number field, country row and toolbar in plain
 * mutable fields; it has no constructor or bind method, so whoever creates it must assign each
 * field before anything reads it.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * MobileLocationActivity's views: the find button, the number field, the country row and the
 * toolbar.
 */
public final class ActivityMobileLocationBinding {
    public Button findButton;
    public EditText numberInput;
    public ConstraintLayout countryRow;
    public IncludedStatusBinding toolbar;
}
