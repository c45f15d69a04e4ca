// Stand-in for Play's in-app update info (app-update), as the app's update handler reads it:
// availability (2 = update available), the update's PendingIntent, and whether it was started.
package update;

import android.app.PendingIntent;

public final class UpdateInfo {
    public int availability;
    public PendingIntent updateIntent;
    public boolean started;
}
