/*
 * Supplies the map info window content for the traffic screen by filling a custom layout with the
 * user name and address held by the activity. The marker itself is never read, so every marker
 * shows the same two lines.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.TrafficActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final TrafficActivity activity;

    public TrafficInfoWindowAdapter(TrafficActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        TrafficActivity trafficActivity = activity;
        // Inflated with no parent, so a new view is built on each call.
        View infoView = trafficActivity.getLayoutInflater().inflate(R.layout.flag_layout_google, (ViewGroup) null);
        TextView nameText = (TextView) infoView.findViewById(R.id.nameTextView);
        TextView addressText = (TextView) infoView.findViewById(R.id.addressTextView);
        String userName = trafficActivity.userName;
        // Both fields must already be set, or a null name or address throws
        // UninitializedPropertyAccessException. The name text is set before the address is
        // checked.
        if (userName != null) {
            nameText.setText(userName);
            String userAddress = trafficActivity.userAddress;
            if (userAddress != null) {
                addressText.setText(userAddress);
                return infoView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("myAddress");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myName");
        throw null;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Returning null makes the map keep its default window frame and call getInfoContents for
        // the body.
        return null;
    }
}
