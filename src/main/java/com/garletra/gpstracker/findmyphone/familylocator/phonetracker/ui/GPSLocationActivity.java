/*
 * Shows the device's GPS position and address details on one screen, with a native ad placed above
 * them when allowed. onCreate builds the view binding by hand, decides whether to load an ad, and
 * puts the screen in a loading state. If the store already holds a location, populateViews fills
 * the fields from it straight away. Otherwise it starts high-accuracy fused location updates
 * delivered to a LocationUpdateCallback. getBinding is only valid after onCreate has assigned the
 * binding, and both onCreate and populateViews need prefsHelper to be set first.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;

import storage.LocationStore;

import databinding.IncludedStatusBinding;

import databinding.ActivityGpsLocationBinding;
import databinding.NativeAdLayoutBinding;

import app.ads.NativeAdLoadedListener;

import androidx.core.content.ContextCompat;

import app.handlers.LocationUpdateCallback;
import app.handlers.GpsLocationClickListener;
import app.handlers.ActivityAdListener;
import app.handlers.MultiPurposeListener;


import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.text.StringsKt;
import androidx.core.view.ViewCompat;

public final class GPSLocationActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set by populateViews from the first two stored strings. Left at 0.0 until then.
     */
    public double latitude;
    public double longitude;
    public Geocoder geocoder;
    /**
     * Created in onCreate. getValues returns a list read by position, where index 0 is the
     * latitude string, 1 the longitude and 2 to 6 the address fields. Error messages elsewhere
     * name it "sp".
     */
    public LocationStore prefsHelper;
    /**
     * This field and the two below it are assigned only when the store has no latitude yet. If the
     * stored data path is taken they stay null.
     */
    public FusedLocationProviderClient fusedLocationClient;
    public LocationUpdateCallback locationCallback;
    public ActivityGpsLocationBinding binding;

    /**
     * Runs the default back handling, then opens NumberLocatorActivity and finishes this one, so
     * back leads to that screen rather than to whatever was below.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppUtils.openActivity(this, NumberLocatorActivity.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can later be set as the content view. Each
        // following lookup records its id in i before searching.
        View inflate = getLayoutInflater().inflate(R.layout.activity_gps_location, null, false);
        // Every lookup either finds its view and goes one level deeper, or falls out of the whole
        // nest to the throw at the end. There, i still holds the id that failed, so the message
        // names the missing view.
        int i = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(i, inflate);
        if (button != null) {
            i = R.id.city_value;
            TextView textView = (TextView) ViewBindings.findChildViewById(i, inflate);
            if (textView != null) {
                i = R.id.country_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(i, inflate);
                if (textView2 != null) {
                    i = R.id.first_value;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(i, inflate);
                    if (textView3 != null) {
                        i = R.id.fourth_value;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(i, inflate);
                        if (textView4 != null) {
                            i = R.id.fifth_value;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(i, inflate);
                            if (textView5 != null) {
                                i = R.id.sixth_value;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(i, inflate);
                                if (textView6 != null) {
                                    i = R.id.seventh_value;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(i, inflate);
                                    if (textView7 != null) {
                                        i = R.id.ad_container;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(i, inflate);
                                        if (constraintLayout != null) {
                                            i = R.id.ad_layout;
                                            View adView = ViewBindings.findChildViewById(i, inflate);
                                            if (adView != null) {
                                                // The ad area is an included layout, so it is
                                                // wrapped in its own binding rather than kept as a
                                                // bare view.
                                                NativeAdLayoutBinding adLayout = NativeAdLayoutBinding.bind(adView);
                                                i = R.id.child_layout;
                                                // child_layout, left_top_layout, second_value and
                                                // third_value are only checked for presence. They
                                                // are not passed to the binding.
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(i, inflate)) != null) {
                                                    i = R.id.content_layout;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(i, inflate);
                                                    if (linearLayout != null) {
                                                        i = R.id.left_top_layout;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(i, inflate)) != null) {
                                                            // The root is cast without a check, so the layout's
                                                            // top element has to be a ConstraintLayout.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                            i = R.id.progress_bar;
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(i, inflate);
                                                            if (progressBar != null) {
                                                                i = R.id.second_progress_bar;
                                                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(i, inflate);
                                                                if (progressBar2 != null) {
                                                                    i = R.id.second_value;
                                                                    if (((TextView) ViewBindings.findChildViewById(i, inflate)) != null) {
                                                                        i = R.id.third_value;
                                                                        if (((TextView) ViewBindings.findChildViewById(i, inflate)) != null) {
                                                                            i = R.id.status;
                                                                            View statusView = ViewBindings.findChildViewById(i, inflate);
                                                                            if (statusView != null) {
                                                                                IncludedStatusBinding statusBinding = IncludedStatusBinding.bind(statusView);
                                                                                // The order of arguments must match the binding's
                                                                                // constructor. Until this line runs, getBinding
                                                                                // throws.
                                                                                this.binding = new ActivityGpsLocationBinding(constraintLayout2, button, textView, textView2, textView3, textView4, textView5, textView6, textView7, constraintLayout, adLayout, linearLayout, progressBar, progressBar2, statusBinding);
                                                                                setContentView(getBinding().rootView);
                                                                                // Window-inset handling for the view with id main is
                                                                                // handed to a listener built with selector 1. What
                                                                                // it does with the insets lies in that class.
                                                                                View findViewById = findViewById(R.id.main);
                                                                                MultiPurposeListener mainLayoutListener = new MultiPurposeListener(1);
                                                                                ViewCompat.setOnApplyWindowInsetsListener(findViewById, mainLayoutListener);
                                                                                // Must come before the ad check and the location
                                                                                // branch, since both read from this store.
                                                                                this.prefsHelper = new LocationStore(this, 10);
                                                                                LocationStore locationStore = this.prefsHelper;
                                                                                // Ads are shown only when the user has not paid,
                                                                                // remote config exists with ad status "on", an ad
                                                                                // unit is configured and the network is up. Every
                                                                                // other path hides the container (8 is GONE).
                                                                                if (locationStore.isPremium()) {
                                                                                    getBinding().adContainer.setVisibility(8);
                                                                                } else if (MyApp.remoteConfig != null && MyApp.remoteConfig.getAdStatus().getValue().equals("on")) {
                                                                                    AppConfig appConfig = MyApp.remoteConfig;
                                                                                    Intrinsics.checkNotNull(appConfig);
                                                                                    // A missing ad unit and an empty ad unit string are
                                                                                    // treated alike.
                                                                                    if (appConfig.getAdUnit() == null || MyApp.remoteConfig.getAdUnit().getValue().equals("")) {
                                                                                        getBinding().adContainer.setVisibility(8);
                                                                                    } else {
                                                                                        // The container, ad root and media view are made
                                                                                        // visible before the request is sent. A failed load
                                                                                        // is left to ActivityAdListener.
                                                                                        getBinding().adContainer.setVisibility(0);
                                                                                        getBinding().adLayout.adRoot.setVisibility(0);
                                                                                        getBinding().adLayout.adMedia.setVisibility(0);
                                                                                        if (AppUtils.isNetworkConnected(this)) {
                                                                                            AppConfig appConfig2 = MyApp.remoteConfig;
                                                                                            // The ad unit id comes from remote config. Native
                                                                                            // ads go to NativeAdLoadedListener and load events
                                                                                            // go to ActivityAdListener. Custom mute-this-ad is
                                                                                            // requested in the native options.
                                                                                            AdLoader build = (appConfig2 == null || appConfig2.getAdUnit() == null) ? null : new AdLoader.Builder(this, appConfig2.getAdUnit().getValue()).forNativeAd(new NativeAdLoadedListener(this, 1)).withAdListener(new ActivityAdListener(this, 0)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build()).build();
                                                                                            // build is null only when the config or its ad unit
                                                                                            // is null. The branch above has already checked
                                                                                            // both.
                                                                                            Intrinsics.checkNotNull(build);
                                                                                            build.loadAd(new AdRequest.Builder().build());
                                                                                        } else {
                                                                                            // Offline, both the container and the inner ad root
                                                                                            // are hidden, so no empty ad frame is shown.
                                                                                            ActivityGpsLocationBinding binding = getBinding();
                                                                                            binding.adContainer.setVisibility(8);
                                                                                            binding.adLayout.adRoot.setVisibility(8);
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    getBinding().adContainer.setVisibility(8);
                                                                                }
                                                                                // Loading state: spinner and loading layout are
                                                                                // shown. Content is INVISIBLE (4) rather than GONE,
                                                                                // so it keeps its space until populateViews swaps
                                                                                // them back.
                                                                                ActivityGpsLocationBinding binding2 = getBinding();
                                                                                binding2.progressBar.setVisibility(0);
                                                                                binding2.loadingLayout.setVisibility(0);
                                                                                binding2.contentLayout.setVisibility(4);
                                                                                IncludedStatusBinding override = binding2.status;
                                                                                ((TextView)override.titleText).setText(getString(R.string.gps_location_title));
                                                                                ((ConstraintLayout)override.statusLayout).setBackgroundColor(getResources().getColor(R.color.green));
                                                                                ((ImageView)override.backIcon).setOnClickListener(new GpsLocationClickListener(this, 0));
                                                                                binding2.button.setOnClickListener(new GpsLocationClickListener(this, 1));
                                                                                // Any exception in this block, including one from
                                                                                // populateViews on bad stored data, is printed and
                                                                                // swallowed, so onCreate still reaches the analytics
                                                                                // step.
                                                                                try {
                                                                                    LocationStore locationStore2 = this.prefsHelper;
                                                                                    // It cannot be null here because it was assigned a
                                                                                    // few lines above. The check only guards the later
                                                                                    // access.
                                                                                    if (locationStore2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                                                                                        throw null;
                                                                                    }
                                                                                    // Kotlin's null-aware equals is true when the stored
                                                                                    // latitude is null, meaning nothing has been saved
                                                                                    // yet. Any non-null string, even an empty one, takes
                                                                                    // the else branch to populateViews.
                                                                                    if (StringsKt.equals((String) locationStore2.getValues().get(0), null, false)) {
                                                                                        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                                                                                        // Uses the device's current locale, so addresses
                                                                                        // resolved through this geocoder come back in that
                                                                                        // language.
                                                                                        this.geocoder = new Geocoder(this, Locale.getDefault());
                                                                                        this.locationCallback = new LocationUpdateCallback(this);
                                                                                        // Priority 100 is high accuracy, and
                                                                                        // setInterval(1000) asks for an update about every
                                                                                        // second.
                                                                                        LocationRequest priority = LocationRequest.create().setPriority(100);
                                                                                        LocationRequest interval = priority.setInterval(1000);
                                                                                        Intrinsics.checkNotNullExpressionValue(interval, "setInterval(...)");
                                                                                        // 0 is PERMISSION_GRANTED, and either fine or coarse
                                                                                        // permission is enough. With neither, no updates are
                                                                                        // requested and no prompt is shown here, so the
                                                                                        // screen stays in its loading state.
                                                                                        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                                                                            FusedLocationProviderClient fusedLocationProviderClient = this.fusedLocationClient;
                                                                                            // Both fields were assigned just above, so these
                                                                                            // null checks pass on this path. The else branches
                                                                                            // throw, naming the field.
                                                                                            if (fusedLocationProviderClient != null) {
                                                                                                LocationUpdateCallback locationUpdateCallback = this.locationCallback;
                                                                                                if (locationUpdateCallback != null) {
                                                                                                    // Updates go to locationCallback, which took this
                                                                                                    // activity in its constructor. They continue until
                                                                                                    // the client is told to remove that callback.
                                                                                                    fusedLocationProviderClient.requestLocationUpdates(interval, locationUpdateCallback, null);
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        // A location is already stored, so the fields are
                                                                                        // filled straight away. No location client, geocoder
                                                                                        // or callback is created.
                                                                                        populateViews();
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                // A separate try, so a failure in analytics cannot
                                                                                // undo the screen setup above. The event is skipped
                                                                                // when MyApp.analytics is null.
                                                                                try {
                                                                                    Log.d("String121212", "GPSLocation_Activity");
                                                                                    FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                                                                                    if (firebaseAnalytics != null) {
                                                                                        firebaseAnalytics.logEvent("GPSLocation_Activity", null);
                                                                                        return;
                                                                                    }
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
        // Reached only when some lookup in the nest returned null. getResourceName turns the id
        // left in i into its name, for example the name of progress_bar if that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the binding set in onCreate. Before that it throws Kotlin's
     * UninitializedPropertyAccessException naming "binding", so calls from listeners or callbacks
     * are only safe once onCreate has passed the binding step.
     */
    public final ActivityGpsLocationBinding getBinding() {
        ActivityGpsLocationBinding activityGpsLocationBinding = this.binding;
        if (activityGpsLocationBinding != null) {
            return activityGpsLocationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Copies the stored location into the screen and swaps the loading views for the content. The
     * list needs at least seven entries, or get throws IndexOutOfBoundsException.
     */
    public final void populateViews() {
        ActivityGpsLocationBinding binding = getBinding();
        LocationStore locationStore = this.prefsHelper;
        if (locationStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        ArrayList values = locationStore.getValues();
        // parseDouble throws NumberFormatException on a non-numeric string and
        // NullPointerException on null. When called from onCreate, the surrounding try catches
        // either. From any other caller they propagate.
        this.latitude = Double.parseDouble((String) values.get(0));
        this.longitude = Double.parseDouble((String) values.get(1));
        // The latitude goes through String.valueOf while the other entries are cast to
        // CharSequence. Either way the raw stored string is shown, e.g. "37.42" as the text.
        binding.latitudeText.setText(String.valueOf(values.get(0)));
        // Entries 1 to 6 are cast, so each must be a CharSequence or null. Any other type throws
        // ClassCastException.
        binding.longitudeText.setText((CharSequence) values.get(1));
        // Reaches the same binding as the local variable, since getBinding returns the one
        // instance set in onCreate.
        getBinding().progressBar.setVisibility(8);
        binding.addressText.setText((CharSequence) values.get(2));
        binding.localityText.setText((CharSequence) values.get(3));
        binding.adminAreaText.setText((CharSequence) values.get(4));
        binding.countryText.setText((CharSequence) values.get(5));
        binding.postalCodeText.setText((CharSequence) values.get(6));
        // When the postal code text reads back equal to the empty string, it is replaced with
        // "N/A" so the field is not left blank.
        if (binding.postalCodeText.getText().equals("")) {
            binding.postalCodeText.setText("N/A");
        }
        // Undoes the loading state from onCreate. The loading layout is removed and the content,
        // kept INVISIBLE until now, becomes VISIBLE.
        binding.loadingLayout.setVisibility(8);
        binding.contentLayout.setVisibility(0);
    }
}
