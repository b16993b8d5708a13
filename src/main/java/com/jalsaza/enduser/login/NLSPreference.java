/*
 * Stores the signed-in account's tokens, identity, PIN and game settings, and lets listeners
 * register for account property changes. LoginPresenterImp writes the tokens, user id and names
 * after the token exchange and sets the logged-in flag last.
 */
package com.jalsaza.enduser.login;

/**
 * Account and app preferences. Implemented by NLSPreferenceImp.
 */
public interface NLSPreference {
    boolean isLoggedIn();

    void setLoggedIn(boolean value);

    boolean isAcceptTermsAndConditions();

    /**
     * Listeners stay registered until removeAccountPropertyListener is called with the same
     * object.
     */
    void addAccountPropertyListener(AccountPropertyListener listener);

    void removeAccountPropertyListener(AccountPropertyListener listener);

    void setRefreshToken(String value);

    String getRefreshToken();

    void setToken(String value);

    String getToken();

    void setXCsrftoken(String value);

    String getXCsrftoken();

    void setInstantGameJSessionId(String value);

    String getInstantGameJSessionId();

    void setUserID(String value);

    String getUserID();

    void setFirstName(String value);

    String getFirstName();

    void setLastName(String value);

    String getLastName();

    void setPin(String value);

    String getPin();

    void deletePin();

    /**
     * Set and enabled are separate: successfulLogin sends the user to PIN setup when the PIN is
     * enabled but not yet set.
     */
    boolean isPinSet();

    boolean isPinEnabled();

    void enablePin(boolean value);

    boolean isGravityEnabled();

    void enableGravity(boolean value);

    int getGravityForce();

    void setGravityForce(int value);

    int getPinRemainingAttempts();

    void setPinRemainingAttempts(int value);

    /**
     * LoginPresenterImp calls this when the profile fetch after the token exchange fails.
     */
    void cleanAfterLogout();

    void cleanGameWebViewData();

    void setInstantOrder(String[] list);

    String[] getInstantOrder();

    String[] getDefaultInstantOrder();

    void enableRootDisclaimer(boolean value);

    boolean isRootDisclaimerEnabled();

    void setCSRFToken(String value);

    String getCSRFToken();

    void setJSESSION(String value);

    String getJSSESION();

    void setUserLoggedForWebGames(Boolean value);

    Boolean isUserLoggedForWebGames();

    void setIsUserFromCatalonia(boolean value);

    boolean isUserFromCatalonia();
}
