/*
 * A Runnable whose kind picks one deferred UI action to run on the target and payload objects.
 * Kinds 0 to 4 re-enable a view and clear a guard flag on the activity that owns it, undoing a
 * click lock set somewhere else. Kind 6 reads a remote config value to decide which of two close
 * buttons is visible. Kind 5 and any other value do nothing. The objects passed in must match the
 * casts of their kind, or run() throws ClassCastException.
 */
package app.handlers;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SettingActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoActivity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import utils.AppUtils;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // In kinds 0 to 4 the target is the tapped view and the payload is its activity.
                // The view and the flag are released together so the next tap is accepted.
                int i = MainActivity.STATE_IDLE;
                ((View) target).setEnabled(true);
                ((MainActivity) payload).isNavigating = false;
                break;
            case 1:
                int i2 = NearbyActivity.DEFAULT_MODE;
                ((View) target).setEnabled(true);
                ((NearbyActivity) payload).clickInProgress = false;
                break;
            case 2:
                int defaultCode = NumberLocatorActivity.defaultCode;
                ((View) target).setEnabled(true);
                ((NumberLocatorActivity) payload).permissionRequested = false;
                break;
            case 3:
                int i4 = SettingActivity.DEFAULT_RATING;
                ((View) target).setEnabled(true);
                ((SettingActivity) payload).clickLocked = false;
                break;
            case 4:
                int i5 = SimInfoActivity.INITIAL_STATE;
                ((View) target).setEnabled(true);
                ((SimInfoActivity) payload).clickLocked = false;
                break;
            case 6:
                // Target and payload are the two close buttons. Visibility 0 is VISIBLE and 4 is
                // INVISIBLE, which hides a view but keeps its space in the layout.
                String position = AppUtils.getRemoteConfig().getString("inapp_closebtnposition");
                switch (position) {
                    // An empty value gives the same result as "left": the target is shown and the
                    // payload is hidden.
                    case "":
                        ((View) target).setVisibility(0);
                        ((View) payload).setVisibility(4);
                        break;
                    case "left":
                        ((View) target).setVisibility(0);
                        ((View) payload).setVisibility(4);
                        break;
                    // Only the exact, case-sensitive value "right" shows the payload button
                    // instead of the target.
                    case "right":
                        ((View) payload).setVisibility(0);
                        ((View) target).setVisibility(4);
                        break;
                    // Any other value, for example "Right" or "center", falls back to the left
                    // layout with the target visible.
                    default:
                        ((View) target).setVisibility(0);
                        ((View) payload).setVisibility(4);
                        break;
                }
                break;
        }
    }
}
