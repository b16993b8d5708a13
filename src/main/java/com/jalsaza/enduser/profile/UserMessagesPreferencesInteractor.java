/*
 * Declares the asynchronous reads and writes of a user's message preferences. Each call returns a
 * Task handle and reports back through a listener that also receives errors.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface UserMessagesPreferencesInteractor {

    public interface UpdateMessagePreferencesListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<String> {
    }

    public interface GetMessagePreferencesListener extends PresenterCallbackErrorHandler {
        void messagePreferences(DTOMessagePreferences result);
    }

    Task getMessagePreferences(GetMessagePreferencesListener listener, String userID);

    /**
     * The reply to an update is delivered to onResult as a String.
     */
    Task updateMessagePreferences(UpdateMessagePreferencesListener listener, DTOMessagePreferences preferences, String userID);
}
