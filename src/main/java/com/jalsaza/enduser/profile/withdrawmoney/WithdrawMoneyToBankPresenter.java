/*
 * Operations the withdraw-to-bank view calls on its presenter, from submit and teardown to the
 * confirmation and error dialogs it can show.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

public interface WithdrawMoneyToBankPresenter {

    void onSubmitClick();

    void onDestroy();

    void wormUpUi();

    void showConfirmationDialogAmount(Double amount);

    void setWithdrawMoneyToAll();

    void showSomethingWentWrongError();

    void showInssuficientFundError();

    void showNoMoneyInWalletError();

    void showZeroAmountError();

    void showRejectTransactionDialog(int amount);
}
