// Stand-in for Firebase Analytics (nothing is sent anywhere): logEvent writes the event to
// android.util.Log and keeps it in an in-memory log, which Testing.getEvents() reads.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "logEvent " + name + (params == null ? "" : " " + params));
        synchronized (events) {
            events.add(name);
        }
    }

    /** Test hook: the names of the events logged so far, oldest first. */
    public static final class Testing {
        private Testing() {
        }

        public static List<String> getEvents() {
            synchronized (events) {
                return new ArrayList<>(events);
            }
        }
    }
}
