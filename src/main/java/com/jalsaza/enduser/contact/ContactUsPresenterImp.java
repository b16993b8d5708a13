/*
 * Checks the contact form fields through ContactUsView and, when all are filled, sends the message
 * through ContactUsInteractor while the view's loader is shown; both outcomes hide the loader, and
 * only success calls onMessageSent.
 */
package com.jalsaza.enduser.contact;

import android.text.TextUtils;

import com.jalsaza.enduser.R;

public class ContactUsPresenterImp implements ContactUsPresenter {

    private ContactUsView view;
    private final ContactUsInteractor interactor;

    public ContactUsPresenterImp(ContactUsView view, ContactUsInteractor interactor) {

        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void sendMessage() {

        // Fields are checked in the order name, email, subject, message, and the first empty one
        // shows its error and ends the call, so one error shows per click; TextUtils.isEmpty is
        // true only for null or zero length, so "  " passes.
        if (TextUtils.isEmpty(view.getName())) {
            view.showError(R.string.err_msg_contact_name);
            return;
        }

        if (TextUtils.isEmpty(view.getEmail())) {
            view.showError(R.string.err_msg_email);
            return;
        }

        if (TextUtils.isEmpty(view.getSubject())) {
            view.showError(R.string.err_msg_contact_subject);
            return;
        }

        String message = view.getMessage();

        if (TextUtils.isEmpty(message)) {
            view.showError(R.string.err_msg_contact_message);
            return;
        }

        view.showLoader(true);

        // Only the message text is forwarded; name, email and subject are only checked.
        interactor.sendMessage(message, new ContactUsInteractor.MessageSendListener() {

            @Override
            public void onSuccess() {

                view.showLoader(false);
                view.onMessageSent();

            }

            @Override
            public void onError(int errorMessageRes) {

                view.showLoader(false);
            }

        });

    }

}
