/*
 * One click handler serves three buttons of NumberLocatorActivity, chosen by action. Action 0
 * sends premium users to the mobile location screen and everyone else to the subscription screen.
 * Action 1 opens the GPS screen after network, permission and location-service checks. Any other
 * value returns to the main screen. Both navigating branches share the activity's
 * permissionRequested flag and post the same delayed runnable, guarding against a second tap.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.GPSLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;
import storage.LocationStore;
import utils.AnalyticsLogger;
import utils.AppUtils;

public final class NumberLocatorClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or any other value.
     */
    public final int action;
    public final NumberLocatorActivity activity;

    public NumberLocatorClickListener(NumberLocatorActivity numberLocatorActivity, int i) {
        this.action = i;
        this.activity = numberLocatorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NumberLocatorActivity numberLocatorActivity = this.activity;
        switch (this.action) {
            case 0: {
                LocationStore locationStore = numberLocatorActivity.sharedPrefs;
                if (locationStore == null) {
                    // An unset sharedPrefs fails here with the property name "sp" instead of a
                    // later null dereference.
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                if (!locationStore.isPremium()) {
                    // The event name is the IAP_INSIDE_ prefix joined with the remote-config
                    // string. The subscription screen gets FROMINSIDE set to "numloc", and this
                    // activity closes.
                    AnalyticsLogger.logEvent("IAP_INSIDE_".concat(AnalyticsLogger.getRemoteConfigString("lock_representation", "")));
                    Intent intent = new Intent(numberLocatorActivity, SubscriptionActivity.class);
                    intent.putExtra("FROMINSIDE", "numloc");
                    numberLocatorActivity.startActivity(intent);
                    numberLocatorActivity.finish();
                    return;
                }
                // While a launch is under way, permissionRequested makes further taps do nothing.
                if (numberLocatorActivity.permissionRequested) {
                    return;
                }
                Intrinsics.checkNotNull(view);
                // The view is disabled and the flag set before the next screen opens.
                // DispatchRunnable with code 2 is posted on the activity's handler 1000 ms later.
                view.setEnabled(false);
                numberLocatorActivity.permissionRequested = true;
                numberLocatorActivity.handler.postDelayed(new DispatchRunnable(2, view, numberLocatorActivity), 1000L);
                AppUtils.openActivity(numberLocatorActivity, MobileLocationActivity.class);
                numberLocatorActivity.finish();
                return;
            }
            case 1: {
                // Checks run in order: network, then both location permissions, then whether
                // location is on. Each failure ends in a dialog or a permission request instead of
                // navigation.
                if (AppUtils.isNetworkAvailable(numberLocatorActivity)) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so both fine and coarse location
                    // must already be granted.
                    if (ContextCompat.checkSelfPermission(numberLocatorActivity, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(numberLocatorActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        if (!numberLocatorActivity.isLocationEnabled()) {
                            numberLocatorActivity.showLocationDisabledDialog();
                            return;
                        }
                        if (numberLocatorActivity.permissionRequested) {
                            return;
                        }
                        Intrinsics.checkNotNull(view);
                        view.setEnabled(false);
                        numberLocatorActivity.permissionRequested = true;
                        numberLocatorActivity.handler.postDelayed(new DispatchRunnable(2, view, numberLocatorActivity), 1000L);
                        AppUtils.openActivity(numberLocatorActivity, GPSLocationActivity.class);
                        numberLocatorActivity.finish();
                        return;
                    }
                    // Asks for both permissions in one request using the activity's
                    // locationRequestCode. The answer arrives in the activity's permission
                    // callback, not in this listener.
                    ActivityCompat.requestPermissions(numberLocatorActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, numberLocatorActivity.locationRequestCode);
                    return;
                }
                AppUtils.showNoNetworkDialog(numberLocatorActivity);
                return;
            }
            default: {
                // Any action other than 0 or 1 returns to the main screen and closes this one.
                AppUtils.openActivity(numberLocatorActivity, MainActivity.class);
                numberLocatorActivity.finish();
                return;
            }
        }
    }
}
