/*
 * Reacts to full-screen events of an app-open ad shown through AppOpenAdManager. When the ad is
 * dismissed or fails to show, it drops that ad, clears the manager's showing flag and asks the
 * manager to load the next ad for the same activity. The shown event only logs. Every message goes
 * to the app's log tag.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import listeners.AdShowListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import kotlin.jvm.internal.Intrinsics;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final MyApp app;
    public final AppOpenAdManager manager;
    public final AdShowListener listener;
    public final Activity activity;

    public AdFullScreenCallback(MyApp myApp, AppOpenAdManager appOpenAdManager, AdShowListener listener, Activity activity) {
        this.app = myApp;
        this.manager = appOpenAdManager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d(this.app.tag, adError.getMessage());
        AppOpenAdManager manager = this.manager;
        // Clearing ad makes isAdAvailable false, so the loadAd call below is not skipped by its
        // freshness check. It is still skipped if a load is already running.
        manager.ad = null;
        manager.showing = false;
        this.listener.getClass();
        manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(this.app.tag, "Ad showed fullscreen content.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d(this.app.tag, "Ad dismissed fullscreen content.");
        AppOpenAdManager manager = this.manager;
        // Same reset as a failed show: the used ad is discarded and showing cleared, so another ad
        // can be requested for a later show.
        manager.ad = null;
        manager.showing = false;
        this.listener.getClass();
        manager.loadAd(this.activity);
    }
}
