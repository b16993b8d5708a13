/*
 * Drives the store locator view from interactor results. Each load replaces the kept store list
 * and sends every store to the map and the search list. A click looks up a store by name and
 * fetches its details. Every started task is remembered so onDetachView can end it.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.gmaps.lotteryoffice.LotteryPlace;
import com.jalsaza.enduser.gmaps.storelocator.dto.DTORetailersQuery;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.Optional;

/**
 * Keeps the loaded stores, puts them on the map and in the list, and selects them by retailer
 * name. A selected store is shown once its map details have arrived.
 */
public class StoreLocatorPresenterImp implements StoreLocatorPresenter {

    private final StoreLocatorView view;
    private final StoreLocatorInteractor interactor;
    private final NLSAnalytics analytics;

    /**
     * Starts as an empty immutable list, so isOneStore and mapStoreClicked work before any load.
     * Each load replaces the list rather than adding to it.
     */
    private List<Store> stores = Collections.emptyList();
    /**
     * Every task started here, kept until onDetachView ends them.
     */
    private final List<Task> tasks = new ArrayList<>();

    public StoreLocatorPresenterImp(StoreLocatorView view, StoreLocatorInteractor interactor, NLSAnalytics analytics) {
        this.view = view;
        this.interactor = interactor;
        this.analytics = analytics;
    }

    @Override
    public void loadStores(DTORetailersQuery query) {
        tasks.add(interactor.getStores(query, new StoreLocatorInteractor.StoresListener() {
            @Override
            public void onResult(List<Store> result) {
                // The view gets each store both as a map marker and as a search list entry, in the
                // order of the result.
                stores = result;
                for (Store store : result) {
                    view.addStoreToMap(store);
                    view.addStoreToSearchList(store);
                }
            }

            @Override
            public boolean onError(Throwable e) {
                view.showErrorDialog(R.string.error_message, R.string.no_data_description);
                return true;
            }
        }));
    }

    @Override
    public void loadStore(LotteryPlace lotteryPlace, DTORetailersQuery query) {
        tasks.add(interactor.getStore(lotteryPlace, query, new StoreLocatorInteractor.StoreListener() {
            @Override
            public void onResult(Store store) {
                // A one-element list makes isOneStore true. getStore already includes the details,
                // so the store is selected right away.
                stores = Collections.singletonList(store);
                view.addStoreToMap(store);
                view.addStoreToSearchList(store);
                view.mapStoreSelected(Optional.of(store));
            }

            @Override
            public boolean onError(Throwable e) {
                view.showErrorDialog(R.string.error_message, R.string.no_data_description);
                return true;
            }
        }));
    }

    @Override
    public void mapStoreClicked(String retailerName) {
        // Linear search: with duplicate names the first store in the list wins, and a store with a
        // null name never matches.
        Store clicked = null;
        for (Store store : stores) {
            if (store.retailerName != null && store.retailerName.equals(retailerName)) {
                clicked = store;
                break;
            }
        }
        // When nothing matches, including when the name passed in is null, the selection is
        // cleared.
        if (clicked == null) {
            view.mapStoreSelected(Optional.empty());
            return;
        }
        // Analytics is sent once for each matched click, before the details are fetched.
        analytics.sendContentEvent("StoreLocator", "Store", clicked.retailerName);
        // Without its details the store is still selected, with name, address and distance only.
        final Store store = clicked;
        tasks.add(interactor.getStoreDetails(store, new StoreLocatorInteractor.StoreListener() {
            @Override
            public void onResult(Store result) {
                view.mapStoreSelected(Optional.of(result));
            }

            @Override
            public boolean onError(Throwable e) {
                view.mapStoreSelected(Optional.of(store));
                return true;
            }
        }));
    }

    @Override
    public boolean isOneStore() {
        return stores.size() == 1;
    }

    @Override
    public void onDetachView() {
        // Ends every task, including ones that have already finished, and clears the list so later
        // calls start fresh.
        for (Task task : tasks) {
            task.end();
        }
        tasks.clear();
    }
}
