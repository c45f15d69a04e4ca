/*
 * Creates a Dialog with the given theme and a ProgressBar as its whole content. It returns the
 * dialog without showing it.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.ProgressBar;

/**
 * Builds the loading dialog: a dialog in the given theme showing a progress spinner in the given
 * style. The caller shows it and dismisses it when the work ends.
 */
public final class LoadingDialogBuilder {
    public static Dialog create(Context context, int theme, int progressStyle, DialogOptions options) {
        Dialog dialog = new Dialog(context, theme);
        // The ContextThemeWrapper applies progressStyle as a theme to the spinner alone, which
        // chooses its look without a layout file.
        dialog.setContentView(new ProgressBar(new ContextThemeWrapper(context, progressStyle)));
        // When cancelable is false, only the caller's dismiss can close it.
        dialog.setCancelable(options.cancelable);
        return dialog;
    }
}
