/*
 * Dispatches a click to one of six behaviours chosen by the mode given at construction, and casts
 * the stored target to the type that mode expects. The behaviours are an ad-gated step forward on
 * the disclaimer screen, four screen-to-screen moves that finish the current activity, a dialog
 * dismissal, and a step back in a how-to pager. The target is stored as Object, so pairing a mode
 * with the wrong target type fails only at click time, with a ClassCastException.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import databinding.HowToUseBinding;
import app.monetization.InterstitialAdManager;
import utils.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.DisclaimerActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberDetailActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoDetailsActivity;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 have their own cases, and every other value takes the
     * pager branch.
     */
    public final int mode;
    /**
     * Holds the disclaimer activity, one of four other activities, an AlertDialog or a
     * HowToUseBinding, depending on mode.
     */
    public final Object target;

    public ButtonClickListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                // Read once before the branch: when an interstitial is already on screen, the
                // click skips the ad request and moves on straight away.
                boolean showing = InterstitialAdManager.showing;
                DisclaimerActivity activity = (DisclaimerActivity) target;
                if (!showing) {
                    // Lazily create the shared ad manager with its flags reset
                    if (InterstitialAdManager.instance == null) {
                        InterstitialAdManager created = new InterstitialAdManager();
                        InterstitialAdManager.loading = false;
                        InterstitialAdManager.showing = false;
                        InterstitialAdManager.instance = created;
                    }
                    InterstitialAdManager adManager = InterstitialAdManager.instance;
                    if (adManager != null) {
                        // The callback with mode 1 calls navigateNext on the activity, so the
                        // onward move is handed to the ad manager instead of being done here.
                        adManager.showAdForPlacement(activity, "Disclaimer", new DisclaimerShowCallable(activity, 1));
                    }
                    return;
                } else {
                    activity.navigateNext();
                    return;
                }
            case 1:
                // Modes 1, 2, 4 and 5 open the next screen and then finish the current one, so
                // Back does not return to it.
                Activity screen2 = (NearbyActivity) target;
                AppUtils.openActivity(screen2, MainActivity.class);
                screen2.finish();
                return;
            case 2:
                Activity screen3 = (NumberDetailActivity) target;
                AppUtils.openActivity(screen3, MobileLocationActivity.class);
                screen3.finish();
                return;
            case 3:
                ((AlertDialog) target).dismiss();
                return;
            case 4:
                Activity screen4 = (SimInfoActivity) target;
                AppUtils.openActivity(screen4, MainActivity.class);
                screen4.finish();
                return;
            case 5:
                Activity screen5 = (SimInfoDetailsActivity) target;
                AppUtils.openActivity(screen5, SimInfoActivity.class);
                screen5.finish();
                return;
            default:
                try {
                    // Logging sits in a try, so an analytics failure cannot stop the page change
                    // below; a null analytics instance just skips the event.
                    Log.d("String121212", "How_To_Use_Prev_Btn_Click");
                    FirebaseAnalytics analytics = MyApp.analytics;
                    if (analytics != null) {
                        analytics.logEvent("How_To_Use_Prev_Btn_Click", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ViewPager pager = (ViewPager) ((HowToUseBinding) target).viewPager;
                int currentItem = pager.getCurrentItem();

                // Moves back one page only from pages 1 and 2, so currentItem 2 becomes 1. Page 0
                // and any index above 2 are left unchanged.
                if (currentItem == 1) {
                    pager.setCurrentItem(0);
                } else if (currentItem == 2) {
                    pager.setCurrentItem(1);
                }
        }
    }
}
