/*
 * The caller fills the public params object field by field. create() then copies every field into
 * a new AppCompat AlertDialog.Builder and returns the built dialog, which the caller must show.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's AlertDialog.Builder as MainActivity and NumberLocatorActivity use it: the caller
 * fills params field by field, and create() hands them to the real builder.
 */
public final class DialogBuilder {
    /**
     * Final reference to a mutable object, so callers change its fields in place rather than
     * replacing it.
     */
    public final Params params = new Params();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public static final class Params {
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        /**
         * True unless the caller sets it false; false keeps the back key and outside taps from
         * closing the dialog.
         */
        public boolean cancelable = true;
    }

    /**
     * Reads params at call time. Changes made after create() do not affect a dialog already built,
     * and each call builds a new dialog.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setCancelable(params.cancelable)
                .create();
    }
}
