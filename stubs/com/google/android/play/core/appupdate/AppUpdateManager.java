// Stand-in for Play's in-app update AppUpdateManager (no Play Store here): the update service is not
// connected, so getAppUpdateInfo() is a task that fails with InstallException(-9), as the real
// library reports when the Play Store service can't be reached.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;

public final class AppUpdateManager {
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Log.e("PlayCore", "requestUpdateInfo(" + context.getPackageName() + "): onError(-9)");
        return Tasks.forException(new InstallException(InstallException.API_NOT_AVAILABLE));
    }
}
