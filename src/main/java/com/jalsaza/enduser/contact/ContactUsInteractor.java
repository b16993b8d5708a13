/*
 * Sends a contact message and reports the result through MessageSendListener's success or error
 * callback.
 */
package com.jalsaza.enduser.contact;

public interface ContactUsInteractor {

    interface MessageSendListener {

        void onSuccess();

        void onError(int errorMessageRes);

    }

    void sendMessage(String message, MessageSendListener messageSendListener);

}
