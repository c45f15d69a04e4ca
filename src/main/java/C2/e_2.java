package C2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import h.b_2;

/**
 * The made-up name NumberLocatorActivity uses for androidx.appcompat.app.AlertDialog.Builder: c holds
 * the parameters (h.b_2), d() builds the dialog from them.
 */
public final class e_2 {
    public final Object c = new b_2();
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public AlertDialog d() {
        b_2 p = (b_2) c;
        return new AlertDialog.Builder(context).setTitle(p.d).setMessage(p.f).setPositiveButton(p.g, p.h)
                .setNegativeButton(p.i, p.j).setCancelable(p.k).create();
    }
}
