/*
 * Bundles several unrelated callbacks behind one Function1, and kind picks which one runs: Koin
 * startup, handling an in-app update result, storing a nearby location, recording a payment flag,
 * choosing a subscription product from remote config, placing the user on a traffic map, and two
 * string helpers. Each instance is built with the object its callback acts on. invoke casts both
 * that target and its argument to the types the chosen branch expects, so a mismatched pair fails
 * with ClassCastException only when invoked. Several branches write fields of the target activity
 * or the static BillingHelper fields, which other code reads afterwards.
 */
package app.ads;

import app.handlers.MultiPurposeListener;
import app.handlers.TrafficInfoWindowAdapter;
import app.monetization.PriceLabelUpdater;

import databinding.ActivitySplashBinding;

import update.UpdateInfo;
import update.UpdateOptions;

import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.TrafficActivity;

import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.monetization.BillingHelper;
import utils.AppUtils;

// Each kind selects one of the callbacks bundled in this class; target is the object it works on.
public final class ActionHandler implements Function1 {
    /**
     * Selects the branch that invoke runs. Kinds 0, 4 to 8, 15 and 17 each have a branch, and any other value
     * falls to the default branch instead of being rejected.
     */
    public final int kind;
    /**
     * Held untyped and cast per branch: kind 0 needs the MyApp, kind 6 a SplashActivity, kind 17 a
     * String prefix. It is final, so one instance always acts on the same object.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order, e.g. new
     * ActionHandler(nearbyActivity, 5).
     */
    public ActionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to the type it expects. Kinds 15 and 17
        // return a computed value, and the others return Unit. Any throwable leaves unchanged
        // through rethrow.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    // The argument is the KoinApplication receiver of the startKoin block, and the
                    // target must be the MyApp instance that is passed as the Android context
                    // below.
                    KoinApplication koinApplication = (KoinApplication) obj;
                    FirebaseAnalytics analytics = MyApp.analytics;
                    Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                    MyApp app = (MyApp) this.target;
                    Koin koin = koinApplication.getKoin();
                    Logger logger = koin.getLogger();
                    Level level = Level.INFO;
                    boolean infoEnabled = logger.isAt(level);
                    Logger koinLogger = koin.getLogger();
                    if (infoEnabled) {
                        koinLogger.getClass();
                        koinLogger.isAt(level);
                    }
                    // The context is registered before any module is loaded, so definitions in
                    // appModule that ask for an Android context can resolve it.
                    KoinExtKt.androidContext(koinApplication, app);
                    Module appModule = AppModule.appModule;
                    Intrinsics.checkNotNullParameter(appModule, "modules");
                    // Only AppModule.appModule is loaded, wrapped by listOf into a one-element
                    // list because loadModules takes a list.
                    List modules = CollectionsKt.listOf(appModule);
                    boolean timed = koinLogger.isAt(level);
                    // With override allowed, a definition loaded here may replace an existing
                    // definition of the same type instead of failing the load.
                    boolean allowOverride = true;
                    // Timing is taken only when the logger is at INFO. Both paths load exactly the
                    // same modules with the same override setting.
                    if (timed) {
                        long start = System.nanoTime();
                        koin.loadModules(modules, allowOverride);
                        // The nanosecond difference divided by 1E06 gives milliseconds, e.g.
                        // 2,500,000 ns elapsed becomes 2.5 ms.
                        double elapsedMs = (System.nanoTime() - start) / 1E06;
                        Intrinsics.checkNotNullParameter("Started " + koin.getInstanceRegistry().size()
                                + " definitions in " + elapsedMs + " ms", "msg");
                    } else {
                        koin.loadModules(modules, allowOverride);
                    }
                    return unit;
                }
                case 4: {
                    UpdateInfo updateInfo = (UpdateInfo) obj;
                    // The update flow starts only when availability equals 2 and a PendingIntent is
                    // present.
                    // Every other case just logs that no update is available.
                    if (updateInfo.availability == 2) {
                        UpdateOptions.immediate();
                        PendingIntent pendingIntent = updateInfo.updateIntent;
                        if (pendingIntent != null) {
                            MainActivity mainActivity = (MainActivity) this.target;
                            // appUpdateManager is a late-initialized property of MainActivity. If
                            // it was never set, this branch throws before any update flow starts.
                            if (mainActivity.appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            UpdateOptions.immediate();
                            // The started flag makes sure the intent sender is started at most once for
                            // a given updateInfo object.
                            if (!updateInfo.started) {
                                updateInfo.started = true;
                                // The null fill-in intent and the zero flag masks send the stored
                                // intent unchanged. Its result returns to MainActivity tagged with
                                // updateRequestCode.
                                mainActivity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                        mainActivity.updateRequestCode, null, 0, 0, 0, null);
                            }
                            return unit;
                        }
                    }
                    Log.d("UPDATE", "No Update available");
                    return unit;
                }
                case 5: {
                    // The location is null when no fix is available. Then the activity keeps
                    // whatever coordinates it already held, and only a message is shown.
                    Location location = (Location) obj;
                    NearbyActivity nearbyActivity = (NearbyActivity) this.target;
                    if (location != null) {
                        // Latitude is stored in the field named token and longitude in the field
                        // named activity.
                        nearbyActivity.token = location.getLatitude();
                        nearbyActivity.activity = location.getLongitude();
                    } else {
                        String string = nearbyActivity.getString(R.string.unable_to_get_current_location);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showMessage(nearbyActivity, nearbyActivity, string);
                    }
                    return unit;
                }
                case 6: {
                    // Unboxing throws NullPointerException if a null Boolean is passed in.
                    boolean paid = (Boolean) obj;
                    SplashActivity splashActivity = (SplashActivity) this.target;
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a read of "payment" right after this sees the new value.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) splashActivity.getPrefs().editor;
                    editor.putBoolean("payment", paid);
                    editor.apply();
                    // Only an unpaid result changes the screen. setVisibility(0) is View.VISIBLE
                    // and reveals unpaidView. A paid result leaves the view as it was. binding
                    // must already be initialized.
                    if (!paid) {
                        ActivitySplashBinding binding = splashActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.unpaidView.setVisibility(0);
                    }
                    return unit;
                }
                // The Boolean argument is read but not used. Nothing happens unless both titleText and
                // continueButton are set.
                case 7: {
                    ((Boolean) obj).booleanValue();
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                    TextView textView = subscriptionActivity.titleText;
                    if (textView != null) {
                        MaterialButton materialButton = subscriptionActivity.continueButton;
                        if (materialButton != null) {
                            // The remote value is trimmed before matching, so " monthly_trial "
                            // behaves like "monthly_trial". A key with no value reads as the empty
                            // string.
                            String iapType = StringsKt.trim((CharSequence) FirebaseRemoteConfig.getInstance().getString("iap_type")).toString();
                            // The switch on hashCode narrows the choices, and the equals check in
                            // each case confirms the match. A different string that shares one of
                            // these hashes fails equals and gets the weekly trial with mode 4.
                            switch (iapType.hashCode()) {
                                case -791707519:
                                    if (iapType.equals("weekly")) {
                                        // Only "weekly" selects BillingHelper.weeklyProduct and uses the
                                        // three-argument PriceLabelUpdater with the button first. "weekly_trial"
                                        // and "" use mode 1, "monthly_trial" uses mode 2,
                                        // "yearly_trial" uses mode 3, and every other value uses
                                        // mode 4.
                                        BillingHelper.billingPeriod = "/" + "Week";
                                        BillingHelper.selectedProduct = BillingHelper.weeklyProduct;
                                        // The label update touches the text view and the button,
                                        // so it is posted to the UI thread. The static
                                        // BillingHelper fields are set just before it is posted,
                                        // so they already hold the choice when it runs.
                                        subscriptionActivity.runOnUiThread(new PriceLabelUpdater(materialButton, subscriptionActivity, textView));
                                        break;
                                    }
                                    // Reached only by a string that has the hash of "weekly" but
                                    // is not "weekly".
                                    BillingHelper.billingPeriod = "/" + "Week";
                                    BillingHelper.selectedProduct = BillingHelper.weeklyTrialProduct;
                                    subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                // 0 is the hash of the empty string, so an unset or
                                // whitespace-only iap_type lands here and is checked by
                                // equals("").
                                case 0:
                                    if (iapType.equals("")) {
                                        BillingHelper.billingPeriod = "/" + "Week";
                                        BillingHelper.selectedProduct = BillingHelper.weeklyTrialProduct;
                                        subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 1));
                                        break;
                                    }
                                    BillingHelper.billingPeriod = "/" + "Week";
                                    BillingHelper.selectedProduct = BillingHelper.weeklyTrialProduct;
                                    subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                case 669502936:
                                    if (iapType.equals("weekly_trial")) {
                                        BillingHelper.billingPeriod = "/" + "Week";
                                        BillingHelper.selectedProduct = BillingHelper.weeklyTrialProduct;
                                        subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 1));
                                        break;
                                    }
                                    BillingHelper.billingPeriod = "/" + "Week";
                                    BillingHelper.selectedProduct = BillingHelper.weeklyTrialProduct;
                                    subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                case 1202652260:
                                    if (iapType.equals("monthly_trial")) {
                                        BillingHelper.billingPeriod = "/" + "Month";
                                        BillingHelper.selectedProduct = BillingHelper.monthlyTrialProduct;
                                        // Example: "monthly_trial" sets billingPeriod to "/Month",
                                        // selects monthlyTrialProduct and passes mode 2 to the
                                        // label updater.
                                        subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 2));
                                        break;
                                    }
                                    BillingHelper.billingPeriod = "/" + "Week";
                                    BillingHelper.selectedProduct = BillingHelper.weeklyTrialProduct;
                                    subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                case 1946443041:
                                    if (iapType.equals("yearly_trial")) {
                                        BillingHelper.billingPeriod = "/" + "Year";
                                        BillingHelper.selectedProduct = BillingHelper.yearlyTrialProduct;
                                        subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 3));
                                        break;
                                    }
                                    BillingHelper.billingPeriod = "/" + "Week";
                                    BillingHelper.selectedProduct = BillingHelper.weeklyTrialProduct;
                                    subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                // Any value whose hash matches none of the cases above takes the
                                // weekly trial product with a "/Week" period and mode 4.
                                default:
                                    BillingHelper.billingPeriod = "/" + "Week";
                                    BillingHelper.selectedProduct = BillingHelper.weeklyTrialProduct;
                                    subscriptionActivity.runOnUiThread(new PriceLabelUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                            }
                        }
                    }
                    return unit;
                }
                case 8: {
                    Location location = (Location) obj;
                    // A null location does nothing. Otherwise the camera moves at zoom 15, and the
                    // source value chooses the marker. "gps" draws the profile image and
                    // "traffic" adds a plain marker with the traffic layer. Any other value only
                    // moves the camera.
                    if (location != null) {
                        double latitude = location.getLatitude();
                        TrafficActivity trafficActivity = (TrafficActivity) this.target;
                        // The new fix is written to the activity before the map is touched, so
                        // these fields are updated even if a later late-init check throws.
                        trafficActivity.latitude = latitude;
                        trafficActivity.longitude = location.getLongitude();
                        LatLng latLng = new LatLng(trafficActivity.latitude, trafficActivity.longitude);
                        GoogleMap googleMap = trafficActivity.googleMap;
                        if (googleMap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        // moveCamera jumps to zoom 15 in one step, without animation.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                        String data = trafficActivity.source;
                        // source is late-initialized. Reading it while it is unset throws, rather
                        // than being treated as matching neither "gps" nor "traffic".
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        if (data.equals("gps")) {
                            // The marker view is inflated without a parent, so it has no size
                            // until it is measured and laid out by hand below.
                            View inflate = trafficActivity.getLayoutInflater().inflate(R.layout.marker_is_going, null);
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.circleImageView);
                            profile.ProfileState profile = trafficActivity.profileState;
                            if (profile == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profile");
                                throw null;
                            }
                            // decodeFile returns null when the file at profile.image is missing or
                            // cannot be decoded, and the image view is then left without a bitmap.
                            imageView.setImageBitmap(BitmapFactory.decodeFile(profile.image));
                            MarkerOptions position = new MarkerOptions().position(latLng);
                            // makeMeasureSpec(0, 0) is an UNSPECIFIED spec, so the view takes its
                            // natural size. That size then sets the layout bounds and the bitmap
                            // dimensions.
                            inflate.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                            inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
                            // ARGB_8888 keeps an alpha channel, so areas the view does not paint
                            // stay transparent in the icon.
                            Bitmap createBitmap = Bitmap.createBitmap(inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                            // Drawing the laid-out view onto a Canvas that wraps the bitmap turns
                            // the view into the marker icon image.
                            inflate.draw(new Canvas(createBitmap));
                            MarkerOptions icon = position.icon(BitmapDescriptorFactory.fromBitmap(createBitmap));
                            Intrinsics.checkNotNullExpressionValue(icon, "icon(...)");
                            GoogleMap googleMap2 = trafficActivity.googleMap;
                            if (googleMap2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                            googleMap2.addMarker(icon);
                            String myName = trafficActivity.userName;
                            if (myName == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("myName");
                                throw null;
                            }
                            // The address is only consulted when the name is empty.
                            boolean hasInfo = myName.length() != 0;
                            if (!hasInfo) {
                                String myAddress = trafficActivity.userAddress;
                                if (myAddress == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myAddress");
                                    throw null;
                                }
                                // Example: a name of "" and an address of "Park Road" give hasInfo
                                // true. If both are empty, hasInfo is false and no info window
                                // adapter is installed.
                                hasInfo = myAddress.length() != 0;
                            }
                            if (hasInfo) {
                                GoogleMap googleMap3 = trafficActivity.googleMap;
                                if (googleMap3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                    throw null;
                                }
                                // The info window adapter is installed only when there is a name
                                // or an address. Otherwise the map keeps its previous adapter.
                                googleMap3.setInfoWindowAdapter(new TrafficInfoWindowAdapter(trafficActivity));
                                GoogleMap googleMap4 = trafficActivity.googleMap;
                                if (googleMap4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                    throw null;
                                }
                                googleMap4.setOnMarkerClickListener(new MultiPurposeListener(17));
                            }
                            GoogleMap googleMap5 = trafficActivity.googleMap;
                            if (googleMap5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                            // GoogleMap holds a single marker click listener. This one is set in
                            // every gps case, so it replaces the kind 17 listener set just above.
                            googleMap5.setOnMarkerClickListener(new MultiPurposeListener(16));
                        } else {
                            String data2 = trafficActivity.source;
                            if (data2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            if (data2.equals("traffic")) {
                                // The traffic source gets a default marker at the fix instead of
                                // the inflated profile view.
                                MarkerOptions position2 = new MarkerOptions().position(latLng);
                                Intrinsics.checkNotNullExpressionValue(position2, "position(...)");
                                GoogleMap googleMap6 = trafficActivity.googleMap;
                                if (googleMap6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                    throw null;
                                }
                                googleMap6.addMarker(position2);
                                GoogleMap googleMap7 = trafficActivity.googleMap;
                                if (googleMap7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                    throw null;
                                }
                                // The traffic layer is switched on only for the traffic source,
                                // after the marker is added.
                                googleMap7.setTrafficEnabled(true);
                            }
                        }
                    }
                    return unit;
                }
                case 15:
                    // The check compares identity, not equals, so an element that is the
                    // collection itself prints as "(this Collection)" and does not recurse into
                    // its own toString. Any other element, null included, goes through
                    // String.valueOf, so null prints "null".
                    return obj == (java.util.Collection) this.target ? "(this Collection)" : String.valueOf(obj);
                case 17: {
                    // Here the target is a String prefix rather than an activity.
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    boolean blank = kotlin.text.StringsKt.isBlank(str);
                    String prefix = (String) this.target;
                    // Example with prefix "> ": "abc" becomes "> abc". "" becomes "> " because it
                    // is shorter than the prefix. A blank "   " is at least as long as the prefix
                    // and comes back unchanged.
                    if (blank) {
                        if (str.length() < prefix.length()) {
                            str = prefix;
                        }
                    } else {
                        str = prefix.concat(str);
                    }
                    return str;
                }
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of it tells the compiler this
            // path ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates as is without being wrapped.
        throw (T) thrown;
    }
}
