/*
 * Reacts to ad events for eight different screens through one listener class, with an integer
 * variant telling it which activity the host is. When an ad fails to load, it collapses that
 * screen's ad slot by setting the content, the shimmer placeholder and the root of the slot's
 * binding to GONE. Clicks are reported to Firebase Analytics for two variants, and impressions do
 * nothing beyond the base call and a cast. Each branch casts the host without checking, so the
 * variant must match the host's real class or a ClassCastException is thrown.
 */
package app.handlers;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.GPSLocationActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.HowToUse.InitHowToUseActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoDetailsActivity;

import androidx.appcompat.app.AppCompatActivity;
import databinding.AdLayoutBinding;
import databinding.NativeAdLayoutBinding;

public final class ActivityAdListener extends AdListener {
    /**
     * Selects the screen: 0 GPSLocationActivity, 1 MainActivity, 2 NearbyActivity, 3
     * NumberLocatorActivity, 4 WriteProfileActivity, 5 SimInfoActivity, 6 SimInfoDetailsActivity,
     * and any other value InitHowToUseActivity. onAdClicked also gives 7 its own event.
     */
    public final int variant;
    /**
     * Typed as the common base so one listener class can serve every screen; each handler casts it
     * back to the activity its variant names.
     */
    public final AppCompatActivity host;

    public ActivityAdListener(AppCompatActivity activityHolder, int variant) {
        this.variant = variant;
        this.host = activityHolder;
    }

    @Override
    public void onAdClicked() {
        // Only variants 4 and 7 are logged; every other value reaches the default, which just
        // forwards the click to the base listener.
        switch (this.variant) {
            case 4:
                super.onAdClicked();
                // Any exception from logging is printed and dropped so a click never crashes the
                // screen, and while MyApp.analytics is still null the event is skipped.
                try {
                    Log.d("String121212", "Profile_Native_Clicked");
                    FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("Profile_Native_Clicked", null);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            // Same steps as variant 4 with the how-to-use event name; this value lands in the
            // default branch of the other two handlers, which expects an InitHowToUseActivity.
            case 7:
                super.onAdClicked();
                try {
                    Log.d("String121212", "How_To_Use_Native_Clicked");
                    FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("How_To_Use_Native_Clicked", null);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null error throws NullPointerException before the base listener is told.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // Each case differs only in which activity it casts to and which binding holds the slot;
        // GONE (8) hides the views and frees their space, so the layout closes up around the
        // missing ad.
        switch (this.variant) {
            case 0: {
                NativeAdLayoutBinding nativeAdLayoutBinding = ((GPSLocationActivity) this.host).getBinding().nativeAdLayout;
                nativeAdLayoutBinding.contentView.setVisibility(8);
                nativeAdLayoutBinding.shimmerView.setVisibility(8);
                nativeAdLayoutBinding.root.setVisibility(8);
                return;
            }
            case 1: {
                // The main screen's slot is an AdLayoutBinding reached through adLayout, unlike
                // the NativeAdLayoutBinding named nativeAdLayout that the other screens use.
                AdLayoutBinding adLayoutBinding = (AdLayoutBinding) ((MainActivity) this.host).getBinding().adLayout;
                adLayoutBinding.contentView.setVisibility(8);
                adLayoutBinding.shimmerView.setVisibility(8);
                adLayoutBinding.root.setVisibility(8);
                return;
            }
            case 2: {
                NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) ((NearbyActivity) this.host).getBinding().nativeAdLayout;
                nativeAdLayoutBinding.contentView.setVisibility(8);
                nativeAdLayoutBinding.shimmerView.setVisibility(8);
                nativeAdLayoutBinding.root.setVisibility(8);
                return;
            }
            case 3: {
                NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) ((NumberLocatorActivity) this.host).getBinding().nativeAdLayout;
                nativeAdLayoutBinding.contentView.setVisibility(8);
                nativeAdLayoutBinding.shimmerView.setVisibility(8);
                nativeAdLayoutBinding.root.setVisibility(8);
                return;
            }
            case 4: {
                // Variant 4 belongs to the profile-writing screen, the same value whose clicks are
                // logged as Profile_Native_Clicked.
                NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) ((com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity) this.host).getBinding().nativeAdLayout;
                nativeAdLayoutBinding.contentView.setVisibility(8);
                nativeAdLayoutBinding.shimmerView.setVisibility(8);
                nativeAdLayoutBinding.root.setVisibility(8);
                return;
            }
            case 5: {
                NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) ((SimInfoActivity) this.host).getBinding().nativeAdLayout;
                nativeAdLayoutBinding.contentView.setVisibility(8);
                nativeAdLayoutBinding.shimmerView.setVisibility(8);
                nativeAdLayoutBinding.root.setVisibility(8);
                return;
            }
            case 6: {
                NativeAdLayoutBinding nativeAdLayoutBinding = ((SimInfoDetailsActivity) this.host).getBinding().nativeAdLayout;
                nativeAdLayoutBinding.contentView.setVisibility(8);
                nativeAdLayoutBinding.shimmerView.setVisibility(8);
                nativeAdLayoutBinding.root.setVisibility(8);
                return;
            }
            // Covers 7 and every value outside 0 to 6, so an unexpected variant is treated as the
            // how-to-use screen.
            default: {
                NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) ((InitHowToUseActivity) this.host).getBinding().nativeAdLayout;
                nativeAdLayoutBinding.contentView.setVisibility(8);
                nativeAdLayoutBinding.shimmerView.setVisibility(8);
                nativeAdLayoutBinding.root.setVisibility(8);
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // Beyond the base call each branch only casts the host to the activity its variant names;
        // a host of another type makes the cast throw ClassCastException.
        switch (this.variant) {
            case 0:
                ((GPSLocationActivity) this.host).getClass();
                return;
            case 1:
                ((MainActivity) this.host).getClass();
                return;
            case 2:
                ((NearbyActivity) this.host).getClass();
                return;
            case 3:
                ((NumberLocatorActivity) this.host).getClass();
                return;
            case 4:
                ((com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity) this.host).getClass();
                return;
            case 5:
                ((SimInfoActivity) this.host).getClass();
                return;
            case 6:
                ((SimInfoDetailsActivity) this.host).getClass();
                return;
            default:
                ((InitHowToUseActivity) this.host).getClass();
                return;
        }
    }
}
