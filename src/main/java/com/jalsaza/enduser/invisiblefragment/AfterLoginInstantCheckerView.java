/*
 * Screen operations the after-login presenter drives: opening the native or web game, offering the
 * purchase dialog, toggling the loader and closing, plus inherited payment error dialogs.
 */
package com.jalsaza.enduser.invisiblefragment;

import android.os.Parcelable;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.purchase.instant.InstantPaymentErrorView;
import com.jalsaza.enduser.webgames.WebGameMode;

public interface AfterLoginInstantCheckerView extends InstantPaymentErrorView {
    void navigateToInstantGame(Games game, Parcelable gameData);

    void showBuyInstantPurchaseDialog(Games game);

    void close();

    void showWeb(Games games, WebGameMode mode);

    void showLoadingAnimation(boolean show);

}
