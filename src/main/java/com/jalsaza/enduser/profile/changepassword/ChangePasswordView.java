/*
 * The surface the presenter drives. It reads the three entered passwords, shows per-field and
 * general error messages, toggles progress, and shows a confirmation dialog.
 */
package com.jalsaza.enduser.profile.changepassword;

public interface ChangePasswordView {
    void goBack();

    void showConfirmationDialog(int title, int message);

    void showProgressAnimation(boolean isActive);

    String getOldPassword();

    String getNewPassword();

    String getConfirmedNewPassword();

    void setErrorOldPassword(String message);

    void setErrorNewPassword(String message);

    void setErrorConfirmedPassword(String message);

    void setGeneralError(String message);

    void resetErrorFields();
}
