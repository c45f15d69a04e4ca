/*
 * Builds the settings screen and routes taps on its items. onCreate checks and binds the layout.
 * setUpScreen then sets the title and back handler, and decides which items are visible from the
 * premium flag in LocationStore and from the User Messaging Platform's privacy-options status.
 * openDrawer is the shared tap handler: it locks further taps, posts a delayed task, then switches
 * on the tapped view's ID to show the privacy form, open web pages, start other activities, share
 * a link or build the rating dialog. highlightStars and resetStars redraw that dialog's five stars
 * and depend on starViews, which only the rating branch fills.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import kotlin.jvm.internal.Intrinsics;

import databinding.IncludedStatusBinding;

import storage.LocationStore;

import com.bumptech.glide.request.RequestOptions;

import databinding.SettingBinding;

import app.handlers.GifLoopCountListener;
import app.handlers.DispatchRunnable;
import app.handlers.MultiPurposeListener;
import app.handlers.SettingClickListener;
import app.handlers.SettingConsentListener;


import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.text.StringsKt;

import androidx.core.view.ViewCompat;

public final class SettingActivity extends AppCompatActivity {

    /**
     * Created on the thread that constructs the activity, and used to post the delayed task that
     * follows each accepted tap.
     */
    public final Handler handler = new Handler();
    /**
     * Set true when a tap is accepted; while it is true, openDrawer returns at once.
     */
    public boolean clickLocked;
    public SettingBinding binding;
    public LocationStore sharedPreferences;

    /**
     * Filled in star order each time the rating dialog is built; the star helpers index into it
     * from 0 to 4.
     */
    public ImageView[] starViews;
    public int currentRating;
    public static final int DEFAULT_RATING = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Replaced by a new Dialog on every rating tap, so the getter returns the most recently built
     * one.
     */
    public Dialog rateDialog;

    /**
     * Throws UninitializedPropertyAccessException if read before the rating branch creates a
     * dialog; the throw null is never reached and only ends the branch for the compiler.
     */
    public final Dialog getRateDialog() {
        Dialog dialog = rateDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return dialog;
    }

    /**
     * Same lateinit pattern for the LocationStore that setUpScreen creates, so calling this before
     * setUpScreen has run throws.
     */
    public final LocationStore getPreferenceHelper() {
        LocationStore store = sharedPreferences;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        return store;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated unattached so every required child can be checked before setContentView.
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // Each missingId is set before its lookup so the final throw names the first missing view;
        // the toolbar's ID is assigned only after its lookup fails, which gives the same report.
        int missingId = 2131362084;
        LinearLayout privacyOptionsItem = (LinearLayout) ViewBindings.findChildViewById(2131362084, view);
        if (privacyOptionsItem != null) {
            missingId = 2131362085;
            if ((LinearLayout) ViewBindings.findChildViewById(2131362085, view) != null) {
                missingId = 2131362086;
                if ((LinearLayout) ViewBindings.findChildViewById(2131362086, view) != null) {
                    missingId = 2131362087;
                    LinearLayout manageSubscriptionItem = (LinearLayout) ViewBindings.findChildViewById(2131362087, view);
                    if (manageSubscriptionItem != null) {
                        missingId = 2131362088;
                        if ((LinearLayout) ViewBindings.findChildViewById(2131362088, view) != null) {
                            missingId = 2131362089;
                            if ((LinearLayout) ViewBindings.findChildViewById(2131362089, view) != null) {
                                missingId = 2131362090;
                                if ((LinearLayout) ViewBindings.findChildViewById(2131362090, view) != null) {
                                    missingId = 2131362091;
                                    LinearLayout subscribeItem = (LinearLayout) ViewBindings.findChildViewById(2131362091, view);
                                    if (subscribeItem != null) {
                                        missingId = 2131362092;
                                        if ((LinearLayout) ViewBindings.findChildViewById(2131362092, view) != null) {
                                            missingId = 2131362093;
                                            TextView versionText = (TextView) ViewBindings.findChildViewById(2131362093, view);
                                            if (versionText != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                View toolbarView = ViewBindings.findChildViewById(2131362591, view);
                                                if (toolbarView != null) {
                                                    IncludedStatusBinding toolbar = IncludedStatusBinding.bind(toolbarView);
                                                    // Only some of the checked items are kept in the
                                                    // binding; the others only have to exist.
                                                    binding = new SettingBinding(root, privacyOptionsItem,
                                                            manageSubscriptionItem, subscribeItem, versionText, toolbar);
                                                    setContentView(root);
                                                    // setUpScreen reads binding, so it must run after
                                                    // the assignment above.
                                                    setUpScreen();
                                                    return;
                                                }
                                                missingId = 2131362591;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setUpScreen() {
        View main = findViewById(R.id.main);
        MultiPurposeListener listener = new MultiPurposeListener(10);
        ViewCompat.setOnApplyWindowInsetsListener(main, listener);
        // The store is created here, so getPreferenceHelper can be used only from this point on.
        sharedPreferences = new LocationStore(this, 10);

        // Checked by hand in the same lateinit style as the getters.
        SettingBinding settingBinding = binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        IncludedStatusBinding statusBar = (IncludedStatusBinding) settingBinding.toolbar;
        TextView titleText = (TextView) statusBar.titleText;
        titleText.setText((CharSequence) getString(2131820861));

        ((TextView) settingBinding.versionText).setText("Version 2.7");

        ImageView imageView = (ImageView) statusBar.backButton;
        imageView.setOnClickListener(new SettingClickListener(this, 0));

        // Premium users see the manage-subscription item and not the subscribe item, and everyone
        // else sees the reverse. Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden item
        // takes no space.
        if (getPreferenceHelper().isPremium()) {

            ((LinearLayout) settingBinding.manageSubscriptionItem).setVisibility(0);
            ((LinearLayout) settingBinding.subscribeItem).setVisibility(8);

        } else {

            ((LinearLayout) settingBinding.manageSubscriptionItem).setVisibility(8);
            ((LinearLayout) settingBinding.subscribeItem).setVisibility(0);

        }

        // The privacy-options item appears only when the status is REQUIRED; any other status,
        // including unknown, hides it.
        ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = UserMessagingPlatform.getConsentInformation(this).getPrivacyOptionsRequirementStatus();
        if (privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            ((LinearLayout) settingBinding.privacyOptionsItem).setVisibility(0);
        } else {
            ((LinearLayout) settingBinding.privacyOptionsItem).setVisibility(8);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppUtils.openActivity(this, MainActivity.class);
        finish();
    }

    public final void openDrawer(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Taps are dropped while an earlier one is still locked.
        if (this.clickLocked) {
            return;
        } else {
            // Ignore further taps while the delayed task is pending
            view.setEnabled(false);
            this.clickLocked = true;
            // The task runs one second later and receives the tapped view and this activity.
            handler.postDelayed(new DispatchRunnable(3, view, this), 1000L);

            // The lock and the delayed task are set before the switch, so even a tap on an ID with
            // no case locks input for the delay.
            switch (view.getId()) {
                case R.id.privacyOptionsItem:
                    // Errors from showing the consent form are printed rather than crashing the
                    // screen.
                    try {
                        SettingConsentListener consentListener = new SettingConsentListener();
                        UserMessagingPlatform.showPrivacyOptionsForm(this, consentListener);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.manageSubscriptionItem:
                    try {
                        // Opens the store's subscription-management web page with a plain VIEW
                        // intent; a failure such as no app to handle it is caught and printed.
                        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
                        startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.moreAppsItem:
                    openUrl("https://play.google.com/store/apps/dev?id=0000000000000000000");
                    break;
                case R.id.privacyPolicyItem:
                    openUrl("https://sites.google.com/view/example-studio/phone-locator");
                    break;
                case R.id.rateAppItem:
                    // A new dialog is built on every tap of this item, so starViews and the button
                    // listeners are bound to fresh views each time.
                    rateDialog = new Dialog((Context) this);


                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    getRateDialog().requestWindowFeature(1);
                    Window window = getRateDialog().getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawableResource(17170445);
                    // Not cancelable, so back presses and taps outside the dialog do not dismiss
                    // it.
                    getRateDialog().setCancelable(false);
                    getRateDialog().setContentView(R.layout.permission_dialog);


                    Button btnRateNow = (Button) getRateDialog().findViewById(R.id.FirstBtn);
                    Button btnRateNo = (Button) getRateDialog().findViewById(R.id.SecondBtn);
                    // The order matters: index i holds star i + 1, and the star helpers rely on
                    // these indexes.
                    starViews = new ImageView[]{
                            (ImageView) getRateDialog().findViewById(R.id.star1),
                            (ImageView) getRateDialog().findViewById(R.id.star2),
                            (ImageView) getRateDialog().findViewById(R.id.star3),
                            (ImageView) getRateDialog().findViewById(R.id.star4),
                            (ImageView) getRateDialog().findViewById(R.id.star5)
                    };


                    // Each star's tag holds its index from 0 to 4, and all stars share the same
                    // listener mode, so the tag is what tells them apart.
                    for (int i = 0; i < 5; i++) {
                        ImageView imageView = starViews[i];
                        imageView.setTag(Integer.valueOf(i));
                        imageView.setOnClickListener(new SettingClickListener(this, 3));
                    }

                    btnRateNow.setOnClickListener(new SettingClickListener(this, 1));


                    btnRateNo.setOnClickListener(new SettingClickListener(this, 2));


                    getRateDialog().show();
                    break;

                case R.id.subscribeItem:
                    // The premium flag is checked again at tap time instead of relying on the
                    // visibility set in setUpScreen.
                    if (getPreferenceHelper().isPremium()) {
                        String string = getString(R.string.already_purchased)
                        ;
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showMessage(this, this, string);
                    } else {
                        // This activity is finished after the subscription screen starts, so it is
                        // not left on the back stack.
                        Intent intent = new Intent(this, SubscriptionActivity.class);
                        intent.putExtra("FROMINSIDE", "gps");

                        startActivity(intent);

                        finish();
                    }
                    break;
                case R.id.useItem:

                    // Unlike the subscription branch, this branch and the language branch start
                    // their activity without finishing settings.
                    Intent intent = new Intent(this, InitHowToUseActivity.class);
                    intent.putExtra("FROM", "MAIN");
                    startActivity(intent);
                    break;

                case R.id.changeLanguageItem:
                    Intent changeLanguageIntent = new Intent(this, LanguageActivity.class);
                    changeLanguageIntent.putExtra("From", "SETTING");
                    startActivity(changeLanguageIntent);

                    break;
                case R.id.shareAppItem:
                    try {

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        // The body starts with a newline, and trim removes that leading whitespace
                        // before the text is sent.
                        String shareBody = "\nLet me recommend you this application\n\n"

                                + "https://play.google.com/store/apps/details?id=com.garletra.gpstracker.findmyphone.familylocator.phonetracker";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trim((CharSequence) shareBody).toString());
                        // A chooser lets the user pick the sharing app each time; any exception is
                        // printed.
                        startActivity(Intent.createChooser(sharingIntent, "choose one"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A URL that no app can open makes startActivity throw, and that exception is caught and
     * printed instead of crashing the screen.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(url));
            Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Loads the animated star into every view up to and including the given index
    public final void highlightStars(int rating) {
        // Expects a rating from 0 to 4. A negative value does nothing. For example, rating 2 loads
        // the animated star into views 0, 1 and 2 and returns once i equals 2. A value above 4
        // would index past the end of the array.
        if (rating >= 0) {
            int i = 0;

            while (true) {
                // A fresh request is built for each star, with a cross-fade transition and a
                // GifLoopCountListener(1) attached.
                RequestManager requestManager = Glide.with(this);
                RequestBuilder request = requestManager.asGif().load(2131755054)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade();
                RequestBuilder starRequest = request.transition(transition).listener(new GifLoopCountListener(1));
                ImageView[] views = starViews;
                // starViews is filled only by the rating branch of openDrawer, so calling this
                // before that dialog exists throws.
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starViews");
                    throw null;
                }

                starRequest.into(views[i]);
                if (i == rating) {
                    return;
                }

                ++i;

            }
        }

    }


    // Loads the plain star into every view from the given index to the last one
    public final void resetStars(int index) {
        // Expects an index from 0 to 5. For example, index 3 loads the plain star into views 3 and
        // 4, and 5 or more does nothing. A negative index fails on the first array access.
        if (index < 5) {
            for (int i = index; i < 5; ++i) {
                RequestManager requestManager = Glide.with(this);
                Integer drawableId = 2131755055;
                RequestBuilder request = requestManager.asDrawable().load(drawableId)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                ImageView[] views = starViews;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starViews");
                    throw null;
                }

                request.into(views[i]);
            }

        }

    }
}
