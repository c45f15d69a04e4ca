/*
 * Screen where the user picks a country and types a phone number, then hands a formatted number to
 * NumberDetailActivity. onCreate inflates the layout by hand, checks that every required child
 * view exists, and keeps four of them in an ActivityMobileLocationBinding. It then loads the
 * country list from the countries.json asset with Gson and selects the entry at a fixed index as
 * the default. showCountry and initPhoneFormatter run only after currentCountry is set.
 * searchNumber reads the number field, currentCountry and phoneNumberKit together, so all three
 * must be ready before it is called. Back navigation goes to NumberLocatorActivity and closes this
 * screen.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui;
import kotlin.jvm.internal.Intrinsics;

import storage.LocationStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import databinding.NativeAdLayoutBinding;

import app.handlers.ActionClickListener;
import app.handlers.CountryPickerClickListener;
import app.handlers.MultiPurposeListener;
import app.handlers.ObjectListTypeToken;
import app.handlers.MultiTextWatcher;

import app.language.adapter.Country;


import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;

import com.google.gson.Gson;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import androidx.appcompat.app.AppCompatActivity;

import databinding.IncludedStatusBinding;

import databinding.ActivityMobileLocationBinding;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import com.google.gson.reflect.TypeToken;
import androidx.core.view.ViewCompat;

/**
 * The public fields are assigned during onCreate and read by the methods below and by the listener
 * objects that are given this activity; until onCreate has set them they are null.
 */
public final class MobileLocationActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Built by hand in onCreate from the inflated layout; only findButton, numberInput, countryRow
     * and toolbar are filled, and searchNumber reads numberInput from it.
     */
    public ActivityMobileLocationBinding binding;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Raw List parsed from countries.json; onCreate takes its entry at index 229 as the starting
     * country, so the asset must hold at least 230 entries for that default to load.
     */
    public List countries;
    /**
     * Created once in onCreate, with this activity as its argument, after the content view is set.
     */
    public LocationStore locationHelper;
    /**
     * Shared libphonenumber instance set by initPhoneFormatter, which runs after the default
     * country is chosen in the same try block, so it stays null when that step throws;
     * searchNumber needs it non-null.
     */
    public PhoneNumberUtil phoneNumberKit;
    /**
     * Its iso code is the default region for parsing and its dialCode prefixes the fallback
     * number; showCountry and searchNumber both read it, so it must be set before either runs.
     */
    public Country currentCountry;
    /**
     * Result of the last searchNumber call: either the libphonenumber international form or the
     * dial code joined directly to the typed text.
     */
    public String formattedNumber;

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets a caller write throw rethrow(th) and satisfy the
        // compiler.
        throw (T) th;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the framework handles back, NumberLocatorActivity is opened through AppUtils and
        // this activity is finished, so it is not kept in the back stack.
        AppUtils.openActivity(this, NumberLocatorActivity.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body sits in one try so that the IOException from reading the asset, which
        // onCreate cannot declare, can still leave through rethrow.
        try {
            super.onCreate(bundle);
            // Inflated with no parent and attachToRoot false; the root is attached later by
            // setContentView.
            View inflate = getLayoutInflater().inflate(2131558433, null, false);
            // i always holds the id of the view being looked up; when a lookup returns null the
            // nested ifs fall through and that id names the missing view in the exception at the
            // end.
            int i = R.id.btnFindnow;
            Button button = (Button) ViewBindings.findChildViewById(R.id.btnFindnow, inflate);
            if (button != null) {
                i = R.id.camera;
                // Views checked only for presence, like this one, are not kept in the binding, but
                // a missing one still aborts onCreate.
                if (((ConstraintLayout) ViewBindings.findChildViewById(R.id.camera, inflate)) != null) {
                    i = R.id.camera2;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(R.id.camera2, inflate)) != null) {
                        i = R.id.edtSearch;
                        EditText editText = (EditText) ViewBindings.findChildViewById(R.id.edtSearch, inflate);
                        if (editText != null) {
                            i = R.id.iv_back;
                            if (((ImageView) ViewBindings.findChildViewById(R.id.iv_back, inflate)) != null) {
                                i = R.id.linear_ads;
                                if (((LinearLayout) ViewBindings.findChildViewById(R.id.linear_ads, inflate)) != null) {
                                    i = R.id.llCountry;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.llCountry, inflate);
                                    if (constraintLayout != null) {
                                        // The inflated root must itself be a ConstraintLayout; it
                                        // becomes the content view.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                        i = R.id.location_drawner;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(R.id.location_drawner, inflate)) != null) {
                                            i = R.id.native_xml;
                                            View findChildViewById = ViewBindings.findChildViewById(R.id.native_xml, inflate);
                                            if (findChildViewById != null) {
                                                NativeAdLayoutBinding.bind(findChildViewById);
                                                i = R.id.tv_blocking_others_desc;
                                                if (((TextView) ViewBindings.findChildViewById(R.id.tv_blocking_others_desc, inflate)) != null) {
                                                    i = R.id.tv_blocking_others_desc_one;
                                                    if (((TextView) ViewBindings.findChildViewById(R.id.tv_blocking_others_desc_one, inflate)) != null) {
                                                        i = R.id.toolbar;
                                                        View findChildViewById2 = ViewBindings.findChildViewById(R.id.toolbar, inflate);
                                                        if (findChildViewById2 != null) {
                                                            // Binding the toolbar include gives access to its
                                                            // title and icon views, set up further down.
                                                            IncludedStatusBinding bind = IncludedStatusBinding.bind(findChildViewById2);
                                                            i = R.id.tv_blocking_users;
                                                            if (((TextView) ViewBindings.findChildViewById(R.id.tv_blocking_users, inflate)) != null) {
                                                                i = R.id.tv_location_name;
                                                                if (((TextView) ViewBindings.findChildViewById(R.id.tv_location_name, inflate)) != null) {
                                                                    i = R.id.tv_ocration;
                                                                    if (((TextView) ViewBindings.findChildViewById(R.id.tv_ocration, inflate)) != null) {
                                                                        // The fields are read back later in onCreate.
                                                                        ActivityMobileLocationBinding newBinding = new ActivityMobileLocationBinding();
                                                                        newBinding.findButton = button;
                                                                        newBinding.numberInput = editText;
                                                                        newBinding.countryRow = constraintLayout;
                                                                        newBinding.toolbar = bind;
                                                                        this.binding = newBinding;
                                                                        // The content view is set only after every required
                                                                        // view was found, so a missing view aborts before
                                                                        // anything is shown.
                                                                        setContentView(constraintLayout2);
                                                                        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362250), new MultiPurposeListener(5));
                                                                        getSharedPreferences("phone_locator", 0).edit();
                                                                        this.locationHelper = new LocationStore(this);
                                                                        ActivityMobileLocationBinding currentBinding = this.binding;
                                                                        if (currentBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The toolbar icon is wired to
                                                                        // CountryPickerClickListener with argument 0, while
                                                                        // the country row further down gets the same
                                                                        // listener class with argument 1.
                                                                        IncludedStatusBinding includedStatusBinding = (IncludedStatusBinding) currentBinding.toolbar;
                                                                        ((TextView) includedStatusBinding.title).setText(getString(2131820740));
                                                                        ((ImageView) includedStatusBinding.icon).setOnClickListener(new CountryPickerClickListener(this, 0));
                                                                        // Reads the whole asset line by line; readLine
                                                                        // strips line breaks, which leaves the JSON meaning
                                                                        // intact because line breaks can only be whitespace
                                                                        // between tokens.
                                                                        InputStream open = getAssets().open("countries.json");
                                                                        Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                                                                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                                                                        StringBuilder sb = new StringBuilder();
                                                                        for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                                                                            sb.append(readLine);
                                                                        }
                                                                        bufferedReader.close();
                                                                        open.close();
                                                                        String sb2 = sb.toString();
                                                                        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                                                                        // Gson needs the runtime Type carried by this
                                                                        // TypeToken subclass to know what list to build.
                                                                        TypeToken typeToken = new ObjectListTypeToken();
                                                                        // fromJson returns null for empty input, which the
                                                                        // check below turns into a NullPointerException that
                                                                        // leaves onCreate through rethrow.
                                                                        Object c = new Gson().fromJson(sb2, typeToken.getType());
                                                                        Intrinsics.checkNotNullExpressionValue(c, "fromJson(...)");
                                                                        // Stored in the field for other code and kept as a
                                                                        // local for the default lookup.
                                                                        List list = this.countries = (List) c;
                                                                        if (this.binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // A failure while picking the default country is
                                                                        // only printed; the finally block still wires the
                                                                        // input field and listeners, so the screen opens
                                                                        // even without a selected country.
                                                                        try {
                                                                            // A null entry at index 229 throws
                                                                            // UninitializedPropertyAccessException and a list
                                                                            // shorter than 230 throws IndexOutOfBoundsException;
                                                                            // both are caught below and leave currentCountry and
                                                                            // phoneNumberKit unset.
                                                                            if (list.get(229) == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("currentCountry");
                                                                                throw null;
                                                                            }
                                                                            // currentCountry has to be assigned before
                                                                            // showCountry, which builds the label from its name
                                                                            // and dialCode, for example name "Kenya" and
                                                                            // dialCode "+254" give "Kenya (+254)".
                                                                            this.currentCountry = (Country) list.get(229);
                                                                            showCountry();
                                                                            initPhoneFormatter();
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        } finally {
                                                                            // Runs on the success and failure paths alike;
                                                                            // numberInput takes focus so typing can start at
                                                                            // once.
                                                                            EditText searchField = (EditText) currentBinding.numberInput;
                                                                            searchField.requestFocus();
                                                                            getWindow().setSoftInputMode(3);
                                                                            // Every edit of the number field is reported to
                                                                            // MultiTextWatcher, which is given this activity.
                                                                            searchField.addTextChangedListener(new MultiTextWatcher(this, 0));
                                                                            ((Button) currentBinding.findButton).setOnClickListener(new ActionClickListener(2, this, currentBinding));
                                                                            ((ConstraintLayout) currentBinding.countryRow).setOnClickListener(new CountryPickerClickListener(this, 1));
                                                                            // Analytics logging is best effort: a null
                                                                            // MyApp.analytics skips the event, and an exception
                                                                            // is printed instead of ending onCreate.
                                                                            try {
                                                                                Log.d("String121212", "MobileLocation_Activity");
                                                                                FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                                                                                if (firebaseAnalytics != null) {
                                                                                    firebaseAnalytics.logEvent("MobileLocation_Activity", null);
                                                                                }
                                                                            } catch (Exception e2) {
                                                                                e2.printStackTrace();
                                                                            }
                                                                            // Returning from inside finally ends onCreate
                                                                            // normally, so the missing-view exception below is
                                                                            // reached only when a lookup failed.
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
            // getResourceName turns the id left in i into its resource name, so the message names
            // the first missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } catch (Throwable th) {
            // Passes any throwable on unchanged, including the checked IOException from the asset
            // read.
            throw rethrow(th);
        }
    }

    /**
     * Returns the dialog, or throws UninitializedPropertyAccessException naming bottomSheetDialog
     * while the field is still null.
     */
    public final BottomSheetDialog getBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
        if (bottomSheetDialog2 != null) {
            return bottomSheetDialog2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
        throw null;
    }

    // Sets up the phone number metadata once
    public final void initPhoneFormatter() {
        // getInstance returns the library's shared instance, so calling this more than once only
        // reassigns the same object.
        this.phoneNumberKit = PhoneNumberUtil.getInstance();
    }

    /** Shows the picked country's name and dialing code in the country row. */
    public final void showCountry() {
        ((TextView) findViewById(R.id.tv_location_name)).setText(currentCountry.name + " (" + currentCountry.dialCode + ")");
    }

    /**
     * Formats the typed number with the current country's code and opens NumberDetailActivity with
     * it as the extra "Number". A number libphonenumber cannot parse is sent as dialing code plus
     * the typed text.
     */
    public final void searchNumber() {
        // Reads the field at call time; binding must already have been set by onCreate.
        String typed = binding.numberInput.getText().toString();
        try {
            // The iso code is the default region for text without a leading plus; for example iso
            // "US" and typed "2015550123" format as "+1 201-555-0123". A number that parses but is
            // not valid is still formatted, since no validity check runs.
            formattedNumber = phoneNumberKit.format(phoneNumberKit.parse(typed, currentCountry.iso), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            // Parse failure falls back to plain concatenation with no separator: a dialCode of
            // "+1" and typed "abc" give "+1abc".
            formattedNumber = currentCountry.dialCode + typed;
        }
        Intent intent = new Intent(this, NumberDetailActivity.class);
        intent.putExtra("Number", formattedNumber);
        startActivity(intent);
        // Finishing here removes this screen, so back from NumberDetailActivity does not return to
        // it.
        finish();
    }
}
