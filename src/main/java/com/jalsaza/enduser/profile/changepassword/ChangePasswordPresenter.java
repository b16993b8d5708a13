/*
 * Presenter contract for the change-password screen: changePassword starts the flow and onDestroy
 * releases work in progress.
 */
package com.jalsaza.enduser.profile.changepassword;

public interface ChangePasswordPresenter {
    void changePassword();

    void onDestroy();
}
