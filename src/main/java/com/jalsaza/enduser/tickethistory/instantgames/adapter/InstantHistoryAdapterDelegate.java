/*
 * Callbacks the history adapter uses to ask for the next page and report tapped purchases.
 */
package com.jalsaza.enduser.tickethistory.instantgames.adapter;

import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;

public interface InstantHistoryAdapterDelegate {
    void doLoadMore();
    void onItemClick(InstantBuyingHistoryInfo.InstantsPurchaseInfo purchaseInfo);
}
