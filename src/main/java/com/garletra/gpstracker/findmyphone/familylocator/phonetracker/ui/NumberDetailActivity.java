/*
 * Shows a number-detail screen. onCreate inflates the layout, checks that each required child view
 * exists, wraps them in a NumberDetailBinding and makes its root the content view. It then
 * attaches an insets listener to the main view, sets a click handler on the toolbar back button
 * and a title, and starts NumberDetailLaunchCoroutine with this activity on a main-dispatcher
 * scope. Finally it logs an analytics event. Back navigation reopens MobileLocationActivity and
 * finishes this one.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import kotlin.jvm.internal.Intrinsics;

import databinding.IncludedStatusBinding;

import coroutines.MainDispatcherHolder;

import databinding.NumberDetailBinding;

import app.handlers.ButtonClickListener;
import app.handlers.MultiPurposeListener;
import app.handlers.NumberDetailLaunchCoroutine;


import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import coroutines.Coroutines;
import androidx.core.view.ViewCompat;

public final class NumberDetailActivity extends AppCompatActivity {
    public NumberDetailBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public String countryCode;
    public String phoneNumber;
    public String countryName;
    public String internationalFormat;
    public String carrierName;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so every required child can be checked before the view
        // becomes the content view.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // missingId is set to each ID just before that ID is looked up, so when a lookup returns
        // null the fall-through at the end reports the first absent view by its resource name.
        int missingId = 2131362065;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(2131362065, view);
        if (primaryText != null) {
            missingId = 2131362068;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(2131362068, view);
            if (secondaryText != null) {
                missingId = 2131362069;
                TextView tertiaryText = (TextView) ViewBindings.findChildViewById(2131362069, view);
                if (tertiaryText != null) {
                    missingId = 2131362236;
                    // This container, like the text view checked after the progress bar, only has
                    // to exist; neither is passed to the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(2131362236, view) != null) {
                        // The inflated root itself is cast to ConstraintLayout, so this holds only
                        // while the layout's top element stays that type.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = 2131362359;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(2131362359, view);
                        if (progressBar != null) {
                            missingId = 2131362544;
                            if ((TextView) ViewBindings.findChildViewById(2131362544, view) != null) {
                                missingId = 2131362591;
                                View toolbarView = ViewBindings.findChildViewById(2131362591, view);
                                if (toolbarView != null) {
                                    // The toolbar is an included layout, so it is bound on its own
                                    // and passed in as a nested binding.
                                    IncludedStatusBinding toolbarBinding = IncludedStatusBinding.bind(toolbarView);
                                    binding = new NumberDetailBinding(root, primaryText, secondaryText, tertiaryText,
                                            progressBar, toolbarBinding);
                                    setContentView((ConstraintLayout) getBinding().root);
                                    View main = findViewById(2131362250);
                                    MultiPurposeListener listener = new MultiPurposeListener(7);
                                    ViewCompat.setOnApplyWindowInsetsListener(main, listener);
                                    IncludedStatusBinding toolbar = (IncludedStatusBinding) getBinding().toolbar;
                                    ((ImageView) toolbar.backButton).setOnClickListener(new ButtonClickListener(this, 2));
                                    TextView textView = (TextView) toolbar.titleText;
                                    textView.setText(getString(2131820645));
                                    // Launched only after binding and the content view are set, so
                                    // the coroutine, which receives this activity, can already
                                    // read views through getBinding.
                                    Coroutines.launch(Coroutines.createScope(MainDispatcherHolder.dispatcher),
                                            null, new NumberDetailLaunchCoroutine(this, null), 3);
                                    // Analytics errors are caught and printed so they cannot stop
                                    // the screen from opening; a null MyApp.analytics just skips
                                    // the event.
                                    try {
                                        Log.d("String121212", "NumberDetails_Activity");
                                        FirebaseAnalytics analytics = MyApp.analytics;
                                        if (analytics != null) {
                                            analytics.logEvent("NumberDetails_Activity", null);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // This return is the only exit without an exception; any null
                                    // lookup above falls through to the throw below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // The default handling runs first, then MobileLocationActivity is opened and this activity
        // finished, so back leads there rather than to whatever was beneath.
        super.onBackPressed();
        AppUtils.openActivity(this, MobileLocationActivity.class);
        this.finish();
    }

    /**
     * Works like a Kotlin lateinit getter: reading before onCreate assigns binding throws
     * UninitializedPropertyAccessException, and the throw null after it is never reached and only
     * ends the branch for the compiler.
     */
    public final NumberDetailBinding getBinding() {
        NumberDetailBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }
}
