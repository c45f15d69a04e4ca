package app.text;

import kotlin.text.StringsKt;

/* String comparison used at splash start; hands on to Kotlin's StringsKt.equals. */
public final class StringChecks {
    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
