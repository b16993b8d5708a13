/*
 * Validates the three password fields read from the view, then asks the interactor to change the
 * password for the stored user ID, showing progress while the request runs. Validation stops at
 * the first failing check and puts its message on one field. The request's Task is kept so
 * onDestroy can end it. Success opens a confirmation dialog, and known server error types are
 * mapped to field or general error messages.
 */
package com.jalsaza.enduser.profile.changepassword;

import android.text.TextUtils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {
    private ChangePasswordView view;
    private ResourceGetter resourceGetter;
    private NLSPreference account;
    /**
     * Holds the request in progress. It is null before any request and after
     * cancelChangePasswordJob.
     */
    private Task changePasswordSubscription;
    private ChangePasswordInteractor changePasswordInteractor;

    public ChangePasswordPresenterImpl(ChangePasswordInteractor changePasswordInteractor, ChangePasswordView view, ResourceGetter resourceGetter, NLSPreference account) {
        this.changePasswordInteractor = changePasswordInteractor;
        this.view = view;
        this.resourceGetter = resourceGetter;
        this.account = account;
    }

    @Override
    public void changePassword() {
        // Earlier errors are cleared first, so only messages from this attempt are visible.
        view.resetErrorFields();
        String oldPassword = view.getOldPassword();
        String newPassword = view.getNewPassword();
        String newPasswordConfirmed = view.getConfirmedNewPassword();

        // The checks run in field order and return at the first failure, so at most one validation
        // error shows per tap. Example: with the old password filled in and a new password of
        // "abc", the length message appears on the new-password field and the confirmation field
        // is never checked.
        if (TextUtils.isEmpty(oldPassword)) {
            view.setErrorOldPassword(resourceGetter.getString(R.string.empty_field_error_msg, R.string.change_password_old_password));
            return;
        } else if (TextUtils.isEmpty(newPassword)) {
            view.setErrorNewPassword(resourceGetter.getString(R.string.empty_field_error_msg, R.string.change_password_new_password));
            return;
        } else if (newPassword.length() < 6 || newPassword.length() > 16) {
            view.setErrorNewPassword(resourceGetter.getString(R.string.password_description_and_error));
            return;
        } else if (TextUtils.isEmpty(newPasswordConfirmed)) {
            view.setErrorConfirmedPassword(resourceGetter.getString(R.string.empty_field_error_msg, R.string.change_password_confirm_new_password));
            return;
        } else if (newPasswordConfirmed.length() < 6 || newPasswordConfirmed.length() > 16) {
            view.setErrorConfirmedPassword(resourceGetter.getString(R.string.password_description_and_error));
            return;
        }

        // The match check runs only after both values have passed the length rule.
        if (!newPassword.equals(newPasswordConfirmed)) {
            view.setErrorConfirmedPassword(resourceGetter.getString(R.string.passwords_match_error));
            return;
        }

        // Progress is shown only after validation passes, and both callbacks below hide it again.
        view.showProgressAnimation(true);

        // The user ID comes from NLSPreference, not from the view.
        changePasswordSubscription = changePasswordInteractor.changePassword(account.getUserID(), oldPassword, newPassword, new ChangePasswordInteractor.ChangePasswordListener() {
            @Override
            public void onResult(String data) {
                view.showProgressAnimation(false);
                view.showConfirmationDialog(R.string.success, R.string.successfully_request);
            }

            @Override
            public boolean onError(Throwable throwable) {
                // Maps the failure to a known type. Only ERROR_NOT_MATCHED returns false, and it
                // sets no message. Every other listed type, and any type not listed, returns true.
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(throwable);

                boolean toLeaveScreen = true;

                switch (errorType) {
                    case PLAYER_NOT_FOUND:
                        view.setGeneralError(resourceGetter.getString(ErrorHandlerHelper.getErrorMessageByType(errorType)));
                        break;
                    // Three server error types land on the new-password field, each with the
                    // message getErrorMessageByType gives for that type.
                    case PASSWORD_SAME_AS_LOGINNAME:
                        view.setErrorNewPassword(resourceGetter.getString(ErrorHandlerHelper.getErrorMessageByType(errorType)));
                        break;
                    case PASSWORD_HAS_BEEN_USED:
                        view.setErrorNewPassword(resourceGetter.getString(ErrorHandlerHelper.getErrorMessageByType(errorType)));
                        break;
                    case VALIDATION_ERROR:
                        view.setErrorNewPassword(resourceGetter.getString(ErrorHandlerHelper.getErrorMessageByType(errorType)));
                        break;
                    case INVALID_PASSWORD:
                        view.setErrorOldPassword(resourceGetter.getString(ErrorHandlerHelper.getErrorMessageByType(errorType)));
                        break;
                    case ERROR_NOT_MATCHED:
                        toLeaveScreen = false;
                        break;
                }

                // Progress is hidden for every error type, after any message has been set.
                view.showProgressAnimation(false);
                return toLeaveScreen;
            }
        });
    }

    @Override
    public void onDestroy() {
        cancelChangePasswordJob();
    }

    /**
     * Ends the task only while it is still running, then drops the reference, so repeat calls or
     * calls with no request do nothing more.
     */
    private void cancelChangePasswordJob() {
        if (changePasswordSubscription != null && !changePasswordSubscription.isEnded()) {
            changePasswordSubscription.end();
        }
        changePasswordSubscription = null;
    }
}
