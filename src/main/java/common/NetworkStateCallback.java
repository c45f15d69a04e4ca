/*
 * Writes one debug log line under the tag "NetworkStateCallback" each time the system reports a
 * network gained or lost; it keeps no state.
 */
package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/* Network callback registered by the app at start; it logs when a network comes and goes. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final int kind;

    public NetworkStateCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        Log.d("NetworkStateCallback", "Network available");
    }

    @Override
    public void onLost(Network network) {
        Log.d("NetworkStateCallback", "Network lost");
    }
}
