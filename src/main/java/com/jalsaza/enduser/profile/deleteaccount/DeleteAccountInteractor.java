/*
 * Contract for starting account deletion: the listener gets a Void result or an error, and the
 * returned Task stands for the running request.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface DeleteAccountInteractor {

    interface DeleteAccountListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<Void> {}

    Task deleteAccount(String playerId, DeleteAccountListener deleteAccountListener);
}
