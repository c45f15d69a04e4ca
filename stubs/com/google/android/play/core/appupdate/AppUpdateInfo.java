// Stand-in for Play's in-app update AppUpdateInfo: the type the update-info task carries. The
// stand-in's manager never produces one (its task fails).
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private AppUpdateInfo() {
    }
}
