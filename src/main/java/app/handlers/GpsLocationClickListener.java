/*
 * Handles two buttons on the GPS location screen, told apart by the variant. Variant 0 opens the
 * number locator and finishes this screen; any other value opens a map at the latitude and
 * longitude the activity holds, which LocationUpdateCallback writes as locations arrive.
 */
package app.handlers;

import android.view.View;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.GPSLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;

import utils.AppUtils;

public final class GpsLocationClickListener implements View.OnClickListener {
    public final int variant;
    public final GPSLocationActivity activity;

    public GpsLocationClickListener(GPSLocationActivity activity2, int variant) {
        this.variant = variant;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        GPSLocationActivity activity2 = this.activity;
        if (this.variant == 0) {
            int i = GPSLocationActivity.DEFAULT_STATE;
            AppUtils.navigateTo(activity2, NumberLocatorActivity.class);
            activity2.finish();
            return;
        }
        AppUtils.openGpsMap(activity2, activity2, activity2.latitude, activity2.longitude);
    }
}
