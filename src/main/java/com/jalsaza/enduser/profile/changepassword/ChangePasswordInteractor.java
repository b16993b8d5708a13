/*
 * Contract for changing a player's password asynchronously. The caller gets back a Task and passes
 * a listener that handles errors and a String result.
 */
package com.jalsaza.enduser.profile.changepassword;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface ChangePasswordInteractor {

    /**
     * The returned Task lets the caller end the request, for example when its screen is destroyed.
     */
    Task changePassword(String playerId, final String oldPassword, final String newPassword, ChangePasswordListener listener);

    interface ChangePasswordListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<String> {}
}
