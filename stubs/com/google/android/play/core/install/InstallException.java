// Stand-in for Play's in-app update InstallException: the error a failed update request reports.
package com.google.android.play.core.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class InstallException extends ApiException {
    /** The update service (Play Store) is not available. */
    public static final int API_NOT_AVAILABLE = -9;

    public InstallException(int errorCode) {
        super(new Status(errorCode, "Install Error(" + errorCode + ")"));
    }
}
