/*
 * Stand-in for play-services-maps' MarkerOptions (see MapView): where GoogleMap.addMarker puts the marker.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
