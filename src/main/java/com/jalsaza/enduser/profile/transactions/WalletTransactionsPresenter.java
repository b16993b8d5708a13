/*
 * Entry points a screen uses to start, page and cancel transaction loading.
 */
package com.jalsaza.enduser.profile.transactions;

public interface WalletTransactionsPresenter {

    void fetchTransactions();

    void loadNextPage();

    void cancelTask();
}
