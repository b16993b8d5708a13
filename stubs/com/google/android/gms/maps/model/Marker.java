/*
 * Stand-in for play-services-maps' Marker (see MapView): a point on the map with the title that a tap hands on.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private String title;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
