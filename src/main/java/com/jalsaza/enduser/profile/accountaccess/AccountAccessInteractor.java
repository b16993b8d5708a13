/*
 * Declares the call that disables account access for a user over a given exclusion period,
 * reporting the outcome through a listener.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface AccountAccessInteractor {

    Task disableAccountAccess(String userID, DTOExcludePeriod period, AccountAccessListener listener);

    interface AccountAccessListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<Void> {
    }
}
