/*
 * Drives the edit-profile screen. It loads the user's profile and then their commercial-messages
 * preference into the view. On save it validates the form, asks for a PIN when the account has one
 * enabled, and sends the update. A successful profile save is followed by a second request that
 * stores the checkbox state as the message preference. Save outcomes pass through two LiveData
 * values observed with the view's lifecycle owner, and a new load or save is ignored while the
 * previous one is still running.
 */
package com.jalsaza.enduser.profile;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinCallback;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinDelegate;
import com.jalsaza.enduser.utils.Utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;

public class EditProfilePresenterImp implements EditProfilePresenter, ConfirmPinDelegate {
    private static final String TAG = "EditProfilePresenterImp";

    private final EditProfileInteractor interactor;
    private final UserMessagesPreferencesInteractor messagesPreferencesInteractor;
    private final EditProfileView view;
    private final NLSPreference account;
    /**
     * Handles for the requests. Each is null until its first call and is checked with isEnded to
     * refuse overlapping calls.
     */
    private Task taskLoadProfile, taskSaveProfile,
            taskLoadMessagePreferences, taskSaveMessagePreferences;
    /**
     * Server date format, used both to parse the loaded birth date and to format it for the
     * update.
     */
    private DateTimeFormatter formatterBirth = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Day-first format, used only for showing the date in the form.
     */
    private DateTimeFormatter formatterBirthView = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /**
     * Posting to these values instead of calling the view from the network callback makes the
     * follow-up run on the main thread, and only while the view's lifecycle is active; if several
     * values are posted before dispatch, only the latest one is delivered.
     */
    private final MutableLiveData<String> actionEditSuccessful = new MutableLiveData<>();
    private final MutableLiveData<Throwable> actionEditError = new MutableLiveData<>();
    /**
     * Null until the profile loads. While it is null, saving sends an empty last name and skips
     * the message-preference update.
     */
    private DTOEditProfile profileData = null;
    /**
     * Null until preferences load; once set, createMessagePreferences copies its category fields
     * instead of using defaults.
     */
    private DTOMessagePreferences messagePreferences = null;


    public EditProfilePresenterImp(EditProfileInteractor interactor,
                                   UserMessagesPreferencesInteractor messagesPreferencesInteractor,
                                   EditProfileView view, NLSPreference account) {
        this.interactor = interactor;
        this.messagesPreferencesInteractor = messagesPreferencesInteractor;
        this.view = view;
        this.account = account;
        // The observers are bound to the view's lifecycle owner, so the view must already provide
        // one when the presenter is built, and LiveData removes the observers when that owner is
        // destroyed.
        actionEditSuccessful.observe(view.getMyLifecycleOwner(), result -> editSuccessful());
        actionEditError.observe(view.getMyLifecycleOwner(), error -> editError());
    }


    @Override
    public void loadProfile() {
        // Returns without starting a new request while an earlier load is still running.
        if (!(taskLoadProfile == null || taskLoadProfile.isEnded()))
            return;

        taskLoadProfile = interactor.getProfileWithUserId(new EditProfileInteractor.GetProfileListener() {
            @Override
            public boolean onError(Throwable t) {
                return false;
            }

            @Override
            public void profile(DTOEditProfile result) {
                // Stored first because the message-preference load started at the end of this
                // callback reads its id.
                profileData = result;
                view.setUserName(result.loginName);
                view.setFirstName(result.firstName);
                view.setLastName(result.lastName);
                view.setPhone(result.phone);
                view.setEmail(result.email);
                view.setAddress(result.address1);
                view.setPostalCode(result.zip);
                view.setCity(result.city);
                // This overload parses the server string and sets the date on the view itself,
                // then returns null, so the check below never sets the date a second time.
                LocalDate dateOfBirth = toViewFormatBirth(result.dateOfBirth);
                if (dateOfBirth != null)
                    view.setDateOfBirth(dateOfBirth);
                view.setNifNie(result.ssn);
                view.setAccount(result.ssn);

                // Chained here so that preferences are requested only after a profile, and with it
                // profileData.id, is available.
                getMessagesPreferences();
            }
        }, account.getUserID());
    }

    private void getMessagesPreferences() {
        if (!(taskLoadMessagePreferences == null || taskLoadMessagePreferences.isEnded()))
            return;

        // Keyed by the loaded profile's id rather than the account user id; if this request fails,
        // messagePreferences stays null.
        taskLoadMessagePreferences = messagesPreferencesInteractor.getMessagePreferences(new UserMessagesPreferencesInteractor.GetMessagePreferencesListener() {
            @Override
            public boolean onError(Throwable t) {
                return false;
            }

            @Override
            public void messagePreferences(DTOMessagePreferences result) {
                messagePreferences = result;
                view.setReceiveCommercial(result.selected);
            }
        }, profileData.id);
    }


    @Override
    public void saveProfile() {
        if (!(taskSaveProfile == null || taskSaveProfile.isEnded()))
            return;

        // Earlier error markers are cleared so that only the first failing check below is shown.
        view.clearErrorFields();
        String firstName = Utils.trimNewLines(view.getFirstName());
        // The last name is taken from the loaded profile rather than the form, so it is sent back
        // unchanged. Without a loaded profile it is empty, and check turns it into null.
        String lastName = profileData != null ? profileData.lastName : "";
        String address = Utils.trimNewLines(view.getAddress());
        LocalDate dateOfBirth = view.getDateOfBirth();
        String phone = Utils.trimNewLines(view.getPhone());
        String postalCode = Utils.trimNewLines(view.getPostalCode());
        String city = Utils.trimNewLines(view.getCity());

        //form validation
        if (TextUtils.isEmpty(firstName)) {
            // Checks run in this order and stop at the first failure: first name of up to 64
            // characters, phone of at least 9, postal code of at least 5, city of up to 32,
            // address of up to 64, then a birth date.
            view.setErrorFieldVisible(R.id.input_first_name_error, R.id.input_first_name, R.string.first_name_empty);
            return;
        }
        if (firstName.length() > 64) {
            view.setErrorFieldVisible(R.id.input_first_name_error, R.id.input_first_name, R.string.first_name_max);
            return;
        }
        // Length is counted after trimNewLines, so "12345678" (8 characters) is rejected and
        // "123456789" passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 9) {
            view.setErrorFieldVisible(R.id.input_phone_number_error, R.id.input_phone_number, R.string.phone_error);
            return;
        }
        if (TextUtils.isEmpty(postalCode) || postalCode.length() < 5) {
            view.setErrorFieldVisible(R.id.input_postal_code_error, R.id.input_postal_code, R.string.zip_error);
            return;
        }
        if (TextUtils.isEmpty(city)) {
            view.setErrorFieldVisible(R.id.input_city_error, R.id.input_city, R.string.city_error);
            return;
        }
        if (city.length() > 32) {
            view.setErrorFieldVisible(R.id.input_city_error, R.id.input_city, R.string.city_length_error);
            return;
        }

        if (TextUtils.isEmpty(address)) {
            view.setErrorFieldVisible(R.id.input_address_error, R.id.input_address, R.string.address_empty);
            return;
        }
        if (address.length() > 64) {
            view.setErrorFieldVisible(R.id.input_address_error, R.id.input_address, R.string.address_length_error);
            return;
        }
        if (dateOfBirth == null) {
            view.setErrorFieldVisible(R.id.input_date_of_birth_error, R.id.input_date_of_birth, R.string.date_of_birth_empty);
            return;
        }
        // Period counts whole years, so a person one day short of their 18th birthday gets 17 and
        // is rejected. A future date gives zero or fewer years and also fails, and 120 is the
        // oldest accepted age.
        int years = Period.between(dateOfBirth, LocalDate.now()).getYears();
        if (years < 18 || years > 120) {
            view.setErrorFieldVisible(R.id.input_date_of_birth_error, R.id.input_date_of_birth, R.string.date_of_birth_valid);
            return;
        }

        // ConfirmPinCallback receives this presenter, which implements ConfirmPinDelegate, and the
        // save continues from pinOk after the PIN dialog.
        if (account.isPinEnabled()) {
            // Show pin dialog
            view.validatePin(new ConfirmPinCallback(this));
        } else {
            proceedWithProfileUpdate(firstName, lastName, address, dateOfBirth, phone, postalCode, city);
        }
    }

    /**
     * Runs after the profile saves. When a profile has loaded, it pushes the commercial-messages
     * choice, and a failure here is reported through the same error path as a failed profile save.
     */
    private void editSuccessful() {
        // Without a loaded profile there is no id for the preference request, so success is
        // reported at once.
        if (profileData == null) {
            view.editSuccessful();
            return;
        }
        DTOMessagePreferences data = createMessagePreferences();
        taskSaveMessagePreferences = messagesPreferencesInteractor.updateMessagePreferences(new UserMessagesPreferencesInteractor.UpdateMessagePreferencesListener() {
            @Override
            public boolean onError(Throwable t) {
                actionEditError.postValue(t);
                return false;
            }

            @Override
            public void onResult(String result) {
                view.editSuccessful();
            }
        }, data, profileData.id);
    }

    /**
     * If preferences never loaded, defaults are built from the checkbox. Otherwise the loaded
     * category, message type, preference type and subcategory are kept, and only the selected flag
     * takes the checkbox state.
     */
    private DTOMessagePreferences createMessagePreferences() {
        if (messagePreferences == null) {
            return DTOMessagePreferences.createDefaultMessagePreferences(view.isReceiveCommercialChecked());
        } else {
            return new DTOMessagePreferences(messagePreferences.category,
                    messagePreferences.messageType,
                    messagePreferences.preferenceType,
                    view.isReceiveCommercialChecked(),
                    messagePreferences.subCategory);
        }
    }

    private void editError() {
        // Stops the progress animation started before the save; this runs when either the profile
        // save or the preference save fails.
        view.showProgressAnimation(false);
    }

    private void proceedWithProfileUpdate(String firstName, String lastName, String address, LocalDate dateOfBirth, String phone, String postalCode, String city) {
        // Empty strings become null through check. The birth date is instead formatted as
        // yyyy-MM-dd, and toServerFormatBirth gives an empty string for a null date.
        DTOEditProfileUpdate data = new DTOEditProfileUpdate(check(firstName),
                check(lastName),
                check(address),
                toServerFormatBirth(dateOfBirth),
                check(phone),
                check(postalCode),
                check(city));

        // Progress starts here. On failure editError stops it; on success the presenter itself
        // never stops it.
        view.showProgressAnimation(true);
        taskSaveProfile = interactor.saveProfile(new EditProfileInteractor.SaveProfileListener() {
            @Override
            public boolean onError(Throwable t) {
                actionEditError.postValue(t);
                return false;
            }

            @Override
            public void onResult(String result) {
                // The locally stored names change only once the server has accepted the save.
                account.setFirstName(firstName);
                account.setLastName(lastName);
                // Posted rather than handled here so that editSuccessful runs through the
                // lifecycle-bound observer on the main thread.
                actionEditSuccessful.postValue(result);
            }
        }, data, account.getUserID());
    }

    private String check(String text) {
        // Maps both null and empty strings to null; for example "" becomes null, while " " is
        // kept.
        return TextUtils.isEmpty(text) ? null : text;
    }


    @Override
    public void onDestroy() {
        // Ends the profile load, the preference load and the preference save if any of them is
        // still running.
        if (taskLoadProfile != null && !taskLoadProfile.isEnded())
            taskLoadProfile.end();
        if (taskLoadMessagePreferences != null && !taskLoadMessagePreferences.isEnded())
            taskLoadMessagePreferences.end();
        if (taskSaveMessagePreferences != null && !taskSaveMessagePreferences.isEnded())
            taskSaveMessagePreferences.end();
    }


    private LocalDate toViewFormatBirth(String text) {
        // Always returns null. When parsing fails the error is logged and the view's date is left
        // as it was.
        if (!TextUtils.isEmpty(text)) {
            try {
                view.setDateOfBirth(LocalDate.parse(text, formatterBirth));
            } catch (Throwable e) {
                Logger.e(TAG, "DATE BIRTH", e, true);
            }
        }
        return null;
    }

    @Override
    public String toViewFormatBirth(LocalDate dateOfBirth) {
        try {
            // Any exception, including one raised for a null date, is logged and gives the caller
            // an empty string.
            return formatterBirthView.format(dateOfBirth);
        } catch (Throwable e) {
            Logger.e(TAG, "DATE BIRTH", e, true);
            return "";
        }
    }

    private String toServerFormatBirth(LocalDate date) {
        // A null date gives an empty string, as does a formatting failure once it has been logged.
        if (date != null)
            try {
                return formatterBirth.format(date);
            } catch (Throwable e) {
                Logger.e(TAG, "DATE BIRTH", e, true);
            }
        return "";
    }

    @Override
    public void pinOk() {
        // Rereads the form exactly as saveProfile does, because the checked values are not kept
        // while the PIN dialog is open; it relies on saveProfile having validated them before the
        // dialog opened.
        String firstName = Utils.trimNewLines(view.getFirstName());
        String lastName = profileData != null ? profileData.lastName : "";
        String address = Utils.trimNewLines(view.getAddress());
        LocalDate dateOfBirth = view.getDateOfBirth();
        String phone = Utils.trimNewLines(view.getPhone());
        String postalCode = Utils.trimNewLines(view.getPostalCode());
        String city = Utils.trimNewLines(view.getCity());
        // Profile update
        proceedWithProfileUpdate(firstName, lastName, address, dateOfBirth, phone, postalCode, city);
    }

    @Override
    public void pinNotOk() {
    }
}
