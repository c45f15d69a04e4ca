/*
 * Holds the settings screen's root, the privacy-options, manage-subscription and subscribe rows,
 * the version text and the toolbar. The constructor sets each field once from views the caller has
 * found.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * Binding of the settings layout (0x7f0d0026): the rows whose visibility the screen sets, the
 * version text and the toolbar include.
 */
public final class SettingBinding {
    public final LinearLayout root;
    public final LinearLayout privacyOptionsItem;
    public final LinearLayout manageSubscriptionItem;
    public final LinearLayout subscribeItem;
    public final TextView versionText;
    public final IncludedStatusBinding toolbar;

    /**
     * Stores its arguments unchecked, so a null row passed in surfaces only when the screen sets
     * that row's visibility.
     */
    public SettingBinding(LinearLayout root, LinearLayout privacyOptionsItem, LinearLayout manageSubscriptionItem, LinearLayout subscribeItem, TextView versionText, IncludedStatusBinding toolbar) {
        this.root = root;
        this.privacyOptionsItem = privacyOptionsItem;
        this.manageSubscriptionItem = manageSubscriptionItem;
        this.subscribeItem = subscribeItem;
        this.versionText = versionText;
        this.toolbar = toolbar;
    }
}
