package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's permission check under the made-up name a screen calls it by; hands on to ContextCompat. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
