/*
 * Holds the GPS screen's views for readers that use fields instead of lookups; all are final and
 * set once by the constructor, most taken from its arguments.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;


/**
 * Binding of the GPS location screen (layout activity_gps_location). The longitude and address
 * texts are looked up from the root; adLayout and nativeAdLayout, contentLayout and resultLayout
 * are the same views under the names their readers use.
 */
public final class ActivityGpsLocationBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final TextView cityValue, countryValue;
    public final TextView latitudeText, longitudeText, addressText, localityText, adminAreaText, countryText, postalCodeText;
    public final ConstraintLayout adContainer;
    public final NativeAdLayoutBinding adLayout, nativeAdLayout;
    public final LinearLayout contentLayout, resultLayout;
    public final ProgressBar progressBar, loadingLayout;
    public final IncludedStatusBinding status;

    /**
     * Arguments are positional, so ones of the same type, such as the TextViews or the two
     * ProgressBars, must come in exactly this order.
     */
    public ActivityGpsLocationBinding(ConstraintLayout rootView, AppCompatButton button, TextView cityValue, TextView countryValue, TextView latitudeText, TextView localityText, TextView adminAreaText, TextView countryText, TextView postalCodeText, ConstraintLayout adContainer, NativeAdLayoutBinding adLayout, LinearLayout contentLayout, ProgressBar progressBar, ProgressBar loadingLayout, IncludedStatusBinding status) {
        this.rootView = rootView;
        this.button = button;
        this.cityValue = cityValue;
        this.countryValue = countryValue;
        this.latitudeText = latitudeText;
        // rootView must already hold the inflated layout; if the id is absent the field is null.
        this.longitudeText = rootView.findViewById(R.id.second_value);
        this.addressText = rootView.findViewById(R.id.third_value);
        this.localityText = localityText;
        this.adminAreaText = adminAreaText;
        this.countryText = countryText;
        this.postalCodeText = postalCodeText;
        this.adContainer = adContainer;
        // One assignment sets both names, so adLayout and nativeAdLayout are the same object.
        this.adLayout = nativeAdLayout = adLayout;
        // resultLayout and contentLayout alias the same LinearLayout, so hiding one hides the
        // other.
        this.contentLayout = resultLayout = contentLayout;
        this.progressBar = progressBar;
        // loadingLayout is a separate ProgressBar from progressBar, not an alias.
        this.loadingLayout = loadingLayout;
        this.status = status;
    }
}
