/*
 * Holds the how-to-use screen's pager, the forward, back and position images and the native-ad
 * include. NavigationClickListener steps pages through viewPagerHowToHaveFun. The alias fields let
 * the rest of the screen reach the same pager and include under other names.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import databinding.NativeAdLayoutBinding;

/**
 * Binding of activity_init_how_to_use (layout 0x7f0d001e). nativeAdLayout and viewPager are the
 * names the ad listener and the back-arrow handler read for included and viewPagerHowToHaveFun.
 */
public final class HowToUseBinding {
    public final ConstraintLayout mainConstraintLayout;
    public final ConstraintLayout adLayout;
    public final ImageView imageViewForwardHowToHaveFun;
    public final ImageView imageViewBackHowToHaveFun;
    public final ImageView imagePositionHowToHaveFun;
    public final NativeAdLayoutBinding included;
    public final NativeAdLayoutBinding nativeAdLayout;
    public final ViewPager viewPagerHowToHaveFun;
    public final ViewPager viewPager;

    public HowToUseBinding(ConstraintLayout mainConstraintLayout, ConstraintLayout adLayout, ImageView forward, ImageView back, ImageView position, NativeAdLayoutBinding included, ViewPager viewPager) {
        this.mainConstraintLayout = mainConstraintLayout;
        this.adLayout = adLayout;
        this.imageViewForwardHowToHaveFun = forward;
        this.imageViewBackHowToHaveFun = back;
        this.imagePositionHowToHaveFun = position;
        this.included = included;
        // An alias of included: one binding object, so an ad loaded through either name shows in
        // the same views.
        this.nativeAdLayout = included;
        this.viewPagerHowToHaveFun = viewPager;
        // The same ViewPager as viewPagerHowToHaveFun, so a page change made through one name is
        // seen through the other.
        this.viewPager = viewPager;
    }
}
