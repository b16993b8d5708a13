/*
 * Submits a DTOMakeAccount through APISignUp. The network call runs on a new thread, and the
 * result or error is delivered on the main thread to the listener through DefaultSubscriber.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;

public class SignUpInteractorImp implements SignUpInteractor {
    private APISignUp api;
    private final NSchedulers schedulers;
    private final ErrorHandler errorHandler;

    public SignUpInteractorImp(APISignUp api, NSchedulers schedulers, ErrorHandler errorHandler){
        this.api = api;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }


    @Override
    public Task saveAccount(SaveAccountListener listener, DTOMakeAccount account) {
        // subscribeOn moves the network work off the caller's thread, and observeOn brings the
        // callbacks back to the main thread, where listeners may update views. TaskImp wraps the
        // resulting subscription.
        return new TaskImp(api.saveAccount(account)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler)));
    }
}
