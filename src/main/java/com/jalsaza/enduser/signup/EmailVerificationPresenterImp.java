/*
 * Checks that the entered code is not empty, then starts at most one verification request at a
 * time through the interactor. The returned Task is kept both to block overlapping submits and to
 * end the request in onDestroy. Callbacks on the listener hide the progress animation, then report
 * success or map the error type to a view message.
 */
package com.jalsaza.enduser.signup;

import android.text.TextUtils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;

public class EmailVerificationPresenterImp implements EmailVerificationPresenter {
    public static final String TAG = "VerificationPres";
    private Task task;

    private EmailValidationView view;

    private EmailVerificationInteractor interactor;
    private NotVerifiedAccount notVerifiedAccount;
    private NLSPreference account;

    public EmailVerificationPresenterImp(EmailValidationView view,
                                         NLSPreference account, NotVerifiedAccount notVerifiedAccount,
                                         EmailVerificationInteractor interactor) {
        this.account = account;
        this.notVerifiedAccount = notVerifiedAccount;
        this.view = view;
        this.interactor = interactor;

    }

    @Override
    public void verifyCode() {

        view.clearError();

        //skip while a verification task is still running or the code field is empty
        if (task != null && !task.isEnded()) return;

        if (!validateVerificationCode()) return;
        view.showProgressAnimation(true);
        // The body is built when verifyCode is called. It holds the player id and the code as read
        // at that moment, so later edits to the field do not change the request.
        task = interactor.verifyCode(new EmailVerificationInteractor.EmailVerificationListener() {

            @Override
            public void onResult(Object result) {
                view.showProgressAnimation(false);
                // After a successful verification, 3 is stored as the remaining PIN attempts on
                // the account preference.
                account.setPinRemainingAttempts(3);
                view.successfulVerification();
            }

            @Override
            public boolean onError(Throwable throwable) {
                view.showProgressAnimation(false);
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(throwable);
                // INVALID_VERIFICATION_TOKEN and BAD_CHARACTER show the code error and return
                // true. ERROR_NOT_MATCHED and VALIDATION_ERROR return false without changing the
                // view. Every other type returns true.
                switch (errorType) {
                    case INVALID_VERIFICATION_TOKEN:
                    case BAD_CHARACTER:
                        view.showError(R.string.verification_code_error);
                        return true;
                    case ERROR_NOT_MATCHED:
                    case VALIDATION_ERROR:
                        return false;
                    default:
                        return true;
                }
            }
        }, new BodyEmailVerification(notVerifiedAccount.playerId, view.getVerificationCode()));
    }

    @Override
    public boolean validateVerificationCode() {
        // TextUtils.isEmpty is true for both null and zero-length text, so either one shows the
        // empty-field error and stops the submit.
        if (TextUtils.isEmpty(view.getVerificationCode())) {
            view.showError(R.string.empty_field_error);
            return false;
        }
        return true;
    }


    @Override
    public void setView() {
        view.clearError();
    }

    @Override
    public void onDestroy() {
        // Only a task that is still running is ended. A null task, meaning nothing was ever
        // submitted, or a task that has already ended is left alone.
        if (task != null && !task.isEnded()) {
            task.end();
        }
    }

}
