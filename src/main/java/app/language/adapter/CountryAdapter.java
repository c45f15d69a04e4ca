package app.language.adapter;
import runtime.KotlinIntrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter {

    /**
     * Must be assigned before the adapter is attached, since getItemCount dereferences it.
     */
    public List<Country> countries;
    /** Called with the tapped country (StartupBlock kind 5); the row of {@link #selected} shows the marker. */
    public Function1<Country, ?> onSelect;
    public Country selected;

    @Override
    public final int getItemCount() {
        return countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs before any null check, so a holder of another type fails with
        // ClassCastException first.
        CountryViewHolder viewHolder = (CountryViewHolder) holder;
        KotlinIntrinsics.checkNotNullParameter(viewHolder, "holder");
        Country country = countries.get(position);
        Intrinsics.checkNotNullParameter(country, "country");
        viewHolder.name.setText(country.name);
        viewHolder.dialCode.setText(country.dialCode);
        viewHolder.marker.setVisibility(country == selected ? View.VISIBLE : View.INVISIBLE);
        viewHolder.itemView.setOnClickListener(v -> onSelect.invoke(country));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // Passing attachToRoot false is required because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131558448, parent, false);
        KotlinIntrinsics.checkNotNull(v);
        CountryViewHolder viewHolder = new CountryViewHolder(v);
        // Each lookup is checked non-null, so a layout lacking any of these four ids fails at
        // holder creation.
        View findViewById = v.findViewById(2131362193);
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        viewHolder.flag = (ImageView) findViewById;
        View findViewById2 = v.findViewById(2131362566);
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        viewHolder.name = (TextView) findViewById2;
        View findViewById3 = v.findViewById(2131362567);
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        viewHolder.dialCode = (TextView) findViewById3;
        View findViewById4 = v.findViewById(2131362385);
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        viewHolder.marker = (ImageView) findViewById4;

        return viewHolder;
    }
}
