/*
 * Checks the settings screen under Robolectric. Each row starts its screen with the expected
 * extra, and the privacy options row appears only when the consent test state requires it. The
 * rate dialog asks for a star, opens the store on five stars, and closes on one star when no email
 * app exists. tap clicks a row, runs one second of posted looper work and returns the next started
 * intent, or null. The consent test state is reset after each test.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SettingActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

import com.google.android.ump.ConsentInformation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings rows and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static Intent tap(SettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        // Moves looper time one second ahead, so delayed click handlers run too before the intent
        // is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity activity = open();
        Intent howTo = tap(activity, R.id.useItem);
        assertEquals(InitHowToUseActivity.class.getName(), howTo.getComponent().getClassName());
        // Each row tags its intent with where it came from. The language screen's key is "From",
        // while the others use "FROM".
        assertEquals("MAIN", howTo.getStringExtra("FROM"));
        Intent language = tap(activity, R.id.changeLanguageItem);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("SETTING", language.getStringExtra("From"));
        Intent subscribe = tap(activity, R.id.subscribeItem);
        assertEquals(SubscriptionActivity.class.getName(), subscribe.getComponent().getClassName());
        assertEquals("gps", subscribe.getStringExtra("FROMINSIDE"));
    }

    @After
    public void consentDefault() {
        ConsentInformation.Testing.reset();
    }

    @Test
    public void privacyOptionsRow_onlyWhenRequired_opensTheForm() {
        // With the default consent state, the row is hidden.
        assertEquals(View.GONE, open().findViewById(R.id.privacyOptionsItem).getVisibility());
        ConsentInformation.Testing.setPrivacyOptionsRequired(true);
        SettingActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacyOptionsItem).getVisibility());
        tap(activity, R.id.privacyOptionsItem);
        // The form's outcome is read from the first log line under the UserMessagingPlatform tag.
        assertEquals("form dismissed, no error", ShadowLog.getLogsForTag("UserMessagingPlatform").get(0).msg);
    }

    @Test
    public void rateWithNoStarAsks_withFiveStarsOpensStoreAndMarksRated() {
        SettingActivity activity = open();
        tap(activity, R.id.rateAppItem);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Submitting with no star keeps the dialog open and shows a toast.
        dialog.findViewById(R.id.FirstBtn).performClick();
        assertEquals("Please select a rating", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Five stars then submit: a market-scheme view intent starts, the dialog closes and
        // "isShown" is stored as true.
        dialog.findViewById(R.id.star5).performClick();
        dialog.findViewById(R.id.FirstBtn).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertFalse(dialog.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("phone_locator", Context.MODE_PRIVATE).getBoolean("isShown", false));
    }

    @Test
    public void lowRatingWithoutEmailApp_closesTheDialog() {
        // With checkActivities on, starting an intent that no activity resolves fails, as it would
        // on such a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app on this device handles mailto:
        SettingActivity activity = open();
        tap(activity, R.id.rateAppItem);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One star then submit: the dialog must close even though the email intent has nowhere to
        // go, and nothing is recorded as started.
        dialog.findViewById(R.id.star1).performClick();
        dialog.findViewById(R.id.FirstBtn).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
