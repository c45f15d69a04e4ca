/*
 * Dialog button handler whose behaviour is chosen by action. Action 0 cancels the dialog and
 * launches this app's details settings through the activity's settingsLauncher. Action 1 cancels
 * the dialog and opens wireless settings. Any other action matches no case and does nothing.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on action: WriteProfileActivity for 0, any Context otherwise.
 * A mismatch fails the cast.
 */
public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public ProfileDialogClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.action) {
            case 0: {
                String[] permissions = ProfileActivity.PERMISSIONS;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                WriteProfileActivity profileActivity = (WriteProfileActivity) obj;
                intent.setData(Uri.fromParts("package", profileActivity.getPackageName(), null));
                // Launching through settingsLauncher instead of startActivity routes the return to
                // the callback registered with that launcher.
                profileActivity.settingsLauncher.launch(intent);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                ((Context) obj).startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                return;
            }
        }
    }
}
