/*
 * A Runnable that moves the user off SplashActivity when it runs. Without the payment flag it
 * opens SubscriptionActivity with FROMINSIDE set to "splash". Otherwise it calls
 * LaunchRouteCallable(activity, 0) to pick the next screen.
 */
package tasks;

import android.content.Intent;

import app.handlers.LaunchRouteCallable;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

/* Posted by SplashActivity.scheduleNavigation: leaves the splash for the paywall, or for the app when paid. */
public final class DelayedTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public DelayedTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.getPrefs().isPremium()) {
            Intent intent = new Intent(activity, SubscriptionActivity.class);
            intent.putExtra("FROMINSIDE", "splash");
            activity.startActivity(intent);
        } else {
            new LaunchRouteCallable(activity, 0).call();
        }
        // finish comes after either branch, so the splash always leaves the back stack and Back
        // from the next screen cannot return to it.
        activity.finish();
    }
}
