/*
 * Exercises the forgot-password screen. setUp resets the backend, launches ActivityMain and taps
 * the forgot-password link, so each test starts on FragmentForgotPassword. submit types an
 * address, taps reset, waits until an inline error shows or a dialog opens, then returns the shown
 * error text. The tests cover empty and malformed input, a server rejection mapped onto the same
 * format message, and the confirmation dialog that leads back to FragmentLogin.
 */
package com.jalsaza.enduser.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.forgotpassword.FragmentForgotPassword;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.shell.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private ActivityMain activity;

    @Before
    public void setUp() {
        AppHost.backend().reset();
        activity = AppHost.launch().get();
        Screens.click(activity, R.id.forgot_password);
    }

    private String submit(String email) {
        ((TextView) activity.findViewById(R.id.input_identification)).setText(email);
        Screens.click(activity, R.id.btn_reset_password);
        // A successful request shows no inline error, so the wait also ends when a dialog appears.
        // Without that condition the success path would never finish waiting.
        AppHost.waitUntil(() -> !error().isEmpty() || Screens.dialog(activity) != null);
        return error();
    }

    private String error() {
        TextView error = activity.findViewById(R.id.text_view_id_error);
        // isShown also takes ancestor visibility into account. A hidden error view whose text was
        // left over from an earlier submit therefore reads as "".
        return error.isShown() ? error.getText().toString() : "";
    }

    @Test
    public void emptyMalformedAndServerRejectedAddressesShowTheInlineError() {
        assertEquals(activity.getString(R.string.empty_field_error), submit(""));
        assertEquals(activity.getString(R.string.email_format_error), submit("anna.mail.example"));
        // passes the e-mail pattern; the server answers BAD_CHARACTER
        assertEquals(activity.getString(R.string.email_format_error), submit("anna%puig@mail.example"));
        // Once all three inputs have failed, no dialog was ever shown and the screen has not moved
        // on.
        assertNull(Screens.dialog(activity));
        assertTrue(AppHost.current(activity) instanceof FragmentForgotPassword);
    }

    @Test
    public void validAddressShowsTheConfirmationThenGoesBack() {
        // The empty string here means the wait ended on the dialog, not on an error.
        assertEquals("", submit("anna.puig@mail.example"));
        assertEquals(activity.getString(R.string.forgot_password_dialog_text), Screens.dialogText(activity, R.id.dialog_description));
        Screens.clickInDialog(activity, R.id.dialog_button);
        assertTrue(AppHost.current(activity) instanceof FragmentLogin);
    }
}
