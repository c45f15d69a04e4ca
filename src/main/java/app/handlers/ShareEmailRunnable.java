/*
 * Runnable that opens the system chooser titled Send email via for the intent it was given,
 * started from the stored context. The variant only changes logging: any value other than 0 writes
 * a debug line under the RATEUSUS tag before the chooser opens.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SettingActivity;

public final class ShareEmailRunnable implements Runnable {
    public final int variant;
    public final Context context;
    public final Intent intent;

    public ShareEmailRunnable(Context context2, Intent intent2, int variant) {
        this.variant = variant;
        this.context = context2;
        this.intent = intent2;
    }

    @Override
    public final void run() {
        if (this.variant == 0) {
            int i = MainActivity.STATE_IDLE;
        } else {
            int i = SettingActivity.DEFAULT_STATE;
            Log.d("RATEUSUS", "handler");
        }
        this.context.startActivity(Intent.createChooser(this.intent, "Send email via"));
    }
}
