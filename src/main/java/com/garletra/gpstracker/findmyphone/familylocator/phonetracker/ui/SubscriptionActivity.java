/*
 * Drives a purchase screen whose views are looked up with findViewById. onCreate stores the
 * FROMINSIDE intent extra in from and attaches SubscriptionClickListener, with arguments 0, 1 and
 * 2, to the two plan cards and the continue button. It also checks the subscription through
 * BillingHelper, posts a DispatchRunnable after a remote-configured delay, and logs analytics
 * events. onBackPressed logs a close event and uses from to open MainActivity for "gps",
 * NumberLocatorActivity for "numloc" and DisclaimerActivity otherwise, then finishes.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import kotlin.jvm.internal.Intrinsics;

import storage.LocationStore;

import app.ads.ActionHandler;

import app.handlers.ActivityWarmupCallable;
import app.handlers.DispatchRunnable;
import app.handlers.MultiPurposeListener;
import app.handlers.SubscriptionClickListener;


import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import utils.AppUtils;

import app.monetization.BillingHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

public final class SubscriptionActivity extends AppCompatActivity {
    public LocationStore prefs;
    /**
     * Origin tag read from the intent and compared against "gps" and "numloc" on back.
     */
    public String from;
    public TextView titleText;
    public MaterialCardView planCardOne;
    public MaterialCardView planCardTwo;
    public MaterialButton continueButton;

    /**
     * The close event is logged before the target is chosen, so it is sent whichever screen
     * follows; getFromSource throws if onCreate has not set from.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        try {
            Log.d("String121212", "Subscription_Close_Back");
            FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("Subscription_Close_Back", null);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (getFromSource().equals("gps")) {
            AppUtils.openActivity(this, MainActivity.class);
            finish();
        } else if (getFromSource().equals("numloc")) {
            AppUtils.openActivity(this, NumberLocatorActivity.class);
            finish();
        } else {
            AppUtils.openActivity(this, DisclaimerActivity.class);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558442);
        View findViewById = findViewById(2131362250);
        MultiPurposeListener multiPurposeListener = new MultiPurposeListener(14);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, multiPurposeListener);
        this.prefs = new LocationStore(this, 10);
        // String.valueOf maps a missing extra to the text "null", so from is never null after this
        // line, and such a launch goes back to DisclaimerActivity.
        this.from = String.valueOf(getIntent().getStringExtra("FROMINSIDE"));
        this.planCardOne = (MaterialCardView) findViewById(2131361957);
        this.planCardTwo = (MaterialCardView) findViewById(2131361958);
        this.continueButton = (MaterialButton) findViewById(2131362498);
        this.titleText = (TextView) findViewById(2131362369);
        MaterialCardView materialCardView = this.planCardOne;
        // findViewById returns null for an id absent from the content view, and checkNotNull then
        // throws NullPointerException.
        Intrinsics.checkNotNull(materialCardView);
        int i = 0;
        materialCardView.setOnClickListener(new SubscriptionClickListener(this, i));
        MaterialCardView materialCardView2 = this.planCardTwo;
        Intrinsics.checkNotNull(materialCardView2);
        materialCardView2.setOnClickListener(new SubscriptionClickListener(this, 1));
        MaterialButton materialButton = this.continueButton;
        Intrinsics.checkNotNull(materialButton);
        materialButton.setOnClickListener(new SubscriptionClickListener(this, 2));
        BillingHelper.checkSubscription(this, new ActivityWarmupCallable(1), new ActionHandler(this, 7));
        // The runnable is posted only when both cards were found. For example, an iap_cross_delay
        // of 3 gives 3000 ms, and an unset key reads as 0, so the runnable runs on the next pass
        // of the main loop.
        MaterialCardView materialCardView3 = this.planCardTwo;
        if (materialCardView3 != null) {
            MaterialCardView materialCardView4 = this.planCardOne;
            if (materialCardView4 != null) {
                // Delay is configured remotely in seconds
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(6, materialCardView3, materialCardView4), FirebaseRemoteConfig.getInstance().getLong("iap_cross_delay") * 1000);
            }
        }
        LocationStore locationStore = this.prefs;
        if (locationStore != null) {
            // first_time defaults to true when absent, which selects the First event; a stored
            // false selects Next. The general Subscription_Activity event is logged in both cases.
            if (((SharedPreferences) locationStore.preferences).getBoolean("first_time", true)) {
                try {
                    Log.d("String121212", "Subscription_Activity_First");
                    FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("Subscription_Activity_First", null);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                try {
                    Log.d("String121212", "Subscription_Activity_Next");
                    FirebaseAnalytics firebaseAnalytics2 = MyApp.analytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("Subscription_Activity_Next", null);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            try {
                Log.d("String121212", "Subscription_Activity");
                FirebaseAnalytics firebaseAnalytics3 = MyApp.analytics;
                if (firebaseAnalytics3 != null) {
                    firebaseAnalytics3.logEvent("Subscription_Activity", null);
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }

    /**
     * Returns from, throwing UninitializedPropertyAccessException named "from" if called before
     * onCreate has set it.
     */
    public final String getFromSource() {
        String str = this.from;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("from");
        throw null;
    }
}
