/*
 * Package-private, so the members injector takes the presenter as Object and casts it.
 */
package com.jalsaza.enduser.webgames;

/**
 * Contract used by the web game screens. set stores the csrf token, and setJssessionid stores the
 * session id.
 */
interface WebGamePresenter {
    void loadView();
    void set(String cookie);
    void setJssessionid(String JSESSIONID);
    void setUserLoggedin();
    boolean isUserSuccessLoggedIn();
    /**
     * The fragment reads this after each page finishes to decide whether to load again.
     */
    WebDrawGameStatus getWebDrawGameStatus();
    WebScene getWebScene();
    int getTitleResource();
}
