// Stand-in for the Google Maps SDK's Marker: a marker the map keeps. showInfoWindow asks the map's
// InfoWindowAdapter for the window (getInfoWindow, else getInfoContents) and shows it over the map.
package com.google.android.gms.maps.model;

public final class Marker {
    /** The map's side of showInfoWindow. */
    public interface Host {
        void showInfoWindow(Marker marker);
    }

    private final Host host;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }
}
