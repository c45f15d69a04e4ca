package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the screens' view-updating coroutines run on: the main thread, whatever the name
 * says.
 */
public final class IoDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
