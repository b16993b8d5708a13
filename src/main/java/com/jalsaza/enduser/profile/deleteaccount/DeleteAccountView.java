/*
 * Screen actions the presenter uses: show an error text or open login.
 */
package com.jalsaza.enduser.profile.deleteaccount;

public interface DeleteAccountView {
    void showError(String message);
    void goToLogin();
}
