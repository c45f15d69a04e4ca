package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import app.monetization.BillingHelper;

import app.monetization.InterstitialAdManager;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The paywall: buying without products, closing it, and a reported purchase. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @Before
    @After
    public void unpaid() {
        BillingClient.Testing.reset();
        // One chained assignment clears all five static product fields. They outlive a test, so a
        // product found in one test would still be set in the next.
        BillingHelper.selectedProduct = BillingHelper.weeklyProduct = BillingHelper.weeklyTrialProduct = BillingHelper.monthlyTrialProduct = BillingHelper.yearlyTrialProduct = null;
    }

    /**
     * Starts the paywall as if the given caller opened it, then idles the main looper so work
     * posted during startup has run before the test clicks.
     */
    static SubscriptionActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("FROMINSIDE", from);
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * False until something has saved payment as true.
     */
    static boolean paid() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("phone_locator", Context.MODE_PRIVATE).getBoolean("payment", false);
    }

    @Test
    public void continueWithoutProducts_toastsAndStaysUnpaid() {
        SubscriptionActivity activity = open("splash");
        activity.findViewById(0x7f0a02c2).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(paid());
    }

    @Test
    public void close_leadsByCaller() {
        Application app = RuntimeEnvironment.getApplication();
        open("numloc").findViewById(0x7f0a00a5).performClick();
        assertEquals(NumberLocatorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // From splash, closing goes on to the language screen with From set to splash, the same
        // extra the splash itself sets for a paid user.
        open("splash").findViewById(0x7f0a00a6).performClick();
        ShadowLooper.idleMainLooper(); // a preloaded interstitial is dismissed on the next loop turn
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("From"));
    }

    @Test
    public void closeFromSplash_withOnlyALowFloorAd_showsIt() {
        InterstitialAdManager.highFloorAd = InterstitialAdManager.lowFloorAd = null; // static: other tests may have left ads
        InterstitialAdManager.loading = false;
        SubscriptionActivity activity = open("splash");
        // Loads the interstitial on the paywall and idles so the load's callback runs before the
        // close is clicked.
        InterstitialAdManager.loadAd(activity);
        ShadowLooper.idleMainLooper();
        activity.findViewById(0x7f0a00a6).performClick();
        ShadowLooper.idleMainLooper();
        // The exact message under tag String121212 is matched, so changing either text breaks this
        // check.
        assertTrue(ShadowLog.getLogsForTag("String121212").stream().anyMatch(l -> l.msg.equals("aa_Inter_Shown_LF_IAP_Crooss")));
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportedPurchase_isAcknowledged_andNextSplashFindsPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProductDetails.PricingPhase price = new ProductDetails.PricingPhase("$1.99");
        BillingClient.Testing.setProducts(Collections.singletonList(new ProductDetails("weekly_trial", "subs",
                Collections.singletonList(new ProductDetails.SubscriptionOfferDetails("offer", Collections.singletonList(price))))));
        Purchase bought = SplashTest.purchase();
        // With a purchase put in, launchBillingFlow reports OK with it instead of USER_CANCELED.
        BillingClient.Testing.setPurchases(Collections.singletonList(bought));
        open("gps").findViewById(0x7f0a02c2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(bought.isAcknowledged());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Runs the splash from the exact intent the app started, so the paid flag is saved by that
        // restart.
        Robolectric.buildActivity(SplashActivity.class, restart).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(paid());
    }
}
