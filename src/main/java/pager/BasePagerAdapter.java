package pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pager adapter base that HowToUseState fills: androidx's PagerAdapter under the name the code uses.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
}
