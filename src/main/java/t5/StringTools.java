package t5;

import kotlin.text.StringsKt;

/** Kotlin's String.trim() under the made-up name the settings screen calls it by; hands on to StringsKt. */
public final class StringTools {
    private StringTools() {
    }

    public static String trimText(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
