package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    static Intent launch(Application app) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
    }

    @Test
    public void unpaid_opensPaywallFromSplashOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, launch(app)).setup();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(4000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("FROMINSIDE"));
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(10000));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void paid_languageNotChosen_opensLanguageFromSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BillingClient.Testing.setPurchases(Collections.singletonList(purchase()));
        Robolectric.buildActivity(SplashActivity.class, launch(app)).setup();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(5000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("From"));
    }
}
