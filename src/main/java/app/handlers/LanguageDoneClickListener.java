/*
 * Handles the done button on the language screen. It logs a Firebase Analytics event. It then
 * applies the chosen locale at once if an interstitial is already showing. Otherwise it asks the
 * shared InterstitialAdManager to show the Language placement, passing a LanguageDoneTask that
 * applies the locale when called.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;

import app.monetization.InterstitialAdManager;

public final class LanguageDoneClickListener implements View.OnClickListener {
    public final int variant;
    public final LanguageActivity activity;

    public LanguageDoneClickListener(LanguageActivity languageActivity, int variant) {
        this.variant = variant;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = this.activity;
        int i = LanguageActivity.DEFAULT_POS;
        try {
            Log.d("String121212", "Language_Done_Button_Clicked");
            FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("Language_Done_Button_Clicked", null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // showing and instance are static, so this check sees the state left by every screen that
        // uses the manager.
        if (!InterstitialAdManager.showing) {
            // The manager is created lazily on first use, with its loading and showing flags
            // cleared before it is published as the instance.
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager interstitialAdManager = new InterstitialAdManager();
                InterstitialAdManager.loading = false;
                InterstitialAdManager.showing = false;
                InterstitialAdManager.instance = interstitialAdManager;
            }
            InterstitialAdManager interstitialAdManager2 = InterstitialAdManager.instance;
            if (interstitialAdManager2 != null) {
                // Variant 0 is passed on as 0 and any other value as 1.
                interstitialAdManager2.showAdForPlacement(languageActivity, "Language", new LanguageDoneTask(languageActivity, this.variant == 0 ? 0 : 1));
                return;
            }
            return;
        }
        languageActivity.applyLocaleAndNavigate();
    }
}
