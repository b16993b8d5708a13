/*
 * Runs the profile API calls as RxJava observables and wraps each subscription in a TaskImp for
 * the caller. Requests subscribe on the NSchedulers newThread scheduler and deliver on its
 * mainThread scheduler. A load forwards its result to the listener's profile method. A save hands
 * both its result and any error to a DefaultSubscriber that is built with the shared ErrorHandler.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;

import rx.Observable;

public class EditProfileInteractorImp implements EditProfileInteractor {
    private APIEditProfile api;
    private NSchedulers schedulers;
    private ErrorHandler errorHandler;


    public EditProfileInteractorImp(APIEditProfile api, NSchedulers schedulers, ErrorHandler errorHandler) {
        this.api = api;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }


    @Override
    public Task getProfileWithUserId(GetProfileListener callback, String userId) {
        return new TaskImp(api.getProfileWithUserId(userId)
                                      .subscribeOn(schedulers.newThread())
                                      .observeOn(schedulers.mainThread())
                                      .subscribe(callback::profile, (Throwable e) -> {
                                          // On failure the shared ErrorHandler sees the error
                                          // first, and only then does the listener's onError run.
                                          errorHandler.error(e);
                                          callback.onError(e);
                                      })
        );
    }

    @Override
    public Task saveProfile(SaveProfileListener callback, DTOEditProfileUpdate data, String userId) {
        // The API takes the user id before the body, which is the reverse of this method's
        // parameter order.
        return new TaskImp(api.updateProfile(userId, data)
                                      .subscribeOn(schedulers.newThread())
                                      .observeOn(schedulers.mainThread())
                                      .subscribe(new DefaultSubscriber<>(callback, errorHandler))
        );
    }


    private Observable<DTOEditProfile> getProfile() {
        return api.getProfile();
    }


    @Override
    public void onDestroy() {

    }
}
