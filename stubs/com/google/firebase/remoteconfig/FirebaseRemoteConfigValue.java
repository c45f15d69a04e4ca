// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: one value, read as text, number or flag.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value == null ? "" : value;
    }

    public String asString() {
        return value;
    }

    public long asLong() {
        try {
            return value.isEmpty() ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public boolean asBoolean() {
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (v.isEmpty() || v.equals("false") || v.equals("0") || v.equals("no") || v.equals("off") || v.equals("f") || v.equals("n")) {
            return false;
        }
        if (v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on") || v.equals("t") || v.equals("y")) {
            return true;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }
}
