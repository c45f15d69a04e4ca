/*
 * Lists selectable languages, each row showing a flag, a name and a check image, and hands taps to
 * a LanguageClickListener that reports the choice to the LanguageActivity. The checked row is the
 * one at selectedPosition, which the click listener sets; outside the splash flow every bind
 * replaces that value with the position read from stored preferences.
 */
package app.language.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;

import java.util.ArrayList;

import model.LanguageItem;
import storage.LocationStore;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList items;

    public final LanguageActivity activity;

    public final String from;

    public final LocationStore prefs;

    /**
     * Starts at -1, so in the splash flow no row is checked until a tap sets it.
     */
    public int selectedPosition;

    public LanguageAdapter(Context context, ArrayList countryList, LanguageActivity listener, String from) {
        Intrinsics.checkNotNullParameter(countryList, "countryList");
        Intrinsics.checkNotNullParameter(from, "from");
        this.context = context;
        this.items = countryList;
        this.activity = listener;
        this.from = from;
        this.prefs = new LocationStore(context, 10);
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LanguageItem item = (LanguageItem) obj;
        viewHolder.flagView.setImageResource(item.flagRes);
        viewHolder.nameView.setText(item.name);

        // Outside the splash flow the selection comes from the saved position.
        if (!from.equals("splash")) {
            // Read on every bind with a default of 0, so with nothing stored the first row is
            // checked, and a position set by a tap survives the following rebind only if the same
            // value has been stored.
            selectedPosition = ((SharedPreferences) prefs.preferences).getInt("pos", 0);
        }

        // A new listener on each bind captures this row's current position, so a recycled view
        // never acts on the row it showed before.
        viewHolder.itemView.setOnClickListener(new LanguageClickListener(this, position));
        int i2 = selectedPosition;
        ImageView imageView = viewHolder.checkView;
        if (i2 == position) {
            // One drawable marks the selected row and the other every remaining row; setting an
            // image in both branches keeps a recycled view from showing a stale mark.
            imageView.setImageResource(2131231611);
        } else {
            imageView.setImageResource(2131231612);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(2131558542, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        LanguageViewHolder viewHolder = new LanguageViewHolder(inflate);
        viewHolder.flagView = (ImageView) inflate.findViewById(2131362197);
        viewHolder.nameView = (TextView) inflate.findViewById(2131362613);
        viewHolder.checkView = (ImageView) inflate.findViewById(2131362384);
        return viewHolder;
    }
}
