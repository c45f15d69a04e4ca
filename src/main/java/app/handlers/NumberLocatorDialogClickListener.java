/*
 * Handles buttons of NumberLocatorActivity's dialogs by opening a system settings screen and then
 * dismissing the dialog. Action 0 opens this app's details page; any other value opens location
 * source settings.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NumberLocatorDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final NumberLocatorActivity activity;

    public NumberLocatorDialogClickListener(NumberLocatorActivity numberLocatorActivity, int i) {
        this.action = i;
        this.activity = numberLocatorActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        NumberLocatorActivity numberLocatorActivity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from the activity's own package name points the details
                // screen at this app. The return comes back to the activity with request code 111.
                intent.setData(Uri.fromParts("package", numberLocatorActivity.getPackageName(), null));
                numberLocatorActivity.startActivityForResult(intent, 111);
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Started with plain startActivity, so no result comes back from location
                // settings.
                numberLocatorActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
