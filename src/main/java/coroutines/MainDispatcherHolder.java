/*
 * Read once at class load, so every reader shares one dispatcher instance.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the screens' view-updating coroutines run on: the main thread.
 */
public final class MainDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
