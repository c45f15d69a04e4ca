package t5;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase) under the made-up name the GPS screen calls it by; hands on to StringsKt. */
public final class r_2 {
    private r_2() {
    }

    public static boolean c0(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
