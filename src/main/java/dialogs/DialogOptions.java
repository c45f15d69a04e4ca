/*
 * Only zero versus non-zero matters: flags 1 and 8 both give a cancelable dialog.
 */
package dialogs;

/**
 * Options of a LoadingDialogBuilder dialog: a non-zero value lets the user cancel it.
 */
public final class DialogOptions {
    public final boolean cancelable;

    public DialogOptions(int flags) {
        this.cancelable = flags != 0;
    }
}
