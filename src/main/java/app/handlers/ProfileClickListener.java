/*
 * Click handler for WriteProfileActivity with three behaviours chosen by action: 0 leaves for the
 * main screen, 1 opens a picture-source dialog, and any other value validates and saves the form.
 * Saving writes name and address through LocationStore's preferences editor and hands the bitmap
 * and all three fields to the ProfileViewModel. It then shows a message and returns to the main
 * screen.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import storage.LocationStore;
import utils.AppUtils;
import profile.ProfileViewModel;

import java.util.Objects;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final WriteProfileActivity activity;

    public ProfileClickListener(WriteProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WriteProfileActivity profileActivity = this.activity;
        switch (this.action) {
            case 0: {
                String[] permissions = ProfileActivity.PERMISSIONS;
                AppUtils.openActivity(profileActivity, MainActivity.class);
                profileActivity.finish();
                return;
            }
            case 1: {
                String[] permissions = ProfileActivity.PERMISSIONS;
                View dialogView = LayoutInflater.from(profileActivity).inflate(2131558465, null);
                // setCancelable(false) means back presses and outside touches do not close the
                // dialog.
                AlertDialog dialog = new AlertDialog.Builder(profileActivity).setView(dialogView).setCancelable(false).create();
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // The transparent window background lets the inflated layout show without the
                // default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                ImageView imageView = (ImageView) dialogView.findViewById(2131362211);
                ImageView imageView2 = (ImageView) dialogView.findViewById(2131362212);
                ImageView imageView3 = (ImageView) dialogView.findViewById(2131362207);
                // The two ActionClickListeners, codes 0 and 1, receive both the dialog and the
                // activity. The third image gets a ButtonClickListener with code 3 and only the
                // dialog.
                imageView.setOnClickListener(new ActionClickListener(0, dialog, profileActivity));
                imageView2.setOnClickListener(new ActionClickListener(1, dialog, profileActivity));
                imageView3.setOnClickListener(new ButtonClickListener(dialog, 3));
                dialog.show();
                return;
            }
            default: {
                String[] permissions = ProfileActivity.PERMISSIONS;
                // Any exception in the save path is printed and swallowed, leaving the user on the
                // form.
                try {
                    String name = ((EditText) profileActivity.getBinding().nameField).getText().toString();
                    String address = ((EditText) profileActivity.getBinding().addressField).getText().toString();
                    String phone = ((EditText) profileActivity.getBinding().phoneField).getText().toString();
                    // A picture plus non-empty name, address and phone are all required; otherwise
                    // a message is shown and nothing is saved. Length is checked without trimming,
                    // so a field holding only spaces passes.
                    if (profileActivity.profileBitmap == null || name.length() == 0 || address.length() == 0 || phone.length() == 0) {
                        String string = profileActivity.getString(2131820837);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showMessage(profileActivity, profileActivity, string);
                        return;
                    }
                    LocationStore locationStore = profileActivity.prefs;
                    if (locationStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    // Name and address are written with separate apply calls. The phone number is
                    // not written to preferences; it is only passed to the view model.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) locationStore.editor;
                    editor.putString("Name", name);
                    editor.apply();
                    LocationStore locationStore2 = profileActivity.prefs;
                    if (locationStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    SharedPreferences.Editor editor2 = (SharedPreferences.Editor) locationStore2.editor;
                    editor2.putString("Address", address);
                    // A saved profile marks the user as known, so the first home open keeps it.
                    editor2.putBoolean("user", false);
                    editor2.apply();
                    // viewModel holds a Lazy, so getValue creates the ProfileViewModel on first
                    // use.
                    ProfileViewModel profileViewModel = (ProfileViewModel) ((Lazy) profileActivity.viewModel).getValue();
                    Bitmap profileBitmap = profileActivity.profileBitmap;
                    Intrinsics.checkNotNull(profileBitmap);
                    profileViewModel.getClass();
                    profileViewModel.saveProfile(profileBitmap, name, address, phone);
                    String string2 = profileActivity.getString(2131821024);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showMessage(profileActivity, profileActivity, string2);
                    // Finishing after opening the main screen means back does not return to the
                    // form.
                    AppUtils.openActivity(profileActivity, MainActivity.class);
                    profileActivity.finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
