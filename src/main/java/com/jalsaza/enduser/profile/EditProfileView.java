/*
 * Screen contract that the presenter drives. It has a getter and a setter for each form field and
 * for the commercial-messages checkbox, plus hooks for the progress animation, per-field errors,
 * PIN confirmation and reporting a finished save.
 */
package com.jalsaza.enduser.profile;

import androidx.lifecycle.LifecycleOwner;

import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinCallback;

import org.threeten.bp.LocalDate;

public interface EditProfileView {
    String getUserName();
    void setUserName(String text);

    String getFirstName();
    void setFirstName(String text);

    String getLastName();
    void setLastName(String text);

    String getEmail();
    void setEmail(String text);

    String getPhone();
    void setPhone(String text);

    String getAddress();
    void setAddress(String text);

    LocalDate getDateOfBirth();
    void setDateOfBirth(LocalDate calendar);

    String getPostalCode();
    void setPostalCode(String text);

    String getCity();
    void setCity(String text);

    String getNifNie();
    void setNifNie(String text);

    void setAccount(String text);
    String getAccount();

    void setReceiveCommercial(boolean checked);
    boolean isReceiveCommercialChecked();

    /**
     * Supplies the lifecycle owner that the presenter's LiveData observers are bound to; the
     * presenter's constructor calls it.
     */
    LifecycleOwner getMyLifecycleOwner();
    void editSuccessful();

    // Pin validation
    void validatePin(ConfirmPinCallback confirmPinCallback);

    void showProgressAnimation(boolean show);
    void clearErrorFields();

    /**
     * Takes the id of the error view, the id of the input it belongs to, and the string resource
     * to show, for example R.id.input_city_error, R.id.input_city and R.string.city_error.
     */
    void setErrorFieldVisible(int errorViewId, int inputViewId, int errorMessageId);

}
