package t5;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.trim() under the made-up name the country search calls it by; hands on to StringsKt. */
public final class j_2 {
    private j_2() {
    }

    public static CharSequence z0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
