/*
 * Implements the distance contract by wrapping GeoUtils.getDistance in an Observable.
 */
package com.jalsaza.enduser.gmaps.storelocator.api;

import com.google.android.gms.maps.model.LatLng;
import com.jalsaza.enduser.gmaps.storelocator.BeanDistanceData;
import com.jalsaza.enduser.utils.GeoUtils;

import rx.Observable;

/**
 * Straight-line (great-circle) distance computed on the device; no web service is called.
 */
public class APIGmapsDistanceLinearImp implements APIGmapsDistance {

    @Override
    public Observable<BeanDistanceData> getDistance(LatLng source, LatLng destination) {
        // fromCallable defers the computation until subscription, so it runs on whatever scheduler
        // the subscriber chooses, and an exception thrown by GeoUtils reaches subscribers as
        // onError.
        return Observable.fromCallable(() -> GeoUtils.getDistance(source, destination));
    }
}
