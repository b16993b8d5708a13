/*
 * Declares the two wallet fund requests, wallet limits and deposit parameters, each paired with a
 * listener type that combines the error and result callbacks for its result type.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.wallet.dto.RedsysParamsBody;
import com.jalsaza.enduser.wallet.dto.RedsysParamsDTO;
import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.util.List;

/**
 * Each call returns a Task for the running request. Its listener receives either a result or an
 * error.
 */
public interface WalletFundInteractor {

    /**
     * WalletLimitsListener receives a List of WalletLimitsDTO from getWalletStatus.
     */
    interface WalletLimitsListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<List<WalletLimitsDTO>> {
    }

    /**
     * RedSysParamsListener is typed on RedsysParamsDTO, the reply to getDepositParams.
     */
    interface RedSysParamsListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<RedsysParamsDTO> {
    }

    /**
     * Fetches the player's DEPOSIT limits with their balances.
     */
    Task getWalletStatus(WalletLimitsListener callback);

    /**
     * Asks the backend for the signed Redsys form parameters of one deposit.
     */
    Task getDepositParams(RedsysParamsBody body, String userId, RedSysParamsListener callback);
}
