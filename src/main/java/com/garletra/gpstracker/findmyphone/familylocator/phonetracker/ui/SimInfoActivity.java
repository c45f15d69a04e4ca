/*
 * Shows a set of carrier buttons, an optional native ad and a toolbar, and hands the chosen
 * carrier's code strings to SimInfoDetailsActivity. onCreate only checks that every required view
 * exists and builds the binding. setUpScreen then sets the content view, title and back handler,
 * decides whether the ad slot is shown and loaded, and logs an analytics event. openDetails
 * handles the carrier taps: it locks further taps, creates detailsIntent, has putCarrierExtras
 * fill seven extras for the matched button, then starts the details screen and finishes this one.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import kotlin.jvm.internal.Intrinsics;

import databinding.IncludedStatusBinding;

import storage.LocationStore;

import databinding.NativeAdLayoutBinding;

import app.ads.NativeAdLoadedListener;

import app.handlers.ActivityAdListener;
import app.handlers.ButtonClickListener;
import app.handlers.DispatchRunnable;
import app.handlers.MultiPurposeListener;

import databinding.ActivitySimInfoBinding;


import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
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
import androidx.core.view.ViewCompat;


public final class SimInfoActivity extends AppCompatActivity {
    public ActivitySimInfoBinding binding;
    public LocationStore sharedPreferences;
    public static final int INITIAL_STATE = 0;
    /**
     * Posts the delayed task that follows each accepted tap in openDetails.
     */
    public final Handler handler = new Handler();
    /**
     * Once true, openDetails returns immediately without doing anything.
     */
    public boolean clickLocked;
    /**
     * Holds the intent being built for the current tap; putCarrierExtras reads it through
     * getDetailsIntent, so it must be assigned first.
     */
    public Intent detailsIntent;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558439, null, false);
        // missingId tracks the view about to be checked, so the throw at the end names the first
        // one missing.
        int missingId = 2131361936;
        // The carrier buttons only have to exist; the binding keeps just the root, the ad
        // container, the ad layout and the toolbar.
        if ((AppCompatButton) ViewBindings.findChildViewById(2131361936, view) != null) {
            missingId = 2131361937;
            if ((AppCompatButton) ViewBindings.findChildViewById(2131361937, view) != null) {
                missingId = 2131362172;
                if ((AppCompatButton) ViewBindings.findChildViewById(2131362172, view) != null) {
                    missingId = 2131362214;
                    if ((AppCompatButton) ViewBindings.findChildViewById(2131362214, view) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = 2131362445;
                        ConstraintLayout adContainer = (ConstraintLayout) ViewBindings.findChildViewById(2131362445, view);
                        if (adContainer != null) {
                            missingId = 2131362446;
                            View nativeAdView = ViewBindings.findChildViewById(2131362446, view);
                            if (nativeAdView != null) {
                                // The native ad area is an included layout, bound as its own
                                // nested binding.
                                NativeAdLayoutBinding nativeAdLayout = NativeAdLayoutBinding.bind(nativeAdView);
                                missingId = 2131362529;
                                if ((AppCompatButton) ViewBindings.findChildViewById(2131362529, view) != null) {
                                    missingId = 2131362591;
                                    View toolbarView = ViewBindings.findChildViewById(2131362591, view);
                                    if (toolbarView != null) {
                                        IncludedStatusBinding toolbarBinding = IncludedStatusBinding.bind(toolbarView);
                                        missingId = 2131362628;
                                        if ((AppCompatButton) ViewBindings.findChildViewById(2131362628, view) != null) {
                                            missingId = 2131362637;
                                            if ((AppCompatButton) ViewBindings.findChildViewById(2131362637, view) != null) {
                                                missingId = 2131362640;
                                                if ((AppCompatButton) ViewBindings.findChildViewById(2131362640, view) != null) {
                                                    binding = new ActivitySimInfoBinding(root, adContainer, nativeAdLayout,
                                                            toolbarBinding);
                                                    // setContentView is called inside setUpScreen, so
                                                    // nothing is shown until it runs.
                                                    setUpScreen();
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    private void setUpScreen() {
        setContentView((ConstraintLayout) this.getBinding().root);
        View main = this.findViewById(2131362250);
        MultiPurposeListener listener = new MultiPurposeListener(11);
        ViewCompat.setOnApplyWindowInsetsListener(main, listener);
        // Created before the premium check below, which reads it.
        sharedPreferences = new LocationStore(this, 10);


        IncludedStatusBinding toolbar = (IncludedStatusBinding) this.getBinding().toolbar;
        TextView textView = (TextView) toolbar.titleText;
        textView.setText((CharSequence) this.getString(2131820866));
        ((ImageView) toolbar.backButton).setOnClickListener(new ButtonClickListener(this, 4));
        // The ad slot is decided in order: premium users get it hidden; otherwise the remote
        // switch must be "on" and the ad unit non-empty; otherwise it is hidden. Every path that
        // does not reach the load leaves adContainer GONE. sharedPreferences was just assigned, so
        // the null branch is not taken here.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        } else if ((sharedPreferences).isPremium()) {
            ((ConstraintLayout) (this.getBinding().adContainer)).setVisibility(8);
        } else if (MyApp.remoteConfig != null && (MyApp.remoteConfig).getNativeAdSwitch().getValue().equals("on")) {
            // An empty unit ID counts as missing, so the slot is hidden instead of a request being
            // made without a unit.
            if ((MyApp.remoteConfig).getNativeAdUnit() != null && !(MyApp.remoteConfig).getNativeAdUnit().getValue().equals("")) {
                StringBuilder logMessage = (new StringBuilder("Remote done    "));
                Log.e("Remote_", logMessage.append(((MyApp.remoteConfig).getNativeAdSwitch()).getValue()).toString());
                logMessage = (new StringBuilder("Remote done    "));
                Log.e("Remote_", logMessage.append(((MyApp.remoteConfig).getNativeAdUnit()).getValue()).toString());
                ((ConstraintLayout) (this.getBinding().adContainer)).setVisibility(0);
                // The container and the ad layout's root and content are all made visible before
                // the request, so the slot shows while loading runs.
                NativeAdLayoutBinding adLayout = (NativeAdLayoutBinding) this.getBinding().nativeAdLayout;
                adLayout.root.setVisibility(0);
                adLayout.adContent.setVisibility(0);
                // When offline, no request is made, and both the container and the ad layout root
                // are hidden.
                if (AppUtils.isOnline(this)) {
                    String adUnitId = MyApp.remoteConfig.getNativeAdUnit().getValue();
                    // The loader uses the remote ad unit. NativeAdLoadedListener receives the
                    // loaded native ad, ActivityAdListener gets the load events, and both are
                    // given this activity. The options ask for custom mute-this-ad support.
                    AdLoader loader = new AdLoader.Builder(this, adUnitId).forNativeAd(new NativeAdLoadedListener(this, 6))
                            .withAdListener(new ActivityAdListener(this, 5))
                            .withNativeAdOptions((new NativeAdOptions.Builder()).setRequestCustomMuteThisAd(true)
                                    .setAdChoicesPlacement(1).build())
                            .build();
                    Intrinsics.checkNotNullExpressionValue(loader, "build(...)");
                    loader.loadAd((new AdRequest.Builder().build()));
                } else {
                    ActivitySimInfoBinding container = this.getBinding();
                    ((ConstraintLayout) container.adContainer).setVisibility(8);
                    ((NativeAdLayoutBinding) container.nativeAdLayout).root.setVisibility(8);
                }
            } else {
                Log.e("Remote_", "Remote no value    ");
                ((ConstraintLayout) (this.getBinding().adContainer)).setVisibility(8);
            }
        } else {
            Log.e("Remote_", "Remote no value    ");
            ((ConstraintLayout) (this.getBinding().adContainer)).setVisibility(8);
        }
        // Analytics errors are printed so they do not break setup; a null MyApp.analytics skips
        // the event.
        try {
            Log.d("String121212", "SimInfo_Activity");
            FirebaseAnalytics analytics = MyApp.analytics;
            if (analytics != null) {
                analytics.logEvent("SimInfo_Activity", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default handling, back opens MainActivity and closes this screen.
        super.onBackPressed();
        AppUtils.openActivity(this, MainActivity.class);
        this.finish();
    }

    public final void openDetails(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A locked tap is dropped without starting anything.
        if (this.clickLocked) {
            return;
        } else {
            // Ignore further taps while the delayed task is pending
            view.setEnabled(false);
            this.clickLocked = true;
            Handler handler = this.handler;
            DispatchRunnable delayedTask = new DispatchRunnable(4, view, this);
            // The delay is one second, and the task receives the view and this activity.
            handler.postDelayed(delayedTask, 1000L);
            // The intent must be stored before the switch, because putCarrierExtras fetches it
            // through getDetailsIntent, which throws while it is null.
            Intent intent = new Intent(this, SimInfoDetailsActivity.class);
            this.detailsIntent = intent;
            // Each case passes one carrier key and six code strings in a fixed order; an ID with
            // no case still starts the details screen, just without these extras.
            switch (view.getId()) {
                case 2131361936:
                    this.putCarrierExtras("aircel", "*124*(16 digits code)#", "*125#", "*111*5#and*111*12#", "*123*1#", "*1#", "121 or 198");
                    break;
                case 2131361937:
                    this.putCarrierExtras("airtel", "*120*(16 digits code)#", "*123#", "*555#", "*123*10#/*123*11#", "*121*9#", "121 or 198");
                    break;
                case 2131362172:
                    this.putCarrierExtras("idea", "*124#(16 digits code)#", "*111#", "*167*3#", "*125#", "*1#", "12345");
                    break;
                case 2131362214:
                    this.putCarrierExtras("jio", "*123(16 digits code)#", "*333#", "*112# then press 3", "*333# then press 2", "*1#", "1800 889 9999");
                    break;
                case 2131362529:
                    this.putCarrierExtras("telenor", "*222*3*(16 digits code)#", "*222*2#", "*222*2#", "*123#", "*1#", "121 or 9059090590");
                    break;
                case 2131362628:
                    this.putCarrierExtras("viettel", "*100*(13 digits code)#", "*101#", "*098#", "*098#", "*101# or *098#", "18008098");
                    break;
                case 2131362637:
                    this.putCarrierExtras("vinaphone", "*100*(14 digits code)#", "*101#", "*101#", "*101#", "*101#", "18001091");
                    break;
                case 2131362640:
                    this.putCarrierExtras("vodafone", "*140*(16 digits code)#", "*145# or *146#", "*142#", "*111*6# or *111*6*2#", "*121*9#", "121 or 198");
                    break;
                default:
                    break;
            }

            // This screen is finished after details starts, so it is not left on the back stack.
            this.startActivity(this.getDetailsIntent());
            this.finish();
        }
    }

    /**
     * Lateinit-style getter: throws UninitializedPropertyAccessException if read before onCreate
     * builds the binding.
     */
    public final ActivitySimInfoBinding getBinding() {
        ActivitySimInfoBinding currentBinding = (binding);
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return currentBinding;
        }
    }


    /**
     * Throws UninitializedPropertyAccessException, under the name "intent12", if read before
     * openDetails assigns the intent; the throw null only ends the branch.
     */
    public final Intent getDetailsIntent() {
        Intent intent = this.detailsIntent;
        if (intent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intent12");
            throw null;
        } else {
            return intent;
        }
    }

    /**
     * The arguments map in order to the keys From, HowToRec, MainBal, MsgBal, NetBal, HowToKnow
     * and CCN. Each call reads the stored intent again, and renaming a key changes what the
     * started screen receives.
     */
    public final void putCarrierExtras(String from, String howToRec, String mainBal, String msgBal, String netBal, String howToKnow, String ccn) {
        getDetailsIntent().putExtra("From", from);
        getDetailsIntent().putExtra("HowToRec", howToRec);
        getDetailsIntent().putExtra("MainBal", mainBal);
        getDetailsIntent().putExtra("MsgBal", msgBal);
        getDetailsIntent().putExtra("NetBal", netBal);
        getDetailsIntent().putExtra("HowToKnow", howToKnow);
        getDetailsIntent().putExtra("CCN", ccn);
    }
}
