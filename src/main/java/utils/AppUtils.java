/*
 * Static helpers shared by the screens. Many names lead to one body: openActivity,
 * isNetworkAvailable, setLocale, styleNativeTemplate, showNoInternetDialog, getRemoteConfig and
 * getPreferences each back a set of aliases, so changing the base method changes them all. Map
 * intents pass through startIfHandled, which starts them only when some installed activity
 * resolves them and otherwise shows a toast. Remote strings come from the global
 * FirebaseRemoteConfig instance, and preferences from the LocationStore held in MyApp.sharedPrefs.
 */
package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.widget.Toast;

import app.handlers.ProfileDialogClickListener;

import com.ads.nativeads.TemplateView;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Locale;

import storage.LocationStore;

/** Helpers the screens share: navigation, messages, the network check, locale, maps and remote values. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Starts the activity; the caller stays open. */
    public static void openActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void navigateTo(Context context, Class<?> cls) {
        openActivity(context, cls);
    }

    public static void goToActivity(Context context, Class<?> cls) {
        openActivity(context, cls);
    }

    public static void launchActivity(Context context, Class<?> cls) {
        openActivity(context, cls);
    }

    /**
     * Only context is needed to show the toast; the activity argument takes no part.
     */
    public static void showMessage(Context context, Activity activity, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, Activity activity, String message) {
        showMessage(context, activity, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** True when the active network can reach the internet. */
    public static boolean isNetworkAvailable(Context context) {
        // A null service is treated as no network rather than an error.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network, or no capabilities known for it, capabilities is null and the
        // result is false. NET_CAPABILITY_INTERNET means the network reports it should reach the
        // internet, not that a request has succeeded.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Applies the language code to the default locale and the app's resources. */
    public static void setLocale(Context context, String language) {
        // A code such as "fr" becomes new Locale("fr"). Setting the default also changes
        // locale-dependent formatting elsewhere in the process, such as String.format without an
        // explicit locale.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // updateConfiguration changes this context's resources in place, so strings loaded
        // afterwards come in the new language, while text already shown stays as it is until
        // reloaded.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static void setLanguage(Context context, String language) {
        setLocale(context, language);
    }

    /** The template keeps the look its layout gives it; there is no remote style to apply. */
    public static void styleNativeTemplate(Context context, TemplateView templateView) {
    }

    /**
     * populateTemplate, applyTemplateStyle and showNativeAd all end in the empty
     * styleNativeTemplate, so none of them loads or shows an ad.
     */
    public static void populateTemplate(Context context, TemplateView templateView) {
        styleNativeTemplate(context, templateView);
    }

    public static void applyTemplateStyle(Context context, TemplateView templateView) {
        styleNativeTemplate(context, templateView);
    }

    public static void showNativeAd(Context context, TemplateView templateView) {
        styleNativeTemplate(context, templateView);
    }

    /** Opens the position in a maps app. */
    public static void openGpsMap(Context context, Activity activity, double latitude, double longitude) {
        // For 51.5, -0.12 the URI is geo:51.5,-0.12?q=51.5,-0.12. The q part makes the point
        // itself the search, so the maps app marks it rather than only centring there.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude));
        startIfHandled(context, intent);
    }

    /** Starts turn-by-turn navigation to the position. */
    public static void openNavigation(Context context, Activity activity, double latitude, double longitude) {
        // Concatenating doubles gives for example google.navigation:q=40.7,-74.0. setPackage
        // limits the intent to Google Maps, so without that app installed startIfHandled shows the
        // toast instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        intent.setPackage("com.google.android.apps.maps");
        startIfHandled(context, intent);
    }

    private static void startIfHandled(Context context, Intent intent) {
        // resolveActivity is null when no installed activity matches, and startActivity would then
        // throw ActivityNotFoundException; this check turns that case into the no_map_app toast.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            showToast(context, context.getString(R.string.no_map_app));
        }
    }

    /** Tells the user there is no connection; the positive button opens the wireless settings. */
    public static void showNoInternetDialog(Context context) {
        // show needs a context that can host a window, such as an activity. The cancel button has
        // no listener and only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(R.string.no_internet_settings, new ProfileDialogClickListener(context, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void showNoNetworkDialog(Context context) {
        showNoInternetDialog(context);
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static FirebaseRemoteConfig remoteConfig() {
        return getRemoteConfig();
    }

    /** The remote string, or def when it can't be read. */
    public static String getRemoteString(String key, String def) {
        // For a key with no value, remote config returns its own static default string, not def.
        // def comes back only when the read throws, for example when getInstance is called before
        // Firebase has been initialised.
        try {
            return getRemoteConfig().getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static LocationStore getPreferences() {
        // Every alias returns this same object, so all screens share one LocationStore and its
        // single editor.
        return MyApp.sharedPrefs;
    }

    public static LocationStore preferences() {
        return getPreferences();
    }

    public static LocationStore getInstance() {
        return getPreferences();
    }
}
