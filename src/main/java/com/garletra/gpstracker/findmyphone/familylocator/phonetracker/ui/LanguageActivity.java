/*
 * Shows a list of languages with an optional native ad, then saves the chosen language and applies
 * it to the app's resources. onCreate binds the layout and decides from the premium flag and
 * remote config whether to load a large or a small native ad. It builds a five-entry LanguageItem
 * list for LanguageAdapter, shows one of two "next" controls and logs analytics events.
 * saveLanguageSelection writes the language code and position to LocationStore preferences.
 * applyLocaleAndNavigate reads that code back, switches the locale and picks the next screen from
 * source and pendingAction. prefs and source are assigned in onCreate, so every other method
 * relies on onCreate having run first.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import kotlin.jvm.internal.Intrinsics;

import storage.LocationStore;

import app.language.adapter.LanguageAdapter;

import databinding.ActivityLanguageBinding;
import databinding.NativeAdLayoutBinding;
import databinding.ToolbarBinding;

import model.LanguageItem;
import config.AppConfig;

import app.handlers.LanguageDoneClickListener;
import app.handlers.LanguageAdListener;
import app.handlers.LanguageNativeAdLoadedListener;
import app.handlers.MultiPurposeListener;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.AppUtils;
import utils.AnalyticsLogger;

import com.ads.nativeads.TemplateView;
import com.ads.nativeads.TemplateViewCustomized;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import databinding.LargeNativeAdBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;


/**
 * Activity state is kept in public fields. The getters and checks on them throw Kotlin's
 * UninitializedPropertyAccessException under the names "binding", "sp" and "from" rather than the
 * field names, so stack traces refer to those names.
 */
public final class LanguageActivity extends AppCompatActivity {
    /**
     * Index 0 of the list built in onCreate is the "en" entry, which also matches the "en" default
     * that applyLocaleAndNavigate falls back to.
     */
    public static final int DEFAULT_POS = 0;
    /**
     * Assigned once in onCreate before the first getBinding call; reading it earlier through
     * getBinding throws.
     */
    public ActivityLanguageBinding binding;
    /**
     * Starts empty and is replaced in onCreate by a new five-item list, which is the same list
     * instance handed to LanguageAdapter.
     */
    public ArrayList languages = new ArrayList();
    /**
     * Only compared against the empty string in applyLocaleAndNavigate: empty and non-empty values
     * lead to different navigation. Nothing in this class changes it from "".
     */
    public String pendingAction = "";
    /**
     * Created in onCreate. Each access checks it for null first and throws under the name "sp"
     * when it is missing.
     */
    public LocationStore prefs;
    /**
     * Holds the "From" intent extra passed through String.valueOf. A missing extra therefore
     * becomes the four-character text "null" rather than a null reference, so after onCreate the
     * null checks on this field never fire.
     */
    public String source;

    @Override
    public final void onBackPressed() {
        // The null check here can only trigger if back is pressed before onCreate has set source.
        String str = this.source;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("from");
            throw null;
        } else if (str.equals("SETTING")) {
            finish();
        } else {
            // Analytics failures are caught and only printed, so logging can never stop the back
            // navigation below.
            try {
                Log.d("String121212", "Language_Back_Pressed");
                FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("Language_Back_Pressed", (Bundle) null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With the "isLanguageActivityLaunched" flag set, back opens MainActivity instead of
            // simply closing. When the flag is absent it defaults to false and the activity
            // finishes.
            LocationStore locationStore = this.prefs;
            if (locationStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            } else if (((SharedPreferences) locationStore.preferences).getBoolean("isLanguageActivityLaunched", false)) {
                AppUtils.openActivity(this, MainActivity.class);
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        // Inflates without a parent; the root view is attached later through setContentView on the
        // binding's root.
        View inflate = getLayoutInflater().inflate(2131558431, null, false);
        // i2 starts as the ID of the first lookup, so if that very first view is missing, the
        // throw at the end reports it without any further assignment.
        int i2 = 2131361935;
        // Views are looked up one by one; the first missing one is reported by its resource name.
        missing:
        {
            // Each lookup nests inside the previous success. i3 tracks the top-level ID being
            // tried and is copied into i2 before leaving the block, so the final throw names
            // whichever lookup failed.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131361935, inflate);
            if (constraintLayout != null) {
                int i3 = 2131361978;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(2131361978, inflate);
                if (appCompatButton != null) {
                    i3 = 2131362218;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(2131362218, inflate);
                    if (constraintLayout2 != null) {
                        i3 = 2131362219;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(2131362219, inflate);
                        if (constraintLayout3 != null) {
                            i3 = 2131362220;
                            // This child is an included ad layout. Lookups inside it search under
                            // o rather than inflate, and a missing inner view throws at once using
                            // o's resources instead of breaking out to the outer throw.
                            View o = ViewBindings.findChildViewById(2131362220, inflate);
                            if (o != null) {
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(2131361935, o);
                                if (linearLayout != null) {
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(2131361998, o);
                                    if (cardView != null) {
                                        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(2131362150, o);
                                        if (templateView != null) {
                                            // Inside the first included layout, i2 is reused to
                                            // hold the inner ID being tried, so the throw after
                                            // this chain reports the inner view that was not
                                            // found.
                                            i2 = 2131362249;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(2131362249, o);
                                            if (relativeLayout != null) {
                                                i2 = 2131362376;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(2131362376, o);
                                                if (progressBar != null) {
                                                    i2 = 2131362395;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(2131362395, o);
                                                    if (relativeLayout2 != null) {
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) o;
                                                        // Only the card, template, content layout and the
                                                        // last relative layout go into the small-ad binding.
                                                        // The other views found in this include are checked
                                                        // for presence but not kept.
                                                        NativeAdLayoutBinding nativeAdLayoutBinding = new NativeAdLayoutBinding(cardView, templateView, relativeLayout, relativeLayout2);
                                                        // The second include has the same inner IDs as the
                                                        // first but uses TemplateViewCustomized, and its
                                                        // inner failures are tracked in i rather than i2.
                                                        View o2 = ViewBindings.findChildViewById(2131362221, inflate);
                                                        if (o2 != null) {
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(2131361935, o2);
                                                            if (linearLayout2 != null) {
                                                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(2131361998, o2);
                                                                if (cardView2 != null) {
                                                                    TemplateViewCustomized templateViewCustomized = (TemplateViewCustomized) ViewBindings.findChildViewById(2131362150, o2);
                                                                    if (templateViewCustomized != null) {
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(2131362249, o2);
                                                                        if (relativeLayout3 != null) {
                                                                            i = 2131362376;
                                                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(2131362376, o2);
                                                                            if (progressBar2 != null) {
                                                                                i = 2131362395;
                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(2131362395, o2);
                                                                                if (relativeLayout4 != null) {
                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) o2;
                                                                                    // Binding for the large ad variant, built the same
                                                                                    // way as the small one from the second included
                                                                                    // layout.
                                                                                    LargeNativeAdBinding nativeAdContainer = new LargeNativeAdBinding(cardView2, templateViewCustomized, relativeLayout3, relativeLayout4);
                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate;
                                                                                    i3 = 2131362402;
                                                                                    // Back to top-level lookups, so failures are tracked
                                                                                    // in i3 again.
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(2131362402, inflate);
                                                                                    if (recyclerView != null) {
                                                                                        i3 = 2131362528;
                                                                                        View o3 = ViewBindings.findChildViewById(2131362528, inflate);
                                                                                        if (o3 != null) {
                                                                                            // The toolbar include is bound through
                                                                                            // ToolbarBinding.bind, which does its own lookup of
                                                                                            // the toolbar's children.
                                                                                            ToolbarBinding a = ToolbarBinding.bind(o3);
                                                                                            // All required views were found, so the binding is
                                                                                            // complete. Everything from here to the return is
                                                                                            // the normal setup path.
                                                                                            this.binding = new ActivityLanguageBinding(constraintLayout5, appCompatButton, constraintLayout2, constraintLayout3, nativeAdLayoutBinding, nativeAdContainer, recyclerView, a);
                                                                                            // setContentView must follow the binding assignment
                                                                                            // because getBinding throws while binding is still
                                                                                            // null.
                                                                                            setContentView((ConstraintLayout) getBinding().root);
                                                                                            View findViewById = findViewById(2131362250);
                                                                                            // A window-insets listener is installed on a view
                                                                                            // looked up from the content just set, so this step
                                                                                            // needs setContentView to have run first.
                                                                                            MultiPurposeListener insetsListener = new MultiPurposeListener(2);
                                                                                            ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
                                                                                            new Handler();
                                                                                            // prefs must exist before the premium check below
                                                                                            // and before the back and save methods run.
                                                                                            this.prefs = new LocationStore((Context) this, 10);
                                                                                            // No native ads when ads are disabled for this user.
                                                                                            if (this.prefs.isPremium()) {
                                                                                                ((ConstraintLayout) getBinding().nativeAdFrame).setVisibility(8);
                                                                                            } else {
                                                                                                // The ad is hidden (visibility 8, View.GONE)
                                                                                                // whenever remote config is absent or its native ad
                                                                                                // status is anything other than exactly "on".
                                                                                                AppConfig appConfig = MyApp.remoteConfig;
                                                                                                if (appConfig == null || !appConfig.nativeAdStatus().getValue().equals("on")) {
                                                                                                    ((ConstraintLayout) getBinding().nativeAdFrame).setVisibility(8);
                                                                                                } else {
                                                                                                    AppConfig appConfig2 = MyApp.remoteConfig;
                                                                                                    Intrinsics.checkNotNull(appConfig2);
                                                                                                    // A null ad ID object and an empty ID string both
                                                                                                    // hide the ad frame. A non-empty ID moves on to
                                                                                                    // choosing the layout size.
                                                                                                    if (appConfig2.nativeAdId() != null) {
                                                                                                        AppConfig appConfig3 = MyApp.remoteConfig;
                                                                                                        Intrinsics.checkNotNull(appConfig3);
                                                                                                        if (appConfig3.nativeAdId().getValue().equals("")) {
                                                                                                            ((ConstraintLayout) getBinding().nativeAdFrame).setVisibility(8);
                                                                                                        } else {
                                                                                                            String remoteString;
                                                                                                            // A failure reading "native_language" falls back to
                                                                                                            // "large", so a remote config error still shows the
                                                                                                            // large layout.
                                                                                                            try {
                                                                                                                remoteString = AppUtils.getRemoteConfig().getString("native_language");
                                                                                                            } catch (Exception e2) {
                                                                                                                e2.printStackTrace();
                                                                                                                remoteString = "large";
                                                                                                            }
                                                                                                            remoteString.equals("");
                                                                                                            // Only the exact value "large" picks the large
                                                                                                            // layout. Any other value, such as "small" or an
                                                                                                            // empty string, takes the small-ad branch below.
                                                                                                            if (remoteString.equals("large")) {
                                                                                                                ((ConstraintLayout) getBinding().largeNativeAdFrame).setVisibility(0);
                                                                                                                // Visibility 0 is View.VISIBLE. The frame, card and
                                                                                                                // content are all made visible before loading so the
                                                                                                                // ad has room to appear.
                                                                                                                LargeNativeAdBinding f = (LargeNativeAdBinding) getBinding().largeNativeAd;
                                                                                                                ((CardView) f.cardView).setVisibility(0);
                                                                                                                ((RelativeLayout) f.contentLayout).setVisibility(0);
                                                                                                                // The ad is requested only when AppUtils reports the
                                                                                                                // device online. Each request uses the same ad ID
                                                                                                                // from remote config and the same native ad options.
                                                                                                                if (AppUtils.isOnline(this)) {
                                                                                                                    AppConfig appConfig4 = MyApp.remoteConfig;
                                                                                                                    Intrinsics.checkNotNull(appConfig4);
                                                                                                                    String value = appConfig4.nativeAdId().getValue();
                                                                                                                    // The AdLoader is built with the native-ad-loaded
                                                                                                                    // callback and the ad listener, both bound to this
                                                                                                                    // activity, and then loadAd sends a single request.
                                                                                                                    AdLoader build = new AdLoader.Builder(this, value).forNativeAd(new LanguageNativeAdLoadedListener(this, 0)).withAdListener(new LanguageAdListener(this, 1)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build()).build();
                                                                                                                    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                                                                                                                    build.loadAd(new AdRequest.Builder().build());
                                                                                                                } else {
                                                                                                                    // Offline, the frame and card are set to visibility
                                                                                                                    // 4 (View.INVISIBLE). They keep their layout space
                                                                                                                    // instead of collapsing as they would with GONE.
                                                                                                                    ActivityLanguageBinding binding2 = getBinding();
                                                                                                                    ((ConstraintLayout) binding2.largeNativeAdFrame).setVisibility(4);
                                                                                                                    ((CardView) ((LargeNativeAdBinding) binding2.largeNativeAd).cardView).setVisibility(4);
                                                                                                                }
                                                                                                            } else {
                                                                                                                ((ConstraintLayout) getBinding().nativeAdFrame).setVisibility(0);
                                                                                                                // The small-ad path mirrors the large one, using the
                                                                                                                // nativeAdFrame and nativeAd bindings instead of the
                                                                                                                // large ones.
                                                                                                                NativeAdLayoutBinding nativeAdLayoutBinding2 = (NativeAdLayoutBinding) getBinding().nativeAd;
                                                                                                                nativeAdLayoutBinding2.cardView.setVisibility(0);
                                                                                                                nativeAdLayoutBinding2.contentLayout.setVisibility(0);
                                                                                                                if (AppUtils.isOnline(this)) {
                                                                                                                    AppConfig appConfig5 = MyApp.remoteConfig;
                                                                                                                    Intrinsics.checkNotNull(appConfig5);
                                                                                                                    String value2 = appConfig5.nativeAdId().getValue();
                                                                                                                    // The two listener classes are constructed with the
                                                                                                                    // opposite integer arguments from the large-ad
                                                                                                                    // request.
                                                                                                                    AdLoader build2 = new AdLoader.Builder(this, value2).forNativeAd(new LanguageNativeAdLoadedListener(this, 1)).withAdListener(new LanguageAdListener(this, 0)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build()).build();
                                                                                                                    Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
                                                                                                                    build2.loadAd(new AdRequest.Builder().build());
                                                                                                                } else {
                                                                                                                    // Offline behaviour matches the large branch: the
                                                                                                                    // frame and card become invisible but still take up
                                                                                                                    // space.
                                                                                                                    ActivityLanguageBinding binding3 = getBinding();
                                                                                                                    ((ConstraintLayout) binding3.nativeAdFrame).setVisibility(4);
                                                                                                                    ((NativeAdLayoutBinding) binding3.nativeAd).cardView.setVisibility(4);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        ((ConstraintLayout) getBinding().nativeAdFrame).setVisibility(8);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Read after the ad setup but before building the
                                                                                            // adapter, which receives this value. For example, a
                                                                                            // launch without the extra gives source "null",
                                                                                            // which matches neither "SETTING" nor "splash" in
                                                                                            // the other methods.
                                                                                            this.source = String.valueOf(getIntent().getStringExtra("From"));
                                                                                            String string = getString(2131820657);
                                                                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                            // Each entry pairs a drawable resource, a localized
                                                                                            // display name and an ISO language code. The codes
                                                                                            // stored by saveLanguageSelection are the ones
                                                                                            // passed to new Locale in applyLocaleAndNavigate.
                                                                                            LanguageItem languageItem = new LanguageItem(2131231619, string, "en");
                                                                                            String string2 = getString(2131820831);
                                                                                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                                                            LanguageItem languageItem2 = new LanguageItem(2131231608, string2, "pt");
                                                                                            String string3 = getString(2131820871);
                                                                                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                                                                            LanguageItem languageItem3 = new LanguageItem(2131231616, string3, "es");
                                                                                            String string4 = getString(2131820673);
                                                                                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                                                                            LanguageItem languageItem4 = new LanguageItem(2131231589, string4, "fr");
                                                                                            String string5 = getString(2131820676);
                                                                                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                                                            // The list order fixes positions 0 to 4 as en, pt,
                                                                                            // es, fr and de. Any code that relies on the stored
                                                                                            // "pos" value as an index into this list depends on
                                                                                            // this order.
                                                                                            this.languages = CollectionsKt.arrayListOf(new LanguageItem[]{languageItem, languageItem2, languageItem3, languageItem4, new LanguageItem(2131231590, string5, "de")});
                                                                                            ActivityLanguageBinding binding = getBinding();
                                                                                            Context applicationContext = getApplicationContext();
                                                                                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                                                                            ArrayList languageList = this.languages;
                                                                                            String str3 = this.source;
                                                                                            if (str3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("from");
                                                                                                throw null;
                                                                                            }
                                                                                            // The adapter gets the application context for its
                                                                                            // views, plus this activity and source, so it can
                                                                                            // act on the current screen.
                                                                                            LanguageAdapter languageAdapter = new LanguageAdapter(applicationContext, languageList, this, str3);
                                                                                            RecyclerView recyclerView2 = (RecyclerView) binding.languageList;
                                                                                            recyclerView2.setAdapter(languageAdapter);
                                                                                            // A vertical LinearLayoutManager is set right after
                                                                                            // the adapter; without a layout manager the
                                                                                            // RecyclerView would display nothing.
                                                                                            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                                                                                            ActivityLanguageBinding binding4 = getBinding();
                                                                                            ImageView imageView = ((ToolbarBinding) binding4.toolbar).nextIcon;
                                                                                            // Both "next" controls are hidden first so that
                                                                                            // exactly one of them is shown by the branch that
                                                                                            // follows.
                                                                                            imageView.setVisibility(8);
                                                                                            AppCompatButton appCompatButton2 = (AppCompatButton) binding4.nextButton;
                                                                                            appCompatButton2.setVisibility(8);
                                                                                            // Defaults to true, so a failed remote config read
                                                                                            // shows the bottom button rather than the toolbar
                                                                                            // icon.
                                                                                            boolean z3 = true;
                                                                                            try {
                                                                                                FirebaseAnalytics firebaseAnalytics2 = MyApp.analytics;
                                                                                                z3 = AppUtils.getRemoteConfig().getBoolean("show_lang_next_at_bottom");
                                                                                            } catch (Exception e3) {
                                                                                                e3.printStackTrace();
                                                                                            }
                                                                                            // Example: with "show_lang_next_at_bottom" set to
                                                                                            // false, only the toolbar icon becomes visible and
                                                                                            // the bottom button stays gone.
                                                                                            if (z3) {
                                                                                                appCompatButton2.setVisibility(0);
                                                                                            } else {
                                                                                                imageView.setVisibility(0);
                                                                                            }
                                                                                            // Both controls get a listener regardless of which
                                                                                            // one is visible; the integer argument tells the two
                                                                                            // listener instances apart.
                                                                                            imageView.setOnClickListener(new LanguageDoneClickListener(this, 0));
                                                                                            appCompatButton2.setOnClickListener(new LanguageDoneClickListener(this, 1));
                                                                                            // "first_time" defaults to true when it has never
                                                                                            // been written, so a fresh install logs
                                                                                            // "Language_Activity_First".
                                                                                            LocationStore locationStore2 = this.prefs;
                                                                                            if (locationStore2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("sp");
                                                                                                throw null;
                                                                                            } else if (((SharedPreferences) locationStore2.preferences).getBoolean("first_time", true)) {
                                                                                                AnalyticsLogger.logEvent("Language_Activity_First");
                                                                                            } else {
                                                                                                AnalyticsLogger.logEvent("Language_Activity_Next");
                                                                                            }
                                                                                            // This general event is logged on every successful
                                                                                            // creation, in addition to the first-or-next event
                                                                                            // above.
                                                                                            AnalyticsLogger.logEvent("Language_Activity");
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                    // Reached when the list view or the toolbar include
                                                                                    // is missing; i3 holds the failing top-level ID for
                                                                                    // the outer throw.
                                                                                    i2 = i3;
                                                                                    break missing;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Each else branch records the inner ID that failed
                                                                            // in the second include; the throw below then
                                                                            // resolves it against o2's resources.
                                                                            i = 2131362249;
                                                                        }
                                                                    } else {
                                                                        i = 2131362150;
                                                                    }
                                                                } else {
                                                                    i = 2131361998;
                                                                }
                                                            } else {
                                                                i = 2131361935;
                                                            }
                                                            // Reports the missing inner view of the large-ad
                                                            // include by resource name, so it appears in the
                                                            // message exactly as it is named in resources.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(o2.getResources().getResourceName(i)));
                                                        }
                                                        // The large-ad include itself was not found at the
                                                        // top level, so its own ID becomes the reported one.
                                                        i2 = 2131362221;
                                                        break missing;
                                                    }
                                                }
                                            }
                                        } else {
                                            i2 = 2131362150;
                                        }
                                    } else {
                                        i2 = 2131361998;
                                    }
                                } else {
                                    i2 = 2131361935;
                                }
                                // Reports the missing inner view of the small-ad include,
                                // resolving the ID tracked in i2 against o's resources.
                                throw new NullPointerException("Missing required view with ID: ".concat(o.getResources().getResourceName(i2)));
                            }
                        }
                    }
                }
                // Reached for failures among the first top-level lookups, copying the failing ID
                // tracked in i3 into i2 for the throw below.
                i2 = i3;
            }
        }
        // Every path that leaves the labeled block ends here. The normal path never reaches this
        // throw because it returns earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Kotlin-style non-null accessor: it returns binding, or throws if onCreate has not yet
     * assigned it.
     */
    public final ActivityLanguageBinding getBinding() {
        ActivityLanguageBinding activityLanguageBinding = this.binding;
        if (activityLanguageBinding != null) {
            return activityLanguageBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Applies the saved language and then leaves this screen according to pendingAction and
     * source. The toast strings are read after the configuration update, so they appear in the
     * newly chosen language.
     */
    public final void applyLocaleAndNavigate() {
        LocationStore locationStore = this.prefs;
        if (locationStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        SharedPreferences sharedPreferences = (SharedPreferences) locationStore.preferences;
        // Reads the key that saveLanguageSelection writes, falling back to "en" when nothing is
        // stored. For example, after saveLanguageSelection(3, "fr") this produces Locale("fr").
        String isdefLanguage = sharedPreferences.getString("language", "en");
        Locale myLocale = null;
        if (isdefLanguage != null) {
            myLocale = new Locale(isdefLanguage);
        }
        // Setting the JVM default locale affects locale-sensitive formatting across the process,
        // not only this activity's resources.
        if (myLocale != null) {
            Locale.setDefault(myLocale);
        }
        // A fresh Configuration carrying only the chosen locale is applied to this activity's
        // Resources through updateConfiguration.
        Configuration config = new Configuration();
        config.setLocale(myLocale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        String str3 = "from";
        // With no pending action: "splash" shows a toast and stays on this screen, while any other
        // source opens MainActivity without a toast.
        if (Intrinsics.areEqual(this.pendingAction, "")) {
            String str4 = this.source;
            if (str4 != null) {
                if (str4.equals("splash")) {
                    String string2 = getString(2131820828);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showToast(this, this, string2);
                }
                // source is checked for null a second time before the non-splash branch decides
                // whether to open MainActivity.
                String str5 = this.source;
                if (str5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str3);
                    throw null;
                } else if (!str5.equals("splash")) {
                    AppUtils.openActivity(this, MainActivity.class);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str3);
                throw null;
            }
        } else {
            // With a pending action: "splash" moves on to DisclaimerActivity and closes this
            // screen. Any other source shows a toast and opens MainActivity without finishing
            // here.
            String str6 = this.source;
            if (str6 != null) {
                if (str6.equals("splash")) {
                    // finish follows the openActivity call, so this screen is not left behind the
                    // disclaimer screen.
                    AppUtils.openActivity(this, DisclaimerActivity.class);
                    finish();
                } else {
                    String string3 = getString(2131820707);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.showToast(this, this, string3);
                    AppUtils.openActivity(this, MainActivity.class);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str3);
                throw null;
            }
        }
    }

    /**
     * Stores the language code and its list position under the "language" and "pos" keys. The code
     * becomes active only when applyLocaleAndNavigate reads it back.
     */
    public final void saveLanguageSelection(int i, String str) {
        LocationStore locationStore = this.prefs;
        if (locationStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // apply writes asynchronously but updates the in-memory preferences at once, so a later
        // read in applyLocaleAndNavigate sees the new code. A null str removes the "language" key,
        // making the later read fall back to "en".
        SharedPreferences.Editor editor = (SharedPreferences.Editor) locationStore.editor;
        editor.putString("language", str);
        editor.apply();
        LocationStore locationStore2 = this.prefs;
        if (locationStore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // The position is saved through a separate editor access and apply call, after the
        // language code, using the same editor object held by LocationStore.
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) locationStore2.editor;
        editor2.putInt("pos", i);
        editor2.apply();
    }
}
