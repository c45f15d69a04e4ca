/*
 * A coroutine step that fills WriteProfileActivity's form from a ProfileState without suspending.
 * It then starts a second coroutine, ProfileBitmapLoader, on the main dispatcher to decode and
 * show the picture. The text fields are filled first, so they display even if the image load
 * fails. Both create and invoke build the instance through c.
 */
package app.handlers;

import coroutines.Coroutines;
import coroutines.MainDispatcherHolder;
import android.widget.EditText;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity;
import databinding.ProfileBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import profile.ProfileState;

/**
 * Fills the name, address and phone fields from state, then starts the image load on the main
 * dispatcher.
 */
public final class ProfileFieldsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WriteProfileActivity activity;
    public final ProfileState state;

    public ProfileFieldsLoader(WriteProfileActivity activity, ProfileState state, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
    }

    public final Continuation c(Continuation completion, Object value) {
        return new ProfileFieldsLoader(activity, state, completion);
    }

    // Kotlin's coroutine machinery calls create(value, completion).
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WriteProfileActivity activity = this.activity;
        ProfileBinding binding = activity.getBinding();
        EditText nameField = (EditText) binding.nameField;
        ProfileState state = this.state;
        // Any exception while filling the fields or starting the image load is printed and
        // swallowed; the binding is still returned.
        try {
            nameField.setText(state.name);
            ((EditText) binding.addressField).setText(state.address);
            ((EditText) binding.phoneField).setText(state.phone);
            // Places the cursor after the last character of the name.
            nameField.setSelection(nameField.getText().length());
            activity.getWindow().setSoftInputMode(3);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The image load runs as its own coroutine, so this step returns without waiting for
            // the decode to finish.
            Coroutines.launch(Coroutines.createScope(MainDispatcherHolder.dispatcher), null, new ProfileBitmapLoader(activity, state, null), 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the binding rather than Unit, and invoke passes that value straight back.
        return binding;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Unlike the other loaders here, invoke returns the result of invokeSuspend instead of
        // Unit.
        return ((ProfileFieldsLoader) c((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
