/*
 * Provides four unrelated callbacks: logging a boolean activity result, padding a view by window
 * insets, showing a marker's info window on tap, and mapping a task to a fixed code. No state is
 * kept beyond the mode. onApplyWindowInsets and onMarkerClick do the same thing for every mode
 * value. Only then returns a value that depends on it: 403 for mode 20 and -1 otherwise.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements several single-method callbacks. The mode passed at construction selects
 * the branch in methods that switch on it; onActivityResult ignores it.
 */
public final class MultiPurposeListener implements OnApplyWindowInsetsListener, ActivityResultCallback, GoogleMap.OnMarkerClickListener, Continuation {
    /**
     * Fixed at construction; since all insets and marker branches are identical, this value only
     * changes the result of then.
     */
    public final int mode;

    public MultiPurposeListener(int i) {
        this.mode = i;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result object must be a non-null Boolean; anything else throws on the cast or the
        // unboxing. The only effect is a log line.
        boolean granted = ((Boolean) obj).booleanValue();
        if (granted) {
            Log.d("NOTI_PER", "Granted");
        } else {
            Log.d("NOTI_PER", "failed");
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every case runs the same steps, and case 3, which has no label, falls to default, so
        // every mode gives identical padding.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                // Asks for the insets of type mask 519, the same mask in every branch.
                Insets systemBars = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
                // setPadding replaces all four existing paddings, so padding set in the layout is
                // overwritten. For example, insets of left 0, top 63, right 0 and bottom 126 give
                // padding (0, 63, 0, 126).
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                // Returns the incoming insets as received, without consuming any of them.
                return insets;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars2 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars2, "getInsets(...)");
                view.setPadding(systemBars2.left, systemBars2.top, systemBars2.right, systemBars2.bottom);
                return insets;
            case 2:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars3 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars3, "getInsets(...)");
                view.setPadding(systemBars3.left, systemBars3.top, systemBars3.right, systemBars3.bottom);
                return insets;
            case 4:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars4 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars4, "getInsets(...)");
                view.setPadding(systemBars4.left, systemBars4.top, systemBars4.right, systemBars4.bottom);
                return insets;
            case 5:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars5 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars5, "getInsets(...)");
                view.setPadding(systemBars5.left, systemBars5.top, systemBars5.right, systemBars5.bottom);
                return insets;
            case 6:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars6 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars6, "getInsets(...)");
                view.setPadding(systemBars6.left, systemBars6.top, systemBars6.right, systemBars6.bottom);
                return insets;
            case 7:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars7 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars7, "getInsets(...)");
                view.setPadding(systemBars7.left, systemBars7.top, systemBars7.right, systemBars7.bottom);
                return insets;
            case 8:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars8 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars8, "getInsets(...)");
                view.setPadding(systemBars8.left, systemBars8.top, systemBars8.right, systemBars8.bottom);
                return insets;
            case 9:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars9 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars9, "getInsets(...)");
                view.setPadding(systemBars9.left, systemBars9.top, systemBars9.right, systemBars9.bottom);
                return insets;
            case 10:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars10 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars10, "getInsets(...)");
                view.setPadding(systemBars10.left, systemBars10.top, systemBars10.right, systemBars10.bottom);
                return insets;
            case 11:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars11 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars11, "getInsets(...)");
                view.setPadding(systemBars11.left, systemBars11.top, systemBars11.right, systemBars11.bottom);
                return insets;
            case 12:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars12 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars12, "getInsets(...)");
                view.setPadding(systemBars12.left, systemBars12.top, systemBars12.right, systemBars12.bottom);
                return insets;
            case 13:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars13 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars13, "getInsets(...)");
                view.setPadding(systemBars13.left, systemBars13.top, systemBars13.right, systemBars13.bottom);
                return insets;
            case 14:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars14 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars14, "getInsets(...)");
                view.setPadding(systemBars14.left, systemBars14.top, systemBars14.right, systemBars14.bottom);
                return insets;
            case 15:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars15 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars15, "getInsets(...)");
                view.setPadding(systemBars15.left, systemBars15.top, systemBars15.right, systemBars15.bottom);
                return insets;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                Insets systemBars16 = insets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars16, "getInsets(...)");
                view.setPadding(systemBars16.left, systemBars16.top, systemBars16.right, systemBars16.bottom);
                return insets;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Mode 16 and every other mode behave the same.
        switch (this.mode) {
            case 16:
                Intrinsics.checkNotNullParameter(marker, "clickedMarker");
                marker.showInfoWindow();
                // Returning true tells the map the tap was handled, so its default reaction is
                // skipped: moving the camera to the marker and opening the info window. The info
                // window is opened explicitly above instead.
                return true;
            default:
                Intrinsics.checkNotNullParameter(marker, "clickedMarker");
                marker.showInfoWindow();
                return true;
        }
    }

    @Override
    public Object then(Task input) {
        // The input task is never read, so its result or failure does not change the value. Mode
        // 20 yields Integer 403, and mode 0 or any other mode yields -1.
        switch (this.mode) {
            case 20:
                return 403;
            default:
                return -1;
        }
    }
}
