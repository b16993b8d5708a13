/*
 * Contract for the two wallet operations the withdraw screen needs, each started with a listener
 * and returning a Task handle for the running request.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;

public interface WithdrawMoneyToBankInteractor {

    /**
     * On success the listener receives the wallet balance read after the withdrawal, not a result
     * of the withdrawal itself.
     */
    Task withdrawMoneyToBank(String userId, WithdrawMoneyToBankBody body, WithdrawMoneyToBankListener listener);

    Task getBalanceAndIban(String userId, GetBalanceAndIbanListener listener);

    /**
     * Joins error handling with a result callback carrying the balance and IBAN together.
     */
    interface GetBalanceAndIbanListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<WalletInfo> {
    }

    interface WithdrawMoneyToBankListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<WalletBalanceDTO> {
    }
}
