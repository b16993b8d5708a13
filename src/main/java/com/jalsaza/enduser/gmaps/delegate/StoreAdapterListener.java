/*
 * Callback through which a store picked from a list is passed on to whoever is listening.
 */
package com.jalsaza.enduser.gmaps.delegate;

import com.jalsaza.enduser.gmaps.storelocator.Store;

public interface StoreAdapterListener {

    void onStoreSelected(Store store);
}
