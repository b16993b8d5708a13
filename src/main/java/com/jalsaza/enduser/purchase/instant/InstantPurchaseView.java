/*
 * Declares the screen operations the instant purchase presenter drives (control state, PIN form,
 * title or logo, progress, bet display, closing and navigation) on top of the confirmation,
 * payment-error and wallet-limit views it extends.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.purchase.ConfirmView;
import com.jalsaza.enduser.wallet.WalletLimitsView;
import com.jalsaza.enduser.webgames.WebGameMode;

public interface InstantPurchaseView extends ConfirmView, InstantPaymentErrorView, WalletLimitsView {
    void setPrice(int price);
    void enableConfirmButton(boolean value);

    void enablePinField();

    void disablePinField();

    void hideKeyboard();

    void close();

    void enableCancelButton(boolean value);

    void navigateToRapidPage(Games game, Parcelable purchaseResponse);

    void showPinForm(boolean visible);

    void addEditPinChangeListener();

    void navigateToWagerList();

    void showCheckWagerList();

    void showGameName();

    void hideGameName();

    void setGameNameColor(int color);

    void setGameName(int gameNameResourceId);

    void hideLogoImage();

    void setGameLogoResourceId(int logoResourceId);

    void showImageLogo();

    void showProgressAnimation(boolean visible);

    void showWeb(Games game, WebGameMode webGameMode, Double bet);

    /**
     * The presenter observes LiveData against this owner from its constructor and removes
     * observers on destroy, so the owner must exist before the presenter is built.
     */
    LifecycleOwner getMyLifecycleOwner();

    void setBetAmount(String bet);

    void setIsBetContainerVisible(boolean isVisible);

    void setIsPriceContainerVisible(boolean isVisible);
}
