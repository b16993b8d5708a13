/*
 * Starts an email verification request and reports its result or error back to a listener that is
 * both a result callback and an error handler.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface EmailVerificationInteractor {

    interface EmailVerificationListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<Object> {
    }

    Task verifyCode(EmailVerificationListener listener, BodyEmailVerification bodyEmailVerification);
}
