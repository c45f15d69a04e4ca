/*
 * Only kind 0 does any work, and only in onTextChanged; afterTextChanged, beforeTextChanged and
 * the private hooks have empty bodies. On each change, kind 0 feeds every digit and plus sign of
 * the number field into a phone formatter for the activity's current country. If the formatted
 * text differs, it writes it back and moves the cursor to the end. The activity's phoneNumberKit
 * and currentCountry must both be set before typing, or the watcher throws.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One TextWatcher for several targets, chosen by kind. The target must be the type that kind casts
 * to. Kind 0 formats MobileLocationActivity's number field as the user types.
 */
public final class MultiTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public MultiTextWatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    private final void onEditableEdited(Editable editable) {
    }

    private final void onEditableRefreshed(Editable editable) {
    }

    private final void onBeforeCountChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onBeforeTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAfterCountChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAfterTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputCountChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                MobileLocationActivity mobileLocationActivity = (MobileLocationActivity) target;
                // A null phoneNumberKit skips this block and ends in the uninitialized-property
                // throw below the if.
                if (mobileLocationActivity.phoneNumberKit != null) {
                    mobileLocationActivity.getClass();
                    if (mobileLocationActivity.currentCountry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCountry");
                        throw null;
                    }
                    // The digits typed so far, formatted for the current country. Setting the
                    // text calls back here with a text that formats to itself, which ends it.
                    AsYouTypeFormatter formatter = mobileLocationActivity.phoneNumberKit.getAsYouTypeFormatter(mobileLocationActivity.currentCountry.iso);
                    // Starting from "" means a text with no digits and no '+' formats to "".
                    // Typing only "ab" therefore differs from the result, and the field is
                    // cleared.
                    String formatted = "";
                    // The whole text is fed from its first character, not just the new input, so
                    // an edit or paste in the middle is reformatted as a complete number.
                    for (char c : charSequence.toString().toCharArray()) {
                        // Spaces, dashes and other characters the formatter inserted are skipped,
                        // so formatted text fed back in yields the same digits. For example,
                        // "12a3" feeds only 1, 2 and 3.
                        if (Character.isDigit(c) || c == '+') {
                            formatted = formatter.inputDigit(c);
                        }
                    }
                    // setText fires this watcher again. Writing only when the text differs stops
                    // the loop once the field already holds its own formatted form.
                    if (!formatted.contentEquals(charSequence)) {
                        mobileLocationActivity.binding.numberInput.setText(formatted);
                        // The cursor always goes to the end, so an edit in the middle of the
                        // number moves the cursor there after reformatting.
                        mobileLocationActivity.binding.numberInput.setSelection(formatted.length());
                    }
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("phoneNumberKit");
                throw null;
            default:
                break;
        }
    }
}
