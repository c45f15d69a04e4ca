// Stand-in for the native-ad template view (Google's "native templates" sample, not served by a
// registry): a FrameLayout, inflatable from XML, that shows a plain placeholder ad (an "Ad" label and
// a call-to-action button with id R.id.cta) once setNativeAd is called. No ad content is rendered.
package com.ads.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    /** The ad's view: holds the "Ad" label and the call-to-action button (R.id.cta). */
    public final LinearLayout nativeAdView;

    /**
     * Ignores the template-type attribute that the sample's TemplateView reads to choose the
     * layout it inflates.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new LinearLayout(context);
        nativeAdView.setOrientation(LinearLayout.HORIZONTAL);
        nativeAdView.setGravity(Gravity.CENTER_VERTICAL);
        nativeAdView.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setPadding(16, 8, 16, 8);
        Button cta = new Button(context);
        cta.setId(R.id.cta);
        cta.setText("Open");
        nativeAdView.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        nativeAdView.addView(cta);
        nativeAdView.setVisibility(GONE);
        addView(nativeAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only toggles visibility, where the sample's TemplateView fills its views from the ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
        nativeAdView.setVisibility(nativeAd == null ? GONE : VISIBLE);
    }
}
