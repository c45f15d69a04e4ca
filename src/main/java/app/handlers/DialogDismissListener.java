package app.handlers;

import android.content.DialogInterface;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;

/**
 * Dialog button handler that only closes the dialog. Actions 0 to 4 call dismiss(); any other
 * value calls cancel(), which also runs the dialog's cancel listener.
 */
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
                n5.h_2.e(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            case 2:
                int i4 = NumberLocatorActivity.defaultCode;
                n5.h_2.e(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            case 3:
                int i5 = NumberLocatorActivity.defaultCode;
                dialogInterface.dismiss();
                break;
            case 4:
                n5.h_2.e(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            default:
                n5.h_2.e(dialogInterface, "dialog");
                // cancel() rather than dismiss() is what tells a cancel listener that the user
                // backed out.
                dialogInterface.cancel();
                break;
        }
    }
}
