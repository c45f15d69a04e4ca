package app.binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.IncludedStatusBinding;

/**
 * MobileLocationActivity's views: first the find button, second the number field, third the
 * country row, fourth the toolbar.
 */
public class MobileLocationBinding {
    public Button first;
    public EditText second;
    public ConstraintLayout third;
    public IncludedStatusBinding fourth;

    public EditText getNumberInput() {
        return second;
    }
}
