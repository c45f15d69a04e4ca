/*
 * At app start, initialises Firebase, starts an asynchronous fetch-and-activate of remote config,
 * and returns at once. The rest runs in the completion listener once the fetch ends. On success,
 * every activated key goes to StartupBlock(1) in one map from key to PLRemoteDetailModel. On
 * failure, it goes null instead.
 */
package setup;

import android.app.Application;

import app.ads.StartupBlock;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.PLRemoteDetailModel;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

/** Starts Firebase and remote config at app start, then hands the remote values to StartupBlock(1). */
public final class AppSetup {
    private AppSetup() {
    }

    public static void run(Application application) {
        // FirebaseRemoteConfig.getInstance on the next line uses the default FirebaseApp, so
        // initialisation has to come first or that call throws.
        FirebaseApp.initializeApp(application);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            // A failed fetch hands on null, which StartupBlock(1) only logs.
            if (!task.isSuccessful()) {
                new StartupBlock(1).invoke(null);
                return;
            }
            // Each value becomes {"value": ...}, the shape of AppConfig's fields.
            Map<String, PLRemoteDetailModel> values = new HashMap<>();
            // getAll is read inside the listener, after activation, so it holds the values just
            // fetched, each key once.
            for (Map.Entry<String, FirebaseRemoteConfigValue> entry : remoteConfig.getAll().entrySet()) {
                values.put(entry.getKey(), new PLRemoteDetailModel(entry.getValue().asString()));
            }
            new StartupBlock(1).invoke(values);
        });
    }
}
