/*
 * Turns error names from instant-game calls into messages on the given InstantPaymentErrorView.
 * When a name cannot be resolved, it falls back to a generic something-went-wrong message. When a
 * game is ending, the method-invocation error gets a payout message and every other name takes the
 * general path.
 */
package com.jalsaza.enduser.purchase.instant.api;

import android.os.Bundle;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.ErrorDialogData;
import com.jalsaza.enduser.purchase.instant.InstantPaymentErrorView;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;

public class InstantGamesErrorHandler {


    private static final String TAG = "InstantGamesErrorHandle";
    public static final String METHOD_INVOCATION_EXCEPTION_ERROR_ID = "METHOD_INVOCATION_EXCEPTION";
    public static final String BALANCE_INSUFFICIENT_ERROR_ID = "BALANCE_INSUFFICIENT";

    public static final String LIMIT_ERROR_ID = "BET_MIN_LIMIT";

    InstantPaymentErrorView instantGameErrorView;


    public InstantGamesErrorHandler(final InstantPaymentErrorView instantGameErrorView){
        this.instantGameErrorView = instantGameErrorView;
    }


    /**
     * Resolves the name to an error type, then the type to dialog data. Any exception along the
     * way, such as an unresolvable name or null data, shows the generic error instead.
     */
    public void showError(String errorType, Bundle bundle){
        try {
            ErrorDialogData data = ErrorHandlerHelper.getErrorDialogDataByType(ErrorHandlerHelper.getErrorTypeByName(errorType));
            instantGameErrorView.showCustomError(data.title, data.description, true);
        } catch (Throwable t){
            showErrorSomethingWentWrong();
        }

    }


    public void showErrorSomethingWentWrong(){
        instantGameErrorView.showCustomError(R.string.error_occurred, R.string.something_went_wrong_error, true);
    }

    /**
     * A null errorType throws NullPointerException at the String switch, which, unlike a failure
     * inside showError, is not caught here.
     */
    public void showErrorsForEndingGame(String errorType, Bundle bundle){
        switch (errorType){
            case InstantGamesErrorHandler.METHOD_INVOCATION_EXCEPTION_ERROR_ID:
                instantGameErrorView.showCustomError(R.string.payout_generic_error);
                break;
            default:
                showError(errorType, bundle);
                break;
        }

    }

    private void showContactLotteryError(){
        instantGameErrorView.showCustomError(R.string.contact_lottery_rapid_game_error);
    }

    private void showStandardErrorMessages(){
        instantGameErrorView.showCustomError(R.string.request_can_not_be_completed);
    }


}
