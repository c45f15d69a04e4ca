/*
 * On a forward click, reads the pager's current page and moves one page on. From the last page it
 * either finishes the screen or starts MainActivity and then finishes. The source is read at click
 * time from the shared LaunchSource.
 */
package howto;

import android.content.Intent;
import android.view.View;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;


import databinding.HowToUseBinding;

/**
 * Forward arrow of the how-to-use pager: next page, or on the last page finish (opened from the
 * app with FROM = "MAIN") or go on to MainActivity.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final InitHowToUseActivity activity;
    public final HowToUseBinding binding;
    public final LaunchSource source;

    public NavigationClickListener(InitHowToUseActivity activity, HowToUseBinding binding, LaunchSource source) {
        this.activity = activity;
        this.binding = binding;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        int current = binding.viewPagerHowToHaveFun.getCurrentItem();
        // Indexes 0 and 1 advance, and 2 or more counts as the last page. Example: on page 1 this
        // moves to page 2; on page 2 it leaves the screen.
        if (current < 2) {
            binding.viewPagerHowToHaveFun.setCurrentItem(current + 1);
        } else if ("MAIN".equals(source.source)) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // finish after startActivity removes the how-to screen from the back stack, so Back
            // from MainActivity does not return to it.
            activity.finish();
        }
    }
}
