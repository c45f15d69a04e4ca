/*
 * Thin static entry points over the library builders; each launch returns the new Job so callers
 * can cancel it.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' CoroutineScope() and launch() as the screens call them from Java: a null
 * context is the empty one, and the flags (3) leave the context and the start mode at their
 * defaults.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        // Start is always DEFAULT, so the block is dispatched at once on the context's dispatcher.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch(CoroutineContext context, Function2 block) {
        // Each call makes a new scope, which the library gives its own Job, so the coroutine is
        // tied to no screen's lifecycle.
        return launch(CoroutineScopeKt.CoroutineScope(context), null, block, 3);
    }
}
