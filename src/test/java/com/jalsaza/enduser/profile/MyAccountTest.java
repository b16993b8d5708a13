/*
 * Drives the My account screens of ActivityMain under Robolectric against the backend from
 * AppHost, which setUp resets before every test so no account, balance or limit carries over
 * between tests. Each test signs in with AppHost.loggedIn, opens one row with open, works the form
 * through the static helpers and then checks the views, the stored NLSPreference and the backend
 * state. WalletFundTest calls the same static helpers, so a change to click, type, text, dialog or
 * press affects both classes. Dialogs are found as shown fragments, and every wait for server work
 * goes through AppHost.waitUntil.
 */
package com.jalsaza.enduser.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.dialog.Dialog;
import com.jalsaza.enduser.dialog.DialogAutoExcludePlayer;
import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.profile.pin.DisablePinProtectionDialog;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.ProfileRoutes;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    private BackendStandIn backend;
    /**
     * Assigned by the tests that use errorOf, pickBirthDate or fillProfile; those helpers read it,
     * so calling them before a test assigns it fails with a NullPointerException.
     */
    private ActivityMain activity;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    /**
     * Looked up anew on every call, so assertions see what the app stored, and values written here
     * before open are what the screen starts from.
     */
    static NLSPreference prefs() {
        return App.get().component(ComponentApp.class).account();
    }

    /** Signed in, drawer → My account → the given row. */
    static ActivityMain open(Account account, int row) {
        // Each click settles before the next one, so the row view is looked up only after the
        // navigation to My account has run.
        ActivityMain activity = AppHost.launch().get();
        click(activity.findViewById(R.id.button_navigation_my_account));
        click(activity.findViewById(row));
        return activity;
    }

    /**
     * Every click in both test classes goes through here, so AppHost.settle always runs before the
     * test reads the views again.
     */
    static void click(View view) {
        view.performClick();
        AppHost.settle();
    }

    /**
     * Sets the text without settling; anything other than an EditText fails the cast.
     */
    static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static Dialog dialog(ActivityMain activity) {
        // Returns the first Dialog fragment that has a view, or null when none is shown; fragments
        // that are added but have no view yet are skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Dialog && ((Dialog) f).getView() != null) {
                return (Dialog) f;
            }
        }
        return null;
    }

    /** The shown dialog's description text, after waiting for a dialog. */
    static String dialogMessage(ActivityMain activity) {
        // The dialog is looked up a second time after the wait, so the view read is the one that
        // is showing once the wait ends.
        AppHost.waitUntil(() -> dialog(activity) != null);
        return text(dialog(activity).getView().findViewById(R.id.dialog_description));
    }

    /** Presses the shown dialog's button with the id. */
    static void press(ActivityMain activity, int button) {
        AppHost.waitUntil(() -> dialog(activity) != null);
        click(dialog(activity).getView().findViewById(button));
    }

    /** The shown fragment of the class, searched through child fragments too. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // A match counts only once its view exists, so a fragment that is added but not yet
            // created is passed over.
            if (type.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
            // Only added fragments are searched for children, because asking a detached fragment
            // for its child fragment manager throws.
            T child = f.isAdded() ? shown(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static <T extends Fragment> T shown(ActivityMain activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager().getFragments(), type);
    }

    private String errorOf(int errorId) {
        View error = activity.findViewById(errorId);
        // Null means the error view is GONE or INVISIBLE, so assertNull on this checks that the
        // error was hidden and not just left empty.
        return error.getVisibility() == View.VISIBLE ? text(error) : null;
    }

    private void pickBirthDate(LocalDate date) {
        click(activity.findViewById(R.id.input_date_of_birth_container));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 while LocalDate months start at 1, hence the minus one; the
        // latest dialog is the picker that the container click just opened.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Fills every field with a valid value, including a nine-digit phone number; city is a
     * parameter so one step can leave only that field empty.
     */
    private void fillProfile(String city) {
        type(activity.findViewById(R.id.input_first_name), "Joana");
        type(activity.findViewById(R.id.input_phone_number), "612345678");
        type(activity.findViewById(R.id.input_postal_code), "08001");
        type(activity.findViewById(R.id.input_city), city);
        type(activity.findViewById(R.id.input_address), "Carrer Major 1");
    }

    @Test
    public void editProfileChecksTheFieldsSavesAndReadsBack() {
        Account account = AppHost.loggedIn(backend);
        activity = open(account, R.id.player_profile_element);
        // The username is the last value the test waits for, so once it matches the account login
        // the form has been filled from the server.
        AppHost.waitUntil(() -> text(activity.findViewById(R.id.input_username)).equals(account.loginName));
        assertEquals("Anna", text(activity.findViewById(R.id.input_first_name)));

        // An empty first name is the first check the save reports.
        type(activity.findViewById(R.id.input_first_name), "");
        click(activity.findViewById(R.id.btn_save));
        assertEquals(activity.getString(R.string.first_name_empty), errorOf(R.id.input_first_name_error));
        fillProfile("Barcelona");
        // Eight digits where fillProfile gives nine, so only the phone is now invalid.
        type(activity.findViewById(R.id.input_phone_number), "61234567");
        click(activity.findViewById(R.id.btn_save));
        // The first-name error is gone, so errors are worked out again on each save rather than
        // kept.
        assertNull(errorOf(R.id.input_first_name_error));
        assertEquals(activity.getString(R.string.phone_error), errorOf(R.id.input_phone_number_error));
        fillProfile("");
        click(activity.findViewById(R.id.btn_save));
        assertEquals(activity.getString(R.string.city_error), errorOf(R.id.input_city_error));
        // All text fields are valid now, but no birth date has been picked yet.
        fillProfile("Barcelona");
        click(activity.findViewById(R.id.btn_save));
        assertEquals(activity.getString(R.string.date_of_birth_empty), errorOf(R.id.input_date_of_birth_error));
        // whole years: one day short of 18, and 121
        pickBirthDate(LocalDate.now().minusYears(18).plusDays(1));
        click(activity.findViewById(R.id.btn_save));
        assertEquals(activity.getString(R.string.date_of_birth_valid), errorOf(R.id.input_date_of_birth_error));
        pickBirthDate(LocalDate.now().minusYears(121));
        click(activity.findViewById(R.id.btn_save));
        assertEquals(activity.getString(R.string.date_of_birth_valid), errorOf(R.id.input_date_of_birth_error));

        // Exactly 18 whole years passes the age check that one day less failed.
        LocalDate birth = LocalDate.now().minusYears(18);
        pickBirthDate(birth);
        ((CheckBox) activity.findViewById(R.id.is_receive_commercial_cb)).setChecked(true);
        click(activity.findViewById(R.id.btn_save));
        assertEquals(activity.getString(R.string.successfully_request), dialogMessage(activity));
        press(activity, R.id.dialog_button);
        // The stored first name holds the new value once the success dialog is closed.
        assertEquals("Joana", prefs().getFirstName());

        // opened again, the form shows what the server kept
        click(activity.findViewById(R.id.button_navigation_my_account));
        click(activity.findViewById(R.id.player_profile_element));
        // Waits on the checkbox because only the reload from the server can have set it to true on
        // this newly opened form.
        AppHost.waitUntil(() -> ((CheckBox) activity.findViewById(R.id.is_receive_commercial_cb)).isChecked());
        assertEquals("Joana", text(activity.findViewById(R.id.input_first_name)));
        assertEquals("Barcelona", text(activity.findViewById(R.id.input_city)));
        assertEquals("08001", text(activity.findViewById(R.id.input_postal_code)));
        // The birth date reads back as day/month/year with a two-digit day and month, for example
        // 05/03/2006.
        assertEquals(String.format("%02d/%02d/%d", birth.getDayOfMonth(), birth.getMonthValue(), birth.getYear()),
                text(activity.findViewById(R.id.input_date_of_birth)));
    }

    /** With PIN protection on, a profile change waits for the PIN; the dialog takes exactly 4 digits. */
    @Test
    public void editProfileAsksThePinWhenEnabled() {
        Account account = AppHost.loggedIn(backend);
        // The PIN is stored and switched on before the screen opens, so the save path sees
        // protection enabled.
        prefs().setPin("4321");
        prefs().enablePin(true);
        activity = open(account, R.id.player_profile_element);
        AppHost.waitUntil(() -> text(activity.findViewById(R.id.input_username)).equals(account.loginName));
        fillProfile("Girona");
        pickBirthDate(LocalDate.now().minusYears(40));
        click(activity.findViewById(R.id.btn_save));
        DialogFragment pin = shown(activity, ConfirmPinFragment.class);
        assertNotNull(pin);
        View confirm = pin.getView().findViewById(R.id.dialog_button_positive);
        type(pin.getView().findViewById(R.id.pin_number_et), "432");
        // Three digits keep the confirm button disabled; the fourth enables it.
        assertFalse(confirm.isEnabled());
        type(pin.getView().findViewById(R.id.pin_number_et), "4321");
        assertTrue(confirm.isEnabled());
        // Nothing is saved yet while the PIN dialog is open.
        assertEquals("Anna", prefs().getFirstName());
        click(confirm);
        assertEquals(activity.getString(R.string.successfully_request), dialogMessage(activity));
        assertEquals("Joana", prefs().getFirstName());
    }

    @Test
    public void changePasswordChecksTheFieldsAndShowsServerErrorsOnTheirField() {
        Account account = AppHost.loggedIn(backend);
        activity = open(account, R.id.change_password_element);
        int oldField = R.id.tv_old_password, newField = R.id.tv_new_password, confirm = R.id.tv_confirm_new_password;
        type(activity.findViewById(oldField), "secret1");
        // Five characters are rejected by the length rule.
        type(activity.findViewById(newField), "short");
        type(activity.findViewById(confirm), "short");
        click(activity.findViewById(R.id.btn_save_password));
        assertEquals(activity.getString(R.string.password_description_and_error), text(activity.findViewById(R.id.tv_new_password_error_text)));
        // Seventeen characters get the same error, so the accepted length has an upper bound as
        // well; the nine-character value below passes.
        type(activity.findViewById(newField), "seventeen-chars-x");
        click(activity.findViewById(R.id.btn_save_password));
        assertEquals(activity.getString(R.string.password_description_and_error), text(activity.findViewById(R.id.tv_new_password_error_text)));
        type(activity.findViewById(newField), "newpass12");
        // The new password is valid but the confirmation differs by one character.
        type(activity.findViewById(confirm), "newpass13");
        click(activity.findViewById(R.id.btn_save_password));
        assertEquals(activity.getString(R.string.passwords_match_error), text(activity.findViewById(R.id.tv_confirm_new_password_error_text)));

        // The expected text comes from ErrorHandlerHelper's mapping for INVALID_PASSWORD, the same
        // lookup the app uses for a server error.
        String invalid = activity.getString(ErrorHandlerHelper.getErrorMessageByType(ErrorHandlerHelper.ErrorType.INVALID_PASSWORD));
        type(activity.findViewById(oldField), "wrong1");
        type(activity.findViewById(confirm), "newpass12");
        click(activity.findViewById(R.id.btn_save_password));
        // The form checks pass, so the request reaches the server; its refusal appears on the
        // old-password field, which takes a wait rather than an assertion.
        AppHost.waitUntil(() -> invalid.equals(text(activity.findViewById(R.id.tv_old_password_error_text))));

        // Only the old password changes; the new and confirm fields still hold the matching
        // nine-character value.
        type(activity.findViewById(oldField), "secret1");
        click(activity.findViewById(R.id.btn_save_password));
        assertEquals(activity.getString(R.string.successfully_request), dialogMessage(activity));
        press(activity, R.id.dialog_button);
        // the old password no longer works
        click(activity.findViewById(R.id.button_navigation_my_account));
        click(activity.findViewById(R.id.change_password_element));
        // The password replaced above is now the wrong old password.
        type(activity.findViewById(oldField), "secret1");
        type(activity.findViewById(newField), "another1");
        type(activity.findViewById(confirm), "another1");
        click(activity.findViewById(R.id.btn_save_password));
        AppHost.waitUntil(() -> invalid.equals(text(activity.findViewById(R.id.tv_old_password_error_text))));
    }

    @Test
    public void selfExclusionForSixMonthsEndsTheSession() {
        Account account = AppHost.loggedIn(backend);
        activity = open(account, R.id.account_access_element);
        click(activity.findViewById(R.id.account_access_btn));
        DialogAutoExcludePlayer choice = shown(activity, DialogAutoExcludePlayer.class);
        // The third option is the six-month period, as the success message checked below confirms.
        click(choice.getView().findViewById(R.id.btn_option3));
        click(choice.getView().findViewById(R.id.dialog_button_right));
        assertEquals(activity.getString(R.string.auto_exclude_success_message, "6"), dialogMessage(activity));
        press(activity, R.id.dialog_button);
        // the next call to the server finds the session ended: logged out, to the login screen
        click(activity.findViewById(R.id.button_navigation_my_account));
        // Opening any screen that calls the server is what finds the ended session.
        click(activity.findViewById(R.id.player_profile_element));
        assertEquals(activity.getString(R.string.session_expired_login_again), dialogMessage(activity));
        press(activity, R.id.dialog_button);
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentLogin);
        assertFalse(prefs().isLoggedIn());

        // signed in again while it runs: another exclusion is refused with its own message
        String[] session = backend.openSession(account.id);
        prefs().setToken(session[0]);
        prefs().setRefreshToken(session[1]);
        prefs().setUserID(account.id);
        prefs().setLoggedIn(true);
        click(activity.findViewById(R.id.button_navigation_my_account));
        click(activity.findViewById(R.id.account_access_element));
        click(activity.findViewById(R.id.account_access_btn));
        choice = shown(activity, DialogAutoExcludePlayer.class);
        click(choice.getView().findViewById(R.id.btn_option3));
        click(choice.getView().findViewById(R.id.dialog_button_right));
        // The exclusion still in force makes the server refuse a second one with its own message.
        assertEquals(activity.getString(R.string.auto_exclude_already_excluded_error), dialogMessage(activity));
    }

    /** The operator lowered the maximum while the page was open: the server refuses, and closing the message reloads. */
    @Test
    public void buyLimitAboveTheMaximumIsRefusedAndReloaded() {
        Account account = AppHost.loggedIn(backend);
        activity = open(account, R.id.wallet_limits);
        View daily = activity.findViewById(R.id.wallet_limits_my_daily_limit);
        // A daily limit of 100,00 shows that the first load has finished.
        AppHost.waitUntil(() -> text(daily).startsWith("100,00"));
        ProfileRoutes.lowerMaximums(100);
        // Amounts are typed in cents, so this asks for 550,00.
        type(daily, "55000");
        click(activity.findViewById(R.id.button_fund_wallet));
        press(activity, R.id.dialog_button_right);
        assertEquals(activity.getString(R.string.limit_wallet_exceeded_message), dialogMessage(activity));
        press(activity, R.id.dialog_button);
        // Closing the message reloads the page, which now shows a maximum starting with 500 rather
        // than the 600 read in the other limits test.
        AppHost.waitUntil(() -> text(activity.findViewById(R.id.tv_daily_lottery_limit)).startsWith("500"));
        // The refused value is not kept; the daily field shows the server's 100,00 again.
        assertTrue(text(daily).startsWith("100,00"));
    }

    @Test
    public void deleteAccountRefusedWithMoneyThenDeletedAndLoggedOut() {
        Account account = AppHost.loggedIn(backend);
        // A balance above zero makes the server refuse the deletion.
        backend.setBalance(account.id, 5);
        activity = open(account, R.id.delete_account);
        click(activity.findViewById(R.id.btn_delete_account));
        press(activity, R.id.dialog_button_right);
        assertEquals(activity.getString(R.string.delete_account_error_message), dialogMessage(activity));
        press(activity, R.id.dialog_button);
        backend.setBalance(account.id, 0);
        click(activity.findViewById(R.id.btn_delete_account));
        press(activity, R.id.dialog_button_right);
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentLogin);
        assertFalse(prefs().isLoggedIn());
        // The backend no longer holds the account, and the app has logged out and returned to the
        // login screen.
        assertNull(backend.account(account.id));
    }

    @Test
    public void buyLimitsShownLoweredAtOnceRaisedLaterOnlyChangedOnesSent() {
        Account account = AppHost.loggedIn(backend);
        activity = open(account, R.id.wallet_limits);
        View daily = activity.findViewById(R.id.wallet_limits_my_daily_limit);
        View weekly = activity.findViewById(R.id.wallet_limits_my_weekly_limit);
        AppHost.waitUntil(() -> text(daily).startsWith("100,00"));
        // The starting weekly limit is 300,00, the maxima are 600 daily and 1.500 weekly, and
        // nothing has been spent today.
        assertTrue(text(weekly).startsWith("300,00"));
        assertTrue(text(activity.findViewById(R.id.tv_daily_lottery_limit)).startsWith("600"));
        assertTrue(text(activity.findViewById(R.id.tv_weekly_lottery_limit)).startsWith("1.500"));
        assertTrue(text(activity.findViewById(R.id.tv_daily_currently_spent)).startsWith("0"));
        View dailyPending = activity.findViewById(R.id.tv_daily_pending_status);
        assertFalse(dailyPending.isShown());

        // a raise waits: the pending change shows, the limit stays
        type(daily, "20000");
        click(activity.findViewById(R.id.button_fund_wallet));
        press(activity, R.id.dialog_button_right);
        AppHost.waitUntil(dailyPending::isShown);
        assertTrue(text(daily).startsWith("100,00"));
        // lowering the weekly one applies at once, and the daily one is not sent again (its raise stays pending)
        type(weekly, "25000");
        click(activity.findViewById(R.id.button_fund_wallet));
        press(activity, R.id.dialog_button_right);
        AppHost.waitUntil(() -> text(weekly).startsWith("250,00"));
        assertTrue(dailyPending.isShown());
        assertTrue(text(daily).startsWith("100,00"));
    }

    @Test
    public void gameSettingsGravitySwitchIsStored() {
        Account account = AppHost.loggedIn(backend);
        // Gravity starts off, so the click below is what turns it on.
        prefs().enableGravity(false);
        activity = open(account, R.id.game_settings_element);
        Switch gravity = activity.findViewById(R.id.settings_gravity_switch);
        assertFalse(gravity.isChecked());
        click(gravity);
        click(activity.findViewById(R.id.button_navigation_my_account));
        // The preference holds the new value after leaving the screen, and the switch found again
        // on a newly opened screen shows it.
        assertTrue(prefs().isGravityEnabled());
        click(activity.findViewById(R.id.game_settings_element));
        assertTrue(((Switch) activity.findViewById(R.id.settings_gravity_switch)).isChecked());
    }

    @Test
    public void pinProtectionOffAsksThePinAndThreeWrongTriesLogOut() {
        Account account = AppHost.loggedIn(backend);
        prefs().setPin("1234");
        prefs().enablePin(true);
        // Three attempts are allowed for the wrong-PIN run at the end.
        prefs().setPinRemainingAttempts(3);
        activity = open(account, R.id.pin_protection_element);
        Switch pin = activity.findViewById(R.id.settings_pin_switch);
        assertTrue(pin.isChecked());
        // The container is clicked rather than the switch; turning protection off asks for the PIN
        // first.
        click(activity.findViewById(R.id.settings_pin_switch_container));
        DisablePinProtectionDialog ask = shown(activity, DisablePinProtectionDialog.class);
        type(ask.getView().findViewById(R.id.pin_number_et), "1234");
        click(ask.getView().findViewById(R.id.dialog_button_positive));
        assertFalse(prefs().isPinEnabled());
        assertFalse(pin.isChecked());
        // on again at once
        click(activity.findViewById(R.id.settings_pin_switch_container));
        assertTrue(prefs().isPinEnabled());
        assertTrue(pin.isChecked());

        click(activity.findViewById(R.id.settings_pin_switch_container));
        DisablePinProtectionDialog again = shown(activity, DisablePinProtectionDialog.class);
        // Each wrong try is typed and confirmed in the same dialog; after the first two the error
        // message shows, and the third ends the session.
        for (int i = 0; i < 3; i++) {
            type(again.getView().findViewById(R.id.pin_number_et), "9999");
            click(again.getView().findViewById(R.id.dialog_button_positive));
            if (i < 2) {
                assertTrue(again.getView().findViewById(R.id.tv_pin_error_message).isShown());
            }
        }
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentLogin);
        assertFalse(prefs().isLoggedIn());
        // Logging out this way also clears the stored PIN.
        assertFalse(prefs().isPinSet());
    }
}
