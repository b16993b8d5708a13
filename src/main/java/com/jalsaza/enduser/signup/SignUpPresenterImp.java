/*
 * Drives a sign-up form from its view. Each validator clears one field's error, reads that field
 * from the view, and on failure sets a string-resource error on it and returns false. saveAccount
 * runs the validators in a fixed order and stops at the first failure, so at most one field error
 * appears per attempt. It then builds a DTOMakeAccount from the view values and starts one
 * asynchronous save through the interactor. The returned Task is kept so that repeated taps are
 * ignored while it runs and onDestroy can end it. On success the PIN is stored and the view moves
 * to email verification; on failure, server error types are mapped back onto form fields.
 */
package com.jalsaza.enduser.signup;

import android.text.TextUtils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.pin.PinInteractor;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.DTOMessagePreferences;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.utils.Validator;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class SignUpPresenterImp implements SignUpPresenter {

  private SignUpInteractor signUpInteractor;

  private SignUpView view;

  private PinInteractor pinInteractor;

  /**
   * Save request in flight; null before the first save. saveAccount starts a new request only when
   * this is null or has ended.
   */
  private Task task;

  private NLSAnalytics analytics;

  /**
   * Format used for the date of birth sent in the request; 9 March 2001 becomes 2001-03-09.
   */
  private DateTimeFormatter formatterBirth = DateTimeFormatter.ofPattern("yyyy-MM-dd");

  /**
   * Format used for display; the same date becomes 09/03/2001.
   */
  private DateTimeFormatter formatterBirthView = DateTimeFormatter.ofPattern("dd/MM/yyyy");

  private String TAG = SignUpPresenterImp.class.getSimpleName();

  public SignUpPresenterImp(SignUpInteractor signUpInteractor, PinInteractor pinInteractor,
      SignUpView view, NLSAnalytics analytics) {
    this.signUpInteractor = signUpInteractor;
    this.view = view;
    this.pinInteractor = pinInteractor;
    this.analytics = analytics;
  }

  /**
   * Prepares the form and puts it in a clean state, with no field errors and the password tip in
   * its neutral white color.
   */
  @Override public void setView() {
    view.setView();
    clearAllErrors();
    view.changeTextColorOfPasswordTipInWhite();
  }

  @Override public void saveAccount() {
    // Guards against double submission: while the previous Task has not ended, the whole call does
    // nothing, including validation.
    if (task == null || task.isEnded()) {
      // Clears errors left from the previous attempt and resets the tip color. validatePassword
      // turns the tip red on a length failure, and nothing else in this class turns it back.
      clearAllErrors();
      view.changeTextColorOfPasswordTipInWhite();

      if (!validateForm()) {
        return;
      }

      // A single message-preferences entry, built from the commercial opt-in choice.
      DTOMessagePreferences[] prefs = {
          DTOMessagePreferences.createDefaultMessagePreferences(view.shouldReceiveCommercial())
      };

      // Text fields pass through Utils.trimNewLines. The IBAN is sent as typed, and the date is
      // converted to yyyy-MM-dd. The confirm fields and the PIN are not part of the request.
      DTOMakeAccount account =
          new DTOMakeAccount(Utils.trimNewLines(view.getUsername()), Utils.trimNewLines(view.getPassword()),
              Utils.trimNewLines(view.getNifNie()), Utils.trimNewLines(view.getFirstName()),
              Utils.trimNewLines(view.getLastName()), Utils.trimNewLines(view.getEmail()), Utils.trimNewLines(view.getCity()),
              Utils.trimNewLines(view.getAddress()), Utils.trimNewLines(view.getPostalCode()),
              Utils.trimNewLines(view.getPhoneNumber()), toServerFormatBirth(view.getDateOfBirth()),
              view.getIban(), prefs);

      // The spinner is shown before the request starts, and each callback hides it again.
      view.showProgressAnimation(true);
      task = signUpInteractor.saveAccount(new SignUpInteractor.SaveAccountListener() {

        // Maps the error type from ErrorHandlerHelper onto the field it concerns, shows the
        // matching message there and returns true. The identity-type-missing, unmatched,
        // invalid-argument, validation and unhandled types set no field and return false. Any type
        // not listed reaches default, which returns true without setting a field error.
        @Override public boolean onError(Throwable exception) {
          view.showProgressAnimation(false);
          ErrorHandlerHelper.ErrorType type = ErrorHandlerHelper.getErrorType(exception);
          switch (type){
            case USER_TOO_YOUNG:
              view.setDateOfBirthError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.USER_TOO_YOUNG));
              return true;
            case EMAIL_NOT_FREE:
              view.setEmailError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.EMAIL_NOT_FREE));
              return true;
            case SSN_NOT_FREE:
              view.setNifNieError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.SSN_NOT_FREE));
              return true;
            case INVALID_AGE:
              view.setDateOfBirthError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.INVALID_AGE));
              return true;
            case LOGINNAME_NOT_FREE:
              view.setUserNameError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.LOGINNAME_NOT_FREE));
              return true;
            case IDENTITY_NUMBER_INVALID_CHARACTER:
              view.setNifNieError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.IDENTITY_NUMBER_INVALID_CHARACTER));
              return true;
            case IDENTITY_NUMBER_INVALID_CHECKSUM:
              view.setNifNieError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.IDENTITY_NUMBER_INVALID_CHECKSUM));
              return true;
            case IDENTITY_NUMBER_INVALID_LENGTH:
              view.setNifNieError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.IDENTITY_NUMBER_INVALID_LENGTH));
              return true;
            case SSN_MISSING_EXCEPTION:
              view.setNifNieError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.SSN_MISSING_EXCEPTION));
              return true;
            case PAYMENT_METHOD_MISSING:
              view.setIbanError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.PAYMENT_METHOD_MISSING));
              return true;
            case PAYMENT_METHOD_ALREADY_REGISTERED:
              view.setIbanError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.PAYMENT_METHOD_ALREADY_REGISTERED));
              return true;
            case AGE_MISSING_EXCEPTION:
              view.setDateOfBirthError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.AGE_MISSING_EXCEPTION));
              return true;
            case IDENTITY_TYPE_MISSING_EXCEPTION:
              return false;
            case ERROR_NOT_MATCHED:
              return false;
            case INVALID_ARGUMENT:
              return false;
            case VALIDATION_ERROR:
              return false;
            case UNHANDLED_ERROR_TYPE:
              return false;
            case UNSUPPORTED_IBAN:
              view.setIbanError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.UNSUPPORTED_IBAN));
              return true;
            case INVALID_IBAN:
              view.setIbanError(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.INVALID_IBAN));
              return true;
            default:
              return true;
          }
        }

        // Registers the new account's id and email with analytics, then stores the PIN read from
        // the view at callback time, not at submit time. Only the account id is passed on to the
        // verification screen, wrapped in NotVerifiedAccount.
        @Override public void onResult(DTOCreatedAccount account) {
          analytics.registerUserEMMA(account.id, account.email);
          view.showProgressAnimation(false);
          pinInteractor.setPin(view.getPin());
          NotVerifiedAccount notVerifiedAccount = new NotVerifiedAccount(account.id);
          view.navigateToTheEmailVerificationScreen(notVerifiedAccount);
        }
      }, account);
    }
  }

  /**
   * The order decides which error is shown. For example, with an empty username and a malformed
   * email, only the username error appears. The email field stays blank because saveAccount
   * cleared all errors first.
   */
  private boolean validateForm() {
    if (!validateUsername()) {
      return false;
    }

    if (!validatePassword()) {
      return false;
    }

    if (!validatePin()) {
      return false;
    }

    if (!validateFirstName()) {
      return false;
    }

    if (!validateLastName()) {
      return false;
    }

    if (!validatePhone()) {
      return false;
    }

    if (!validateAddress()) {
      return false;
    }

    if (!validatePostalCode()) {
      return false;
    }

    if (!validateCity()) {
      return false;
    }

    if (!validateDateOfBirth()) {
      return false;
    }

    if (!validateNif()) {
      return false;
    }

    if (!validateEmail()) {
      return false;
    }

    if (!validateIban()) {
      return false;
    }

    if (!validateTermsAndCondition()) {
      return false;
    }

    if (!validateIsResident()) {
      return false;
    }

    return true;
  }

  /**
   * Only checks that a date was chosen; null means none. Age limits are not checked here and come
   * back from the server as USER_TOO_YOUNG or INVALID_AGE.
   */
  @Override public boolean validateDateOfBirth() {
    view.clearDateOfBirthError();
    if (view.getDateOfBirth() == null) {
      view.setDateOfBirthError(R.string.empty_field_error);
      return false;
    }
    return true;
  }

  @Override public boolean validatePostalCode() {
    view.clearPostalCodeError();
    String zipCode = view.getPostalCode();
    if (TextUtils.isEmpty(zipCode)) {
      view.setPostalCodeError(R.string.empty_field_error);
      return false;
    } else {
      // Checks length only, with no upper bound and no digit check: "1234" fails and "123456"
      // passes.
      if (zipCode.length() < 5) {
        view.setPostalCodeError(R.string.zip_error);
        return false;
      }
    }
    return true;
  }

  @Override public boolean validatePhone() {
    view.clearPhoneNumberError();
    String phone = view.getPhoneNumber();
    if (TextUtils.isEmpty(phone)) {
      view.setPhoneNumberError(R.string.empty_field_error);
      return false;
    } else {
      // Requires at least 9 characters of any kind; "12345678" fails.
      if (phone.length() < 9) {
        view.setPhoneNumberError(R.string.phone_error);
        return false;
      }
    }
    return true;
  }

  @Override public boolean validateIban() {
    view.clearIbanError();
    // Checks only that the field is not empty. Format problems arrive from the server as
    // INVALID_IBAN or UNSUPPORTED_IBAN and are shown through setIbanError.
    if (TextUtils.isEmpty(view.getIban())) {
      view.setIbanError(R.string.empty_field_error);
      return false;
    }
    return true;
  }

  @Override public boolean validateNif() {
    view.clearNifNieError();
    String nifNie = view.getNifNie();
    if (TextUtils.isEmpty(nifNie)) {
      view.setNifNieError(R.string.empty_field_error);
      return false;
    } else {
      // The lower bound of 1 is already met after the emptiness check, so in practice only the
      // upper limit of 32 matters here. Character and checksum problems are reported by the
      // server.
      if (!Validator.validateLength(nifNie, 1, 32)) {
        view.setNifNieError(R.string.ssn_invalid);
        return false;
      }
    }
    return true;
  }

  /**
   * Ends an unfinished save when the screen is destroyed; an absent or already ended task is left
   * alone.
   */
  @Override public void onDestroy() {
    if (task != null && !task.isEnded()) {
      task.end();
    }
  }

  @Override public boolean validateUsername() {
    view.clearUserNameError();
    String userName = view.getUsername();
    if (TextUtils.isEmpty(userName)) {
      view.setUserNameError(R.string.empty_field_error);
      return false;
    } else {
      // Length is checked before the pattern, so a name that is both too short and has bad
      // characters gets the length message.
      if (!Validator.validateLength(userName, 6, 64)) {
        view.setUserNameError(R.string.username_length_error);
        return false;
      } else if (!Validator.validateInput(userName, Validator.InputType.USERNAME)) {
        view.setUserNameError(R.string.user_name_pattern);
        return false;
      }
    }
    return true;
  }

  @Override public boolean validateEmail() {
    view.clearEmailError();
    String email = view.getEmail();
    if (TextUtils.isEmpty(view.getEmail())) {
      view.setEmailError(R.string.empty_field_error);
      return false;
    } else {
      // Both the length check and the format check report the same email_format_error message.
      if (!Validator.validateLength(email, 5, 128)) {
        view.setEmailError(R.string.email_format_error);
        return false;
      } else if (!Validator.validateInput(email, Validator.InputType.EMAIL)) {
        view.setEmailError(R.string.email_format_error);
        return false;
      }
    }
    return true;
  }

  @Override public void clearAllErrors() {
    view.clearAllErrors();
  }

  @Override public boolean validatePassword() {
    view.clearPasswordError();
    view.clearConfirmPasswordError();
    String password = view.getPassword();
    String confirmPassword = view.getConfirmPassword();
    if (TextUtils.isEmpty(password)) {
      view.setPasswordError(R.string.empty_field_error);
      return false;
    } else {
      // A length failure sets no field error; only the password tip turns red. That is why
      // saveAccount resets the tip to white on each attempt.
      if (!Validator.validateLength(password, 6, 16)) {
        view.changeTextColorOfPasswordTipInRed();
        return false;
      }

      // Plain substring test against the username: with username "maria77", the password
      // "xmaria77x" is rejected. In validateForm this runs after validateUsername has passed, so
      // the username is non-empty here.
      if(password.contains(view.getUsername())) {
        view.setPasswordError(R.string.pass_contains_username_error);
        return false;
      }

      // The confirmation is checked only after the password itself passes. A mismatch is reported
      // on the confirm field, not on the password.
      if (TextUtils.isEmpty(confirmPassword)) {
        view.setConfirmPasswordError(R.string.empty_field_error);
        return false;
      } else {
        if (!password.equals(confirmPassword)) {
          view.setConfirmPasswordError(R.string.passwords_match_error);
          return false;
        }
      }
    }

    return true;
  }

  @Override public boolean validatePin() {
    view.clearPinError();
    view.clearConfirmPinError();
    String pin = view.getPin();
    String confirmPin = view.getConfirmPin();
    if (TextUtils.isEmpty(pin)) {
      view.setPinError(R.string.empty_field_error);
      return false;
    } else {
      // Requires at least 4 characters; there is no upper bound or digit check here. Mismatch and
      // empty-confirmation errors go on the confirm-PIN field.
      if (pin.length() < 4) {
        view.setPinError(R.string.pin_length_error);
        return false;
      }
      if (TextUtils.isEmpty(confirmPin)) {
        view.setConfirmPinError(R.string.empty_field_error);
        return false;
      }
      if (!pin.equals(confirmPin)) {
        view.setConfirmPinError(R.string.pin_match_error);
        return false;
      }
    }

    return true;
  }

  @Override public boolean validateTermsAndCondition() {
    view.clearTermsAndConditions();
    // Reads the terms checkbox; when it is unchecked, the error is shown on that control.
    if (view.isTermsAndConditionsAccepted()) {
      return true;
    } else {
      view.setTermsAndConditionsError(R.string.terms_and_condition_uncheck);
      return false;
    }
  }

  @Override public boolean validateFirstName() {
    view.clearFirstNameError();
    String firstName = view.getFirstName();
    if (TextUtils.isEmpty(firstName)) {
      view.setFirstNameError(R.string.empty_field_error);
      return false;
    } else {
      if (!Validator.validateLength(firstName, 1, 64)) {
        view.setFirstNameError(R.string.first_name_error);
        return false;
      }
    }
    return true;
  }

  @Override public boolean validateLastName() {
    view.clearLastNameError();
    String lastName = view.getLastName();
    if (TextUtils.isEmpty(lastName)) {
      view.setLastNameError(R.string.empty_field_error);
      return false;
    } else {
      if (!Validator.validateLength(lastName, 1, 64)) {
        view.setLastNameError(R.string.last_name_error);
        return false;
      }
    }
    return true;
  }

  @Override public boolean validateCity() {
    view.clearCityError();
    String city = view.getCity();
    if (TextUtils.isEmpty(city)) {
      view.setCityError(R.string.empty_field_error);
      return false;
    } else {
      if (!Validator.validateLength(city, 1, 32)) {
        view.setCityError(R.string.city_length_error);
        return false;
      }
    }
    return true;
  }

  @Override public boolean validateAddress() {
    view.clearAddressError();
    String address = view.getAddress();
    if (TextUtils.isEmpty(address)) {
      view.setAddressError(R.string.empty_field_error);
      return false;
    } else {
      if (!Validator.validateLength(address, 1, 64)) {
        view.setAddressError(R.string.address_length_error);
        return false;
      }
    }
    return true;
  }

  @Override public boolean validateIsResident() {
    view.clearIsResident();
    // Residency must be confirmed for the form to pass; it is the last check in validateForm.
    if (view.isResident()) {
      return true;
    } else {
      view.setIsResidentError(R.string.resident_uncheck);
      return false;
    }
  }

  /**
   * Formats a chosen date for display as dd/MM/yyyy. toServerFormatBirth uses the same helper with
   * yyyy-MM-dd.
   */
  @Override public String toViewFormatBirth(LocalDate date) {
    return Utils.dateToString(date, formatterBirthView);
  }

  private String toServerFormatBirth(LocalDate date) {
    return Utils.dateToString(date, formatterBirth);
  }
}
