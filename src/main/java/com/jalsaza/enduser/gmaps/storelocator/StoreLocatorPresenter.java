/*
 * Actions the store locator screen asks of its presenter: load all nearby stores or one lottery
 * place, select a store by the name on its map marker, and end running work when the view goes
 * away.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.gmaps.lotteryoffice.LotteryPlace;
import com.jalsaza.enduser.gmaps.storelocator.dto.DTORetailersQuery;

public interface StoreLocatorPresenter {

    /**
     * Loads the stores within the query's radius around its position.
     */
    void loadStores(DTORetailersQuery query);

    /**
     * Shows only the given lottery place; the query gives the position its distance is measured
     * from.
     */
    void loadStore(LotteryPlace lotteryPlace, DTORetailersQuery query);

    /**
     * Selects the store whose retailer name equals the given one.
     */
    void mapStoreClicked(String retailerName);

    boolean isOneStore();

    void onDetachView();
}
