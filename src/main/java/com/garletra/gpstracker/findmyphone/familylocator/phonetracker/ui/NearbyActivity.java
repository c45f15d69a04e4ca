/*
 * Screen of place-category tiles that opens the Maps app to search near a stored position, with an
 * optional native ad. onCreate inflates the layout by hand, requires every tile, label and include
 * to exist, and keeps the root, ad container, ad include and toolbar in an ActivityNearbyBinding.
 * It then decides whether to show and load a native ad from the payment flag, remote config and
 * connectivity, and asks for the last known location when a location permission is granted.
 * openNearby takes a tapped tile view, blocks repeat taps, maps the tile id to a search term and
 * calls launchMaps. launchMaps builds a geo URI from the token and activity fields, read as
 * latitude and longitude. Back navigation goes to MainActivity.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import kotlin.jvm.internal.Intrinsics;

import databinding.NativeAdLayoutBinding;

import app.ads.ActionHandler;
import app.ads.NativeAdLoadedListener;

import androidx.core.content.ContextCompat;

import app.handlers.ActivityAdListener;
import app.handlers.ButtonClickListener;
import app.handlers.DispatchRunnable;
import app.handlers.MultiPurposeListener;
import app.handlers.NearbyAdLoadListener;

import databinding.ActivityNearbyBinding;


import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import databinding.IncludedStatusBinding;

import config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

public final class NearbyActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set once in onCreate; read through getBinding, which throws while it is still null.
     */
    public ActivityNearbyBinding binding;
    /**
     * Guards openNearby against repeated taps; openNearby sets it true and never clears it itself.
     */
    public boolean clickInProgress;
    /**
     * Assigned in onCreate just before the permission check, which reads it back to ask for the
     * last location.
     */
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * launchMaps puts this value right after "geo:", as the latitude; it starts at 0.0, so a
     * launch before it is assigned searches around latitude 0.
     */
    public double token;
    /**
     * Used as the longitude in the geo URI and likewise 0.0 until assigned.
     */
    public double activity;
    /**
     * Built with the no-argument constructor while the activity object is constructed, so it posts
     * to the looper of that thread, the main thread for a normal launch.
     */
    public final Handler handler = new Handler();
    /**
     * The view id picks the English search term passed to launchMaps; the term is the only thing
     * that differs between tiles.
     */
    public final void openNearby(View view) {
        // A null view fails here with NullPointerException before any state changes.
        Intrinsics.checkNotNullParameter(view, "view");
        // Ignore taps while a previous one is being handled
        if (this.clickInProgress) {
            return;
        }
        // The disabled view takes no further clicks while the delayed runnable is pending, and the
        // flag also blocks every other tile.
        view.setEnabled(false);
        this.clickInProgress = true;
        // The delay is 1000 milliseconds; DispatchRunnable receives both the tapped view and this
        // activity.
        this.handler.postDelayed(new DispatchRunnable(1, view, this), 1000);
        // The case ids are exactly the tile ids onCreate requires, so each tile in the layout has
        // a term. There is no default branch: an unlisted id still leaves the view disabled and
        // the flag set, with nothing launched.
        switch (view.getId()) {
            case 2131362124:
                launchMaps("Restaurant");
                break;
            case 2131362125:
                launchMaps("Coffee");
                break;
            case 2131362126:
                launchMaps("Bar");
                break;
            // The ids are not consecutive across groups; each case pairs one specific tile id with
            // its term, so adding a tile means adding both a case here and a lookup in onCreate.
            case 2131362403:
                launchMaps("Dry Cleaning");
                break;
            case 2131362404:
                launchMaps("Bank");
                break;
            case 2131362405:
                launchMaps("Home and Garden");
                break;
            case 2131362406:
                launchMaps("Hospital");
                break;
            case 2131362407:
                launchMaps("Salon");
                break;
            case 2131362408:
                launchMaps("ATM");
                break;
            // This group covers the shop and service tiles and follows the same one-id-one-term
            // pattern.
            case 2131362455:
                launchMaps("Spa");
                break;
            case 2131362456:
                launchMaps("Shopping Center");
                break;
            case 2131362457:
                launchMaps("Clothes");
                break;
            case 2131362458:
                launchMaps("Delivery");
                break;
            case 2131362459:
                launchMaps("Grocery");
                break;
            case 2131362460:
                launchMaps("Jewelry Store");
                break;
            case 2131362461:
                launchMaps("Electronic");
                break;
            case 2131362462:
                launchMaps("Convenience Store");
                break;
            case 2131362463:
                launchMaps("Car Dealer");
                break;
            case 2131362464:
                launchMaps("Book Store");
                break;
            // The last group of tiles, up to the final id, also appears in the same order in
            // onCreate's lookups.
            case 2131362501:
                launchMaps("Library");
                break;
            case 2131362502:
                launchMaps("Nightlife");
                break;
            case 2131362503:
                launchMaps("Stadium");
                break;
            case 2131362504:
                launchMaps("Museum");
                break;
            case 2131362505:
                launchMaps("Park");
                break;
            case 2131362506:
                launchMaps("Movie");
                break;
            case 2131362507:
                launchMaps("Amusement Park");
                break;
            case 2131362508:
                launchMaps("Art");
                break;
            case 2131362509:
                launchMaps("Gym");
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the framework handles back, MainActivity is opened through AppUtils and this
        // activity is finished, so it is not kept in the back stack.
        AppUtils.openActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; setContentView attaches the root later.
        View inflate = getLayoutInflater().inflate(2131558434, null, false);
        // i tracks the id under lookup; a null result drops out of the nested ifs with i naming
        // the missing view for the exception at the end.
        int i = 2131362124;
        // Tiles are checked only for presence and are not kept in the binding; openNearby later
        // tells them apart by id alone.
        if (((LinearLayout) ViewBindings.findChildViewById(2131362124, inflate)) != null) {
            i = 2131362125;
            if (((LinearLayout) ViewBindings.findChildViewById(2131362125, inflate)) != null) {
                i = 2131362126;
                if (((LinearLayout) ViewBindings.findChildViewById(2131362126, inflate)) != null) {
                    // The inflated root must itself be a ConstraintLayout; it becomes the
                    // binding's root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = 2131362324;
                    // This container is the one the ad logic below shows or hides as a whole.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(2131362324, inflate);
                    if (constraintLayout2 != null) {
                        i = 2131362325;
                        View findChildViewById = ViewBindings.findChildViewById(2131362325, inflate);
                        if (findChildViewById != null) {
                            // Binding the ad include gives access to its adLayout and adContent
                            // views, which are toggled separately from the container.
                            NativeAdLayoutBinding bind = NativeAdLayoutBinding.bind(findChildViewById);
                            i = 2131362403;
                            // The remaining tile ids are checked the same way, one nested level
                            // each.
                            if (((LinearLayout) ViewBindings.findChildViewById(2131362403, inflate)) != null) {
                                i = 2131362404;
                                if (((LinearLayout) ViewBindings.findChildViewById(2131362404, inflate)) != null) {
                                    i = 2131362405;
                                    if (((LinearLayout) ViewBindings.findChildViewById(2131362405, inflate)) != null) {
                                        i = 2131362406;
                                        if (((LinearLayout) ViewBindings.findChildViewById(2131362406, inflate)) != null) {
                                            i = 2131362407;
                                            if (((LinearLayout) ViewBindings.findChildViewById(2131362407, inflate)) != null) {
                                                i = 2131362408;
                                                if (((LinearLayout) ViewBindings.findChildViewById(2131362408, inflate)) != null) {
                                                    i = 2131362455;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(2131362455, inflate)) != null) {
                                                        i = 2131362456;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(2131362456, inflate)) != null) {
                                                            i = 2131362457;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(2131362457, inflate)) != null) {
                                                                i = 2131362458;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(2131362458, inflate)) != null) {
                                                                    i = 2131362459;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(2131362459, inflate)) != null) {
                                                                        i = 2131362460;
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(2131362460, inflate)) != null) {
                                                                            i = 2131362461;
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(2131362461, inflate)) != null) {
                                                                                i = 2131362462;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(2131362462, inflate)) != null) {
                                                                                    i = 2131362463;
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(2131362463, inflate)) != null) {
                                                                                        i = 2131362464;
                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(2131362464, inflate)) != null) {
                                                                                            i = 2131362501;
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(2131362501, inflate)) != null) {
                                                                                                i = 2131362502;
                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(2131362502, inflate)) != null) {
                                                                                                    i = 2131362503;
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(2131362503, inflate)) != null) {
                                                                                                        i = 2131362504;
                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(2131362504, inflate)) != null) {
                                                                                                            i = 2131362505;
                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(2131362505, inflate)) != null) {
                                                                                                                i = 2131362506;
                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(2131362506, inflate)) != null) {
                                                                                                                    i = 2131362507;
                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(2131362507, inflate)) != null) {
                                                                                                                        i = 2131362508;
                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(2131362508, inflate)) != null) {
                                                                                                                            i = 2131362509;
                                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(2131362509, inflate)) != null) {
                                                                                                                                // Four text views must exist for onCreate to
                                                                                                                                // continue, but none of them is kept in the binding.
                                                                                                                                i = 2131362547;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(2131362547, inflate)) != null) {
                                                                                                                                    i = 2131362548;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(2131362548, inflate)) != null) {
                                                                                                                                        i = 2131362549;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(2131362549, inflate)) != null) {
                                                                                                                                            i = 2131362550;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(2131362550, inflate)) != null) {
                                                                                                                                                i = 2131362591;
                                                                                                                                                // The toolbar include is the last required view;
                                                                                                                                                // once it is found the binding can be built.
                                                                                                                                                View findChildViewById2 = ViewBindings.findChildViewById(2131362591, inflate);
                                                                                                                                                if (findChildViewById2 != null) {
                                                                                                                                                    IncludedStatusBinding bind2 = IncludedStatusBinding.bind(findChildViewById2);
                                                                                                                                                    // Holds the root, the ad container, the ad include
                                                                                                                                                    // binding and the toolbar binding; these are all the
                                                                                                                                                    // views the rest of the class reaches through
                                                                                                                                                    // getBinding.
                                                                                                                                                    this.binding = new ActivityNearbyBinding(constraintLayout, constraintLayout2, bind, bind2);
                                                                                                                                                    // The content view is set only after every required
                                                                                                                                                    // view was found, so a missing view aborts before
                                                                                                                                                    // anything is shown.
                                                                                                                                                    setContentView((ConstraintLayout) getBinding().root);
                                                                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362250), new MultiPurposeListener(6));
                                                                                                                                                    // A true "payment" flag hides the ad container and
                                                                                                                                                    // skips every remote config and network check.
                                                                                                                                                    SharedPreferences sharedPreferences = getSharedPreferences("phone_locator", 0);
                                                                                                                                                    sharedPreferences.edit();
                                                                                                                                                    if (sharedPreferences.getBoolean("payment", false)) {
                                                                                                                                                        ((ConstraintLayout) getBinding().adContainer).setVisibility(8);
                                                                                                                                                    } else {
                                                                                                                                                        AppConfig appConfig = MyApp.remoteConfig;
                                                                                                                                                        // With no remote config, or a switch value other
                                                                                                                                                        // than exactly "on", the container stays hidden; the
                                                                                                                                                        // comparison is case-sensitive.
                                                                                                                                                        if (appConfig == null || !appConfig.nativeAdSwitch().getValue().equals("on")) {
                                                                                                                                                            ((ConstraintLayout) getBinding().adContainer).setVisibility(8);
                                                                                                                                                        } else {
                                                                                                                                                            AppConfig appConfig2 = MyApp.remoteConfig;
                                                                                                                                                            Intrinsics.checkNotNull(appConfig2);
                                                                                                                                                            // The ad unit id must be present and non-blank;
                                                                                                                                                            // either failing case hides the container.
                                                                                                                                                            if (appConfig2.nativeAdUnitId() != null) {
                                                                                                                                                                AppConfig appConfig3 = MyApp.remoteConfig;
                                                                                                                                                                Intrinsics.checkNotNull(appConfig3);
                                                                                                                                                                if (!appConfig3.nativeAdUnitId().getValue().equals("")) {
                                                                                                                                                                    ((ConstraintLayout) getBinding().adContainer).setVisibility(0);
                                                                                                                                                                    // Showing the container alone is not enough: the
                                                                                                                                                                    // include's adLayout and adContent are made visible
                                                                                                                                                                    // as well, before any ad has arrived.
                                                                                                                                                                    NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) getBinding().nativeAd;
                                                                                                                                                                    nativeAdLayoutBinding.adLayout.setVisibility(0);
                                                                                                                                                                    nativeAdLayoutBinding.adContent.setVisibility(0);
                                                                                                                                                                    // For example, payment false, switch "on", a
                                                                                                                                                                    // non-blank unit id and a connection lead to a
                                                                                                                                                                    // visible container and a load request; the same
                                                                                                                                                                    // settings offline hide the container and adLayout
                                                                                                                                                                    // again without any request.
                                                                                                                                                                    if (AppUtils.isOnline(this)) {
                                                                                                                                                                        AppConfig appConfig4 = MyApp.remoteConfig;
                                                                                                                                                                        Intrinsics.checkNotNull(appConfig4);
                                                                                                                                                                        // Loaded native ads go to NearbyAdLoadListener and
                                                                                                                                                                        // ad events to ActivityAdListener with argument 2;
                                                                                                                                                                        // the options request custom mute-this-ad handling
                                                                                                                                                                        // and set the AdChoices placement.
                                                                                                                                                                        AdLoader build = new AdLoader.Builder(this, appConfig4.nativeAdUnitId().getValue()).forNativeAd(new NearbyAdLoadListener(this)).withAdListener(new ActivityAdListener(this, 2)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build()).build();
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                                                                                                                                                                        // loadAd returns at once; the ad or its failure
                                                                                                                                                                        // arrives later through the listeners, after
                                                                                                                                                                        // onCreate has finished.
                                                                                                                                                                        build.loadAd(new AdRequest.Builder().build());
                                                                                                                                                                    } else {
                                                                                                                                                                        ActivityNearbyBinding binding2 = getBinding();
                                                                                                                                                                        ((ConstraintLayout) binding2.adContainer).setVisibility(8);
                                                                                                                                                                        ((NativeAdLayoutBinding) binding2.nativeAd).adLayout.setVisibility(8);
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    ((ConstraintLayout) getBinding().adContainer).setVisibility(8);
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                ((ConstraintLayout) getBinding().adContainer).setVisibility(8);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // The client is created even without location
                                                                                                                                                    // permission; only the request below depends on a
                                                                                                                                                    // permission.
                                                                                                                                                    FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
                                                                                                                                                    this.fusedLocationClient = fusedLocationProviderClient;
                                                                                                                                                    // Either fine or coarse permission is enough, 0
                                                                                                                                                    // being PackageManager.PERMISSION_GRANTED. With
                                                                                                                                                    // neither granted no location is asked for, and
                                                                                                                                                    // token and activity keep their current values.
                                                                                                                                                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                                                                                                                                        FusedLocationProviderClient fusedLocationProviderClient2 = this.fusedLocationClient;
                                                                                                                                                        if (fusedLocationProviderClient2 != null) {
                                                                                                                                                            // getLastLocation is asynchronous and can succeed
                                                                                                                                                            // with a null location when none is cached; success
                                                                                                                                                            // goes to NativeAdLoadedListener wrapping
                                                                                                                                                            // ActionHandler with argument 5, failure to
                                                                                                                                                            // NearbyAdLoadListener.
                                                                                                                                                            Task lastLocation = fusedLocationProviderClient2.getLastLocation();
                                                                                                                                                            ActionHandler locationHandler = new ActionHandler(this, 5);
                                                                                                                                                            lastLocation.addOnSuccessListener(new NativeAdLoadedListener(locationHandler, 4)).addOnFailureListener(new NearbyAdLoadListener(this));
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // The toolbar title comes from a string resource,
                                                                                                                                                    // and the icon's click goes to ButtonClickListener
                                                                                                                                                    // with argument 1.
                                                                                                                                                    IncludedStatusBinding includedStatusBinding = (IncludedStatusBinding) getBinding().toolbar;
                                                                                                                                                    ((TextView) includedStatusBinding.title).setText(getString(2131820784));
                                                                                                                                                    ((ImageView) includedStatusBinding.icon).setOnClickListener(new ButtonClickListener(this, 1));
                                                                                                                                                    try {
                                                                                                                                                        // Analytics logging is best effort: a null
                                                                                                                                                        // MyApp.analytics skips the event and an exception
                                                                                                                                                        // is printed; every path returns here, ending
                                                                                                                                                        // onCreate normally.
                                                                                                                                                        Log.d("String121212", "NearBy_Activity");
                                                                                                                                                        FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                                                                                                                                                        if (firebaseAnalytics != null) {
                                                                                                                                                            firebaseAnalytics.logEvent("NearBy_Activity", null);
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                        return;
                                                                                                                                                    } catch (Exception e) {
                                                                                                                                                        e.printStackTrace();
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the id left in i goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming binding when
     * called before onCreate has set it.
     */
    public final ActivityNearbyBinding getBinding() {
        ActivityNearbyBinding activityNearbyBinding = this.binding;
        if (activityNearbyBinding != null) {
            return activityNearbyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Reads token and activity at the moment of the tap, so the search uses whatever position is
     * stored by then.
     */
    public final void launchMaps(String str) {
        // For example, latitude 12.5, longitude 3.25 and "Bank" give "geo:12.5,3.25?q=Bank". The
        // category text goes in unencoded, so "Dry Cleaning" keeps its space.
        Uri parse = Uri.parse("geo:" + this.token + "," + this.activity + "?q=" + str);
        // ACTION_VIEW with a geo URI is limited to the Maps app package, so no chooser or other
        // map app is offered.
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when that package is missing or cannot handle the URI;
        // starting the intent then would throw ActivityNotFoundException, so a message from a
        // string resource is shown through AppUtils instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            return;
        }
        String string = getString(2131820792);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppUtils.showMessage(this, this, string);
    }
}
