/*
 * Coroutine body that copies the profile view model's current state into the traffic activity's
 * profileState field. Invoking it builds a fresh instance bound to the given continuation and runs
 * the body with Unit as the resume value.
 */
package app.handlers;

import app.coroutine.SuspendBlock;
import profile.ProfileState;
import profile.ProfileViewModel;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.TrafficActivity;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrafficStateCoroutine extends SuspendBlock implements Function2 {
    public final TrafficActivity activity;

    public TrafficStateCoroutine(TrafficActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TrafficStateCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrafficActivity trafficActivity = activity;
        // The first getValue on the lazy delegate creates the view model. The state is read once
        // per run, at the moment the body executes.
        ProfileState profileState = ((ProfileViewModel) ((Lazy) trafficActivity.lazyDelegate).getValue()).getState();
        // Rejects a null state before it is assigned, so this body never sets profileState to
        // null.
        Intrinsics.checkNotNullParameter(profileState, "<set-?>");
        trafficActivity.profileState = profileState;

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrafficStateCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
