package app.handlers;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberDetailActivity;

import coroutines.Coroutines;
import dialogs.DialogBuilder;
import dialogs.DialogOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows a dialog and then runs the carrier lookup for the given activity.
 */
public final class NumberDetailLaunchCoroutine extends SuspendLambda implements Function2 {
    public final NumberDetailActivity activity;

    public NumberDetailLaunchCoroutine(NumberDetailActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation c(Continuation completion, Object value) {
        // Builds a new instance for each launch so each run keeps its own completion; the value
        // argument is ignored.
        return new NumberDetailLaunchCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed previous result before any UI work starts.
        ResultKt.throwOnFailure(result);
        NumberDetailActivity activity = this.activity;
        // The dialog is shown before the lookup starts, so it exists before the thread is blocked.
        DialogBuilder.create(activity, 2131886362, 2131886554, new DialogOptions(0)).show();
        int stable = NumberDetailActivity.$stable;
        FetchCarrierInfo fetchCarrierInfo = new FetchCarrierInfo(activity, null);
        // Blocks the current thread until the carrier lookup has finished.
        Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, fetchCarrierInfo);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        NumberDetailLaunchCoroutine coroutine = (NumberDetailLaunchCoroutine) c((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly once and always returns Unit, whatever the body returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
