/*
 * Contract for an asynchronous distance lookup between two map coordinates, delivered as an RxJava
 * Observable of BeanDistanceData.
 */
package com.jalsaza.enduser.gmaps.storelocator.api;

import com.google.android.gms.maps.model.LatLng;
import com.jalsaza.enduser.gmaps.storelocator.BeanDistanceData;

import rx.Observable;

/**
 * Distance between two points.
 */
public interface APIGmapsDistance {

    Observable<BeanDistanceData> getDistance(LatLng source, LatLng destination);
}
