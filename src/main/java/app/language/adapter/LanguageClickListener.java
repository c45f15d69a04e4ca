/*
 * Handles a tap on one language row: it records the tapped item's name on the activity, maps the
 * item's code to an index and saves both through the activity, then makes the row the adapter's
 * selection and redraws the list.
 */
package app.language.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;

import model.LanguageItem;

public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        LanguageActivity activity = adapter.activity;
        Object obj = adapter.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LanguageItem item = (LanguageItem) obj;
        activity.pendingAction = item.name;
        // Only five codes are recognised, each paired with a fixed index; for example "fr" saves
        // index 3 and "de" index 4. Any other code saves nothing, though the row is still marked
        // selected below, and a null code throws on hashCode().
        String str = item.code;
        switch (str.hashCode()) {
            case 3201:
                if (str.equals("de")) {
                    activity.saveLanguageSelection(4, "de");
                    break;
                }
                break;
            case 3241:
                if (str.equals("en")) {
                    activity.saveLanguageSelection(0, "en");
                    break;
                }
                break;
            case 3246:
                if (str.equals("es")) {
                    activity.saveLanguageSelection(2, "es");
                    break;
                }
                break;
            case 3276:
                if (str.equals("fr")) {
                    activity.saveLanguageSelection(3, "fr");
                    break;
                }
                break;
            case 3588:
                if (str.equals("pt")) {
                    activity.saveLanguageSelection(1, "pt");
                    break;
                }
                break;
        }
        adapter.selectedPosition = position;
        // The full refresh rebinds the previously checked row as well, so it loses its mark.
        adapter.notifyDataSetChanged();
    }

}
