/*
 * Display operations the presenter calls to show loaded transactions and loading or empty states.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;

import java.util.List;

public interface WalletTransactionsView {

    void loadData(List<WalletTransactionInfo.WalletTransaction> transactionList);

    void showLoadingAnimation(boolean visible);

    void showErrorDialog(int title, int message);

    /**
     * Signals that the last page has been loaded.
     */
    void noLoadMore();

    void showNoTicketsView(boolean visible);

    boolean isListEmpty();
}
