package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Opening the app: the splash leads on to the paywall (unpaid) or to the language screen (paid). */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @After
    public void unpaid() {
        BillingClient.Testing.reset();
    }

    static Purchase purchase() throws Exception {
        return new Purchase("{\"purchaseToken\":\"t1\",\"productId\":\"weekly_trial\",\"purchaseState\":0}", "");
    }

    /**
     * The same intent a home-screen launch sends, aimed at SplashActivity.
     */
    static Intent launch(Application app) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
    }

    @Test
    public void unpaid_opensPaywallFromSplashOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume; after that, time passes
        // only when the test idles the main looper.
        Robolectric.buildActivity(SplashActivity.class, launch(app)).setup();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1500));
        // Nothing is started in the first 1.5 s, so the splash waits longer than that. By 5.5 s in
        // total, the paywall has been started.
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(4000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // The paywall gets its caller under the key FROMINSIDE, while the language screen in the
        // paid test reads it under From.
        assertEquals("splash", next.getStringExtra("FROMINSIDE"));
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(10000));
        // A further 10 s starts nothing else, so the paywall is opened only once.
        // getNextStartedActivity removes each intent it returns, so the paywall intent read above
        // is not seen again here.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** From the home screen the app goes to the background and back: the app-open ads shown then. */
    static long appOpenAdsOnReturn() {
        // A phone creates the manifest's providers at process start; Robolectric creates none.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(); // the first foreground asks for an ad
        home.pause().stop();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1)); // the process is in the background
        home.restart().resume();
        // Counted on this test's home screen: the Applications of earlier tests still observe the
        // process lifecycle, which is static.
        String onHome = " on " + home.get();
        long shown = ShadowLog.getLogsForTag("StandInAds").stream().filter(l -> l.msg.startsWith("show app open") && l.msg.endsWith(onHome)).count();
        home.pause().stop();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1)); // leaves the process lifecycle stopped for later tests
        return shown;
    }

    @Test
    public void unpaid_returnToForeground_showsAppOpenAd() {
        // Exactly one show is logged for this home screen over the whole cycle, the first
        // foreground included.
        assertEquals(1, appOpenAdsOnReturn());
    }

    @Test
    public void paid_returnToForeground_showsNoAppOpenAd() throws Exception {
        BillingClient.Testing.setPurchases(Collections.singletonList(purchase()));
        // Only the splash saves the paid state, so it must run before appOpenAdsOnReturn builds
        // the home screen.
        Robolectric.buildActivity(SplashActivity.class, launch(RuntimeEnvironment.getApplication())).setup();
        ShadowLooper.idleMainLooper(); // the splash's billing check saves the paid state
        assertEquals(0, appOpenAdsOnReturn());
    }

    @Test
    public void paid_languageNotChosen_opensLanguageFromSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BillingClient.Testing.setPurchases(Collections.singletonList(purchase()));
        Robolectric.buildActivity(SplashActivity.class, launch(app)).setup();
        // 5 s is enough here: in the unpaid test the next screen was started between 1.5 s and 5.5
        // s.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(5000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("From"));
    }
}
