/*
 * Contract the sign-up presenter drives. It reads each form field through getters, shows or clears
 * per-field errors given as Android string resource ids, and switches the progress indicator, the
 * password-tip color and navigation. The error setters receive R.string ids directly or ids from
 * ErrorHandlerHelper.getErrorMessageByType.
 */
package com.jalsaza.enduser.signup;

import org.threeten.bp.LocalDate;

public interface SignUpView {

  /**
   * Called after a successful save, with the new account's id.
   */
  void navigateToTheEmailVerificationScreen(NotVerifiedAccount account);

  void setTermsAndConditionsError(int resID);

  void clearTermsAndConditions();

  /**
   * Read only at submit time, through validateTermsAndCondition.
   */
  boolean isTermsAndConditionsAccepted();

  boolean isResident();

  void setView();

  void setUserNameError(int resID);

  void setPasswordError(int resID);

  void setConfirmPasswordError(int resID);

  void setFirstNameError(int resID);

  void setLastNameError(int resID);

  void setNifNieError(int resID);

  void setPhoneNumberError(int resID);

  void setAddressError(int resID);

  void setPostalCodeError(int resID);

  void setCityError(int resID);

  void setIsResidentError(int resID);

  void setDateOfBirthError(int resID);

  void setEmailError(int resID);

  void setIbanError(int resID);

  void setPinError(int resID);

  void setConfirmPinError(int resID);

  void setDateOfBirth(LocalDate date);

  void clearAllErrors();

  void clearUserNameError();

  void clearPasswordError();

  void clearConfirmPasswordError();

  void clearFirstNameError();

  void clearLastNameError();

  void clearNifNieError();

  void clearPhoneNumberError();

  void clearAddressError();

  void clearPostalCodeError();

  void clearCityError();

  void clearIsResident();

  void clearDateOfBirthError();

  void clearEmailError();

  void clearIbanError();

  void clearPinError();

  void clearConfirmPinError();

  String getUsername();

  String getPassword();

  String getConfirmPassword();

  String getFirstName();

  String getLastName();

  String getNifNie();

  String getPhoneNumber();

  String getAddress();

  String getPostalCode();

  String getCity();

  /**
   * Null means no date has been chosen; validateDateOfBirth treats it as an empty field.
   */
  LocalDate getDateOfBirth();

  String getEmail();

  /**
   * Sent unchanged; unlike the text fields, it is not passed through trimNewLines.
   */
  String getIban();

  void changeTextColorOfPasswordTipInRed();

  void changeTextColorOfPasswordTipInWhite();

  boolean shouldReceiveCommercial();

  /**
   * Read during validation and again in the success callback, where it is stored through
   * PinInteractor.
   */
  String getPin();

  String getConfirmPin();

  /**
   * Called with true when a save starts and with false in both the success and the error
   * callbacks.
   */
  void showProgressAnimation(boolean show);
}
