package dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The made-up name MobileLocationActivity uses for Material's BottomSheetDialog.
 */
public final class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
