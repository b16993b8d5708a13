/*
 * Contract for loading stores asynchronously. Each method starts the work, returns a Task that can
 * end it, and reports either a result or an error on its listener.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.gmaps.lotteryoffice.LotteryPlace;
import com.jalsaza.enduser.gmaps.storelocator.dto.DTORetailersQuery;

import java.util.List;

public interface StoreLocatorInteractor {

    /**
     * Listener for a list of stores, combining the result and error callbacks in one type.
     */
    interface StoresListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<List<Store>> {
    }

    /**
     * The same combination for a single store.
     */
    interface StoreListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<Store> {
    }

    /**
     * Stores found around the query position, in the order the server returns them, each with
     * its distance from that position.
     */
    Task getStores(DTORetailersQuery query, StoresListener listener);

    /**
     * The given store with its phone and opening hours from the map details.
     */
    Task getStoreDetails(Store store, StoreListener listener);

    /**
     * The lottery place as a store: name, address, phone and opening hours from its map details,
     * position from the place, distance from the query position.
     */
    Task getStore(LotteryPlace lotteryPlace, DTORetailersQuery query, StoreListener listener);
}
