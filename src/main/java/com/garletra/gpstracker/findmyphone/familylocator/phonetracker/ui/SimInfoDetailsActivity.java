/*
 * Builds the screen backed by SimInfoBinding. onCreate inflates the layout and checks that each
 * required child view is present. It packs the found views into a SimInfoBinding and shows its
 * root; a missing view ends in a NullPointerException naming its resource. It then creates the
 * LocationStore, sets up the toolbar, and uses premium status, MyApp.remoteConfig and network
 * availability to either hide the native ad area or start an AdLoader request. Finally it launches
 * SimInfoLoader on the main dispatcher and logs an analytics event. The binding field is shared
 * state read through getBinding, which fails until onCreate has set it.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import kotlin.jvm.internal.Intrinsics;

import storage.LocationStore;

import coroutines.MainDispatcherHolder;

import databinding.NativeAdLayoutBinding;
import databinding.SimInfoBinding;

import databinding.IncludedStatusBinding;

import config.AppConfig;

import app.ads.NativeAdLoadedListener;

import app.handlers.ActivityAdListener;
import app.handlers.ButtonClickListener;
import app.handlers.MultiPurposeListener;
import app.handlers.SimInfoLoader;


import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import coroutines.Coroutines;
import androidx.core.view.ViewCompat;

/**
 * Holds two fields that onCreate fills: binding, which is read through getBinding, and prefs,
 * which is read directly with its own null check.
 */
public final class SimInfoDetailsActivity extends AppCompatActivity {
    /**
     * Created in onCreate before the premium check that reads it; its null-check message uses the
     * name "sp", not "prefs".
     */
    public LocationStore prefs;
    /**
     * Stays null until every view lookup in onCreate succeeds; getBinding throws
     * UninitializedPropertyAccessException while it is still null, so other code must only reach
     * it after onCreate has assigned it.
     */
    public SimInfoBinding binding;

    /**
     * Runs the default back handling first, then starts SimInfoActivity through
     * AppUtils.openActivity and finishes this activity, so back leads to SimInfoActivity and this
     * screen is destroyed rather than left behind.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppUtils.openActivity(this, SimInfoActivity.class);
        finish();
    }

    /**
     * Order matters here: the binding must exist before setContentView and getBinding, and prefs
     * must exist before the premium check. If any view is missing, none of the setup runs and the
     * method ends in the throw at its bottom.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView attaches the root later.
        View inflate = getLayoutInflater().inflate(2131558440, null, false);
        // Every required view must be present; the id of a missing one ends up in the exception below
        int i = 2131362017;
        // Each step writes its id into i before calling findChildViewById, so when a lookup
        // returns null the nesting falls straight through with i still naming the first absent
        // view in this order. For example, if the second ConstraintLayout lookup fails, i holds
        // that second id and the later ids are never written.
        if (((ConstraintLayout) ViewBindings.findChildViewById(2131362017, inflate)) != null) {
            i = 2131362018;
            if (((ConstraintLayout) ViewBindings.findChildViewById(2131362018, inflate)) != null) {
                i = 2131362019;
                if (((ConstraintLayout) ViewBindings.findChildViewById(2131362019, inflate)) != null) {
                    i = 2131362020;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(2131362020, inflate)) != null) {
                        i = 2131362021;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(2131362021, inflate)) != null) {
                            i = 2131362022;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(2131362022, inflate)) != null) {
                                i = 2131362183;
                                // These ImageView lookups, like the first six ConstraintLayout
                                // ones, only test for presence; their results are dropped and
                                // never reach the binding.
                                if (((ImageView) ViewBindings.findChildViewById(2131362183, inflate)) != null) {
                                    i = 2131362184;
                                    if (((ImageView) ViewBindings.findChildViewById(2131362184, inflate)) != null) {
                                        i = 2131362185;
                                        if (((ImageView) ViewBindings.findChildViewById(2131362185, inflate)) != null) {
                                            i = 2131362186;
                                            if (((ImageView) ViewBindings.findChildViewById(2131362186, inflate)) != null) {
                                                i = 2131362187;
                                                if (((ImageView) ViewBindings.findChildViewById(2131362187, inflate)) != null) {
                                                    i = 2131362189;
                                                    // Unlike its neighbours, this ImageView is kept,
                                                    // because it is the second argument to the
                                                    // SimInfoBinding constructor.
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(2131362189, inflate);
                                                    if (imageView != null) {
                                                        i = 2131362191;
                                                        if (((ImageView) ViewBindings.findChildViewById(2131362191, inflate)) != null) {
                                                            // The inflated root itself becomes the binding root;
                                                            // the cast throws ClassCastException if the layout's
                                                            // top view is not a ConstraintLayout.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                            i = 2131362443;
                                                            // Kept and passed as the third binding argument.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(2131362443, inflate);
                                                            if (constraintLayout2 != null) {
                                                                i = 2131362444;
                                                                // This view is the root of a nested layout, so it is
                                                                // wrapped by NativeAdLayoutBinding.bind and the
                                                                // resulting sub-binding is passed into
                                                                // SimInfoBinding as its fourth argument.
                                                                View nativeAdView = ViewBindings.findChildViewById(2131362444, inflate);
                                                                if (nativeAdView != null) {
                                                                    NativeAdLayoutBinding nativeAdBinding = NativeAdLayoutBinding.bind(nativeAdView);
                                                                    i = 2131362546;
                                                                    // The TextView checks from here down to the toolbar
                                                                    // only test presence; none of these views is stored.
                                                                    if (((TextView) ViewBindings.findChildViewById(2131362546, inflate)) != null) {
                                                                        i = 2131362556;
                                                                        if (((TextView) ViewBindings.findChildViewById(2131362556, inflate)) != null) {
                                                                            i = 2131362557;
                                                                            if (((TextView) ViewBindings.findChildViewById(2131362557, inflate)) != null) {
                                                                                i = 2131362558;
                                                                                if (((TextView) ViewBindings.findChildViewById(2131362558, inflate)) != null) {
                                                                                    i = 2131362559;
                                                                                    if (((TextView) ViewBindings.findChildViewById(2131362559, inflate)) != null) {
                                                                                        i = 2131362560;
                                                                                        if (((TextView) ViewBindings.findChildViewById(2131362560, inflate)) != null) {
                                                                                            i = 2131362591;
                                                                                            // Another nested layout root, wrapped by
                                                                                            // IncludedStatusBinding.bind and passed as the fifth
                                                                                            // argument; onCreate later reads
                                                                                            // getBinding().toolbar for its title view and back
                                                                                            // button.
                                                                                            View toolBarView = ViewBindings.findChildViewById(2131362591, inflate);
                                                                                            if (toolBarView != null) {
                                                                                                IncludedStatusBinding toolbarBinding = IncludedStatusBinding.bind(toolBarView);
                                                                                                i = 2131362612;
                                                                                                // The six TextViews from here on are all kept and
                                                                                                // passed, in this order, as the last six constructor
                                                                                                // arguments.
                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(2131362612, inflate);
                                                                                                if (textView != null) {
                                                                                                    i = 2131362616;
                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(2131362616, inflate);
                                                                                                    if (textView2 != null) {
                                                                                                        i = 2131362617;
                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(2131362617, inflate);
                                                                                                        if (textView3 != null) {
                                                                                                            i = 2131362618;
                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(2131362618, inflate);
                                                                                                            if (textView4 != null) {
                                                                                                                i = 2131362619;
                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(2131362619, inflate);
                                                                                                                if (textView5 != null) {
                                                                                                                    i = 2131362620;
                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(2131362620, inflate);
                                                                                                                    if (textView6 != null) {
                                                                                                                        // Reached only when every lookup above returned a
                                                                                                                        // view, so all eleven arguments are non-null. The
                                                                                                                        // argument order has to match SimInfoBinding's
                                                                                                                        // constructor, because several arguments share a
                                                                                                                        // type and a swap would compile but bind the wrong
                                                                                                                        // view.
                                                                                                                        this.binding = new SimInfoBinding(constraintLayout, imageView, constraintLayout2, nativeAdBinding, toolbarBinding, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                                                        // Shows the inflated root through the binding that
                                                                                                                        // was just set; from here on getBinding no longer
                                                                                                                        // throws.
                                                                                                                        setContentView(getBinding().root);
                                                                                                                        // Searched in the content view set on the line
                                                                                                                        // above; MultiPurposeListener with argument 12 then
                                                                                                                        // receives this view's window-inset changes through
                                                                                                                        // ViewCompat.
                                                                                                                        View findViewById = findViewById(2131362250);
                                                                                                                        MultiPurposeListener multiPurposeListener = new MultiPurposeListener(12);
                                                                                                                        ViewCompat.setOnApplyWindowInsetsListener(findViewById, multiPurposeListener);
                                                                                                                        // Must be created before the premium check below
                                                                                                                        // reads it.
                                                                                                                        this.prefs = new LocationStore(this, 10);
                                                                                                                        // The title text comes from a string resource; the
                                                                                                                        // back button's click behaviour is defined in
                                                                                                                        // ButtonClickListener, built with this activity and
                                                                                                                        // 5.
                                                                                                                        IncludedStatusBinding toolBar = getBinding().toolbar;
                                                                                                                        ((TextView) toolBar.titleView).setText(getString(2131820646));
                                                                                                                        ((ImageView) toolBar.backButton).setOnClickListener(new ButtonClickListener(this, 5));
                                                                                                                        LocationStore locationStore = this.prefs;
                                                                                                                        if (locationStore == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("sp");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Ad visibility is decided by a cascade. Premium
                                                                                                                        // status, a missing or non-"on" switch, a null unit
                                                                                                                        // id and an empty unit id each set the ad area to
                                                                                                                        // visibility 8 and send no request. Only when all
                                                                                                                        // checks pass is the area set to 0 and, with
                                                                                                                        // network, loaded.
                                                                                                                        if (locationStore.isPremium()) {
                                                                                                                            getBinding().adLayout.setVisibility(8);
                                                                                                                        } else {
                                                                                                                            AppConfig appConfig = MyApp.remoteConfig;
                                                                                                                            // MyApp.remoteConfig is read fresh at each step. A
                                                                                                                            // null config, or a switch value other than exactly
                                                                                                                            // "on" (equals is case-sensitive, so "On" fails),
                                                                                                                            // hides the ad.
                                                                                                                            if (appConfig == null || !appConfig.nativeAdSwitch().getValue().equals("on")) {
                                                                                                                                getBinding().adLayout.setVisibility(8);
                                                                                                                            } else {
                                                                                                                                AppConfig appConfig2 = MyApp.remoteConfig;
                                                                                                                                // Intrinsics.checkNotNull throws
                                                                                                                                // NullPointerException if the static config became
                                                                                                                                // null after the check above.
                                                                                                                                Intrinsics.checkNotNull(appConfig2);
                                                                                                                                // The unit-id holder itself can be null, so it is
                                                                                                                                // checked before its value is read.
                                                                                                                                if (appConfig2.nativeAdUnitId() == null) {
                                                                                                                                    getBinding().adLayout.setVisibility(8);
                                                                                                                                } else {
                                                                                                                                    AppConfig appConfig3 = MyApp.remoteConfig;
                                                                                                                                    Intrinsics.checkNotNull(appConfig3);
                                                                                                                                    // Only the exact empty string is rejected; any other
                                                                                                                                    // value, even whitespace, goes on to a request.
                                                                                                                                    if (appConfig3.nativeAdUnitId().getValue().equals("")) {
                                                                                                                                        getBinding().adLayout.setVisibility(8);
                                                                                                                                    } else {
                                                                                                                                        // The container, the nested ad root and its content
                                                                                                                                        // are all made visible before the request, so the
                                                                                                                                        // area is already showing while the ad loads.
                                                                                                                                        getBinding().adLayout.setVisibility(0);
                                                                                                                                        NativeAdLayoutBinding nativeAdLayoutBinding = getBinding().nativeAd;
                                                                                                                                        nativeAdLayoutBinding.root.setVisibility(0);
                                                                                                                                        nativeAdLayoutBinding.content.setVisibility(0);
                                                                                                                                        // Without network, no request is made and both the
                                                                                                                                        // container and the nested ad root are hidden again,
                                                                                                                                        // undoing the visibility set just above.
                                                                                                                                        if (AppUtils.isNetworkAvailable(this)) {
                                                                                                                                            AppConfig appConfig4 = MyApp.remoteConfig;
                                                                                                                                            Intrinsics.checkNotNull(appConfig4);
                                                                                                                                            // The loader targets the remote unit id.
                                                                                                                                            // NativeAdLoadedListener(this, 7) receives the
                                                                                                                                            // loaded native ad and ActivityAdListener(this, 6)
                                                                                                                                            // receives the ad events. The options ask for custom
                                                                                                                                            // mute-this-ad and set AdChoices placement 1.
                                                                                                                                            AdLoader build = new AdLoader.Builder(this, appConfig4.nativeAdUnitId().getValue()).forNativeAd(new NativeAdLoadedListener(this, 7)).withAdListener(new ActivityAdListener(this, 6)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build()).build();
                                                                                                                                            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                                                                                                                                            // Sends a single request with a default AdRequest;
                                                                                                                                            // results arrive later through the listeners above,
                                                                                                                                            // not on this line.
                                                                                                                                            build.loadAd(new AdRequest.Builder().build());
                                                                                                                                        } else {
                                                                                                                                            getBinding().adLayout.setVisibility(8);
                                                                                                                                            getBinding().nativeAd.root.setVisibility(8);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Launched only after the binding and ad setup are
                                                                                                                        // done, so getBinding() would already succeed if the
                                                                                                                        // loader uses it. It runs on the main dispatcher, on
                                                                                                                        // the main thread.
                                                                                                                        Coroutines.launch(Coroutines.createScope(MainDispatcherHolder.dispatcher), null, new SimInfoLoader(this, null), 3);
                                                                                                                        // Analytics logging is wrapped so that an Exception
                                                                                                                        // from it is printed instead of escaping onCreate; a
                                                                                                                        // null MyApp.analytics skips the event.
                                                                                                                        try {
                                                                                                                            Log.d("String121212", "SimInfoDetails_Activity");
                                                                                                                            FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                                                                                                                            if (firebaseAnalytics != null) {
                                                                                                                                firebaseAnalytics.logEvent("SimInfoDetails_Activity", null);
                                                                                                                                return;
                                                                                                                            }
                                                                                                                            // Every path that built the binding returns inside
                                                                                                                            // this try, so the throw below is reached only when
                                                                                                                            // some view lookup returned null.
                                                                                                                            return;
                                                                                                                        } catch (Exception e2) {
                                                                                                                            e2.printStackTrace();
                                                                                                                            return;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into the full resource name, in the form package:id/entry, so
        // the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the binding set in onCreate; before that, it throws
     * UninitializedPropertyAccessException naming "binding" instead of returning null.
     */
    public final SimInfoBinding getBinding() {
        SimInfoBinding simInfoBinding = this.binding;
        if (simInfoBinding != null) {
            return simInfoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
