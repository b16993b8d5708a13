/*
 * Drives the forgot-password screen. It reads the typed email from the view, validates it, and
 * only then asks the interactor to reset the password, showing progress on the button until a
 * result or an error arrives. Only one request handle is kept: each submit ends the previous
 * request, and onDestroy ends the last one. Errors are turned into messages on the email field by
 * error type, and the listener's onError returns false only for ERROR_NOT_MATCHED.
 */
package com.jalsaza.enduser.login.forgotpassword;

import android.text.TextUtils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.utils.Validator;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {

    public static final String TAG = "ForgotPasswordPresenter";

    final ForgotPasswordInteractor interactor;
    final ForgotPasswordView view;
    final ResourceGetter resourceGetter;
    final NLSPreference account;

    /**
     * Handle of the latest reset request, or null when none has been started or it was cancelled.
     * It is replaced on each valid submit.
     */
    private Task resetPasswordSubscription;

    public ForgotPasswordPresenterImpl(ForgotPasswordInteractor interactor, ForgotPasswordView view,
                                       ResourceGetter resourceGetter, NLSPreference account) {
        this.interactor = interactor;
        this.view = view;
        this.resourceGetter = resourceGetter;
        this.account = account;
    }

    @Override
    public void resetPassword() {
        // Clears the old error before validating, so corrected input no longer shows a stale
        // message. validateEmail sets a new message if the check fails.
        view.clearErrorField();
        String identification = view.getIdentification();

        // Invalid input stops here with no network call; validateEmail has already shown the
        // reason.
        if(!validateEmail(identification)) {
            return;
        }

        view.showProgressAnimation(true);
        // Ends any earlier request first, so a second tap does not leave two requests calling back
        // into the view.
        cancelResetPasswordJob();
        resetPasswordSubscription = interactor.resetPassword(identification, new ForgotPasswordInteractor.ForgotPasswordListener() {
            @Override
            public boolean onError(Throwable throwable) {
                view.showProgressAnimation(false);
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(throwable);

                switch (errorType) {
                    // A BAD_CHARACTER error from the server is shown as the same format message
                    // that local validation uses.
                    case BAD_CHARACTER:
                        view.setErrorIdentification(resourceGetter.getString(R.string.email_format_error));
                        return true;

                    // ERROR_NOT_MATCHED is the only error type that returns false; every other
                    // type returns true.
                    case ERROR_NOT_MATCHED:
                        return false;

                    default:
                        return true;
                }
            }

            @Override
            public void onResult(String s) {
                view.showProgressAnimation(false);
                // On success the view shows a confirmation dialog, and closing it navigates back
                // from the screen.
                view.showConfirmationDialog(R.string.forgot_password_dialog_title, R.string.forgot_password_dialog_text);
            }
        });
    }

    @Override
    public boolean validateEmail(String identification) {
        // TextUtils.isEmpty is true for null and for zero-length text, so an empty field gets the
        // empty-field message rather than the format message.
        if(TextUtils.isEmpty(identification)) {
            view.setErrorIdentification(resourceGetter.getString(R.string.empty_field_error));
            return false;
        }
        else if(!Validator.validateInput(identification, Validator.InputType.EMAIL)) {
            // Non-empty text rejected by the Validator EMAIL rule gets the format message. Only
            // one message is set per call.
            view.setErrorIdentification(resourceGetter.getString(R.string.email_format_error));
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // Called from the fragment's onDestroyView, so a pending request is ended when the view is
        // torn down.
        cancelResetPasswordJob();
    }

    private void cancelResetPasswordJob() {
        // The isEnded check avoids ending a task twice. The field is nulled in every case, so a
        // repeated call does nothing.
        if (resetPasswordSubscription != null && !resetPasswordSubscription.isEnded()) {
            resetPasswordSubscription.end();
        }

        resetPasswordSubscription = null;
    }
}
