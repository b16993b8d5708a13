/*
 * Holds one route result ready for display: the turn-by-turn steps, the map path, and the
 * distance, start address and duration texts. DirectionPresenterImp fills every field once through
 * the constructor, and the getters return the stored references as they are.
 */
package com.jalsaza.enduser.gmaps.directions;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Direction {

    private List<DirectionsItem> directions;

    /**
     * All points of every step's decoded polyline, joined in step order, so one list draws the
     * whole route.
     */
    private List<LatLng> path;

    private String distance;

    /**
     * Start address of the first leg, as set by DirectionPresenterImp.createDirection.
     */
    private String location;

    private String duration;

    public String getDuration() {
        return duration;
    }

    public Direction(List<DirectionsItem> directions, List<LatLng> path, String distance, String location, String duration) {
        this.directions = directions;
        this.path = path;
        this.distance = distance;
        this.location = location;
        this.duration = duration;
    }

    public List<LatLng> getPath() {
        return path;
    }

    public List<DirectionsItem> getDirections() {
        return directions;
    }

    public String getLocation() {
        return location;
    }

    public String getDistance() {
        return distance;
    }

}
