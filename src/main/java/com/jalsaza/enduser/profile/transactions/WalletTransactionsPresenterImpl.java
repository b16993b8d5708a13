/*
 * Drives paged loading for the wallet transactions screen: each load asks the interactor for the
 * next page of the current user and feeds the results to the view. nextPage advances only on
 * completion, and pagesAvailable comes from the last result.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;

import java.util.List;

public class WalletTransactionsPresenterImpl implements WalletTransactionsPresenter  {

    private WalletTransactionsView view;
    private WalletTransactionsInteractor interactor;
    private NLSPreference account;
    private int nextPage = 1;
    private long pagesAvailable = 0;
    private Task loadTask;

    public WalletTransactionsPresenterImpl(WalletTransactionsView view, WalletTransactionsInteractor interactor, NLSPreference account) {
        this.view = view;
        this.interactor = interactor;
        this.account = account;
    }

    @Override
    public void fetchTransactions() {
        view.showLoadingAnimation(true);
        executeLoadJob();
    }

    @Override
    public void loadNextPage() {
        executeLoadJob();
    }

    /**
     * Silently skips if a load is already running, which keeps the interactor from throwing.
     */
    void executeLoadJob() {
        if (!interactor.isLoadInProgress()) {
            loadTask = interactor.getWalletTransactionHistory(account.getUserID(), nextPage, new WalletTransactionsInteractor.WalletTransactionsListener() {
                // Tracks whether this page produced a result; an empty page is filtered upstream
                // and only completes.
                boolean hasResult = false;

                @Override
                public void onResult(WalletTransactionInfo transactionInfo) {
                    hasResult = true;
                    pagesAvailable = transactionInfo.pagesAvailable;
                    loadHistory(transactionInfo.walletTransactionList);
                }

                @Override
                public void onComplete() {
                    // Example: with pagesAvailable 3, completing page 3 makes nextPage 4, so
                    // loading ends. If the first page is empty, pagesAvailable stays 0, nextPage
                    // becomes 2 and the empty view appears.
                    nextPage++;
                    view.showLoadingAnimation(false);
                    if (nextPage > pagesAvailable) {
                        view.noLoadMore();
                        if (view.isListEmpty()) {
                            view.showNoTicketsView(true);
                        }
                    } else if (!hasResult) {
                        // An empty page with more pages left triggers the next page at once.
                        loadNextPage();
                    }
                }

                @Override
                public boolean onError(Throwable e) {
                    // nextPage is not advanced on error, so the next load request retries the same
                    // page.
                    view.showLoadingAnimation(false);
                    return false;
                }
            });
        }

    }

    void loadHistory(List<WalletTransactionInfo.WalletTransaction> transactionList) {
        view.showNoTicketsView(false);
        view.loadData(transactionList);
    }

    @Override
    public void cancelTask() {
        if (loadTask != null) {
            loadTask.end();
        }
    }
}
