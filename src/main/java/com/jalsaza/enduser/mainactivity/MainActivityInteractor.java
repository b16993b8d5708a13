/*
 * Contract for the main activity's background work. The session check, wallet balance lookup and
 * logout each take a listener and return a Task handle, while the root check answers
 * synchronously.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;

public interface MainActivityInteractor {

    /**
     * Each listener type combines error handling with a typed result callback. The balance call
     * delivers a WalletBalanceDTO, while logout and the session check deliver a plain Object.
     */
    interface WalletBalanceListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<WalletBalanceDTO> {

    }

    interface LogoutListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<Object> {

    }

    interface CheckSessionListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<Object> {

    }

    Task checkSession(String langCode, CheckSessionListener callback);

    Task getBalanceWithUserId(String userId, WalletBalanceListener callback);

    Task logout(String langCode, LogoutListener callback);

    boolean isDeviceRooted();
}
