/*
 * Loads a page of wallet transactions from the API on a new thread, wraps each response in a
 * transaction info, drops pages with no transactions and delivers the rest on the main thread. A
 * single flag allows one load at a time, and each terminal callback and unsubscription clears it.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;
import com.jalsaza.enduser.wallet.api.WalletApi;

import rx.Subscription;

public class WalletTransactionsInteractorImpl implements WalletTransactionsInteractor {

    private ErrorHandler errorHandler;
    private WalletApi api;
    private NSchedulers schedulers;
    private boolean loadInProgress = false;

    public WalletTransactionsInteractorImpl(ErrorHandler errorHandler, WalletApi api, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.api = api;
        this.schedulers = schedulers;

    }

    @Override
    public Task getWalletTransactionHistory(String accountId, int page, WalletTransactionsListener listener) {
        // Precondition: callers must check isLoadInProgress first, because a second call while a
        // load runs throws.
        if (loadInProgress) {
            throw new RuntimeException("Previous wallet transaction history loading job is still in progress !!!");
        }
        loadInProgress = true;
        // An empty page is filtered out, so the listener then gets only onComplete and no
        // onResult. The flag is also cleared on unsubscribe, so ending the task frees the next
        // load.
        Subscription subscription = api.getWalletTransactions(accountId, Integer.toString(page))
                .subscribeOn(schedulers.newThread())
                .map(transactionsResponse -> new WalletTransactionInfo(transactionsResponse))
                .filter(transactionInfo -> !transactionInfo.walletTransactionList.isEmpty())
                .observeOn(schedulers.mainThread())
                .doOnUnsubscribe(() -> loadInProgress = false)
                .subscribe(
                        transactionInfo -> {
                            loadInProgress = false;
                            listener.onResult(transactionInfo);
                        },
                        e -> {
                            loadInProgress = false;
                            errorHandler.error(e);
                            listener.onError(e);
                        },
                        () -> {
                            // Cleared before notifying, so a listener that starts another load
                            // from onComplete passes the in-progress check.
                            loadInProgress = false;
                            listener.onComplete();
                        }
                );

        return new TaskImp(subscription);
    }

    @Override
    public boolean isLoadInProgress() {
        return loadInProgress;
    }
}
