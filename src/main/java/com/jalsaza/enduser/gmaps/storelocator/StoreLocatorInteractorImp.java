/*
 * Turns the store locator, map details and distance APIs into Store objects. Each method builds an
 * Rx chain that does its network work on a new thread and delivers on the main thread through a
 * DefaultSubscriber, which passes results to the listener and errors through the error handler.
 * The subscription comes back wrapped in a TaskImp so the caller can end it.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.google.android.gms.maps.model.LatLng;
import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.gmaps.lotteryoffice.LotteryPlace;
import com.jalsaza.enduser.gmaps.storelocator.api.APIGmapsDistance;
import com.jalsaza.enduser.gmaps.storelocator.api.APIMapDetails;
import com.jalsaza.enduser.gmaps.storelocator.api.APIStoreLocator;
import com.jalsaza.enduser.gmaps.storelocator.dto.DTORetailersQuery;

import rx.Observable;
import rx.Subscription;

public class StoreLocatorInteractorImp implements StoreLocatorInteractor {

    private final APIStoreLocator storeLocator;
    private final APIMapDetails mapDetails;
    private final APIGmapsDistance gmapsDistance;
    private final ErrorHandler errorHandler;
    private final NSchedulers schedulers;

    public StoreLocatorInteractorImp(APIStoreLocator storeLocator, APIMapDetails mapDetails, APIGmapsDistance gmapsDistance,
                                     ErrorHandler errorHandler, NSchedulers schedulers) {
        this.storeLocator = storeLocator;
        this.mapDetails = mapDetails;
        this.gmapsDistance = gmapsDistance;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
    }

    @Override
    public Task getStores(DTORetailersQuery query, StoresListener listener) {
        // Every distance is measured from the query's own position. concatMap asks for one
        // retailer's distance at a time, so the list keeps the server's order. toList emits once,
        // after all distances have arrived, and one failed distance call fails the whole list. For
        // example, three retailers make three distance calls and produce one list of three stores.
        LatLng origin = new LatLng(query.geoLocation.latitude, query.geoLocation.longitude);
        // An absent "retailers" list is read as no stores.
        Subscription subscription = storeLocator.searchRetailers(query)
                .flatMap(response -> response.retailers == null ? Observable.empty() : Observable.from(response.retailers))
                .concatMap(retailer -> gmapsDistance.getDistance(origin, new LatLng(retailer.geoLocation.latitude, retailer.geoLocation.longitude))
                        .map(distance -> new Store(retailer.retailerId, retailer.retailerName, retailer.address,
                                retailer.geoLocation.latitude, retailer.geoLocation.longitude, distance, null, null)))
                .toList()
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(listener, errorHandler));
        return new TaskImp(subscription);
    }

    @Override
    public Task getStoreDetails(Store store, StoreListener listener) {
        // Copies every field of the given store into a new Store and adds phoneDefault and
        // openingHours from the details; the given store is left unchanged.
        Subscription subscription = mapDetails.getMapDetails(store.retailerId)
                .map(details -> new Store(store.retailerId, store.retailerName, store.address, store.storeLatitude,
                        store.storeLongitude, store.distance, details.phoneDefault, details.openingHours))
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(listener, errorHandler));
        return new TaskImp(subscription);
    }

    @Override
    public Task getStore(LotteryPlace lotteryPlace, DTORetailersQuery query, StoreListener listener) {
        LatLng origin = new LatLng(query.geoLocation.latitude, query.geoLocation.longitude);
        // zip builds the Store from the first details value and the first distance value, so it
        // needs both. If either call fails, no store is built and the error goes to the listener.
        // The id and position come from the place, and the name and address from the details.
        Subscription subscription = Observable.zip(
                mapDetails.getMapDetails(lotteryPlace.getId()),
                gmapsDistance.getDistance(origin, new LatLng(lotteryPlace.getLat(), lotteryPlace.getLon())),
                (details, distance) -> new Store(lotteryPlace.getId(), details.retailerName, details.address,
                        lotteryPlace.getLat(), lotteryPlace.getLon(), distance, details.phoneDefault, details.openingHours))
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(listener, errorHandler));
        return new TaskImp(subscription);
    }
}
