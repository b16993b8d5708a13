/*
 * Covers login end to end against the backend, which setUp resets before installing the browser
 * that Browser.signIn drives. A test creates an account, launches ActivityMain, taps login and
 * signs in through Browser. It then waits on the screen the app moves to and checks the session
 * stored in the NLSPreference held by ComponentApp. Other tests cover a rejected password, the
 * refresh of a stale access token at launch, and how a login started from a login-only item
 * returns to that item after PIN setup.
 */
package com.jalsaza.enduser.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.pin.FragmentPinSetup;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.scan.FragmentScanTicket;
import com.jalsaza.enduser.shell.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.Account;
import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
        // Must come before AppHost.launch, because AppAuth picks its browser once.
        Browser.install();
    }

    @Test
    public void loginStoresTheSessionShowsTheNameAndAsksForAPin() throws Exception {
        Account account = backend.createAccount("annapuig", "secret1", "Anna", "Puig");
        ActivityController<ActivityMain> controller = AppHost.launch();
        ActivityMain activity = controller.get();
        activity.findViewById(R.id.btn_login).performClick();
        Browser.signIn(controller, "annapuig", "secret1");
        // PIN setup appears only after sign-in has finished, so the preference checks below see
        // the completed session.
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentPinSetup);

        NLSPreference preference = App.get().component(ComponentApp.class).account();
        assertTrue(preference.isLoggedIn());
        assertEquals(account.id, preference.getUserID());
        // The name comes from the customer record, which the stand-in gives only for the stored token.
        assertNotNull(preference.getRefreshToken());
        assertEquals("Anna Puig", ((TextView) activity.findViewById(R.id.navigation_text_user_name)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysLoggedOut() throws Exception {
        backend.createAccount("annapuig", "secret1", "Anna", "Puig");
        ActivityController<ActivityMain> controller = AppHost.launch();
        ActivityMain activity = controller.get();
        activity.findViewById(R.id.btn_login).performClick();
        Browser.signIn(controller, "annapuig", "wrong");
        // signIn throws on anything but a 302, so a wrong password reaches the app as a redirect.
        // settle lets the app's handling of it finish before the checks.
        AppHost.settle();

        assertEquals(activity.getString(R.string.request_can_not_be_completed), Screens.dialogText(activity, R.id.dialog_description));
        assertTrue(AppHost.current(activity) instanceof FragmentLogin);
        assertFalse(App.get().component(ComponentApp.class).account().isLoggedIn());
    }

    @Test
    public void staleAccessTokenIsRefreshedOnceAndTheCallRetried() {
        AppHost.loggedIn(backend);
        NLSPreference preference = App.get().component(ComponentApp.class).account();
        // Overwriting only the access token makes the first authorized call at launch fail and
        // forces a refresh with the stored refresh token.
        preference.setToken("stale");
        ActivityMain activity = AppHost.launch().get();
        // "stale" has 5 characters, and a missing token reads as "null" with 4, so the wait ends
        // only once a new 32-character token has been stored.
        AppHost.waitUntil(() -> String.valueOf(preference.getToken()).length() == 32);
        AppHost.settle();

        assertNull(Screens.dialog(activity));
        assertTrue(AppHost.current(activity) instanceof FragmentOverview);
        assertTrue(preference.isLoggedIn());
    }

    @Test
    public void loginAskedForByALoginRequiredItemOpensThatItemAfterThePinSetup() throws Exception {
        backend.createAccount("annapuig", "secret1", "Anna", "Puig");
        // Granting the camera lets the scan screen open at the end without a permission prompt.
        shadowOf(App.get()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ActivityMain> controller = Screens.launchDenyingLocation();
        ActivityMain activity = controller.get();
        // The test goes on logged out, opens the login-only scan item, takes the dialog's left
        // button to reach btn_login, then signs in and sets a PIN.
        Screens.click(activity, R.id.unknown_player);
        Screens.click(activity, R.id.button_navigation_item_scan_ticket);
        Screens.clickInDialog(activity, R.id.dialog_button_left);
        Screens.click(activity, R.id.btn_login);
        Browser.signIn(controller, "annapuig", "secret1");
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentPinSetup);
        ((TextView) activity.findViewById(R.id.tv_pin_number)).setText("2468");
        ((TextView) activity.findViewById(R.id.tv_confirm_pin_number)).setText("2468");
        Screens.click(activity, R.id.btn_submit);

        // Exact class equality: the app must land on the scan screen itself, not only on some
        // subclass of it.
        assertEquals(FragmentScanTicket.class, AppHost.current(activity).getClass());
    }
}
