/*
 * Contract for starting a password-reset request for an email. The result string or the error
 * comes back through one listener that combines the presenter result and error callbacks, and the
 * returned Task lets the caller end the request.
 */
package com.jalsaza.enduser.login.forgotpassword;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface ForgotPasswordInteractor {

    Task resetPassword(String email, ForgotPasswordListener forgotPasswordListener);

    interface ForgotPasswordListener extends PresenterCallbackOnResult<String>, PresenterCallbackErrorHandler {

    }
}
