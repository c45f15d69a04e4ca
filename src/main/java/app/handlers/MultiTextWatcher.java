package app.handlers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;

/**
 * One TextWatcher for several targets, chosen by kind. The target must be the type that kind casts
 * to. Kinds 0 to 2 act in their own callbacks; every other kind acts only in onTextChanged.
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
            case 1:
                R2.f_2 delegate = (R2.f_2) target;
                // With suffix text set, nothing changes. Otherwise true is passed only while the
                // field has focus and holds at least one character.
                if (delegate.a.getSuffixText() != null) {
                    break;
                }
                delegate.d(delegate.a.hasFocus() && editable.length() > 0);
                break;
            case 2:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // The length-based updates run only when their matching flags are set; each
                // receives the current text length.
                textInputLayout.s(!textInputLayout.U0, false);
                if (textInputLayout.j) {
                    textInputLayout.n(editable.length());
                }
                if (textInputLayout.z) {
                    textInputLayout.t(editable.length());
                }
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
                if (mobileLocationActivity.phoneNumberKit != null) {
                    mobileLocationActivity.getClass();
                    n5.h_2.h("currentCountry");
                    throw null;
                }
                n5.h_2.h("phoneNumberKit");
                throw null;
            case 1:
            case 2:
                break;
            default:
                // The current query is stored in h0 before the views are updated.
                SearchView searchView = (SearchView) target;
                Editable text = searchView.y.getText();
                searchView.h0 = text;
                searchView.x(!TextUtils.isEmpty(text));
                boolean isEmpty = TextUtils.isEmpty(text);
                // F defaults to GONE (8). It becomes VISIBLE (0), with D hidden, only when g0 is
                // set, W is not, and the query is empty.
                int i4 = 8;
                if (searchView.g0 && !searchView.W && isEmpty) {
                    searchView.D.setVisibility(8);
                    i4 = 0;
                }
                searchView.F.setVisibility(i4);
                searchView.t();
                searchView.w();
                charSequence.toString();
                break;
        }
    }
}
