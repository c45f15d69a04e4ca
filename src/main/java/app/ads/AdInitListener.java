/*
 * Handles completion of mobile ads SDK initialization. It only checks that the reported status is
 * non-null, so a null status throws and anything else returns without further effect.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
    }
}
