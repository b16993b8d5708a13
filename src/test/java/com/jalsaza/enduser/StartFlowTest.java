package com.jalsaza.enduser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.pin.FragmentPinSetup;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.shell.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        // Reset so accounts and sessions from other tests cannot change which screen shows.
        backend.reset();
    }

    @Test
    public void loggedOutStartShowsLoginAboveTheOverview() {
        ActivityMain activity = AppHost.launch().get();
        assertEquals(FragmentLogin.class, AppHost.current(activity).getClass());
        // Two back-stack entries: the overview sits beneath the login screen.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void signedInStartChecksTheSessionAndStaysOnTheOverview() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        // The extra settle lets the session check answer; staying on the overview shows the
        // session was accepted.
        AppHost.settle();
        assertEquals(FragmentOverview.class, AppHost.current(activity).getClass());
    }

    @Test
    public void pinOnAndUnsetStartsWithPinSetup() {
        AppHost.loggedIn(backend);
        NLSPreference account = App.get().component(ComponentApp.class).account();
        account.enablePin(true);
        // PIN enabled with none stored is the state that sends launch to PIN setup.
        account.deletePin();
        ActivityMain activity = AppHost.launch().get();
        assertEquals(FragmentPinSetup.class, AppHost.current(activity).getClass());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        AppHost.loggedIn(backend);
        // The session expires only on the server; the app still holds its token, so the failure
        // comes from the check made at launch.
        backend.expireSessions();
        ActivityMain activity = AppHost.launch().get();
        // Polls because the dialog appears only after the network answer is handled on the main
        // looper.
        AppHost.waitUntil(() -> Screens.dialog(activity) != null);
        assertEquals(activity.getString(R.string.session_expired_login_again),
                Screens.dialogText(activity, R.id.dialog_description));
        Screens.clickInDialog(activity, R.id.dialog_button);
        assertEquals(FragmentLogin.class, AppHost.current(activity).getClass());
        assertFalse(App.get().component(ComponentApp.class).account().isLoggedIn());
    }
}
