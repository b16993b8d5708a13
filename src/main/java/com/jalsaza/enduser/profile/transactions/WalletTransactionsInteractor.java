/*
 * Contract for loading one page of wallet transaction history: the listener gets results, errors
 * and completion, and the returned task controls the load.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;

public interface WalletTransactionsInteractor {

    interface WalletTransactionsListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<WalletTransactionInfo> {
        void onComplete();
    }

    Task getWalletTransactionHistory(String userId, int page, WalletTransactionsListener listener);

    /**
     * Lets callers check for a running load before starting another.
     */
    boolean isLoadInProgress();
}
