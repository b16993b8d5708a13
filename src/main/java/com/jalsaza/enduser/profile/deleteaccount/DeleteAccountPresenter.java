/*
 * Single action a view uses to start deleting the current user's account.
 */
package com.jalsaza.enduser.profile.deleteaccount;

public interface DeleteAccountPresenter {
    void deleteAccount();
}
