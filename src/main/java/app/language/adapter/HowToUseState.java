/*
 * Supplies pages for a ViewPager, each built from the entries at the same index of three parallel
 * resource arrays: an image, a title and a description. The page view itself is the key returned
 * by instantiateItem, matched by identity in isViewFromObject and removed again in destroyItem.
 */
package app.language.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;

public final class HowToUseState extends PagerAdapter {

    public InitHowToUseActivity activity;

    public int[] imageIds;

    public int[] titleIds;

    public int[] descriptionIds;

    @Override
    public int getCount() {
        // The page count follows imageIds only, so titleIds and descriptionIds need at least as
        // many entries, or creating a later page throws ArrayIndexOutOfBoundsException.
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // activity must be set before the first page is created, as it supplies the inflater.
        View page = LayoutInflater.from(activity).inflate(R.layout.how_to_use_page, container, false);
        ((ImageView) page.findViewById(R.id.howToUseImage)).setImageResource(imageIds[position]);
        ((TextView) page.findViewById(R.id.howToUseTitle)).setText(titleIds[position]);
        ((TextView) page.findViewById(R.id.howToUseDescription)).setText(descriptionIds[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
