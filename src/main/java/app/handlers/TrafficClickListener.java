/*
 * Handles two buttons on the traffic screen. Mode 0 opens MainActivity and finishes the traffic
 * screen; any other mode starts navigation to the activity's latitude and longitude through
 * AppUtils.openNavigation.
 */
package app.handlers;

import android.app.Activity;
import android.view.View;

import utils.AppUtils;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.TrafficActivity;

public final class TrafficClickListener implements View.OnClickListener {
    public final int mode;
    public final TrafficActivity activity;

    public TrafficClickListener(TrafficActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Activity screen = activity;
                AppUtils.openActivity(screen, MainActivity.class);
                screen.finish();
                return;
            default:
                TrafficActivity activity = this.activity;
                // The coordinates are read at click time, so the values stored on the activity at
                // that moment are used.
                AppUtils.openNavigation(activity, activity, activity.latitude, activity.longitude);
                return;
        }
    }
}
