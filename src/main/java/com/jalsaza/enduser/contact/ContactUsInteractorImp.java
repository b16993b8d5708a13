/*
 * Reports each send as successful by calling onSuccess synchronously inside sendMessage.
 */
package com.jalsaza.enduser.contact;

import com.jalsaza.enduser.ErrorHandler;

public class ContactUsInteractorImp implements ContactUsInteractor {

    private ErrorHandler errorHandler;

    public ContactUsInteractorImp(ErrorHandler errorHandler) {

        this.errorHandler = errorHandler;
    }

    @Override
    public void sendMessage(String message, MessageSendListener messageSendListener) {

        // The callback runs on the caller's thread before returning, so the caller's success path
        // finishes within its own call.
        messageSendListener.onSuccess();
    }

}
