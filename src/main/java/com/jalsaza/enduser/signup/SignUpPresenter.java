/*
 * Presenter contract for the sign-up form, built as SignUpPresenterImp by ModuleSignUp. It offers
 * one boolean validator per form field, a formatter that turns a LocalDate into a birth-date
 * display string, and calls for submitting, clearing errors and teardown.
 */
package com.jalsaza.enduser.signup;

import org.threeten.bp.LocalDate;

public interface SignUpPresenter {
    void onDestroy();

    void setView();

    String toViewFormatBirth(LocalDate date);

    boolean validateUsername();

    boolean validatePassword();

    boolean validatePin();

    boolean validatePhone();

    boolean validateFirstName();

    boolean validateLastName();

    boolean validateAddress();

    boolean validatePostalCode();

    boolean validateCity();

    boolean validateDateOfBirth();

    boolean validateIban();

    boolean validateNif();

    boolean validateIsResident();

    boolean validateEmail();

    boolean validateTermsAndCondition();

    void saveAccount();

    void clearAllErrors();
}
