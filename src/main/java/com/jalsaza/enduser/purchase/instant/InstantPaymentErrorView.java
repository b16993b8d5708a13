/*
 * View contract for payment errors: limit reached, custom error dialogs and insufficient funds.
 */
package com.jalsaza.enduser.purchase.instant;

public interface InstantPaymentErrorView {

    void showLimitReachedDialogError();

    void showCustomError(int errorTextRes);

    void showCustomError(int errorTextRes, int wagerListError, boolean isLoggedError);

    void showInsufficientFunds(double amount);

}
