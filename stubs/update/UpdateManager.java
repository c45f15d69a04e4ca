// Stand-in for Play's in-app update manager: its update service has no connection to the Play
// Store on this host, so every update request fails and the app goes on.
package update;

import android.content.Context;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service = new UpdateService();

    UpdateManager(Context context) {
        this.context = context;
    }
}
