package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/* The paywall's name for the remote config (iap_cross_delay and the other iap_ keys). */
public final class RemoteSettings {
    public static FirebaseRemoteConfig getInstance() {
        return FirebaseRemoteConfig.getInstance();
    }
}
