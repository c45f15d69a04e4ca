/*
 * Caches a language row's flag image, name text and check image; LanguageAdapter assigns them
 * after construction and fills them on each bind.
 */
package app.language.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public ImageView flagView;
    public TextView nameView;
    public ImageView checkView;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
