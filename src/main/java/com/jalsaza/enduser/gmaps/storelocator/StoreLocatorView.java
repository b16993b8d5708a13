/*
 * Receives store-locator results: the selected store, errors as string resource ids, and stores to
 * add to the map and search list.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import java8.util.Optional;

public interface StoreLocatorView {

    /**
     * An empty Optional clears the selection.
     */
    void mapStoreSelected(Optional<Store> store);

    void showErrorDialog(int errorTitleResId, int errorMessageResId);

    void addStoreToMap(Store store);

    void addStoreToSearchList(Store store);
}
