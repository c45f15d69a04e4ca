package com.bumptech.glide;

import android.content.Context;

import utils.AppUtils;

/** AppUtils' network check under the made-up name the interstitial manager calls it by. */
public final class d_2 {
    private d_2() {
    }

    public static boolean U(Context context) {
        return AppUtils.isInternetAvailable(context);
    }
}
