package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' CoroutineScope() and launch() under the made-up name most screens call them by
 * (w5.Coroutines is the same under another name); launch$default is launch with the default start.
 */
public final class Coroutines extends w5.Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineContext context, Function2 block) {
        return launch(CoroutineScopeKt.CoroutineScope(context), null, block, 3);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        return launch(scope, context, block, flags);
    }
}
