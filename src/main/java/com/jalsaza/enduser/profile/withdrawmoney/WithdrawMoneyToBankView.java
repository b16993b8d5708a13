/*
 * Screen operations the withdraw presenter calls: showing the balance, the IBAN and loading
 * states, reading and resetting the amount input, showing one- and two-button dialogs with
 * listeners, starting a PIN check, and exposing a lifecycle owner for LiveData observers.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import androidx.lifecycle.LifecycleOwner;

import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinCallback;

public interface WithdrawMoneyToBankView {

    void setBalanceAmount(double balanceAmount);

    /**
     * The presenter formats this text for the API and parses the result as a double.
     */
    String getWithdrawMoneyAmount();

    /**
     * The presenter passes 0 here to clear the field.
     */
    void setWithdrawMoneyAmount(long withdrawAmount);

    void clearAllAmountSelection();

    void navigateToOverview();

    void disableTouch(boolean disable);

    void showLoadingAnimation(boolean show);
    void showBalanceLoadingAnimation(boolean show);
    void showIbanLoadingAnimation(boolean show);

    /**
     * The listener runs when the button is pressed; the presenter passes null for the
     * post-transaction dialog.
     */
    void showOneButtonDialog(int title, int colour, String description, int textButton, DialogActionListener dialogActionListener);

    void showTwoButtonDialog(int dialogTitle, int colour, String dialogMainText, String dialogSubText, int buttonCancel, int buttonOk, DialogActionListener dialogCancelActionListener, DialogActionListener dialogOkActionListener);

    void setIbanLabel(String label);
    void setIbanValue(String label);

    /**
     * Title and description are resource ids taken from ErrorDialogData.
     */
    void showCustomError(int titleResId, int descriptionResId, boolean shouldGoToOverview);

    void disableSubmitButton(boolean disable);

    void validatePin(ConfirmPinCallback callback);

    /**
     * Must be available while the presenter is being constructed, because its observers are
     * registered there.
     */
    LifecycleOwner getMyLifecycleOwner();

    void showError(String description);
}
