package Z4;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Kotlin's arrayListOf under the made-up name the language list is built with; hands on to CollectionsKt. */
public final class j_2 {
    private j_2() {
    }

    public static <T> ArrayList<T> G(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
