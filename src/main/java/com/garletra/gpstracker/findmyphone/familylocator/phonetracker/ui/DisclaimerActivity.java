/*
 * onCreate sets the layout and binds its views by hand. It then wires Continue and either hides
 * the native ad slot or starts an ad load whose listeners get this activity. getBinding hands out
 * the binding only once onCreate has built it, and navigateNext leaves the screen for good.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.handlers.ButtonClickListener;
import app.handlers.DisclaimerAdListener;
import app.handlers.DisclaimerNativeAdListener;
import app.handlers.MultiPurposeListener;

import databinding.AdLayoutBinding;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import config.AppConfig;
import databinding.DisclaimerBinding;
import databinding.NativeAdLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import storage.LocationStore;
import utils.AppUtils;

/**
 * Onboarding step after the language picker: a disclaimer with a Continue button. Continue shows
 * the "Disclaimer" interstitial (ButtonClickListener 0), then navigateNext ends onboarding.
 */
public final class DisclaimerActivity extends AppCompatActivity {
    public DisclaimerBinding binding;
    public LocationStore prefs;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_disclaimer);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiPurposeListener(2));
        // Built from views found under main, so setContentView must run first; the two ad includes
        // are bound from their roots.
        binding = new DisclaimerBinding(findViewById(R.id.main), (Button) findViewById(R.id.disclaimerContinue),
                AdLayoutBinding.bind(findViewById(R.id.disclaimerLargeAd)), NativeAdLayoutBinding.bind(findViewById(R.id.disclaimerNativeAd)));
        prefs = new LocationStore(this, 10);
        binding.continueButton.setOnClickListener(new ButtonClickListener(this, 0));
        // Same gating as the language screen: ads only for unpaid users, when remote config turns
        // them on with a unit id, and online.
        AppConfig config = MyApp.remoteConfig;
        // config is checked for null before any of its values are read; the checks stop at the
        // first one that hides the ad.
        if (prefs.isPremium() || config == null || !config.nativeAdStatus().getValue().equals("on")
                || config.nativeAdId() == null || config.nativeAdId().getValue().equals("") || !AppUtils.isOnline(this)) {
            // Hiding the whole slot keeps its placeholder from showing when no ad will load.
            binding.nativeAdLayout.root.setVisibility(8);
            return;
        }
        // The load runs asynchronously; onCreate returns before any ad arrives.
        new AdLoader.Builder(this, config.nativeAdId().getValue()).forNativeAd(new DisclaimerNativeAdListener(this, 1))
                .withAdListener(new DisclaimerAdListener(this, 0))
                .withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build())
                .build().loadAd(new AdRequest.Builder().build());
    }

    public final DisclaimerBinding getBinding() {
        // Before onCreate assigns binding this throws UninitializedPropertyAccessException; the
        // throw null after it is never reached.
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Ends onboarding: later starts skip the language picker. Opens the profile step and finishes.
     */
    public final void navigateNext() {
        ((SharedPreferences.Editor) prefs.editor).putBoolean("isLanguageActivityLaunched", true).apply();
        AppUtils.openActivity(this, ProfileActivity.class);
        // finish removes this screen, so Back from the profile step does not return to it.
        finish();
    }
}
