package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' main dispatcher under the made-up name TrafficActivity reads it by. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private CoroutineDispatchers() {
    }
}
