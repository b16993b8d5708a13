/*
 * Every method is a void callback except onBackPressed, whose result the screen uses to decide
 * about the press; checkAmountFormat is marked deprecated.
 */
package com.jalsaza.enduser.profile.wallet_fund;

/**
 * Presenter of the wallet fund (deposit) screen.
 */
public interface WalletFundPresenter {

    void wormUpUi();

    void setWalletFundAmount5();

    void setWalletFundAmount10();

    void setWalletFundAmount25();

    @Deprecated
    void checkAmountFormat(String depositAmount);

    void onSubmitClicked();

    /**
     * Returns false when the back press was consumed (the payment web view was closed).
     */
    boolean onBackPressed();

    void onDestroy();
}
