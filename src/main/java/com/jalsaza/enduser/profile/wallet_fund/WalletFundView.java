/*
 * Declares what the wallet fund presenter needs from its screen: reading the entered amount,
 * writing amounts and balance text, toggling loading indicators and the submit button, showing
 * one- and two-button dialogs, and hosting the payment web view whose listener reports the
 * outcome.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.wallet.delegates.OkNotOkBrowserListener;

/**
 * The interface for the wallet fund view. It is implemented by the activity or fragment
 * where the fund wallet UI is located.
 */

public interface WalletFundView
{
    void setBalanceAmount(String money);

    void disableTouch(boolean disable);

    /**
     * The presenter passes 500, 1000 or 2500 for the presets and 0 to clear the field.
     */
    void setFundAmount(long amount);

    void showLoadingAnimation(boolean show);

    void dismissGooglePayDialog();

    void showBalanceLoadingAnimation(boolean show);

    void showSubmitDepositLoadingAnimation(boolean show);

    void disableSubmitButton(boolean disable);

    /**
     * In the presenter's confirmation, the first button and dismissAction are cancel, and the
     * second button and action are confirm.
     */
    void showTwoButtonDialog(int title, int colour, String description, String description2,
                             int firstButton, int secondButton, DialogActionListener dismissAction, DialogActionListener action);

    void showOneButtonDialog(int title, int colour, String description, int buttonText, DialogActionListener action);

    void clearPredefinedAmountFieldsSelection();

    void initWalletWebView(OkNotOkBrowserListener okNotOkBrowserListener);

    void loadPostDataOnWebView(String redsysFormUrl, String data);

    void switchToWebView(boolean enabled);

    boolean isWebViewVisible();

    /**
     * Returns the raw text; the presenter converts it to the API format and parses it.
     */
    String getDepositAmount();
}
