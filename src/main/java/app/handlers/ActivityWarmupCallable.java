/*
 * Stores an action code at construction and, when called, branches on it. The zero case and every
 * other value produce the same result, so the code never changes what call returns.
 */
package app.handlers;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

import java.util.concurrent.Callable;

public final class ActivityWarmupCallable implements Callable {
    /**
     * Fixed at construction and read only by the switch in call.
     */
    public final int action;

    public ActivityWarmupCallable(int i) {
        this.action = i;
    }

    // Called when the billing service disconnects; each branch returns null.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
