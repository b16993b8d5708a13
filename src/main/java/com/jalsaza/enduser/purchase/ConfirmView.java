/*
 * Screen operations the PIN check calls to read input and report results.
 */
package com.jalsaza.enduser.purchase;

public interface ConfirmView {
    String getPinCode();
    void clearPinError();
    void showErrorForPin(int resId, int remainingAttempts);
    void navigateToLoginPage();

}
