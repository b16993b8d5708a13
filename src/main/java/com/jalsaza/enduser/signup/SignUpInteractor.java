/*
 * Contract for submitting a new account. The listener receives either a DTOCreatedAccount or an
 * error, and the returned Task stands for the request in flight.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface SignUpInteractor {
    interface SaveAccountListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<DTOCreatedAccount> {}

    Task saveAccount(SaveAccountListener listener, DTOMakeAccount dtoMakeAccount);
}
