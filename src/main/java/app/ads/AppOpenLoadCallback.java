/*
 * Receives the result of an app-open ad request started by AppOpenAdManager.loadAd and writes it
 * back into that manager and into the shared app object.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final MyApp app;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(MyApp myApp, AppOpenAdManager appOpenAdManager) {
        this.app = myApp;
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        MyApp app = this.app;
        Log.d(app.tag, "Ad was loaded.");
        AppOpenAdManager manager = this.manager;
        // Storing the ad and stamping startedAt together start its four-hour freshness window.
        // Clearing loading lets a later loadAd proceed once that window ends.
        manager.ad = appOpenAd;
        manager.loading = false;
        app.startedAt = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d(this.app.tag, loadAdError.getMessage());
        // Only loading is cleared. ad keeps whatever it already held, so the next loadAd call can
        // retry.
        this.manager.loading = false;
    }
}
