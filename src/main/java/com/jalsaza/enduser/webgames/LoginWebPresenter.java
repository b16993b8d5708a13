/*
 * What the login fragment asks of its presenter: login state, saved account data, the scene and
 * the screen title.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.login.NLSPreference;

interface LoginWebPresenter {
        void loadView();
        NLSPreference getAccount();
        void set(String cookie);
        void setJssessionid(String JSESSIONID);
        void setUserLoggedin();
        boolean isUserSuccessLoggedIn();
        WebDrawGameStatus getWebDrawGameStatus();
        WebScene getWebScene();
        void clearAllSavedData();
        void showLogin();
        int getTitleResource();
}
