// Stand-in for Play's in-app update library (no Play Store here): AppUpdateManagerFactory.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
