package app.language.adapter;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;

import pager.BasePagerAdapter;

/**
 * Pager adapter holding image, title and description resource id arrays for the owning activity.
 */
public final class HowToUseState extends BasePagerAdapter {

    public InitHowToUseActivity activity;

    public int[] imageIds;

    public int[] titleIds;

    public int[] descriptionIds;

}
