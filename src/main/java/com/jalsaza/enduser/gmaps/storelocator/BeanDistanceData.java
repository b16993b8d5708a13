/*
 * Holds a distance between two map points in both kilometres and metres, optionally with the
 * source and destination coordinates, and turns it into a short label. The two distance fields are
 * set independently and the class never derives one from the other, so toString decides which of
 * them to show.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.google.android.gms.maps.model.LatLng;

public class BeanDistanceData {

    private float distanceKilometer;
    private float distanceMeter;
    private LatLng  sourcePoint;
    private LatLng  destinationPoint;

    /**
     * Leaves sourcePoint and destinationPoint null.
     */
    public BeanDistanceData(float distanceKilometer, float distanceMeter) {
        this.distanceKilometer = distanceKilometer;
        this.distanceMeter     = distanceMeter;
    }

    public BeanDistanceData(float distanceKilometer, float distanceMeter, LatLng sourcePoint, LatLng destinationPoint) {
        this.distanceKilometer = distanceKilometer;
        this.distanceMeter = distanceMeter;
        this.sourcePoint = sourcePoint;
        this.destinationPoint = destinationPoint;
    }

    public float getDistanceKilometer() {
        return distanceKilometer;
    }

    public void setDistanceKilometer(float distanceKilometer) {
        this.distanceKilometer = distanceKilometer;
    }

    public float getDistanceMeter() {
        return distanceMeter;
    }

    public void setDistanceMeter(float distanceMeter) {
        this.distanceMeter = distanceMeter;
    }

    public LatLng getSourcePoint() {
        return sourcePoint;
    }

    public void setSourcePoint(LatLng sourcePoint) {
        this.sourcePoint = sourcePoint;
    }

    public LatLng getDestinationPoint() {
        return destinationPoint;
    }

    public void setDestinationPoint(LatLng destinationPoint) {
        this.destinationPoint = destinationPoint;
    }

    @Override
    public String toString() {
        // Kilometres win whenever that field is positive, with no decimals: 2.6 km prints "3km",
        // while 0 km with 450.4 m prints "450m". A zero or negative kilometre value falls back to
        // the metre field.
        if(this.distanceKilometer > 0.0f)
            return String.format("%.0fkm", this.distanceKilometer);
        else return String.format("%.0fm", this.distanceMeter);
    }
}
