/*
 * Receives location results for the GPS location screen and turns each one into what the screen
 * shows. For every location it copies the coordinates into the activity and reverse-geocodes them
 * through the activity's Geocoder. It then fills the result views, saves the fix in the activity's
 * LocationStore and swaps the loading layout for the result layout. Last, it unregisters itself
 * from the fused location client, so updates stop after the first batch it handles. It reads the
 * activity's geocoder, prefsHelper, fusedLocationClient and locationCallback fields, which must be
 * set before updates start.
 */
package app.handlers;
import kotlin.jvm.internal.Intrinsics;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.GPSLocationActivity;

import databinding.ActivityGpsLocationBinding;
import storage.LocationStore;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {
    public final GPSLocationActivity activity;

    public LocationUpdateCallback(GPSLocationActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // A null result throws NullPointerException before any state changes.
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        List<Location> locations = locationResult.getLocations();
        Intrinsics.checkNotNullExpressionValue(locations, "getLocations(...)");
        Iterator<Location> iterator = locations.iterator();
        // Each location in the batch overwrites the activity's coordinates, so the last one is
        // what a later map click uses. The views show the last location handled, with its
        // address when it geocoded to one.
        while (iterator.hasNext()) {
            Location next = iterator.next();
            int i = GPSLocationActivity.DEFAULT_STATE;
            GPSLocationActivity gPSLocationActivity = this.activity;
            gPSLocationActivity.latitude = next.getLatitude();
            gPSLocationActivity.longitude = next.getLongitude();
            try {
                Geocoder geocoder = gPSLocationActivity.geocoder;
                // An unset geocoder throws UninitializedPropertyAccessException, which the
                // IOException handler below does not catch, so it leaves the callback.
                if (geocoder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("geocoder");
                    throw null;
                }
                // Asks for at most one address. On an IOException the coordinates alone are
                // shown.
                List<Address> fromLocation = geocoder.getFromLocation(gPSLocationActivity.latitude, gPSLocationActivity.longitude, 1);
                // With no address found, the coordinates are stored on the activity but no view
                // changes, so the loading layout stays up; updates are still removed below.
                if (fromLocation != null && !fromLocation.isEmpty()) {
                    Address address = fromLocation.get(0);
                    // String.valueOf turns a null first address line into the text null.
                    String str = String.valueOf(address.getAddressLine(0));
                    ActivityGpsLocationBinding u = gPSLocationActivity.getBinding();
                    u.latitudeText.setText(String.valueOf(gPSLocationActivity.latitude));
                    u.longitudeText.setText(String.valueOf(gPSLocationActivity.longitude));
                    gPSLocationActivity.getBinding().progressBar.setVisibility(8);
                    u.addressText.setText(str);
                    u.localityText.setText(address.getLocality());
                    u.adminAreaText.setText(address.getAdminArea());
                    u.countryText.setText(address.getCountryName());
                    u.postalCodeText.setText(address.getPostalCode());
                    if (u.postalCodeText.getText().equals("")) {
                        u.postalCodeText.setText("N/A");
                    }
                    try {
                        LocationStore locationStore = gPSLocationActivity.prefsHelper;
                        if (locationStore != null) {
                            double d = gPSLocationActivity.latitude;
                            double d2 = gPSLocationActivity.longitude;
                            // A part the address lacks is saved as missing, as it is shown blank.
                            String locality = address.getLocality();
                            String adminArea = address.getAdminArea();
                            String countryName = address.getCountryName();
                            // The postal code is read back from the view, so the saved value
                            // matches the one displayed.
                            locationStore.saveLocation(d, d2, str, locality, adminArea, countryName, u.postalCodeText.getText().toString());
                        } else {
                            // This throw is inside the catch for Exception below, so an unset
                            // store is only printed and the result layout is still shown.
                            Intrinsics.throwUninitializedPropertyAccessException("sp");
                            throw null;
                        }
                    } catch (Exception e) {
                        // Saving errors are printed and dropped so the screen still switches to
                        // the results.
                        e.printStackTrace();
                    }
                    ActivityGpsLocationBinding u2 = gPSLocationActivity.getBinding();
                    u2.loadingLayout.setVisibility(8);
                    u2.resultLayout.setVisibility(0);
                }
            } catch (IOException unused) {
                // Only the coordinate views and the result layout are updated here; the address,
                // locality, area, country and postal views keep their earlier text.
                ActivityGpsLocationBinding u3 = gPSLocationActivity.getBinding();
                u3.latitudeText.setText(String.valueOf(gPSLocationActivity.latitude));
                u3.longitudeText.setText(String.valueOf(gPSLocationActivity.longitude));
                u3.progressBar.setVisibility(8);
                u3.loadingLayout.setVisibility(8);
                u3.resultLayout.setVisibility(0);
            }
            // This runs once per location in the batch, so a batch of three asks the client to
            // remove the callback three times; removal matches by callback object, so the
            // activity's locationCallback must be the instance that was registered.
            FusedLocationProviderClient fusedLocationProviderClient = gPSLocationActivity.fusedLocationClient;
            if (fusedLocationProviderClient != null) {
                LocationUpdateCallback locationUpdateCallback = gPSLocationActivity.locationCallback;
                if (locationUpdateCallback != null) {
                    fusedLocationProviderClient.removeLocationUpdates(locationUpdateCallback);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                    throw null;
                }
            } else {
                // A missing client or callback field throws out of the callback, after the views
                // have already been updated.
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
        }
    }
}
