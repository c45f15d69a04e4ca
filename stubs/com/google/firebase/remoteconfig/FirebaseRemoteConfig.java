// Stand-in for Firebase Remote Config (no server here): values live in memory, empty by default, so
// reads give Firebase's defaults ("", false, 0) and a fetch completes with the values already held.
// Only a test's own call to Testing.setValues may put values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    private synchronized FirebaseRemoteConfigValue value(String key) {
        return new FirebaseRemoteConfigValue(values.get(key));
    }

    public String getString(String key) {
        return value(key).asString();
    }

    public boolean getBoolean(String key) {
        return value(key).asBoolean();
    }

    public long getLong(String key) {
        return value(key).asLong();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            all.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue()));
        }
        return all;
    }

    /** Completes with true: the values held are now active (there is nothing newer to fetch). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    /** Test hook: only a test's own call may put values in (an empty map clears them). */
    public static final class Testing {
        private Testing() {
        }

        public static void setValues(Map<String, String> newValues) {
            synchronized (INSTANCE) {
                INSTANCE.values.clear();
                INSTANCE.values.putAll(newValues);
            }
        }
    }
}
