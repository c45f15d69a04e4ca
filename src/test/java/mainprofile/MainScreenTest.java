/*
 * Robolectric tests for MainActivity. setUp resets the database singleton, reports an
 * internet-capable active network so the screen's network checks pass, then builds the activity.
 * Each test taps a view through tap, which returns the next started intent, or null when the tap
 * only asked for a permission or showed a dialog. Permission and location-provider state are set
 * on shadows before the tap, since the buttons check them at click time. The Back tests follow the
 * rating dialog from one press to the next.
 */
package mainprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.rooomdb.AppDatabase;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.TrafficActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The home screen's buttons and its Back key. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    Application app;
    MainActivity main;

    @Before
    public void setUp() {
        // Clearing the static instance makes the database be built again for this test's
        // application rather than reused from an earlier test.
        AppDatabase.instance = null;
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Without the INTERNET capability on the active network, isNetworkAvailable would return
        // false and the buttons would take their offline path.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities(); // the notification permission request
    }

    Intent tap(int id) {
        main.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each intent is seen once, and
        // null means nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void unpaidGps_opensPaywallFromGps() {
        // No payment flag is stored, so isPremium is false and the GPS button opens the paywall
        // tagged "gps".
        Intent next = tap(R.id.gps_number_btn);
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gps", next.getStringExtra("FROMINSIDE"));
    }

    @Test
    public void traffic_withPermissionAndLocationOn_opensTraffic() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The direct start needs both the permissions and an enabled GPS provider; the next two
        // tests each leave one out.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent next = tap(R.id.traffic_btn);
        assertEquals(TrafficActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("traffic", next.getStringExtra("FROM"));
    }

    @Test
    public void traffic_withoutPermission_requestsIt_andDenialShowsDialog() {
        assertNull(tap(R.id.traffic_btn));
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Request code 2 must match the code the traffic button used. Two DENIED results answer
        // the fine and coarse requests, and the denial must show a dialog with a positive button,
        // button1.
        main.onRequestPermissionsResult(2, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(android.R.id.button1));
    }

    @Test
    public void nearby_withLocationOff_opensNearbyOnceLocationIsTurnedOnInSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertNull(tap(R.id.nearby_btn));
        // button1 is the positive button, which opens the location settings screen for a result.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The settings screen returns RESULT_CANCELED even after location is turned on, so the
        // screen must recheck the provider rather than trust the result code.
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null); // what the settings screen returns
        assertEquals(NearbyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lowRatingWithoutEmailApp_closesTheDialog() {
        // With checkActivities(true), starting an intent no activity resolves throws, so the
        // screen has to cope with no mail app.
        shadowOf(app).checkActivities(true); // no app on this device handles mailto:
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        // One star followed by notYetButton takes the low-rating path; the dialog must still close
        // within a second and nothing be started.
        rating.findViewById(R.id.star1).performClick();
        rating.findViewById(R.id.notYetButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!rating.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void back_showsRatingUntilRated_thenPressAgainToExit() {
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        // star5 must already hold a drawable when the dialog opens, before any star is tapped.
        assertNotNull(((android.widget.ImageView) rating.findViewById(R.id.star5)).getDrawable()); // drawn before a tap
        // Closing without a rating leaves nothing recorded, so the next Back shows a new dialog.
        rating.findViewById(R.id.closeBtnRate).performClick();
        main.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != rating && again.isShowing());
        again.findViewById(R.id.star5).performClick();
        // Five stars and notYetButton count as rated. After that, Back shows no new dialog and the
        // first press does not finish the activity.
        again.findViewById(R.id.notYetButton).performClick();
        main.onBackPressed();
        assertEquals(again, ShadowDialog.getLatestDialog());
        assertTrue(!main.isFinishing());
        // Only a second press after rating finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
