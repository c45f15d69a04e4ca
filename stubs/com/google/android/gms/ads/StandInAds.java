// Part of the Google Mobile Ads stand-in (no ad network here): the shared load and show rules.
// A load with a non-empty ad unit id delivers a placeholder ad on the main looper; an empty id
// fails with a LoadAdError. Showing a full-screen ad reports "shown", then "dismissed" on the next
// main-loop turn.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class StandInAds {
    private StandInAds() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Null when the unit id may load, else the error the load reports. */
    public static LoadAdError checkUnit(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(1, "Invalid request: missing ad unit id");
        }
        return null;
    }

    public static void show(FullScreenContentCallback callback, String what) {
        Log.d("StandInAds", "show " + what);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            post(callback::onAdDismissedFullScreenContent);
        }
    }
}
