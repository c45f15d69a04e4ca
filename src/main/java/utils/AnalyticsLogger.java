/*
 * Sends event names to the debug log and to the Firebase Analytics instance held in
 * MyApp.analytics. Remote-config string lookups are passed on to AppUtils.getRemoteString, and
 * getString and getRemoteConfigString give the same result.
 */
package utils;

import android.util.Log;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs analytics events and reads remote-config strings. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** Logs the event locally, then to analytics when it is set up; a failure is only printed. */
    public static void logEvent(String name) {
        Log.d("String121212", name);
        try {
            // MyApp.analytics is read on every call, so an event logged while it is null reaches
            // only the debug log.
            FirebaseAnalytics analytics = MyApp.analytics;
            if (analytics != null) {
                analytics.logEvent(name, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getString(String key, String def) {
        return AppUtils.getRemoteString(key, def);
    }

    public static String getRemoteConfigString(String key, String def) {
        return getString(key, def);
    }
}
