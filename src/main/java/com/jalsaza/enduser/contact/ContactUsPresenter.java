/*
 * Entry point the contact form calls to validate and send its message.
 */
package com.jalsaza.enduser.contact;

public interface ContactUsPresenter {

    void sendMessage();

}
