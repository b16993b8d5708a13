/*
 * Screen contract the presenter drives: it can show loading, close itself and open an instant
 * game. It also re-declares the two showCustomError overloads it inherits from
 * InstantPaymentErrorView.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import android.os.Parcelable;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.purchase.instant.InstantPaymentErrorView;

public interface FragmentTryAgainView extends InstantPaymentErrorView {
    void showLoadingAnimation(boolean show);

    void close();

    void navigateToInstantGame(Games game, Parcelable gameParams);


    @Override
    void showCustomError(int error);

    @Override
    void showCustomError(int title, int error, boolean closeFragment);
}
