/*
 * Coroutine body that checks the first value in the splash activity's prefs when resumed, and
 * swallows any error raised along the way. Each invoke builds a fresh instance tied to the given
 * continuation before running the body.
 */
package app.handlers;

import app.coroutine.SuspendBlock;
import kotlin.text.StringsKt;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run at splash start: it refreshes prefs unless the
 * first stored item is null.
 */
public final class SplashStartupCoroutine extends SuspendBlock implements Function2 {
    public final SplashActivity activity;

    public SplashStartupCoroutine(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SplashStartupCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the prefs are touched.
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = activity;
        try {
            // An empty values list or a non-String first value throws here and is caught below. No
            // refresh happens, and the body still returns Unit.
            if (!StringsKt.equals((String) splashActivity.getPrefs().getValues().get(0), null, false)) {
                splashActivity.getPrefs().refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is passed to create but is not used there; the new instance runs its
        // body with Unit as the resume value.
        return ((SplashStartupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
