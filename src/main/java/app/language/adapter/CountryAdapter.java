/*
 * Shows a list of Country entries in a RecyclerView, one row per entry with a name, a dialing code
 * and a selection marker. onCreateViewHolder inflates a row and caches its four child views in a
 * CountryViewHolder, and onBindViewHolder fills them from countries and sends a tap to onSelect.
 * The countries list, onSelect and selected are public fields that callers set before the list is
 * shown, since none of them is null-checked here.
 */
package app.language.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CountryAdapter extends RecyclerView.Adapter {

    public List countries;
    /** Called with the tapped country (StartupBlock kind 5); the row of {@link #selected} shows the marker. */
    public Function1<Country, ?> onSelect;
    /**
     * Compared by reference in onBindViewHolder, so it must be the same object held in countries,
     * not an equal copy; null leaves every marker hidden.
     */
    public Country selected;

    @Override
    public final int getItemCount() {
        return countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder viewHolder = (CountryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null entry makes the Kotlin parameter check throw before any view of the row is
        // touched.
        if (countries.get(position) == null) {
            Intrinsics.checkNotNullParameter(null, "country");
            throw null;
        }
        Country country = (Country) countries.get(position);
        viewHolder.name.setText(country.name);
        viewHolder.dialCode.setText(country.dialCode);
        // INVISIBLE rather than GONE keeps the marker's space, so every row has the same layout
        // whichever one is selected.
        viewHolder.marker.setVisibility(country == selected ? View.VISIBLE : View.INVISIBLE);
        // The adapter never changes selected itself; the caller must update it and notify the
        // adapter for the marker to move.
        viewHolder.itemView.setOnClickListener(v -> onSelect.invoke(country));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131558448, parent, false);
        Intrinsics.checkNotNull(v);
        CountryViewHolder viewHolder = new CountryViewHolder(v);
        View findViewById = v.findViewById(2131362193);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById;
        viewHolder.flag = imageView;
        View findViewById2 = v.findViewById(2131362566);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView textView = (TextView) findViewById2;
        viewHolder.name = textView;
        View findViewById3 = v.findViewById(2131362567);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        TextView textView2 = (TextView) findViewById3;
        viewHolder.dialCode = textView2;
        View findViewById4 = v.findViewById(2131362385);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        ImageView imageView2 = (ImageView) findViewById4;
        viewHolder.marker = imageView2;

        return viewHolder;
    }
}
