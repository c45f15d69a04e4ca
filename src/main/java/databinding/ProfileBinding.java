/*
 * inflate builds write_profile without a parent, and the private constructor looks up the photo,
 * the back, edit and save controls, the three text fields and the native-ad include by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;

/** View binding of layout write_profile (the profile form). */
public final class ProfileBinding {
    public final View root;
    public final ImageView profileImage;
    public final View backButton;
    public final View editImage;
    public final View saveButton;
    public final EditText nameField;
    public final EditText addressField;
    public final EditText phoneField;
    public final NativeAdLayoutBinding nativeAdLayout;

    private ProfileBinding(View view) {
        root = view;
        // findViewById gives null for an id the layout lacks, so these fields can be null; only
        // the ad include below throws.
        profileImage = view.findViewById(R.id.profileImage);
        backButton = view.findViewById(R.id.backButton);
        editImage = view.findViewById(R.id.editImage);
        saveButton = view.findViewById(R.id.saveButton);
        nameField = view.findViewById(R.id.nameField);
        addressField = view.findViewById(R.id.addressField);
        phoneField = view.findViewById(R.id.phoneField);
        // NativeAdLayoutBinding.bind throws NullPointerException if the include or any of its
        // required children is missing.
        nativeAdLayout = NativeAdLayoutBinding.bind(view.findViewById(R.id.nativeAdLayout));
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the caller must set the returned root as its content view.
        return new ProfileBinding(inflater.inflate(R.layout.write_profile, null, false));
    }
}
