/*
 * Callable that moves the disclaimer screen on by calling its navigateNext; both mode branches do
 * the same thing and return null, so the mode value has no effect.
 */
package app.handlers;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.DisclaimerActivity;

import java.util.concurrent.Callable;

public final class DisclaimerShowCallable implements Callable {
    public final int mode;
    public final DisclaimerActivity activity;

    public DisclaimerShowCallable(DisclaimerActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        DisclaimerActivity screen = activity;
        switch (this.mode) {
            case 0:
                screen.navigateNext();
                return null;
            default:
                screen.navigateNext();
                return null;
        }
    }
}
