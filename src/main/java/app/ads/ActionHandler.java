package app.ads;

import app.data.ProfileDaoImpl;
import app.data.ProfileEntity;
import app.databinding.SplashBinding;
import app.handlers.MarkerClickListener;
import app.handlers.TrafficInfoWindowAdapter;
import app.persistence.ProfileStatements;
import app.subscription.PriceViewUpdater;

import I5.k_2;

import K5.a0;
import K5.e0_2;
import K5.q0_2;
import K5.r0_2;

import L5.m_2;

import M5.q;

import T2.j_2;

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
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.TrafficActivity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n1.o_2;

import n5.n_2;
import n5.s_2;

import u1.z_2;

import y0.A_2;

// Each kind selects one of the callbacks bundled in this class; target is the object it works on.
public final class ActionHandler implements Function1 {
    /**
     * Selects the branch that invoke runs. Kinds 0 to 18 each have a branch, and any other value
     * falls to the default branch instead of being rejected.
     */
    public final int kind;
    public final Object target;

    /**
     * The dao argument is not stored, and this constructor always yields kind 3, the profile
     * insert. A null profile makes invoke write nothing.
     */
    public ActionHandler(ProfileDaoImpl dao, ProfileEntity profile) {
        this.kind = 3;
        this.target = profile;
    }

    /**
     * The target must have the type that the chosen branch casts it to. A mismatch only shows up
     * as a ClassCastException when invoke runs.
     */
    public ActionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to the type it expects. Kinds 9, 11, 15, 16, 17 and the default
        // return a computed value, and the others return Unit. Any throwable leaves unchanged
        // through rethrow.
        try {
            Z4.r_2 emptyAnnotations = Z4.r_2.a;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    m6.a_2 koinApplication = (m6.a_2) obj;
                    FirebaseAnalytics analytics = MyApp.analytics;
                    Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                    MyApp app = (MyApp) this.target;
                    A.c_2 koin = koinApplication.a;
                    o_2 logger = (o_2) koin.d;
                    r6.a_2 level = r6.a_2.INFO;
                    boolean infoEnabled = logger.l(level);
                    o_2 koinLogger = (o_2) koin.d;
                    if (infoEnabled) {
                        koinLogger.getClass();
                        koinLogger.l(level);
                    }
                    // The module built from the app is registered first, with override allowed.
                    // The shared KoinModules.module follows, using the application's own override
                    // flag.
                    l6.a_2 contextDefinition = new l6.a_2(app, 0);
                    s6.a_2 contextModule = new s6.a_2();
                    contextDefinition.invoke(contextModule);
                    koin.G(b6.l_2.t(contextModule), true);
                    s6.a_2 appModule = KoinModules.module;
                    Intrinsics.checkNotNullParameter(appModule, "modules");
                    List modules = b6.l_2.t(appModule);
                    // Timing only happens when the logger accepts INFO. Nanoseconds are divided by
                    // 1e6 to give milliseconds, so 2,500,000 ns reads as 2.5 ms. The count in the
                    // message is the size of the definition map.
                    boolean timed = koinLogger.l(level);
                    boolean allowOverride = koinApplication.b;
                    if (timed) {
                        long start = System.nanoTime();
                        koin.G(modules, allowOverride);
                        double elapsedMs = (System.nanoTime() - start) / 1E06;
                        Intrinsics.checkNotNullParameter("Started " + ((ConcurrentHashMap) ((z_2) koin.c).c).size()
                                + " definitions in " + elapsedMs + " ms", "msg");
                    } else {
                        koin.G(modules, allowOverride);
                    }
                    return unit;
                }
                case 1: {
                    I5.a_2 builder = (I5.a_2) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    ((G5.a_2) this.target).getClass();
                    builder.b = emptyAnnotations;
                    return unit;
                }
                // The descriptor gets two elements, "type" then "value", in that order. If c()
                // returns "Foo", the value's serial name is
                // "kotlinx.serialization.Polymorphic<Foo>".
                case 2: {
                    I5.a_2 builder = (I5.a_2) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    I5.a_2.a(builder, "type", q0_2.b);
                    I5.a_2.a(builder, "value",
                            b6.d_2.g("kotlinx.serialization.Polymorphic<" + ((n5.d_2) ((G5.e_2) this.target).a).c() + ">",
                                    k_2.c, new I5.g_2[0]));
                    builder.b = emptyAnnotations;
                    return unit;
                }
                case 3: {
                    H0.a_2 connection = (H0.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ProfileEntity profileEntity = (ProfileEntity) this.target;
                    if (profileEntity != null) {
                        // nullif(?, 0) writes NULL in place of an id of 0. The column order here
                        // must match the order in which ProfileStatements.bind fills the
                        // placeholders.
                        H0.c_2 statement = connection.u("INSERT OR REPLACE INTO `profile` (`id`,`image`,`name`,`address`,`phone`) VALUES (nullif(?, 0),?,?,?,?)");
                        try {
                            ProfileStatements.bind(statement, profileEntity);
                            statement.S();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                b6.l_2.h(statement, error);
                            }
                        }
                        b6.l_2.h(statement, null);
                    }
                    return unit;
                }
                case 4: {
                    T2.a_2 updateInfo = (T2.a_2) obj;
                    int ignored = MainActivity.VISIBLE;
                    // The update flow starts only when a equals 2 and a PendingIntent is present.
                    // Every other case just logs that no update is available.
                    if (updateInfo.a == 2) {
                        j_2.a();
                        PendingIntent pendingIntent = updateInfo.b;
                        if (pendingIntent != null) {
                            MainActivity mainActivity = (MainActivity) this.target;
                            if (mainActivity.appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            j_2.a();
                            // The c flag makes sure the intent sender is started at most once for
                            // a given updateInfo object.
                            if (!updateInfo.c) {
                                updateInfo.c = true;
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
                    Location location = (Location) obj;
                    int ignored = NearbyActivity.VISIBLE;
                    NearbyActivity nearbyActivity = (NearbyActivity) this.target;
                    // Latitude is stored in token and longitude in activity. A null location keeps
                    // the previous values and shows a message instead.
                    if (location != null) {
                        nearbyActivity.token = location.getLatitude();
                        nearbyActivity.activity = location.getLongitude();
                    } else {
                        String string = nearbyActivity.getString(R.string.unable_to_get_current_location);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        b6.d_2.O(nearbyActivity, nearbyActivity, string);
                    }
                    return unit;
                }
                case 6: {
                    boolean paid = (Boolean) obj;
                    int ignored = SplashActivity.VISIBLE;
                    SplashActivity splashActivity = (SplashActivity) this.target;
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) splashActivity.getPrefs().editor;
                    // apply() saves the flag asynchronously. Only an unpaid result changes the UI:
                    // it sets unpaidView to View.VISIBLE (0), and a paid result leaves the
                    // visibility as it was.
                    editor.putBoolean("payment", paid);
                    editor.apply();
                    if (!paid) {
                        SplashBinding binding = splashActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.unpaidView.setVisibility(0);
                    }
                    return unit;
                }
                // The Boolean argument is read but not used. Nothing happens unless both reset and
                // startTyping are set.
                case 7: {
                    ((Boolean) obj).booleanValue();
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                    TextView textView = subscriptionActivity.reset;
                    if (textView != null) {
                        MaterialButton materialButton = subscriptionActivity.startTyping;
                        if (materialButton != null) {
                            String iapType = t5.j_2.z0(S3.b_2.b().d("iap_type")).toString();
                            // Each hash case checks equals again, because different strings can
                            // share a hash code. A mismatch gets the same weekly settings as the
                            // default. A new plan type needs both a hash case and its equals
                            // check.
                            switch (iapType.hashCode()) {
                                case -791707519:
                                    if (iapType.equals("weekly")) {
                                        // Only "weekly" selects c_2.h and uses the three-argument
                                        // PriceViewUpdater with the button first. "weekly_trial"
                                        // and "" use mode 1, "monthly_trial" uses mode 2,
                                        // "yearly_trial" uses mode 3, and every other value uses
                                        // mode 4.
                                        com.bumptech.glide.c_2.g = "/" + "Week";
                                        com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.h;
                                        subscriptionActivity.runOnUiThread(new PriceViewUpdater(materialButton, subscriptionActivity, textView));
                                        break;
                                    }
                                    com.bumptech.glide.c_2.g = "/" + "Week";
                                    com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.i_2;
                                    subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                case 0:
                                    if (iapType.equals("")) {
                                        com.bumptech.glide.c_2.g = "/" + "Week";
                                        com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.i_2;
                                        subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 1));
                                        break;
                                    }
                                    com.bumptech.glide.c_2.g = "/" + "Week";
                                    com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.i_2;
                                    subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                case 669502936:
                                    if (iapType.equals("weekly_trial")) {
                                        com.bumptech.glide.c_2.g = "/" + "Week";
                                        com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.i_2;
                                        subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 1));
                                        break;
                                    }
                                    com.bumptech.glide.c_2.g = "/" + "Week";
                                    com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.i_2;
                                    subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                case 1202652260:
                                    if (iapType.equals("monthly_trial")) {
                                        com.bumptech.glide.c_2.g = "/" + "Month";
                                        com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.j;
                                        subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 2));
                                        break;
                                    }
                                    com.bumptech.glide.c_2.g = "/" + "Week";
                                    com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.i_2;
                                    subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                case 1946443041:
                                    if (iapType.equals("yearly_trial")) {
                                        com.bumptech.glide.c_2.g = "/" + "Year";
                                        com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.k;
                                        subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 3));
                                        break;
                                    }
                                    com.bumptech.glide.c_2.g = "/" + "Week";
                                    com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.i_2;
                                    subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                                default:
                                    com.bumptech.glide.c_2.g = "/" + "Week";
                                    com.bumptech.glide.c_2.a_5 = com.bumptech.glide.c_2.i_2;
                                    subscriptionActivity.runOnUiThread(new PriceViewUpdater(textView, subscriptionActivity, materialButton, 4));
                                    break;
                            }
                        }
                    }
                    return unit;
                }
                case 8: {
                    Location location = (Location) obj;
                    int ignored = TrafficActivity.VISIBLE;
                    // A null location does nothing. Otherwise the camera moves at zoom 15, and the
                    // toolbar value chooses the marker. "gps" draws the profile image and
                    // "traffic" adds a plain marker with the traffic layer. Any other value only
                    // moves the camera.
                    if (location != null) {
                        double latitude = location.getLatitude();
                        TrafficActivity trafficActivity = (TrafficActivity) this.target;
                        trafficActivity.token = latitude;
                        trafficActivity.activity = location.getLongitude();
                        LatLng latLng = new LatLng(trafficActivity.token, trafficActivity.activity);
                        GoogleMap googleMap = trafficActivity.googleMap;
                        if (googleMap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                        String data = trafficActivity.toolbar;
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        if (data.equals("gps")) {
                            View inflate = trafficActivity.getLayoutInflater().inflate(R.layout.marker_is_going, null);
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.circleImageView);
                            ProfileEntity profile = trafficActivity.listener;
                            if (profile == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profile");
                                throw null;
                            }
                            // BitmapFactory.decodeFile returns null for a missing or undecodable
                            // file, which leaves the image view empty.
                            imageView.setImageBitmap(BitmapFactory.decodeFile(profile.image));
                            MarkerOptions position = new MarkerOptions().position(latLng);
                            // An unattached view has no size, so it is measured unspecified and
                            // laid out at that size before being drawn. Bitmap.createBitmap throws
                            // if the measured width or height is 0.
                            inflate.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                            inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
                            Bitmap createBitmap = Bitmap.createBitmap(inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                            inflate.draw(new Canvas(createBitmap));
                            MarkerOptions icon = position.icon(BitmapDescriptorFactory.fromBitmap(createBitmap));
                            Intrinsics.checkNotNullExpressionValue(icon, "icon(...)");
                            GoogleMap googleMap2 = trafficActivity.googleMap;
                            if (googleMap2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                            googleMap2.addMarker(icon);
                            String myName = trafficActivity.message;
                            if (myName == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("myName");
                                throw null;
                            }
                            // The address is only consulted when the name is empty.
                            boolean hasInfo = myName.length() != 0;
                            if (!hasInfo) {
                                String myAddress = trafficActivity.myAddress;
                                if (myAddress == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myAddress");
                                    throw null;
                                }
                                hasInfo = myAddress.length() != 0;
                            }
                            // The info window adapter and listener 17 are installed only when the
                            // name or the address is non-empty.
                            if (hasInfo) {
                                GoogleMap googleMap3 = trafficActivity.googleMap;
                                if (googleMap3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                    throw null;
                                }
                                googleMap3.setInfoWindowAdapter(new TrafficInfoWindowAdapter(trafficActivity));
                                GoogleMap googleMap4 = trafficActivity.googleMap;
                                if (googleMap4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                    throw null;
                                }
                                googleMap4.setOnMarkerClickListener(new MarkerClickListener(17));
                            }
                            // A GoogleMap holds a single marker click listener, so listener 16
                            // always replaces any listener set just above.
                            GoogleMap googleMap5 = trafficActivity.googleMap;
                            if (googleMap5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                            googleMap5.setOnMarkerClickListener(new MarkerClickListener(16));
                        } else {
                            String data2 = trafficActivity.toolbar;
                            if (data2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            if (data2.equals("traffic")) {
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
                                googleMap7.setTrafficEnabled(true);
                            }
                        }
                    }
                    return unit;
                }
                case 9: {
                    int index = (Integer) obj;
                    I5.h_2 descriptor = (I5.h_2) this.target;
                    // Formats element index as the f entry, ": ", then a() of the g entry. The
                    // index must be valid for both arrays, or an ArrayIndexOutOfBoundsException is
                    // thrown.
                    return descriptor.f[index] + ": " + descriptor.g[index].a();
                }
                case 10: {
                    I5.a_2 builder = (I5.a_2) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    ((a0) this.target).getClass();
                    builder.b = emptyAnnotations;
                    return unit;
                }
                case 11: {
                    int index = (Integer) obj;
                    e0_2 descriptor = (e0_2) this.target;
                    // Same format as kind 9, taking the element name from e and the descriptor
                    // from k(index).
                    return descriptor.e[index] + ": " + descriptor.k(index).a();
                }
                case 12: {
                    I5.a_2 builder = (I5.a_2) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                    // Adds "first", "second" and "third" from the a, b and c descriptors, in that
                    // order. Unlike kinds 1, 2 and 10, this branch leaves builder.b unset.
                    r0_2 tripleSerializer = (r0_2) this.target;
                    I5.a_2.a(builder, "first", tripleSerializer.a.getDescriptor());
                    I5.a_2.a(builder, "second", tripleSerializer.b.getDescriptor());
                    I5.a_2.a(builder, "third", tripleSerializer.c.getDescriptor());
                    return unit;
                }
                case 13: {
                    m_2 node = (m_2) obj;
                    Intrinsics.checkNotNullParameter(node, "node");
                    q encoder = (q) this.target;
                    encoder.N(node, (String) Z4.i.T(encoder.a));
                    return unit;
                }
                case 14: {
                    m_2 node = (m_2) obj;
                    Intrinsics.checkNotNullParameter(node, "it");
                    ((n_2) this.target).a = node;
                    return unit;
                }
                case 15:
                    // A collection that contains itself prints "(this Collection)" for that
                    // element instead of recursing into its own string form. The match is by
                    // identity, not equals.
                    return obj == (Z4.c_2) this.target ? "(this Collection)" : String.valueOf(obj);
                case 16: {
                    r5.e_2 projection = (r5.e_2) obj;
                    Intrinsics.checkNotNullParameter(projection, "it");
                    ((s_2) this.target).getClass();
                    r5.f_2 variance = projection.a;
                    String text;
                    // A null variance is a star projection and renders as "*". A type that is an
                    // s_2 is rendered by d(true), and anything else by String.valueOf.
                    if (variance == null) {
                        text = "*";
                    } else {
                        Object type = projection.b;
                        s_2 typeReference = null;
                        if (type instanceof s_2) {
                            typeReference = (s_2) type;
                        }
                        if (typeReference == null || (text = typeReference.d(true)) == null) {
                            text = String.valueOf(type);
                        }
                        // Mapping 1 adds no prefix, 2 adds "in " and 3 adds "out ", so the third
                        // case with "Foo" gives "out Foo". Any other mapping throws.
                        switch (n5.r_2.$SwitchMap$r5$f_2[variance.ordinal()]) {
                            case 1:
                                break;
                            case 2:
                                text = "in ".concat(text);
                                break;
                            case 3:
                                text = "out ".concat(text);
                                break;
                            default:
                                throw new L0.c_2();
                        }
                    }
                    return text;
                }
                case 17: {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    // A line that p0 reports as blank is replaced by the prefix only if it is
                    // shorter. With a 4-character prefix, a 2-character blank line becomes the
                    // prefix and a 6-character one is kept. Other lines get the prefix in front.
                    boolean blank = t5.j_2.p0(str);
                    String prefix = (String) this.target;
                    if (blank) {
                        if (str.length() < prefix.length()) {
                            str = prefix;
                        }
                    } else {
                        str = prefix.concat(str);
                    }
                    return str;
                }
                case 18: {
                    I0.b_2 db = (I0.b_2) obj;
                    Intrinsics.checkNotNullParameter(db, "db");
                    ((g6.n_2) this.target).h = db;
                    return unit;
                }
                default: {
                    // Reached by every kind outside 0 to 18.
                    y0.a_2 config = (y0.a_2) obj;
                    Intrinsics.checkNotNullParameter(config, "config");
                    return ((A_2) this.target).g(config);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the throwable is thrown as it is. The method
        // never returns, and the RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
