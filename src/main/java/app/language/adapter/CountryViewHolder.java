package app.language.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the row's flag, name, dialing code and selection marker.
 */
public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public ImageView flag;
    public TextView name;
    public TextView dialCode;
    public ImageView marker;

    public CountryViewHolder(View itemView) {
        super(itemView);
    }
}
