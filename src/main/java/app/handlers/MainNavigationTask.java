/*
 * Callable that navigates away from the main screen: variant 0 opens NumberLocatorActivity, 1
 * opens SimInfoActivity and any other value NearbyActivity. After starting the target it finishes
 * MainActivity, so the main screen is removed from the back stack.
 */
package app.handlers;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoActivity;

import utils.AppUtils;

import java.util.concurrent.Callable;

public final class MainNavigationTask implements Callable {
    public final int variant;
    public final MainActivity activity;

    public MainNavigationTask(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object call() {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.STATE_IDLE;
        switch (this.variant) {
            case 0:
                AppUtils.navigateTo(mainActivity, NumberLocatorActivity.class);
                break;
            case 1:
                AppUtils.navigateTo(mainActivity, SimInfoActivity.class);
                break;
            default:
                AppUtils.navigateTo(mainActivity, NearbyActivity.class);
                break;
        }
        // Finishing comes after the navigation call, while the activity can still start the next
        // screen; the Callable's result is always null.
        mainActivity.finish();
        return null;
    }
}
