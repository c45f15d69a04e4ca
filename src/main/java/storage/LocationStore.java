/*
 * Wraps the SharedPreferences file "phone_locator" with one editor, opened together in the
 * constructor and kept for the object's life. Every write goes through that editor and ends with
 * apply, which saves in the background. saveLocation, getValues and refresh all walk
 * LOCATION_KEYS, so that array alone fixes which keys are used and the order of the values.
 * Coordinates are stored as strings like the rest.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The app's preferences, kept in the file "phone_locator": the payment flag, the onboarding
 * flags and the last location found on the GPS screen.
 */
public final class LocationStore {
    /** Keys of the saved location, in the order getValues() returns them. */
    private static final String[] LOCATION_KEYS = {"latitude", "longitude", "address", "city", "state", "country", "postal"};

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    /**
     * mode takes no part: this delegates to the one-argument constructor, which always opens the
     * file with MODE_PRIVATE.
     */
    public LocationStore(Context context, int mode) {
        this(context);
    }

    public LocationStore(Context context) {
        preferences = context.getSharedPreferences("phone_locator", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** True once the user has paid; every ad is then skipped. */
    public boolean isPremium() {
        return preferences.getBoolean("payment", false);
    }

    public void saveLocation(double latitude, double longitude, String address, String city, String state, String country, String postal) {
        // The values are listed in LOCATION_KEYS order so index i pairs each with its key;
        // latitude 39.78 is saved as the string "39.78" under "latitude", and a null text argument
        // is stored as null.
        String[] values = {String.valueOf(latitude), String.valueOf(longitude), address, city, state, country, postal};
        for (int i = 0; i < LOCATION_KEYS.length; i++) {
            editor.putString(LOCATION_KEYS[i], values[i]);
        }
        editor.apply();
    }

    /** The seven saved location values; each is null when nothing was saved. */
    public ArrayList<String> getValues() {
        ArrayList<String> values = new ArrayList<>();
        for (String key : LOCATION_KEYS) {
            values.add(preferences.getString(key, null));
        }
        return values;
    }

    /** Forgets the saved location. */
    public void refresh() {
        for (String key : LOCATION_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void markAsRated() {
        editor.putBoolean("isShown", true).apply();
    }
}
