package app.language.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the inflated row view and keeps no child view references.
 */
public final class CountryViewHolder extends RecyclerView.ViewHolder {

    public CountryViewHolder(View itemView) {
        super(itemView);
    }
}
