/*
 * Drives the sign-up screen of ActivityMain under Robolectric against a freshly reset backend.
 * Every test starts on the sign-up form, fills it through the views with the helpers below and
 * presses the sign-up button. One test walks the client-side rules field by field and then a
 * server rejection. The other follows a good form through email verification and a first login.
 * The helpers read and write views of the one shared activity, so they must run after setUp and
 * while that screen holds those ids.
 */
package com.jalsaza.enduser.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.Browser;
import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.shell.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private BackendStandIn backend;
    private ActivityController<ActivityMain> controller;
    private ActivityMain activity;

    @Before
    public void setUp() {
        // The backend is shared through AppHost, so reset clears accounts left by earlier tests;
        // the taken-name check below depends on "annapuig" being free until this test creates it.
        backend = AppHost.backend();
        backend.reset();
        // Installed before the activity is launched; Browser.signIn drives the login later in the
        // second test.
        Browser.install();
        controller = AppHost.launch();
        activity = controller.get();
        // Leaves every test on the sign-up form.
        Screens.click(activity, R.id.btn_sign_up);
    }

    /**
     * Sets the text straight on the view with no key events, so anything that listens only to
     * keystrokes never fires.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * DatePicker months count from zero, so 1990, 2, 7 is the seventh of March 1990. Confirming
     * with the positive button and then settling lets the posted result reach the date field
     * before the next click.
     */
    private void pickBirthDate() {
        Screens.click(activity, R.id.input_date_of_birth_container);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /**
     * Gives valid values for every text field and ticks both boxes, but sets no birth date, so a
     * form filled here fails first at the birth-date rule; the rules test relies on this.
     */
    private void fillValidForm() {
        Object[][] fields = {{R.id.username_et, "annapuig"}, {R.id.password_et, "Secret-77"},
                {R.id.confirm_password_et, "Secret-77"}, {R.id.pin_et, "1357"}, {R.id.confirm_pin_et, "1357"},
                {R.id.first_name_et, "Anna"}, {R.id.last_name_et, "Puig"}, {R.id.phone_number_et, "600123456"},
                {R.id.address_et, "Carrer Major 1"}, {R.id.postal_code_et, "08001"}, {R.id.city_et, "Barcelona"},
                {R.id.nif_nie_et, "12345678Z"}, {R.id.email_et, "anna.puig@mail.example"},
                {R.id.iban_et, "ES91 2100 0418 4502 0005 1332"}};
        // Each row is {view id, text}; the id comes back boxed from the Object array, hence the
        // casts.
        for (Object[] f : fields) {
            type((Integer) f[0], (String) f[1]);
        }
        ((CheckBox) activity.findViewById(R.id.terms_and_condition_cb)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.is_resident_cb)).setChecked(true);
    }

    @Test
    public void rulesAreCheckedInTheirOrderAndTheFirstFailureShowsOnItsField() {
        // One message shared by every empty-field row.
        String empty = activity.getString(R.string.empty_field_error);
        // {field, value typed, error view, message}; each row starts from a form valid up to that field
        Object[][] rules = {
                {R.id.username_et, "", R.id.username_error_tv, empty},
                {R.id.username_et, "anna", R.id.username_error_tv, activity.getString(R.string.username_length_error)},
                {R.id.username_et, "anna puig", R.id.username_error_tv, activity.getString(R.string.user_name_pattern)},
                {R.id.password_et, "", R.id.password_error_tv, empty},
                {R.id.password_et, "xannapuig1", R.id.password_error_tv, activity.getString(R.string.pass_contains_username_error)},
                {R.id.confirm_password_et, "", R.id.confirm_password_error_tv, empty},
                {R.id.confirm_password_et, "Secret-78", R.id.confirm_password_error_tv, activity.getString(R.string.passwords_match_error)},
                {R.id.pin_et, "135", R.id.pin_error_tv, activity.getString(R.string.pin_length_error)},
                {R.id.confirm_pin_et, "1358", R.id.confirm_pin_error_tv, activity.getString(R.string.pin_match_error)},
                {R.id.first_name_et, "", R.id.first_name_error_tv, empty},
                {R.id.last_name_et, "", R.id.last_name_error_tv, empty},
                {R.id.phone_number_et, "60012345", R.id.phone_number_error_tv, activity.getString(R.string.phone_error)},
                {R.id.address_et, "", R.id.address_error_tv, empty},
                {R.id.postal_code_et, "0800", R.id.postal_code_error_tv, activity.getString(R.string.zip_error)},
                {R.id.city_et, "Sant Cugat del Valles i Sant Just", R.id.city_error_tv, activity.getString(R.string.city_length_error)},
                {0, "no birth date chosen", R.id.date_of_birth_error_tv, empty},
                {R.id.nif_nie_et, "", R.id.nif_nie_error_tv, empty},
                {R.id.email_et, "anna@mail", R.id.email_error_tv, activity.getString(R.string.email_format_error)},
                {R.id.iban_et, " ", R.id.iban_error_tv, empty},
        };
        // The birth date is still unset, so for rows above the date row the earlier bad field must
        // be the failure shown, not the date.
        fillValidForm();
        // Each row breaks one field, clicks, checks that field's error and puts the field back, so
        // the next row again sees a form valid up to its own field. A row moved above the row of
        // an earlier field would show that earlier field's error instead.
        for (Object[] rule : rules) {
            // Id 0 marks the date row: it types nothing and only clicks with every earlier field
            // valid; the date is then picked for good, so later rows pass it.
            if ((Integer) rule[0] == 0) {
                Screens.click(activity, R.id.sign_up_bt);
                assertEquals(rule[3], text((Integer) rule[2]));
                pickBirthDate();
                continue;
            }
            // Kept so the valid value can be restored after the check.
            String valid = text((Integer) rule[0]);
            type((Integer) rule[0], (String) rule[1]);
            Screens.click(activity, R.id.sign_up_bt);
            // The typed value is the failure message, so a broken row names itself, e.g.
            // "xannapuig1", the password that holds the user name.
            assertEquals(rule[1].toString(), rule[3], text((Integer) rule[2]));
            type((Integer) rule[0], valid);
        }
        // a password of the wrong length only turns the tip red
        type(R.id.password_et, "Sec-7");
        Screens.click(activity, R.id.sign_up_bt);
        // Here the only signal is the tip's colour; the password error view stays empty, so the
        // wrong-length case has no message of its own.
        assertEquals(activity.getColor(R.color.COLOUR_97), ((TextView) activity.findViewById(R.id.password_comment_tv)).getCurrentTextColor());
        assertEquals("", text(R.id.password_error_tv));
        // Restored so the box checks below fail only on their box.
        type(R.id.password_et, "Secret-77");
        // the boxes come last
        for (int[] box : new int[][]{{R.id.terms_and_condition_cb, R.id.terms_and_condition_error_tv, R.string.terms_and_condition_uncheck},
                {R.id.is_resident_cb, R.id.is_resident_error_tv, R.string.resident_uncheck}}) {
            ((CheckBox) activity.findViewById(box[0])).setChecked(false);
            // With every text field and the date valid, an unticked box is the first failure; each
            // box is ticked again before the next one is tested.
            Screens.click(activity, R.id.sign_up_bt);
            assertEquals(activity.getString(box[2]), text(box[1]));
            ((CheckBox) activity.findViewById(box[0])).setChecked(true);
        }
        // a user name taken on the server comes back on its field
        backend.createAccount("annapuig", "other1", "Anna", "Other");
        // Every client rule now passes, so the request reaches the server, which rejects the name
        // just created there; the reply is asynchronous, hence the wait on the error text.
        Screens.click(activity, R.id.sign_up_bt);
        AppHost.waitUntil(() -> !text(R.id.username_error_tv).isEmpty());
        assertEquals(activity.getString(R.string.username_not_free_error), text(R.id.username_error_tv));
        // A rejected name leaves the user on the form.
        assertTrue(AppHost.current(activity) instanceof FragmentSignUp);
    }

    @Test
    public void signedUpAccountIsVerifiedByEmailAndCanLogIn() throws Exception {
        // Both helpers together give a form on which no rule fails.
        fillValidForm();
        pickBirthDate();
        Screens.click(activity, R.id.sign_up_bt);
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentEmailVerification);
        NLSPreference preference = App.get().component(ComponentApp.class).account();
        // The PIN is already stored when the verification screen appears, before any code is
        // accepted.
        assertEquals("1357", preference.getPin());

        // A code that cannot match, so the error shows first.
        type(R.id.verification_code_et, "x");
        Screens.click(activity, R.id.submit_bt);
        AppHost.waitUntil(() -> !text(R.id.verification_code_error_tv).isEmpty());
        assertEquals(activity.getString(R.string.verification_code_error), text(R.id.verification_code_error_tv));

        // The real code is read from the backend's account for the login name.
        type(R.id.verification_code_et, backend.accountByLoginName("annapuig").verificationCode());
        Screens.click(activity, R.id.submit_bt);
        AppHost.waitUntil(() -> Screens.dialog(activity) != null);
        // Success shows a dialog whose button leads to the login screen.
        assertEquals(activity.getString(R.string.signup_success), Screens.dialogText(activity, R.id.dialog_title));
        Screens.clickInDialog(activity, R.id.dialog_button);
        assertTrue(AppHost.current(activity) instanceof FragmentLogin);

        Screens.click(activity, R.id.btn_login);
        // Logs in with the password typed on the form, through the activity controller.
        Browser.signIn(controller, "annapuig", "Secret-77");
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentOverview);
        assertTrue(preference.isLoggedIn());
        // The stored user id must equal the backend's id for the new account, which ties the login
        // to the account just made.
        assertEquals(backend.accountByLoginName("annapuig").id, preference.getUserID());
    }
}
