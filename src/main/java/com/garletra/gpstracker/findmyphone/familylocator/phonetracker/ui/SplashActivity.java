/*
 * Runs a start-up screen. onCreate inflates and checks three views, starts SplashStartupCoroutine
 * on the IO dispatcher, plays a GIF, checks the subscription through BillingHelper, hides the
 * status bar and requests UMP consent information. If ads can already be requested, it calls
 * initializeMobileAdsSdk directly. That method is guarded by adsInitStarted; it initializes the
 * Mobile Ads SDK, schedules navigation once through scheduleNavigation, and starts an interstitial
 * load for non-premium users using the static InterstitialAdManager flags. onDestroy clears the
 * handler's pending posts, and onResume applies the saved language before setting the status text.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import coroutines.Coroutines;
import kotlin.jvm.internal.Intrinsics;

import storage.LocationStore;

import databinding.ActivitySplashBinding;

import tasks.DelayedTask;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParams;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.ActionHandler;

import app.handlers.ActivityWarmupCallable;
import app.handlers.MultiPurposeListener;
import app.handlers.SplashConsentInfoListener;
import app.handlers.SplashStartupCoroutine;

import app.monetization.InterstitialAdManager;
import app.monetization.InterstitialLoadCallback;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.AppUtils;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import kotlinx.coroutines.Dispatchers;
import androidx.core.view.ViewCompat;
import app.monetization.BillingHelper;

public final class SplashActivity extends AppCompatActivity {
    public ActivitySplashBinding binding;
    /**
     * Default delay in ms; scheduleNavigation overwrites it before posting, with either the passed
     * time or 2000 for premium users.
     */
    public int navigationDelay = 8500;
    /**
     * Null until scheduleNavigation runs. A non-null value is what stops a second schedule, and
     * onDestroy uses it to cancel the pending DelayedTask.
     */
    public Handler handler;
    /**
     * Set to true on the first initializeMobileAdsSdk call, which makes later calls return at
     * once.
     */
    public boolean adsInitStarted;
    /**
     * Assigned from UserMessagingPlatform in onCreate and read right after to see whether ads can
     * already be requested.
     */
    public ConsentInformation consentInformation;
    public LocationStore prefs;

    /**
     * If a view is missing, none of the setup runs and the method ends in the NullPointerException
     * at its bottom; otherwise it logs one start event and returns.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558441, null, false);
        // As in the other bindings, i is set before each lookup so the final exception names the
        // first absent view of the three; the ProgressBar is only checked, not kept.
        int i = 2131362180;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(2131362180, inflate);
        if (imageView2 != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = 2131362362;
            if (((ProgressBar) ViewBindings.findChildViewById(2131362362, inflate)) != null) {
                i = 2131362610;
                TextView textView = (TextView) ViewBindings.findChildViewById(2131362610, inflate);
                if (textView != null) {
                    this.binding = new ActivitySplashBinding(constraintLayout, imageView2, textView);
                    setContentView(constraintLayout);
                    View findViewById = findViewById(2131362250);
                    MultiPurposeListener multiPurposeListener = new MultiPurposeListener(13);
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById, multiPurposeListener);
                    this.prefs = new LocationStore(this, 10);
                    // Started on the IO dispatcher, so SplashStartupCoroutine runs off the main
                    // thread while the rest of onCreate continues.
                    Coroutines.launch(Coroutines.createScope(Dispatchers.getIO()), null, new SplashStartupCoroutine(this, null), 3);
                    ActivitySplashBinding toolbarBinding = this.binding;
                    if (toolbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Loads a GIF resource with Glide into the binding's logoImage; the binding
                    // was set a few lines above, so the null check before this passes on this
                    // path.
                    Glide.with(this).asGif().load(2131755053).into(toolbarBinding.logoImage);
                    BillingHelper.checkSubscription(this, new ActivityWarmupCallable(0), new ActionHandler(this, 6));
                    // On API 30 and above, the status bar is hidden through WindowInsetsController
                    // and a swipe shows the bars transiently; older versions fall back to
                    // setSystemUiVisibility.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insetsController = getWindow().getInsetsController();
                        if (insetsController != null) {
                            insetsController.hide(WindowInsets.Type.statusBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                    } else {
                        getWindow().getDecorView().setSystemUiVisibility(4);
                    }
                    ConsentRequestParams consentRequestParams = new ConsentRequestParams.Builder().build();
                    ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
                    this.consentInformation = consentInfo;
                    if (consentInfo != null) {
                        // The same listener class serves as both the success and the failure
                        // callback; the update finishes asynchronously.
                        consentInfo.requestConsentInfoUpdate(this, consentRequestParams, new SplashConsentInfoListener(this), new SplashConsentInfoListener(this));
                    }
                    ConsentInformation consentInformation2 = this.consentInformation;
                    // canRequestAds reflects consent already stored, because the update above may
                    // not have finished yet; on a first run it can be false here.
                    if (consentInformation2 != null && consentInformation2.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }
                    // first_open defaults to true, so a fresh install logs Splash_Activity_First
                    // and flips the flag with apply, which writes asynchronously. Later starts log
                    // ReOpen or Next depending on isLanguageActivityLaunched, which defaults to
                    // false.
                    if (((SharedPreferences) getPrefs().preferences).getBoolean("first_open", true)) {
                        SharedPreferences.Editor edit = (SharedPreferences.Editor) getPrefs().editor;
                        edit.putBoolean("first_open", false);
                        edit.apply();
                        try {
                            Log.d("String121212", "Splash_Activity_First");
                            FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent("Splash_Activity_First", null);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        if (((SharedPreferences) getPrefs().preferences).getBoolean("isLanguageActivityLaunched", false)) {
                            try {
                                Log.d("String121212", "Splash_Activity_ReOpen");
                                FirebaseAnalytics firebaseAnalytics2 = MyApp.analytics;
                                if (firebaseAnalytics2 != null) {
                                    firebaseAnalytics2.logEvent("Splash_Activity_ReOpen", null);
                                }
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        } else {
                            try {
                                Log.d("String121212", "Splash_Activity_Next");
                                FirebaseAnalytics firebaseAnalytics3 = MyApp.analytics;
                                if (firebaseAnalytics3 != null) {
                                    firebaseAnalytics3.logEvent("Splash_Activity_Next", null);
                                }
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                        }
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Removes every pending callback and message on the handler, including the posted DelayedTask,
     * so navigation does not fire after the activity is destroyed; a null handler means nothing
     * was scheduled.
     */
    @Override
    public final void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            super.onDestroy();
            return;
        }
        super.onDestroy();
    }

    /**
     * Reapplies the saved language (default "en") on each resume, then sets the status text after
     * the locale call.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String string = ((SharedPreferences) getPrefs().preferences).getString("language", "en");
        if (string != null) {
            AppUtils.setLocale(this, string);
        }
        ActivitySplashBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            toolbarBinding.statusText.setText(getString(2131820882));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Premium users wait a fixed 2000 ms whatever time is passed; others wait time, e.g. 4500 ms
     * from initializeMobileAdsSdk. Only the first call posts the DelayedTask; later calls return.
     */
    public final void scheduleNavigation(int time) {
        // A handler already exists once navigation is scheduled, so repeat calls leave both the
        // first timer and its delay untouched.
        if (this.handler != null) {
            return;
        }
        if (!getPrefs().isPremium()) {
            this.navigationDelay = time;
        } else {
            this.navigationDelay = 2000;
        }
        this.prefs = new LocationStore(this, 10);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        this.handler = handler;
        // For example, a non-premium call with 4500 posts DelayedTask(this, 1) to run 4500 ms
        // later, while a premium call waits 2000 ms.
        handler.postDelayed(new DelayedTask(this, 1), this.navigationDelay);
    }

    /**
     * The guard flag is set before any other step, so even if a later step throws, later calls
     * still return at once.
     */
    public final void initializeMobileAdsSdk() {
        Log.d("String123", "Here: initializeMobileAdsSdk");

        // ✅ Run only once
        if (adsInitStarted) {
            return;
        }
        adsInitStarted = true;

        // ✅ Start navigation timer immediately
        scheduleNavigation(4_500);

        // ✅ Initialize Google Mobile Ads SDK
        MobileAds.initialize(this);

        // ✅ Load Interstitial only if app is NOT premium
        if (!getPrefs().isPremium()) {

            // Creates the shared interstitial helper on first use
            if (InterstitialAdManager.instance == null) {
                // The static loading and showing flags are reset together with the new instance.
                InterstitialAdManager manager = new InterstitialAdManager();
                InterstitialAdManager.loading = false;
                InterstitialAdManager.showing = false;
                InterstitialAdManager.instance = manager;
            }

            if (InterstitialAdManager.instance != null) {
                FirebaseAnalytics firebaseAnalytic=MyApp.analytics;

                if (!AppUtils.preferences().isPremium()) {

                    Log.e("InterstitialAdsHelper_", "Outside Loading");
                    // A load starts only when no high-floor ad is cached and none is in flight;
                    // loading is set to true before the request so that a second caller sees it.
                    if (InterstitialAdManager.highFloorAd == null && !InterstitialAdManager.loading) {
                        InterstitialAdManager.loading = true;

                        Log.e("InterstitialAdsHelper_", "Loading LF");
                        try {

                            try {
                                Log.d("String121212", "aa_Loading_Inter_LF");
                                FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                                if (firebaseAnalytics != null) {
                                    firebaseAnalytics.logEvent("aa_Loading_Inter_LF", null);
                                }
                            } catch (Exception e5) {
                                e5.printStackTrace();
                            }
                            AdRequest build = new AdRequest.Builder().build();
                            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                            // The ad unit id comes from a string resource;
                            // InterstitialLoadCallback(1) receives the load result asynchronously.
                            InterstitialAd.load(this, getResources().getString(2131820825), build, new InterstitialLoadCallback(1));

                        } catch (Exception e) {
                            // If starting the request throws, the flag is cleared here so that a
                            // later call can try again.
                            InterstitialAdManager.loading = false;
                            Log.e("InterstitialAdsHelper_", "error while initiating request: " + e.getMessage());
                        }
                    }
                }
            }

        }
    }

    /**
     * Throws UninitializedPropertyAccessException named "sp" until onCreate has created the store;
     * onResume and scheduleNavigation rely on onCreate running first.
     */
    public final LocationStore getPrefs() {
        LocationStore locationStore = this.prefs;
        if (locationStore != null) {
            return locationStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }
}
