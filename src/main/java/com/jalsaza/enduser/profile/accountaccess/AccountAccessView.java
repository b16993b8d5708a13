/*
 * Receives the presenter's outcome as either an error message or a success message.
 */
package com.jalsaza.enduser.profile.accountaccess;

public interface AccountAccessView {

  void showError(String errorMessage);

  void showSuccessMessage(String message);
}
