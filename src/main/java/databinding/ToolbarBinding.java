/*
 * bind finds the language toolbar's next icon under the given root and fails with
 * NullPointerException when it is missing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;

/**
 * Binding of the language screen's toolbar include (layout language_toolbar).
 */
public final class ToolbarBinding {
    public final View root;
    public final ImageView nextIcon;

    public ToolbarBinding(View root, ImageView nextIcon) {
        this.root = root;
        this.nextIcon = nextIcon;
    }

    public static ToolbarBinding bind(View root) {
        // View.findViewById also matches the root itself, so a root that carries the nextIcon id
        // would bind as its own icon.
        ImageView nextIcon = root.findViewById(R.id.nextIcon);
        if (nextIcon == null) {
            // The message gives the id's full resource name, the same form the other bindings use.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nextIcon)));
        }
        return new ToolbarBinding(root, nextIcon);
    }
}
