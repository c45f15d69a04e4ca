/*
 * Exercises the onboarding screens under Robolectric: the language pick on the splash path, the
 * disclaimer's hand-off to the profile screen, and the three-page how-to-use pager. It also covers
 * when interstitial and native ads show or hide. Flags are read from the "phone_locator"
 * preferences. Picking a language changes the default Locale, so each test instance saves it and
 * restores it afterwards. shownRes tells which drawable resource an ImageView shows, and the tests
 * use it for check marks and page dots.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.DisclaimerActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;

import java.time.Duration;
import java.util.Locale;

import app.monetization.InterstitialAdManager;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.google.gson.Gson;
import config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Onboarding jobs: Language, Disclaimer, How to use. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Captured when the test instance is created, before the test body can change it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("phone_locator", Context.MODE_PRIVATE);
    }

    private static int shownRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void languageFromSplash_needsPick_thenSavesAppliesAndOpensDisclaimer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("From", "splash");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        View button = activity.findViewById(R.id.nextButton);
        // The layout shows either a Next button or a Next icon, and whichever is visible is
        // clicked.
        View next = button.getVisibility() == View.VISIBLE ? button : activity.findViewById(R.id.nextIcon);
        assertEquals(View.VISIBLE, next.getVisibility());

        // Next before any pick must show a toast, start nothing and not finish.
        next.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        RecyclerView list = activity.findViewById(R.id.languageList);
        // Five languages. Tapping position 2 must save "es" as the language and 2 as "pos".
        assertEquals(5, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The tapped row's check turns on while the first row's stays off.
        assertEquals(R.drawable.language_checked, shownRes(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.languageCheck)));
        assertEquals(R.drawable.language_unchecked, shownRes(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.languageCheck)));
        assertEquals("es", prefs().getString("language", null));
        assertEquals(2, prefs().getInt("pos", -1));

        next.performClick();
        ShadowLooper.idleMainLooper();
        // After a pick, Next applies the saved code to the default Locale before opening the
        // disclaimer.
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(DisclaimerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitials_showAgainAfterEarlierOnesAreDismissed() {
        Application app = RuntimeEnvironment.getApplication();
        InterstitialAdManager.showing = false; // static: other tests of this run may have shown one
        InterstitialAdManager.lowFloorAd = null;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Moves the main looper 5 s ahead, so the splash's delayed start runs and opens the
        // paywall.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(5000));
        Intent paywall = shadowOf(app).getNextStartedActivity();
        // Clicking the paywall view with this raw id moves on, and that path shows the splash's
        // interstitial.
        Robolectric.buildActivity(SubscriptionActivity.class, paywall).setup().get().findViewById(0x7f0a00a6).performClick();
        ShadowLooper.idleMainLooper(); // the splash's interstitial is shown, then dismissed on the next loop turn
        Intent language = shadowOf(app).getNextStartedActivity();
        // Two passes through the language screen. Each must show an interstitial and still reach
        // the disclaimer, so the second pass shows an ad can appear after the first one is
        // dismissed.
        for (int run = 0; run < 2; run++) {
            LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
            // Loads an ad only when none is waiting, so each pass has one to show.
            if (InterstitialAdManager.lowFloorAd == null) {
                InterstitialAdManager.loadAd(activity);
                ShadowLooper.idleMainLooper();
            }
            RecyclerView list = activity.findViewById(R.id.languageList);
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            View button = activity.findViewById(R.id.nextButton);
            (button.getVisibility() == View.VISIBLE ? button : activity.findViewById(R.id.nextIcon)).performClick();
            ShadowLooper.idleMainLooper(); // dismissed on the next loop turn, and another loads
            assertEquals(DisclaimerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // One shown event from the splash path and two from the two language passes.
        assertEquals(1, logged("aa_Inter_Shown_HF_IAP_Crooss"));
        assertEquals(2, logged("aa_Inter_Shown_LF_Language"));
    }

    private static long logged(String event) {
        // Counts the log lines under this tag whose message equals the event exactly.
        return ShadowLog.getLogsForTag("String121212").stream().filter(l -> l.msg.equals(event)).count();
    }

    @Test
    public void disclaimerContinue_endsOnboardingAndOpensProfile() {
        // Continue must set the onboarding flag, open the profile screen and finish.
        DisclaimerActivity activity = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        activity.findViewById(R.id.disclaimerContinue).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs().getBoolean("isLanguageActivityLaunched", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The profile screen opens from that Intent (no "FROM") with Next, and Back returns here.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.nextButton).getVisibility());
        // On a profile screen reached this way, Back starts the disclaimer again.
        profile.onBackPressed();
        assertEquals(DisclaimerActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void howToUse_forwardThroughThreePagesThenFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitHowToUseActivity.class).putExtra("FROM", "MAIN");
        InitHowToUseActivity activity = Robolectric.buildActivity(InitHowToUseActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPagerHowToHaveFun);
        View forward = activity.findViewById(R.id.imageViewForwardHowToHaveFun);
        View back = activity.findViewById(R.id.imageViewBackHowToHaveFun);
        ImageView indicator = activity.findViewById(R.id.imagePositionHowToHaveFun);
        // The indicator drawable expected on pages 0, 1 and 2.
        int[] dots = {R.drawable.how_to_due1, R.drawable.how_to_due2, R.drawable.how_to_due3};

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, back.getVisibility());
        // Each forward tap moves one page. The third tap, on the last page, finishes the activity
        // instead.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(dots[page], shownRes(indicator));
            forward.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        // The pager is still on page 2 after finishing, so back moves to page 1, where the back
        // arrow shows.
        back.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, back.getVisibility());
    }

    @Test
    public void howToUse_nativeAdsOnWithoutUnitId_hidesTheAdSlot() {
        // Reports an internet connection, so being offline is not why the slot hides.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        AppConfig before = MyApp.remoteConfig;
        // Remote config with native ads switched on but an empty ad unit id.
        MyApp.remoteConfig = new Gson().fromJson("{\"native_ad_switch\":{\"value\":\"on\"},\"native_ad_id\":{\"value\":\"\"}}", AppConfig.class);
        try {
            InitHowToUseActivity activity = Robolectric.buildActivity(InitHowToUseActivity.class).setup().get();
            // The view with this raw id must be gone.
            assertEquals(View.GONE, activity.findViewById(0x7f0a008a).getVisibility());
        } finally {
            // remoteConfig is static, so it is restored in finally even when the assertion fails.
            MyApp.remoteConfig = before;
        }
    }
}
