/*
 * Builds a three-page how-to-use pager screen, then decides whether to show and load a native ad.
 * onCreate inflates the layout and checks each required child view, applies the stored language,
 * fills the page adapter, and registers the page-change and arrow click listeners. The binding,
 * introAdapter and prefs fields are set during onCreate, and their getters and null checks throw
 * if they are read before that. updateIndicator sets the back arrow and position image for a page
 * index; onCreate calls it with 0 for the first page. The screen's analytics event is logged last.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse;
import howto.LaunchSource;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import storage.LocationStore;

import databinding.NativeAdLayoutBinding;

import config.AppConfig;

import howto.NavigationClickListener;
import howto.PageChangeListener;


import android.content.SharedPreferences;
import android.database.DataSetObservable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ads.NativeAdLoadedListener;
import app.handlers.ActivityAdListener;
import app.handlers.ButtonClickListener;
import app.handlers.MultiPurposeListener;
import app.language.adapter.HowToUseState;

import utils.AppUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Ref;

import databinding.HowToUseBinding;
import androidx.core.view.ViewCompat;

public final class InitHowToUseActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Assigned only once onCreate has found every required view; read through getBinding, which
     * throws if it is still null.
     */
    public HowToUseBinding binding;
    /**
     * Holds the activity and three arrays of resource ids; it serves as the ViewPager's adapter.
     */
    public HowToUseState introAdapter;
    /**
     * Created in onCreate; its preferences field is read as SharedPreferences for the "language"
     * key and passed on to isPremium for the ad decision.
     */
    public LocationStore prefs;
    /**
     * Built when the activity is constructed, with a reference to this activity; it is added to
     * the pager only after the adapter and first indicator are set.
     */
    public final PageChangeListener pageListener = new PageChangeListener(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflate the layout and bind its child views by id.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // missingId is updated before each lookup, so if any lookup returns null the exception at
        // the end names the resource of the view that was missing.
        int missingId = 2131361930;
        ConstraintLayout adLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131361930, view);
        if (adLayout != null) {
            missingId = 2131361979;
            ImageView forwardView = (ImageView) ViewBindings.findChildViewById(2131361979, view);
            if (forwardView != null) {
                missingId = 2131361980;
                ImageView backView = (ImageView) ViewBindings.findChildViewById(2131361980, view);
                if (backView != null) {
                    missingId = 2131362210;
                    ImageView positionView = (ImageView) ViewBindings.findChildViewById(2131362210, view);
                    if (positionView != null) {
                        missingId = 2131362223;
                        View adView = ViewBindings.findChildViewById(2131362223, view);
                        if (adView != null) {
                            NativeAdLayoutBinding nativeAdBinding = NativeAdLayoutBinding.bind(adView);
                            missingId = 2131362246;
                            if ((LinearLayout) ViewBindings.findChildViewById(2131362246, view) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                missingId = 2131362641;
                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(2131362641, view);
                                if (pager != null) {
                                    // Reached only when all the lookups above returned non-null,
                                    // so the binding never holds a null view.
                                    binding = new HowToUseBinding(root, adLayout, forwardView, backView, positionView, nativeAdBinding, pager);
                                    setContentView((ConstraintLayout) getBinding().mainConstraintLayout);
                                    View mainView = findViewById(R.id.main1);
                                    MultiPurposeListener insetsListener = new MultiPurposeListener(19);
                                    ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                                    LocationStore locationStore = new LocationStore(this, 10);
                                    this.prefs = locationStore;
                                    // An absent key yields the default "en", so the language is
                                    // set even on first launch; the null check only guards a null
                                    // return from getString.
                                    String languageCode = ((SharedPreferences) locationStore.preferences).getString("language", "en");
                                    if (languageCode != null) {
                                        AppUtils.setLanguage(this, languageCode);
                                    }
                                    LocationStore locationStore2 = this.prefs;
                                    if (locationStore2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                                        throw null;
                                    }
                                    // Read again after setLanguage so the log shows the value that
                                    // was just applied.
                                    String currentLanguage = ((SharedPreferences) locationStore2.preferences).getString("language", "en");
                                    if (currentLanguage != null) {
                                        Log.d("CURRENT_LANG_INIT", currentLanguage);
                                    }
                                    HowToUseState howToUseState = new HowToUseState();
                                    new DataSetObservable();
                                    howToUseState.activity = this;
                                    // The image, title and description arrays each have three
                                    // entries, listed in matching order, one for each onboarding
                                    // page.
                                    howToUseState.imageIds = new int[]{R.drawable.how_to_use_one, R.drawable.how_to_use_two, R.drawable.how_to_use_third};
                                    howToUseState.titleIds = new int[]{R.string.onboard_title1, R.string.onboard_title2, R.string.onboard_title3};
                                    howToUseState.descriptionIds = new int[]{R.string.how_to_use_description1, R.string.how_to_use_description2, R.string.how_to_use_description3};
                                    this.introAdapter = howToUseState;
                                    LocationStore locationStore3 = this.prefs;
                                    if (locationStore3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                                        throw null;
                                    }
                                    // The native ad is shown only to non-premium users when remote config enables it.
                                    if (locationStore3.isPremium()) {
                                        ((ConstraintLayout) getBinding().adLayout).setVisibility(8);
                                    } else {
                                        AppConfig appConfig = MyApp.remoteConfig;
                                        // A null config hides the ad rather than failing; the
                                        // status match is exact and case-sensitive, so "On" or
                                        // "ON" also hide it.
                                        if (appConfig == null || !appConfig.getAdStatus().getValue().equals("on")) {
                                            ((ConstraintLayout) getBinding().adLayout).setVisibility(8);
                                        } else {
                                            AppConfig appConfig2 = MyApp.remoteConfig;
                                            // MyApp.remoteConfig is a static field read again
                                            // here; it was non-null at the previous check, and
                                            // checkNotNull throws if it has since become null.
                                            Intrinsics.checkNotNull(appConfig2);
                                            if (appConfig2.getNativeAdId() == null) {
                                                ((ConstraintLayout) getBinding().adLayout).setVisibility(8);
                                            } else {
                                                AppConfig appConfig3 = MyApp.remoteConfig;
                                                Intrinsics.checkNotNull(appConfig3);
                                                // An empty ad id string is treated the same as a
                                                // null one: the container is hidden and no request
                                                // is made.
                                                if (appConfig3.getNativeAdId().getValue().equals("")) {
                                                    ((ConstraintLayout) getBinding().adLayout).setVisibility(8);
                                                } else {
                                                    ((ConstraintLayout) getBinding().adLayout).setVisibility(0);
                                                    ((NativeAdLayoutBinding) getBinding().included).main.setVisibility(0);
                                                    ((NativeAdLayoutBinding) getBinding().included).adView.setVisibility(0);
                                                    // The container and the inner ad views are made
                                                    // visible before the connectivity check; when
                                                    // offline the container and its main view are hidden
                                                    // again and no request is sent.
                                                    if (AppUtils.isConnected(this)) {
                                                        AppConfig appConfig4 = MyApp.remoteConfig;
                                                        Intrinsics.checkNotNull(appConfig4);
                                                        String adUnitId = appConfig4.getNativeAdId().getValue();
                                                        // forNativeAd registers NativeAdLoadedListener to
                                                        // receive the loaded native ad, and withAdListener
                                                        // registers ActivityAdListener for load events; the
                                                        // options request custom mute-this-ad support.
                                                        AdLoader adLoaderBuild = new AdLoader.Builder(this, adUnitId).forNativeAd(new NativeAdLoadedListener(this, 9)).withAdListener(new ActivityAdListener(this, 7)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build()).build();
                                                        Intrinsics.checkNotNullExpressionValue(adLoaderBuild, "build(...)");
                                                        // loadAd returns at once; the outcome arrives later
                                                        // through the listeners registered on the builder,
                                                        // while onCreate continues.
                                                        adLoaderBuild.loadAd(new AdRequest.Builder().build());
                                                    } else {
                                                        ((ConstraintLayout) getBinding().adLayout).setVisibility(8);
                                                        ((NativeAdLayoutBinding) getBinding().included).main.setVisibility(8);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    HowToUseBinding pagerBinding = getBinding();
                                    HowToUseState adapterState = this.introAdapter;
                                    if (adapterState == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("introAdapter");
                                        throw null;
                                    }
                                    ViewPager viewPager = (ViewPager) pagerBinding.viewPagerHowToHaveFun;
                                    // The adapter is set before updateIndicator(0) and before the
                                    // listener is added. No page-change callback fires for the
                                    // initial page, so page 0's back arrow and position image are
                                    // set directly here.
                                    viewPager.setAdapter(adapterState);
                                    updateIndicator(0);
                                    viewPager.addOnPageChangeListener(this.pageListener);
                                    LaunchSource launchSource = new LaunchSource();
                                    // getStringExtra returns null when the intent has no FROM
                                    // extra, so source can be null; it is kept in LaunchSource for
                                    // the forward-arrow listener.
                                    launchSource.source = getIntent().getStringExtra("FROM");
                                    HowToUseBinding navBinding = getBinding();
                                    ((ImageView) navBinding.imageViewForwardHowToHaveFun).setOnClickListener(new NavigationClickListener(this, navBinding, launchSource));
                                    ((ImageView) navBinding.imageViewBackHowToHaveFun).setOnClickListener(new ButtonClickListener(navBinding, 6));
                                    // Any exception thrown while logging is caught and printed so
                                    // it cannot abort onCreate; logging is skipped when
                                    // MyApp.analytics is null.
                                    try {
                                        Log.d("String121212", "How_To_Use_Activity");
                                        FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                                        if (firebaseAnalytics != null) {
                                            firebaseAnalytics.logEvent("How_To_Use_Activity", null);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null; getResourceName turns missingId into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Returns the binding set in onCreate; called earlier it throws an uninitialized-property
     * exception named "binding" rather than returning null.
     */
    public final HowToUseBinding getBinding() {
        HowToUseBinding howToUseBinding = this.binding;
        if (howToUseBinding != null) {
            return howToUseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Position 0 hides the back arrow (GONE), and every other position shows it. 0 sets
     * how_to_due1, any other value, including 2 or a negative, sets how_to_due3, and 1 sets
     * how_to_due2.
     */
    public final void updateIndicator(int position) {
        if (position != 0) {
            if (position != 1) {
                ((ImageView) getBinding().imageViewBackHowToHaveFun).setVisibility(0);
                ((ImageView) getBinding().imagePositionHowToHaveFun).setImageResource(R.drawable.how_to_due3);
                return;
            }
            ((ImageView) getBinding().imageViewBackHowToHaveFun).setVisibility(0);
            ((ImageView) getBinding().imagePositionHowToHaveFun).setImageResource(R.drawable.how_to_due2);
            return;
        }
        ((ImageView) getBinding().imageViewBackHowToHaveFun).setVisibility(8);
        ((ImageView) getBinding().imagePositionHowToHaveFun).setImageResource(R.drawable.how_to_due1);
    }
}
