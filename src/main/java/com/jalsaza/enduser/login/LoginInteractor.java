/*
 * Contract with one operation that starts a login; it returns nothing, so any result comes back by
 * another route.
 */
package com.jalsaza.enduser.login;

public interface LoginInteractor {
    void login();
}
