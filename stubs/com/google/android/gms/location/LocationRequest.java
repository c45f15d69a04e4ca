// Stand-in for play-services-location's LocationRequest: the update interval. The priority is
// accepted; the stand-in's client asks both the GPS and the network providers whatever it is.
package com.google.android.gms.location;

public final class LocationRequest {
    private long intervalMillis = 3_600_000L;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    long getInterval() {
        return intervalMillis;
    }
}
