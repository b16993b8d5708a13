/*
 * Runs the delete-account request through RxJava. The call is subscribed on a new thread, and its
 * outcome is delivered on the main thread to a DefaultSubscriber. That subscriber gets both the
 * listener and the error handler. The resulting subscription is wrapped in a TaskImp.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.profile.deleteaccount.api.DeleteAccountAPI;

public class DeleteAccountInteractorImpl implements DeleteAccountInteractor{

    private ErrorHandler errorHandler;
    private DeleteAccountAPI deleteAccountAPI;
    private NSchedulers schedulers;

    public DeleteAccountInteractorImpl(ErrorHandler errorHandler, DeleteAccountAPI deleteAccountAPI, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.deleteAccountAPI = deleteAccountAPI;
        this.schedulers = schedulers;
    }

    @Override
    public Task deleteAccount(String playerId, DeleteAccountListener deleteAccountListener) {
        // Subscribing here starts the request right away, so each call to this method sends a new
        // request.
        return new TaskImp(
                deleteAccountAPI.deleteAccount(playerId)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<Void>(deleteAccountListener, errorHandler)));
    }
}
