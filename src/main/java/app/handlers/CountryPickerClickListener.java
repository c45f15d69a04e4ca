/*
 * Handles a click in MobileLocationActivity according to the action code. Action 0 opens
 * NumberLocatorActivity and finishes the current screen. Any other action builds a bottom sheet
 * with a search field and a country list. The sheet is stored in the activity's bottomSheetDialog
 * field, where CountrySearchWatcher later reads it to change the soft input mode. The activity's
 * countries list must be loaded before this runs, or the click throws.
 */
package app.handlers;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.StartupBlock;
import app.language.adapter.CountryAdapter;
import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CountryPickerClickListener implements View.OnClickListener {
    public final int action;
    public final MobileLocationActivity activity;

    public CountryPickerClickListener(MobileLocationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MobileLocationActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = MobileLocationActivity.DEFAULT_MODE;
                AppUtils.openActivity(activity, NumberLocatorActivity.class);
                // Finishing after the launch drops MobileLocationActivity from the back stack, so
                // Back from NumberLocatorActivity does not return here.
                activity.finish();
                break;
            default:
                int i2 = MobileLocationActivity.DEFAULT_MODE;
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                // The dialog has to be stored on the activity first, because the lines below and
                // the search watcher reach it only through getBottomSheetDialog().
                activity.bottomSheetDialog = dialog;
                View viewInflate = activity.getLayoutInflater().inflate(2131558469, null);
                viewInflate.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                activity.getBottomSheetDialog().setContentView(viewInflate);
                EditText etCountrySearch = (EditText) viewInflate.findViewById(R.id.etCountrySearch);
                RecyclerView rvCountries = (RecyclerView) viewInflate.findViewById(R.id.rvCountries);
                List list = activity.countries;
                // A null list means the activity never loaded its countries, so this throws an
                // uninitialized-property exception instead of opening an empty sheet.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allCountriesList");
                    throw null;
                }
                StartupBlock onPick = new StartupBlock(5);
                onPick.target = activity;
                Intrinsics.checkNotNullParameter(list, "countryList");
                CountryAdapter countryAdapter = new CountryAdapter();
                countryAdapter.countries = list;
                countryAdapter.onSelect = onPick;
                // The adapter is given the activity's current country so the list can mark the
                // country that is already chosen.
                countryAdapter.selected = activity.currentCountry;
                rvCountries.setAdapter(countryAdapter);
                rvCountries.setLayoutManager(new LinearLayoutManager(activity));
                // The watcher filters this same adapter instance, so the search text and the list
                // shown in the sheet stay tied to one dialog.
                etCountrySearch.addTextChangedListener(new CountrySearchWatcher(activity, countryAdapter));
                activity.getBottomSheetDialog().show();
                break;
        }
    }
}
