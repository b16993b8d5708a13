/*
 * Contract for loading a user's profile and saving edits to it; each call returns a Task for its
 * request and reports back through the given listener.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface EditProfileInteractor {
    Task getProfileWithUserId(GetProfileListener callback, String userId);

    Task saveProfile(SaveProfileListener callback, DTOEditProfileUpdate data, String userId);


    void onDestroy();


    /**
     * Receives the loaded profile; failures arrive through the inherited error handler.
     */
    interface GetProfileListener extends PresenterCallbackErrorHandler {
        void profile(DTOEditProfile result);
    }

    interface SaveProfileListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<String> {
    }
}
