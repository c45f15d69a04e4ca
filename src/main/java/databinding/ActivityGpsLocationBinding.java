package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;


/**
 * Binding of the GPS location screen (layout activity_gps_location). The second and third values
 * are looked up from the root; the other names are the ones LocationUpdateCallback and
 * ActivityAdListener read for the same views.
 */
public final class ActivityGpsLocationBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final TextView cityValue, countryValue;
    public final TextView firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue;
    public final TextView latitudeText, longitudeText, addressText, localityText, adminAreaText, countryText, postalCodeText;
    public final ConstraintLayout adContainer;
    public final NativeAdLayoutBinding adLayout, nativeAdLayout;
    public final LinearLayout contentLayout, resultLayout;
    public final ProgressBar progressBar, secondProgressBar, loadingLayout;
    public final IncludedStatusBinding status;

    public ActivityGpsLocationBinding(ConstraintLayout rootView, AppCompatButton button, TextView cityValue, TextView countryValue, TextView firstValue, TextView fourthValue, TextView fifthValue, TextView sixthValue, TextView seventhValue, ConstraintLayout adContainer, NativeAdLayoutBinding adLayout, LinearLayout contentLayout, ProgressBar progressBar, ProgressBar secondProgressBar, IncludedStatusBinding status) {
        this.rootView = rootView;
        this.button = button;
        this.cityValue = cityValue;
        this.countryValue = countryValue;
        this.firstValue = latitudeText = firstValue;
        this.secondValue = longitudeText = rootView.findViewById(R.id.second_value);
        this.thirdValue = addressText = rootView.findViewById(R.id.third_value);
        this.fourthValue = localityText = fourthValue;
        this.fifthValue = adminAreaText = fifthValue;
        this.sixthValue = countryText = sixthValue;
        this.seventhValue = postalCodeText = seventhValue;
        this.adContainer = adContainer;
        this.adLayout = nativeAdLayout = adLayout;
        this.contentLayout = resultLayout = contentLayout;
        this.progressBar = progressBar;
        this.secondProgressBar = loadingLayout = secondProgressBar;
        this.status = status;
    }
}
