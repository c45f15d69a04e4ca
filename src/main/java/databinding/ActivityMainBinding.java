/*
 * inflate builds the home screen's view tree and looks each view up once, so callers use fields
 * instead of findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;

/** View binding of layout activity_main (the home screen). */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final ImageView lockIcon;
    public final View lockBackground;
    public final TextView labelText;
    public final View toolbarIap;
    public final FrameLayout adViewFL;
    /** The native ad include; adLayout is the same binding. */
    public final AdLayoutBinding adFL;
    public final AdLayoutBinding adLayout;

    /**
     * Private, so inflate is the only way in; the layout's root must be a LinearLayout or the cast
     * throws.
     */
    private ActivityMainBinding(View view) {
        root = (LinearLayout) view;
        lockIcon = view.findViewById(R.id.lockIcon);
        lockBackground = view.findViewById(R.id.lockBackground);
        labelText = view.findViewById(R.id.labelText);
        toolbarIap = view.findViewById(R.id.toolbar_iap);
        adViewFL = view.findViewById(R.id.adViewFL);
        // The include's root is handed to AdLayoutBinding.bind, which binds the ad views inside
        // it.
        adFL = AdLayoutBinding.bind(view.findViewById(R.id.adFL));
        adLayout = adFL;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // applied; the caller attaches root itself.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
