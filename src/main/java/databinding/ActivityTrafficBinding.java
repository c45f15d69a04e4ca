/*
 * Holds the tracking screen's root, its one button, the Google Maps MapView and the toolbar
 * include, all set once by the constructor.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;


/**
 * Binding of the traffic / GPS tracking map screen (layout activity_traffic).
 */
public final class ActivityTrafficBinding {
    public final ConstraintLayout main1;
    public final AppCompatButton button;
    /**
     * A MapView shows nothing until the host forwards the lifecycle calls (onCreate, onResume and
     * so on) to it and loads the map.
     */
    public final MapView map;
    public final IncludedStatusBinding included;

    public ActivityTrafficBinding(ConstraintLayout main1, AppCompatButton button, MapView map, IncludedStatusBinding included) {
        this.main1 = main1;
        this.button = button;
        this.map = map;
        this.included = included;
    }
}
