/*
 * Raw field getters the presenter validates, plus loader, error and message-sent callbacks.
 */
package com.jalsaza.enduser.contact;

public interface ContactUsView {

    void onMessageSent();

    void showLoader(boolean shouldShow);

    void showError(int errorMessageRes);

    String getName();

    String getEmail();

    String getSubject();

    String getMessage();
}
