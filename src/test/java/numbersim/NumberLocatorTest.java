/*
 * Walks the number-lookup flow under Robolectric. A paid user goes from the hub to the number
 * entry screen, filters and picks a country in its bottom sheet and enters a number. The detail
 * screen then shows the carrier and location it fetched over HTTP from a local
 * CarrierLookupServer. Before each test the shadow ConnectivityManager reports an active network
 * with internet capability. After each test the billing test state is reset, so purchases do not
 * leak into later tests. text reads a TextView by id, and next pops the next started intent and
 * asserts its target class.
 */
package numbersim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.language.adapter.Country;
import app.language.adapter.CountryAdapter;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberDetailActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.json.JSONObject;

import stubs.carrier.CarrierLookupServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import storage.LocationStore;

@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {
    private Application app;

    /**
     * Screens that check connectivity see the device as online.
     */
    @Before
    public void online() {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fails if the next started intent targets another class. Otherwise returns it, so the next
     * screen can be built from it.
     */
    private Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @After
    public void unpaid() {
        BillingClient.Testing.reset();
    }

    @Test
    public void paidUserPicksCountryAndGetsCarrierDetails() throws Exception {
        // Paid as a user becomes paid: a purchase, then the splash's billing check at the next start.
        BillingClient.Testing.setPurchases(Collections.singletonList(
                new Purchase("{\"purchaseToken\":\"t1\",\"productId\":\"weekly_trial\",\"purchaseState\":0}", "")));
        // The splash runs its billing check on start. Idling the looper lets the check's callback
        // store the premium flag that LocationStore then reports.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(new LocationStore(app).isPremium());
        NumberLocatorActivity hub = Robolectric.buildActivity(NumberLocatorActivity.class).setup().get();
        hub.getBinding().continueButton.performClick();
        MobileLocationActivity entry = Robolectric.buildActivity(MobileLocationActivity.class, next(hub, MobileLocationActivity.class)).setup().get();
        // Before any choice, the entry screen shows the default country with its dialing code.
        assertEquals("United States (+1)", text(entry, R.id.tv_location_name));

        entry.findViewById(R.id.llCountry).performClick();
        RecyclerView list = entry.bottomSheetDialog.findViewById(R.id.rvCountries);
        // The count is taken before filtering, so the filtered count can be shown to be smaller.
        int all = list.getAdapter().getItemCount();
        ((EditText) entry.bottomSheetDialog.findViewById(R.id.etCountrySearch)).setText("indi");
        // Typing into the search field filters this same adapter in place.
        CountryAdapter adapter = (CountryAdapter) list.getAdapter();
        assertTrue(adapter.getItemCount() > 0 && adapter.getItemCount() < all);
        int india = -1;
        // Every remaining country must contain the query, ignoring case. India's position is saved
        // for the tap below.
        for (int i = 0; i < adapter.countries.size(); i++) {
            assertTrue(((Country) adapter.countries.get(i)).name.toLowerCase().contains("indi"));
            if (((Country) adapter.countries.get(i)).name.equals("India")) india = i;
        }
        // RecyclerView creates view holders only after measure and layout. Without these calls
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(india).itemView.performClick();
        // Picking a country closes the sheet and updates the label with the name and dialing code.
        assertFalse(entry.bottomSheetDialog.isShowing());
        assertEquals("India (+91)", text(entry, R.id.tv_location_name));

        ((EditText) entry.findViewById(R.id.edtSearch)).setText("9876543210");
        shadowOf(entry).setCurrentFocus(entry.findViewById(R.id.edtSearch)); // Robolectric keeps its own focus record
        entry.findViewById(R.id.btnFindnow).performClick();
        Intent detailIntent = next(entry, NumberDetailActivity.class);
        // The digits are sent on with the chosen code in front and grouped, so 9876543210 under
        // +91 becomes "+91 98765 43210".
        assertEquals("+91 98765 43210", detailIntent.getStringExtra("Number"));

        // The stand-in lookup service, reached through the base-URL setting.
        CarrierLookupServer server = new CarrierLookupServer().start(0);
        // Port 0 lets the server take any free port, read back with getPort. The system property
        // points the detail screen's request at it.
        System.setProperty("carrier.lookup.url", "http://127.0.0.1:" + server.getPort());
        NumberDetailActivity detail = Robolectric.buildActivity(NumberDetailActivity.class, detailIntent).setup().get();
        // Polls up to 200 times, 20 ms apart, until the international number appears. Each try
        // idles the main looper, so the response's UI update can run.
        for (int i = 0; i < 200 && text(detail, R.id.international_text).isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The server and the property are cleared before the assertions, so a failing assertion
        // does not leave them set for later tests.
        server.stop();
        System.clearProperty("carrier.lookup.url");
        // The expected values come from the server's own lookup of "+919876543210", so the test
        // does not hard-code carrier or location text.
        JSONObject expected = new JSONObject(CarrierLookupServer.lookup("+919876543210"));
        assertEquals("+91 98765 43210", text(detail, R.id.international_text));
        assertEquals(expected.getString("Carrier"), text(detail, R.id.carrier_text));
        assertEquals(expected.getString("Location"), text(detail, R.id.country_text));
    }

    @Test
    public void emptyNumberAsksForOne() {
        MobileLocationActivity entry = Robolectric.buildActivity(MobileLocationActivity.class).setup().get();
        shadowOf(entry).setCurrentFocus(entry.findViewById(R.id.edtSearch)); // Robolectric keeps its own focus record
        // With nothing typed, Find now shows the enter-number toast.
        entry.findViewById(R.id.btnFindnow).performClick();
        assertEquals(app.getString(R.string.enter_mobile_number_here), ShadowToast.getTextOfLatestToast());
    }
}
