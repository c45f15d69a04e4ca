package app.handlers;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

import java.util.concurrent.Callable;

public final class ActivityWarmupCallable implements Callable {
    public final int action;

    /**
     * Any action other than 0 takes the SubscriptionActivity branch.
     */
    public ActivityWarmupCallable(int i) {
        this.action = i;
    }

    // Each branch only reads a static field of the activity class and returns null.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0: {
                int stable = SplashActivity.$stable;
                return null;
            }
            default: {
                int stable = SubscriptionActivity.$stable;
                return null;
            }
        }
    }
}
