/*
 * Filters the country bottom sheet as the user types. On each text change it trims the query and
 * keeps the activity's countries whose names contain it. It gives that subset to the adapter
 * shared with the picker, then sets the sheet window's soft input mode by whether the query is
 * empty. The activity's bottomSheetDialog must already have been set by the picker, because the
 * soft input step reads it on every keystroke.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;

import app.language.adapter.Country;
import app.language.adapter.CountryAdapter;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CountrySearchWatcher implements TextWatcher {
    public final MobileLocationActivity activity;
    public final CountryAdapter adapter;

    public CountrySearchWatcher(MobileLocationActivity activity, CountryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        MobileLocationActivity activity = this.activity;
        // Trimming makes a query of "  fra " match the same names as "fra", and a field of only
        // spaces counts as empty further down.
        String string = StringsKt.trim(String.valueOf(charSequence)).toString();
        try {
            Iterable list = activity.countries;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCountriesList");
                throw null;
            }
            // With an empty country list the adapter gets an empty list and redraws.
            // Otherwise it keeps the countries whose name contains the query, ignoring case.
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = list.iterator();
            // Locale.ROOT keeps lowercasing independent of the device language, so a dotted or
            // dotless i in a Turkish locale does not change which names match.
            String query = string.toLowerCase(Locale.ROOT);
            while (iterator.hasNext()) {
                Country country = (Country) iterator.next();
                if (country.name.toLowerCase(Locale.ROOT).contains(query)) {
                    arrayList.add(country);
                }
            }
            CountryAdapter countryAdapter = this.adapter;
            // Only the adapter gets the filtered copy, and the activity's full list stays
            // unchanged. Deleting characters therefore widens the results again instead of
            // filtering an already narrowed list.
            countryAdapter.countries = arrayList;
            countryAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i4 = MobileLocationActivity.DEFAULT_MODE;
        // 16 is SOFT_INPUT_ADJUST_RESIZE, which shrinks the window so the filtered list stays
        // above the keyboard. 32 is SOFT_INPUT_ADJUST_PAN, which shifts the window instead when
        // the query is empty.
        if (string.length() > 0) {
            Window window = activity.getBottomSheetDialog().getWindow();
            if (window != null) {
                window.setSoftInputMode(16);
            }
        } else {
            Window window2 = activity.getBottomSheetDialog().getWindow();
            if (window2 != null) {
                window2.setSoftInputMode(32);
            }
        }
    }
}
