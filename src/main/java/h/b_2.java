package h;

import android.content.DialogInterface;

/**
 * The made-up name NumberLocatorActivity uses for an alert dialog's parameters: d title, f message,
 * g/h positive button text and listener, i/j negative button text and listener, k cancelable.
 * C2.e_2 hands them on to androidx.appcompat.app.AlertDialog.Builder.
 */
public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
}
