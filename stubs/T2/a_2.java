// Stand-in for Play's in-app update info (app-update), under the name the app's update handler
// reads: availability (2 = update available), the update's PendingIntent, and whether it was started.
package T2;

import android.app.PendingIntent;

public final class a_2 {
    public int a;
    public PendingIntent b;
    public boolean c;
}
