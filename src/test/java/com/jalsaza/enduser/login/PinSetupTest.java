/*
 * Tests the PIN setup form reached right after launch. setUp restores a logged-in session, turns
 * the PIN on but deletes any stored value, and sets the remaining attempts to 1, so the app opens
 * on FragmentPinSetup. Setting the attempts to 1 also makes a later reset to 3 visible. enter
 * fills the PIN and confirmation fields and submits, and error reads the text of one error view.
 * The tests check the order of validation, what a successful save stores, and the two ways of
 * leaving without a PIN.
 */
package com.jalsaza.enduser.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.pin.FragmentPinSetup;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.shell.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinSetupTest {

    private NLSPreference account;
    private ActivityMain activity;

    @Before
    public void setUp() {
        AppHost.backend().reset();
        AppHost.loggedIn(AppHost.backend());
        account = App.get().component(ComponentApp.class).account();
        account.enablePin(true);
        account.deletePin();
        // Starting from 1 makes the reset to 3 in matchingPinIsStoredWithThreeAttempts something
        // the save must do, not the default.
        account.setPinRemainingAttempts(1);
        activity = AppHost.launch().get();
    }

    private void enter(String pin, String confirmation) {
        ((TextView) activity.findViewById(R.id.tv_pin_number)).setText(pin);
        ((TextView) activity.findViewById(R.id.tv_confirm_pin_number)).setText(confirmation);
        Screens.click(activity, R.id.btn_submit);
    }

    private String error(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rulesAreCheckedInOrderAndOnlyTheFirstFailureShows() {
        // Each row holds the PIN, the confirmation, the field expected to show the error and the
        // message. For example, {"1234", "1243"} passes the PIN checks and fails only on the
        // match. The rows run in turn on the same screen, so each submit must also clear the error
        // left by the previous row.
        String[][] cases = {
                {"", "", "pin", activity.getString(R.string.empty_field_error)},
                {"123", "123", "pin", activity.getString(R.string.pin_length_error)},
                {"1234", "", "confirm", activity.getString(R.string.empty_field_error)},
                {"1234", "1243", "confirm", activity.getString(R.string.pin_match_error)},
        };
        for (String[] c : cases) {
            enter(c[0], c[1]);
            boolean onPin = c[2].equals("pin");
            assertEquals(onPin ? c[3] : "", error(R.id.tv_pin_number_error));
            assertEquals(onPin ? "" : c[3], error(R.id.tv_confirm_pin_number_error));
            assertTrue(AppHost.current(activity) instanceof FragmentPinSetup);
        }
        // No failing combination stored anything.
        assertEquals(false, account.isPinSet());
    }

    @Test
    public void matchingPinIsStoredWithThreeAttempts() {
        enter("2468", "2468");
        assertEquals("2468", account.getPin());
        assertTrue(account.isPinEnabled());
        // Saving resets the attempts from the 1 set in setUp to 3.
        assertEquals(3, account.getPinRemainingAttempts());
        assertTrue(AppHost.current(activity) instanceof FragmentOverview);
    }

    @Test
    public void backKeepsThePinSetupAndUnknownPlayerSkipsToTheOverview() {
        // Back does not leave PIN setup. The only ways on are submitting a PIN or
        // tv_unknown_player, which stores none.
        activity.onBackPressed();
        AppHost.settle();
        assertTrue(AppHost.current(activity) instanceof FragmentPinSetup);
        Screens.click(activity, R.id.tv_unknown_player);
        assertTrue(AppHost.current(activity) instanceof FragmentOverview);
        assertEquals(false, account.isPinSet());
    }
}
