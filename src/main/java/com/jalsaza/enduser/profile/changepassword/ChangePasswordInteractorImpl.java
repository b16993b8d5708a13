/*
 * Sends the password change through APIChangePassword and turns the response into a String with
 * String.valueOf. The request is subscribed on a new thread and observed on the main thread, where
 * a DefaultSubscriber built from the listener and the ErrorHandler receives it. The subscription
 * is wrapped in a TaskImp so the caller can end it.
 */
package com.jalsaza.enduser.profile.changepassword;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.profile.changepassword.api.APIChangePassword;
import com.jalsaza.enduser.profile.changepassword.dto.BodyChangePassword;

import rx.Subscription;

public class ChangePasswordInteractorImpl implements ChangePasswordInteractor {
    private APIChangePassword api;
    private NSchedulers       schedulers;
    private ErrorHandler      errorHandler;

    ChangePasswordInteractorImpl(APIChangePassword api, NSchedulers schedulers, ErrorHandler errorHandler) {
        this.api = api;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }

    @Override
    public Task changePassword(String playerId, String oldPassword, String newPassword, ChangePasswordListener listener) {
        // BodyChangePassword takes the new password first and the old one second, the reverse of
        // this method's parameter order.
        Subscription subscription = api.changePassword(playerId, new BodyChangePassword(newPassword, oldPassword)).map(String::valueOf)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(listener, errorHandler));
        return new TaskImp(subscription);
    }
}
