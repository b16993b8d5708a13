package com.jalsaza.enduser.profile.transactions.adapter;

import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;

/**
 * Transaction history adapter delegate interface.
 */
public interface WalletTransactionAdapterDelegate {

    /**
     * trigger more history loads
     * */
    void doLoadMore();

    /**
     * Receives the transaction stored as the tapped row's tag.
     */
    void onItemClick(WalletTransactionInfo.WalletTransaction transaction);

}
