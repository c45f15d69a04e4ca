/*
 * Robolectric tests for the location screens. setUp grants both location permissions and registers
 * a maps activity for geo: and google.navigation: views, so the screens' map intents resolve. Each
 * test feeds a position through the shadow LocationManager, runs the main looper, then checks
 * views, the saved preferences or the next started intent. GPSLocationActivity is tried with a
 * geocoded address and with a geocoder that always throws. NearbyActivity is tried with and
 * without a last known position. TrafficActivity is tried in its "traffic" and "gps" modes, after
 * a profile is saved through the ProfileRepository from Koin.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.GPSLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.TrafficActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import android.graphics.Bitmap;
import android.widget.TextView;
import profile.ProfileRepository;
import org.koin.java.KoinJavaComponent;
import java.lang.reflect.Field;
import java.util.List;
import java.io.IOException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import storage.LocationStore;

@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {
    /**
     * Matches the package openNavigation sets with setPackage, so the activity registered under it
     * receives that intent.
     */
    private static final String MAPS = "com.google.android.apps.maps";
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        // A maps app that handles geo: and google.navigation: views.
        ComponentName maps = new ComponentName(MAPS, MAPS + ".Maps");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        filter.addDataScheme("google.navigation");
        // Without this filter resolveActivity finds no handler, and the screens would show the
        // no_map_app toast instead of starting an intent the tests can read.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, filter);
    }

    private Location at(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private void idle() {
        // Runs every task queued on the main looper, so location callbacks and the screen's posted
        // updates reach the views before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gpsLocationShowsAndSavesTheGeocodedAddress() {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "1 Main St, Springfield");
        address.setLocality("Springfield");
        address.setAdminArea("Illinois");
        address.setCountryName("United States");
        // An empty postal code must come out as "N/A" both on screen and in the store, as the
        // asserts below check.
        address.setPostalCode("");

        GPSLocationActivity activity = Robolectric.buildActivity(GPSLocationActivity.class).setup().get();
        // Robolectric keeps a Geocoder result per instance: set it on the screen's own geocoder.
        shadowOf(activity.geocoder).setFromLocation(Collections.singletonList(address));
        shadowOf(locationManager).simulateLocation(at(39.78, -89.65));
        idle();

        assertEquals("39.78", activity.getBinding().latitudeText.getText().toString());
        assertEquals("1 Main St, Springfield", activity.getBinding().addressText.getText().toString());
        assertEquals("N/A", activity.getBinding().postalCodeText.getText().toString());
        // getValues follows LOCATION_KEYS order: latitude, longitude, the first address line,
        // locality, admin area, country, then postal code.
        assertEquals(Arrays.asList("39.78", "-89.65", "1 Main St, Springfield", "Springfield", "Illinois", "United States", "N/A"),
                new LocationStore(app).getValues());

        // A later visit shows the saved values, and the map button opens the maps app there.
        GPSLocationActivity again = Robolectric.buildActivity(GPSLocationActivity.class).setup().get();
        assertEquals("Illinois", again.getBinding().adminAreaText.getText().toString());
        again.getBinding().button.performClick();
        Intent sent = shadowOf(again).getNextStartedActivity();
        assertEquals("geo", sent.getData().getScheme());
        // startsWith leaves room for a query part after the coordinates.
        assertEquals(true, sent.getData().toString().startsWith("geo:39.78,-89.65"));
    }

    /** The device's geocoder with no network: every lookup fails. */
    @Implements(Geocoder.class)
    public static class OfflineGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            throw new IOException("no network");
        }
    }

    @Test
    @Config(shadows = OfflineGeocoder.class)
    public void gpsLocationWithoutGeocoding_showsTheCoordinates() {
        GPSLocationActivity activity = Robolectric.buildActivity(GPSLocationActivity.class).setup().get();
        shadowOf(locationManager).simulateLocation(at(39.78, -89.65));
        idle();
        assertEquals("39.78", activity.getBinding().latitudeText.getText().toString());
        // With no address, the loading layout must still be hidden and the content shown, so a
        // failed lookup does not leave the screen stuck loading.
        assertEquals(android.view.View.VISIBLE, activity.getBinding().contentLayout.getVisibility());
        assertEquals(android.view.View.GONE, activity.getBinding().loadingLayout.getVisibility());
    }

    @Test
    public void nearbyTileSearchesTheCategoryAroundThePosition() {
        // The last known fix is set before the activity is built, so it is there when the screen
        // first asks for a position.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(51.5, -0.12));
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        idle();

        activity.findViewById(com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R.id.nearby_bank).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(MAPS, sent.getPackage());
        // The bank tile's label becomes the query, searched around 51.5,-0.12, and the intent is
        // addressed to the maps package.
        assertEquals("geo:51.5,-0.12?q=Bank", sent.getData().toString());
    }

    @Test
    public void nearbyWithoutLocationSaysSo() {
        // No last known fix is set here, so the screen can only toast the failure and must start
        // nothing.
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        idle();
        assertEquals(activity.getString(com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R.string.unable_to_get_current_location),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private TrafficActivity openMap(String from) {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(40.7, -74.0));
        // FROM selects the mode the tests check: "traffic" turns on the traffic layer, and "gps"
        // shows the profile marker.
        Intent intent = new Intent(app, TrafficActivity.class).putExtra("FROM", from);
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * GoogleMap gives no public access to its marker list or click listener, so the test reads
     * them by field name; renaming those fields breaks these tests.
     */
    private static Object mapField(TrafficActivity activity, String name) throws Exception {
        Field field = GoogleMap.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity.googleMap);
    }

    private static void saveProfile(String name) throws InterruptedException {
        // Room refuses the main thread; the app saves the profile from a background dispatcher too.
        Thread thread = new Thread(() -> ((ProfileRepository) KoinJavaComponent.get(ProfileRepository.class))
                .saveProfile(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), name, "", ""));
        thread.start();
        // join waits until the row is written, so the screen opened afterwards can read it.
        thread.join();
    }

    @Test
    public void trafficMapCentresOnThePositionWithTraffic() throws Exception {
        saveProfile("");
        TrafficActivity activity = openMap("traffic");
        assertEquals(40.7, activity.googleMap.getCameraPosition().target.latitude, 1e-9);
        // The camera must be centred on the 40.7, -74.0 given by openMap at zoom 15; the 1e-9
        // delta allows only for double rounding.
        assertEquals(15f, activity.googleMap.getCameraPosition().zoom, 0f);
        assertTrue(activity.googleMap.isTrafficEnabled());
        activity.getBinding().button.performClick();
        // Concatenating the double writes -74 as -74.0, the form AppUtils.openNavigation builds.
        assertEquals("google.navigation:q=40.7,-74.0", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs
    public void gpsTrackingMarkerShowsTheSavedName() throws Exception {
        saveProfile("Alice");
        // The name goes both into the profile table and into the "Name" key of phone_locator, the
        // file LocationStore uses. commit writes it synchronously before the screen opens.
        app.getSharedPreferences("phone_locator", 0).edit().putString("Name", "Alice").commit();
        TrafficActivity activity = openMap("gps");
        // The unchecked cast expects a List<Marker>, and get(0) needs the screen to have added at
        // least one marker.
        Marker marker = ((List<Marker>) mapField(activity, "markers")).get(0);
        ((GoogleMap.OnMarkerClickListener) mapField(activity, "markerClickListener")).onMarkerClick(marker);
        TextView name = activity.getBinding().map.findViewById(com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R.id.nameTextView);
        assertEquals("Alice", name.getText().toString());
    }
}
