/*
 * One class serves two callbacks, chosen by kind. As a location-task success listener it forwards
 * the location to host. As a native-ad load listener it finds the ad slot on host's screen, fills
 * it and swaps the placeholder for the ad. host must match kind, because every branch casts it to
 * one type and a mismatch throws ClassCastException when the callback runs.
 */
package app.ads;

import android.location.Location;

import com.ads.nativeads.TemplateView;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.GPSLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;

import android.content.Context;

import databinding.NativeAdLayoutBinding;

import kotlin.jvm.functions.Function1;

import utils.AppUtils;

/**
 * Kinds 4 (Nearby) and 8 (Traffic) hand the last known location to the ActionHandler they wrap.
 * The other kinds show a loaded native ad in their screen's ad slot: 1 GPS, 5 NumberLocator,
 * 6 SimInfo, 7 SimInfoDetails, 9 HowToUse.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener, OnSuccessListener<Location> {
    /**
     * A Function1 for the location kinds, otherwise the activity that owns the ad slot; its real
     * type is checked only by the casts in the callbacks.
     */
    public final Object host;
    public final int kind;

    public NativeAdLoadedListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * The location goes to host unchanged, null included.
     */
    @Override
    public void onSuccess(Location location) {
        ((Function1) host).invoke(location);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLayoutBinding slot;
        // Kinds other than 1, 5, 6 and 7 take the default branch and cast host to
        // InitHowToUseActivity.
        switch (kind) {
            case 1:
                slot = ((GPSLocationActivity) host).getBinding().nativeAdLayout;
                break;
            case 5:
                slot = ((NumberLocatorActivity) host).getBinding().nativeAdLayout;
                break;
            case 6:
                slot = (NativeAdLayoutBinding) ((SimInfoActivity) host).getBinding().nativeAdLayout;
                break;
            case 7:
                slot = ((SimInfoDetailsActivity) host).getBinding().nativeAdLayout;
                break;
            default:
                slot = ((InitHowToUseActivity) host).getBinding().nativeAdLayout;
                break;
        }
        slot.templateView.setNativeAd(nativeAd);
        TemplateView templateView = slot.templateView;
        // Styling runs after the ad is set and reads resources through host, which is an activity
        // in every branch, so the Context cast holds.
        AppUtils.styleNativeTemplate((Context) host, templateView);
        // The ad is shown and the loading placeholder removed.
        slot.root.setVisibility(0);
        slot.contentView.setVisibility(0);
        slot.shimmerView.setVisibility(8);
    }
}
