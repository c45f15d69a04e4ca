/*
 * A coroutine step that runs once without suspending. It reads the image path from a ProfileState,
 * decodes that file into a Bitmap and, on success, stores it in the activity's profileBitmap and
 * displays it. Both create and invoke go through c, which builds a fresh instance bound to the
 * same activity and state.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import profile.ProfileState;

import java.io.File;

/**
 * Decodes the image at state.image and shows it on the activity.
 */
public final class ProfileBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WriteProfileActivity activity;
    public final ProfileState state;

    public ProfileBitmapLoader(WriteProfileActivity activity, ProfileState state, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
    }

    /**
     * Takes completion first and value second, the reverse of create's order.
     */
    public final Continuation c(Continuation completion, Object value) {
        return new ProfileBitmapLoader(activity, state, completion);
    }

    // Kotlin's coroutine machinery calls create(value, completion).
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String imagePath = state.image;
        WriteProfileActivity activity = this.activity;
        activity.getClass();
        // A null image path throws here, outside the try, so no decode is attempted.
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Bitmap bitmap;
        try {
            // decodeFile returns null when the file is missing or unreadable, and a caught
            // exception also leaves null. Either way the form keeps the photo it shows.
            bitmap = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        if (bitmap == null) return Unit.INSTANCE;
        // The field is set before showProfileImage, so the save handler, which refuses to save
        // while profileBitmap is null, sees the same image that is displayed.
        activity.profileBitmap = bitmap;
        Bitmap profileBitmap = activity.profileBitmap;
        Intrinsics.checkNotNull(profileBitmap);
        activity.showProfileImage(profileBitmap);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds the instance through c and runs its body at once, returning Unit.
        ProfileBitmapLoader loader = (ProfileBitmapLoader) c((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
