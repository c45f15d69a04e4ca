package b6;

import android.app.Activity;
import android.content.Context;

import utils.AppUtils;

/** AppUtils' toast under the made-up name the nearby location callback calls it by. */
public final class d_2 {
    private d_2() {
    }

    public static void O(Context context, Activity activity, String message) {
        AppUtils.showMessage(context, activity, message);
    }
}
