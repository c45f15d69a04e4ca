/*
 * Handles a button in a MainActivity dialog. Action 0 opens the system location settings. Any
 * other action opens this app's details page in system settings with request code 111, so the
 * return reaches MainActivity's onActivityResult. Both paths dismiss the dialog after the launch.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public LocationSettingsClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                int i2 = MainActivity.STATE_IDLE;
                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                dialogInterface.dismiss();
                break;
            default:
                int i3 = MainActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package" scheme URI holding this app's package name makes the settings screen
                // open on this app's own page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // Request code 111 is how MainActivity tells this return apart from other activity
                // results.
                activity.startActivityForResult(intent, 111);
                dialogInterface.dismiss();
                break;
        }
    }
}
