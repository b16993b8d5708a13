/*
 * Immutable value for one store. Details are added by building a new Store with the same fields
 * plus phone and opening hours, never by changing an existing one.
 */
package com.jalsaza.enduser.gmaps.storelocator;

/**
 * One retail point on the map. retailerName is also the marker title used to find it again.
 * phone and openingHours stay null until the store's map details have been loaded.
 */
public class Store {

    public final String retailerId;
    public final String retailerName;
    public final String address;
    /**
     * Latitude and longitude in degrees, as used with LatLng.
     */
    public final double storeLatitude;
    public final double storeLongitude;
    /**
     * Distance from the query position, as returned by the distance API.
     */
    public final BeanDistanceData distance;
    public final String phone;
    public final String openingHours;

    public Store(String retailerId, String retailerName, String address, double storeLatitude, double storeLongitude,
                 BeanDistanceData distance, String phone, String openingHours) {
        this.retailerId = retailerId;
        this.retailerName = retailerName;
        this.address = address;
        this.storeLatitude = storeLatitude;
        this.storeLongitude = storeLongitude;
        this.distance = distance;
        this.phone = phone;
        this.openingHours = openingHours;
    }
}
