/*
 * Declares what the purchase screen must display and where it can navigate, on top of the confirm
 * and wallet-limit contracts it extends. It covers properties and price, rows, progress indicators
 * and the PIN form. It also covers a set of error dialogs and navigation to the overview, the
 * wager list or a result.
 */
package com.jalsaza.enduser.purchase.lottery;

import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.purchase.ConfirmView;
import com.jalsaza.enduser.wallet.WalletLimitsView;
import com.jalsaza.enduser.widgets.LotteryButton;

import java.util.List;

public interface PurchaseView extends ConfirmView, WalletLimitsView {
    void close();
    void showProgressAnimation(boolean isVisible);
    void showCancelProgressAnimation(boolean isVisible);
    void addProperty(String  name, String value);
    void addPropertyWithCurrency(String  name, String value, String currency);
    void setPrice(String value, String currency);
    void addRows(List<Row> rows);
    void enableConfirmButton(boolean enabled);
    void showPinForm(boolean isVisible);
    void showCheckWagerList();
    void navigateToOverview();
    void navigateToWagerList();
    /**
     * The balance arrives as a double, so any formatting or currency label is left to the
     * implementer.
     */
    void showInsufficientFunds(double currentBalance);
    void buyErrorDialog(@StringRes int description, DialogActionListener listener);
    /**
     * Fuller form of the dialog above, adding a title and a button colour for the icon.
     */
    void buyErrorDialog(@StringRes int title, @StringRes int description, DialogActionListener actionListener, LotteryButton.ButtonColor iconColor);
    void showGrossaFridayNumbersAlreadySoldDialog();
    void showDuplicateTransactionDialog();
    void showAlertRegionNotAllowed();
    void showResultAndClose(String drawId, Games game);
    void setGameHeader(int resId, int prizeResId);
    void addEditPinChangeListener();
    void addFocusToPinField();
    void showPaymentErrorDialog();
    void showMultiDrawNowAllowedForSeriesDialog();
    void showMultiDrawBlockeddDialog();
    /**
     * Gives callers a LifecycleOwner so they can tie observers to the screen's lifecycle.
     */
    LifecycleOwner getMyLifecycleOwner();
}
