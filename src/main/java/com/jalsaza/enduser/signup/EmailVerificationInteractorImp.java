/*
 * Sends the verification body through the API and turns the resulting subscription into a Task the
 * caller can poll and cancel.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;

public class EmailVerificationInteractorImp implements EmailVerificationInteractor {
    private ApiEmailVerification api;
    private final NSchedulers schedulers;
    private final ErrorHandler errorHandler;

    public EmailVerificationInteractorImp(ApiEmailVerification api, NSchedulers schedulers, ErrorHandler errorHandler) {
        this.api = api;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }


    @Override
    public Task verifyCode(EmailVerificationListener listener, BodyEmailVerification bodyEmailVerification) {
        // The request runs on a new thread, and its result is delivered on the main thread, so
        // listener callbacks can update views directly. DefaultSubscriber forwards the outcome to
        // the listener, and TaskImp wraps the subscription so the presenter can check isEnded or
        // call end.
        return new TaskImp(api.verifyEmail(bodyEmailVerification)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler)));
    }
}
