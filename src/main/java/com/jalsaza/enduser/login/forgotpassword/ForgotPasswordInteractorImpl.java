/*
 * Sends a password-reset request for an email through the Retrofit API and converts the response
 * to a String with String.valueOf. The call runs on a new thread, and its outcome is delivered on
 * the main thread to a DefaultSubscriber, which wraps the caller's listener and the shared
 * ErrorHandler. The Subscription is wrapped in a Task, so the presenter can end a request that is
 * still running.
 */
package com.jalsaza.enduser.login.forgotpassword;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.login.forgotpassword.api.APIResetPassword;
import com.jalsaza.enduser.login.forgotpassword.dto.BodyResetPassword;

import rx.Subscription;

public class ForgotPasswordInteractorImpl implements ForgotPasswordInteractor {

    /**
     * Reset channel written into every request body next to the email.
     */
    public static final String RESET_TYPE = "EMAIL";

    private APIResetPassword api;
    private NSchedulers schedulers;
    private ErrorHandler errorHandler;

    public ForgotPasswordInteractorImpl(APIResetPassword api, NSchedulers schedulers, ErrorHandler errorHandler) {
        this.api = api;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }

    @Override
    public Task resetPassword(String email, ForgotPasswordListener forgotPasswordListener) {
        DefaultSubscriber<String> subscriber = new DefaultSubscriber<>(forgotPasswordListener, errorHandler);
        // map(String::valueOf) turns whatever the API emits into its string form to match the
        // listener's String result type. The request starts only when subscribe is called at the
        // end of this chain.
        Subscription subscription = api.resetPassword(new BodyResetPassword(RESET_TYPE, email)).map(String::valueOf)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(subscriber);

        return new TaskImp(subscription);
    }

}
