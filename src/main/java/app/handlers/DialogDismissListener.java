/*
 * A shared DialogInterface button handler whose action code picks how the dialog closes. Codes 0
 * to 4 dismiss it, and every other code cancels it. Codes 1, 2 and 4 and the default case first
 * check that the dialog is non-null and throw if it is null, while codes 0 and 3 call it directly.
 */
package app.handlers;

import android.content.DialogInterface;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogDismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                int i2 = MainActivity.STATE_IDLE;
                dialogInterface.dismiss();
                break;
            case 1:
                int i3 = MainActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            case 2:
                int i4 = NumberLocatorActivity.defaultCode;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            case 3:
                int i5 = NumberLocatorActivity.defaultCode;
                dialogInterface.dismiss();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // Unlike dismiss, cancel also fires the dialog's OnCancelListener if one is set,
                // so this branch can trigger cancel-only handling.
                dialogInterface.cancel();
                break;
        }
    }
}
