/*
 * Reads a single stored boolean through LocationStore and starts the chosen screen from the given
 * activity. It does not finish that activity here, and it returns null in every case.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;

import storage.LocationStore;

import androidx.appcompat.app.AppCompatActivity;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes out of the splash or the subscription screen to MainActivity once the language screen has been shown,
 * otherwise to LanguageActivity. Both modes behave the same.
 */
public final class LaunchRouteCallable implements Callable {
    public final int mode;
    public final AppCompatActivity activity;

    public LaunchRouteCallable(AppCompatActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                AppCompatActivity subActivity = activity;
                // A new LocationStore wraps the activity on every call, and its preferences field
                // is cast to SharedPreferences below.
                LocationStore sp = new LocationStore(subActivity, 10);
                if (sp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // The flag defaults to false, so on a first run, or after app data is cleared, the
                // user is sent to LanguageActivity. Once true is stored under this key,
                // MainActivity opens directly.
                if (((SharedPreferences) sp.preferences).getBoolean("isLanguageActivityLaunched", false)) {
                    subActivity.startActivity(new Intent(subActivity, MainActivity.class));
                } else {
                    Intent intent = new Intent(subActivity, LanguageActivity.class);
                    // The "From" extra is set to "splash" in both modes, so it does not tell the
                    // receiving screen which mode ran.
                    intent.putExtra("From", "splash");
                    subActivity.startActivity(intent);
                }
                return null;
            default:
                AppCompatActivity subActivity2 = activity;
                LocationStore sp2 = new LocationStore(subActivity2, 10);
                if (sp2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                if (((SharedPreferences) sp2.preferences).getBoolean("isLanguageActivityLaunched", false)) {
                    subActivity2.startActivity(new Intent(subActivity2, MainActivity.class));
                } else {
                    Intent intent = new Intent(subActivity2, LanguageActivity.class);
                    intent.putExtra("From", "splash");
                    subActivity2.startActivity(intent);
                }
                return null;
        }
    }
}
