package core;

import kotlin.LazyThreadSafetyMode;

/** Library shim: the Kotlin LazyThreadSafetyMode that TrafficActivity passes to LazyFactory. */
public final class LockMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private LockMode() {
    }
}
