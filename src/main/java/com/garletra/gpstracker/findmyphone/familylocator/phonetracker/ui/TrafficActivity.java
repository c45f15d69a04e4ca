/*
 * Shows a full-screen map whose header title and action button depend on the intent's FROM extra,
 * and fetches the device's last known location once the map is ready. onCreate binds the views,
 * creates prefs, launches a coroutine on the main dispatcher, reads the stored "Name" and
 * "Address", creates the fused location client, and starts the MapView with an async map request.
 * onMapReady stores the map and asks the location client for the last location, passing the result
 * to a success listener. The lifecycle overrides forward each event to the MapView, and back
 * navigates to MainActivity and finishes this screen.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;

import coroutines.MainDispatcherHolder;
import coroutines.Coroutines;
import databinding.IncludedStatusBinding;

import storage.LocationStore;

import databinding.ActivityTrafficBinding;


import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import profile.ProfileState;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.ActionHandler;
import app.ads.NativeAdLoadedListener;
import handlers.ActivityInitializer;
import app.handlers.MultiPurposeListener;
import app.handlers.TrafficClickListener;
import app.handlers.TrafficStateCoroutine;

import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.core.view.ViewCompat;

public final class TrafficActivity extends AppCompatActivity implements OnMapReadyCallback {
    public static final int $stable = 0;
    public ActivityTrafficBinding binding;
    public double latitude;
    public double longitude;
    public GoogleMap googleMap;
    public FusedLocationProviderClient fusedLocationClient;
    public String userName;
    public String userAddress;
    public LocationStore prefs;
    public String source;
    public ProfileState profileState;
    /**
     * Kotlin lazy in SYNCHRONIZED mode: the ActivityInitializer runs at most once, on first
     * access, even when several threads access it.
     */
    public final Object lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityInitializer(this, 2));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflate the layout and bind its child views by id.
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // missingId is set before each lookup, so the final exception names whichever required
        // view was absent.
        int missingId = 2131361990;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(2131361990, view);
        if (button != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131362317;
            MapView mapView = (MapView) ViewBindings.findChildViewById(2131362317, view);
            if (mapView != null) {
                missingId = 2131362591;
                View headerView = ViewBindings.findChildViewById(2131362591, view);
                if (headerView != null) {
                    IncludedStatusBinding headerBinding = IncludedStatusBinding.bind(headerView);
                    binding = new ActivityTrafficBinding(root, button, mapView, headerBinding);
                    setContentView((ConstraintLayout) getBinding().main1);
                    View mainView = findViewById(R.id.main1);
                    MultiPurposeListener insetsListener = new MultiPurposeListener(15);
                    ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                    // Created before the coroutine launch and the preference reads below, which
                    // use it through the prefs field.
                    this.prefs = new LocationStore(this, 10);
                    // The coroutine is launched on the main dispatcher and is not waited on, so
                    // onCreate continues while it runs.
                    Coroutines.launch(MainDispatcherHolder.dispatcher, new TrafficStateCoroutine(this, null));
                    LocationStore locationStore = this.prefs;
                    if (locationStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    // An absent key gives the default "", but a stored null becomes the string
                    // "null" through String.valueOf.
                    this.userName = String.valueOf(((SharedPreferences) locationStore.preferences).getString("Name", ""));
                    LocationStore locationStore2 = this.prefs;
                    if (locationStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    this.userAddress = String.valueOf(((SharedPreferences) locationStore2.preferences).getString("Address", ""));
                    // String.valueOf turns a missing extra into the string "null", so source is
                    // never null here; such a value matches neither "gps" nor "traffic", and the
                    // title and button keep their layout state.
                    this.source = String.valueOf(getIntent().getStringExtra("FROM"));
                    // Created before getMapAsync, because onMapReady throws if fusedLocationClient
                    // is still null.
                    this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                    ((MapView) getBinding().map).onCreate(bundle);
                    ((MapView) getBinding().map).getMapAsync(this);
                    ActivityTrafficBinding binding = getBinding();
                    String str = this.source;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    // Exact, case-sensitive match: "gps" sets the GPS title and hides the button,
                    // and "traffic" sets the 3D traffic title and shows it. Only one branch can
                    // run.
                    boolean isGps = str.equals("gps");
                    AppCompatButton actionButton = (AppCompatButton) binding.button;
                    IncludedStatusBinding header = (IncludedStatusBinding) binding.included;
                    TextView titleView = (TextView) header.textView;
                    if (isGps) {
                        titleView.setText(getString(R.string.gps_tracking));
                        actionButton.setVisibility(8);
                    }
                    String str2 = this.source;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    if (str2.equals("traffic")) {
                        titleView.setText(getString(R.string._3d_traffic));
                        actionButton.setVisibility(0);
                    }
                    ((ImageView) header.imageView14).setOnClickListener(new TrafficClickListener(this, 0));
                    actionButton.setOnClickListener(new TrafficClickListener(this, 1));
                    // Logging errors are caught and printed so they cannot abort onCreate; a null
                    // MyApp.analytics skips the event.
                    try {
                        Log.d("String121212", "Traffic_Activity");
                        FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("Traffic_Activity", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Throws at once if the map passed in is null, before anything is stored.
        Intrinsics.checkNotNullParameter(googleMap, "map");
        this.googleMap = googleMap;
        FusedLocationProviderClient fusedLocationProviderClient = this.fusedLocationClient;
        if (fusedLocationProviderClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        // getLastLocation returns a Task. Registering the success listener with the activity ties
        // it to this activity's lifecycle. A successful result can still carry a null Location
        // when none is cached.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, new NativeAdLoadedListener(new ActionHandler(this, 8), 8));
    }

    public final ActivityTrafficBinding getBinding() {
        ActivityTrafficBinding activityTrafficBinding = this.binding;
        if (activityTrafficBinding != null) {
            return activityTrafficBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onPause() {
        // MapView needs each activity lifecycle event forwarded to it; the overrides below pass on
        // pause, low memory, destroy and resume in the same way.
        super.onPause();
        ((MapView) getBinding().map).onPause();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        ((MapView) getBinding().map).onLowMemory();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((MapView) getBinding().map).onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MapView) getBinding().map).onResume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is opened and this activity is finished so
        // it does not stay on the back stack.
        AppUtils.navigateTo(this, MainActivity.class);
        finish();
    }
}
