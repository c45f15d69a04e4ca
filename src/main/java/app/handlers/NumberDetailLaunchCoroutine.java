/*
 * A two-argument suspend lambda that works as a small state machine. The label field records
 * whether the dialog was shown and the carrier lookup started, so a resumed call skips straight to
 * dismissing the dialog.
 */
package app.handlers;

import android.app.Dialog;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberDetailActivity;

import dialogs.LoadingDialogBuilder;
import dialogs.DialogOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows a dialog, runs the carrier lookup for the given activity and then
 * dismisses the dialog.
 */
public final class NumberDetailLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NumberDetailActivity activity;
    /**
     * 0 on the first run. It is set to 1 before the lookup, so when the continuation resumes,
     * invokeSuspend skips the dialog setup and goes straight to dismiss.
     */
    private int label;
    /**
     * Kept in a field rather than a local, because the dismiss can happen in a later invokeSuspend
     * call after suspension.
     */
    private Dialog dialog;

    public NumberDetailLaunchCoroutine(NumberDetailActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Builds a fresh instance bound to the same activity and the caller's completion.
        return new NumberDetailLaunchCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the previous step ended in failure, that exception is thrown here, before the dialog
        // is touched.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            NumberDetailActivity activity = this.activity;
            // The dialog is shown before the lookup starts.
            dialog = LoadingDialogBuilder.create(activity, 2131886362, 2131886554, new DialogOptions(0));
            dialog.show();
            // The label must be set before the lookup call: if the lookup suspends, resumption
            // re-enters this method and must not build a second dialog.
            label = 1;
            // The lookup suspends while the HTTP call runs off the main thread, then resumes here.
            if (FetchCarrierInfoKt.fetchCarrierInfo(activity, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // Reached either when the lookup finishes without suspending, or on resumption with label
        // 1.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Creates a new coroutine with the caller's completion and runs its first step at once;
        // Unit is returned even when that step suspended.
        NumberDetailLaunchCoroutine coroutine = (NumberDetailLaunchCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
