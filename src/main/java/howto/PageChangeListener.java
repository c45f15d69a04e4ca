/*
 * Passes each settled page selection to the activity's updateIndicator; the scroll and
 * scroll-state callbacks do nothing.
 */
package howto;

import androidx.viewpager.widget.ViewPager;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;

/**
 * Keeps the how-to-use indicator and back arrow in step with the selected page.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final InitHowToUseActivity activity;

    public PageChangeListener(InitHowToUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs both after swipes and after the forward arrow's setCurrentItem, so the indicator
        // follows the page either way.
        activity.updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
