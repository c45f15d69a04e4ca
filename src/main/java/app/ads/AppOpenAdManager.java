/*
 * Holds at most one app-open ad and the loading and showing flags around it. loadAd requests a new
 * ad unless one is already in flight or a fresh one is held. AppOpenLoadCallback fills ad, clears
 * loading and stamps MyApp.startedAt. AdFullScreenCallback empties ad and showing after use.
 * Freshness is measured from startedAt on the shared app object.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager {
    public AppOpenAd ad;
    public final MyApp app;
    public boolean loading;
    public boolean showing;

    public AppOpenAdManager(MyApp myApp) {
        this.app = myApp;
    }

    // A loaded ad is used for at most four hours.
    public final boolean isAdAvailable() {
        if (this.ad != null) {
            // 14,400,000 ms is 4 × 60 × 60 × 1000. An ad loaded 3 h 59 min ago passes, and one
            // loaded exactly 4 h ago does not.
            if (new Date().getTime() - this.app.startedAt < 14400000L) {
                return true;
            }
        }
        return false;
    }

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns early so that requests never overlap and a still-fresh ad is never replaced.
        if (this.loading || isAdAvailable()) {
            return;
        }
        // loading is set before the request starts, so a second call during the load returns
        // early. The load callback clears it on both success and failure.
        this.loading = true;
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        AppOpenAd.load(context, this.app.getString(R.string.app_open_id), build, new AppOpenLoadCallback(this.app, this));
    }
}
