/*
 * Robolectric tests of how ActivityMain behaves with the device and its lifecycle: rotation, the
 * rooted-device notice, screens that have been closed, finishing after five minutes in the
 * background, and the location permission at start. Each test resets the backend first; several
 * set build tags or account flags before launch, because the activity reads them when it starts.
 * AppHost.launch returns an ActivityController, through which tests drive pause, stop, restart and
 * configuration changes.
 */
package com.jalsaza.enduser.shell;

import static com.jalsaza.enduser.shell.Screens.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.rootalert.DialogRootDisclaimer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    /** ActivityMain builds its screens in onCreate, so turning the phone keeps it and the screen shown. */
    @Test
    public void turningThePhoneKeepsTheScreen() {
        AppHost.loggedIn(backend);
        ActivityController<ActivityMain> controller = AppHost.launch();
        ActivityMain activity = controller.get();
        activity.findViewById(R.id.button_navigation_item_results).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof com.jalsaza.enduser.lastdraw.games.FragmentGames);
        android.content.res.Configuration landscape = new android.content.res.Configuration(activity.getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // The configuration change goes through the controller; the same object returned
        // afterwards shows the activity was not created anew, and FragmentGames is still on show.
        controller.configurationChange(landscape);
        AppHost.settle();
        assertTrue(controller.get() == activity);
        assertTrue(AppHost.current(activity) instanceof com.jalsaza.enduser.lastdraw.games.FragmentGames);
    }

    @Test
    public void rootedDeviceShowsTheNoticeUntilItsBoxIsTicked() {
        // "release-keys" tags: the launch must not show the root notice.
        ShadowBuild.setTags("release-keys");
        AppHost.launch();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogRootDisclaimer);

        // "test-keys" tags: the launch shows the notice, which cannot be cancelled.
        ShadowBuild.setTags("test-keys");
        AppHost.launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof DialogRootDisclaimer);
        assertTrue(notice.isShowing());
        assertFalse(shadowOf(notice).isCancelable());
        // The box is ticked first and the button pressed second; afterwards the notice is closed
        // and the account stores that the notice is no longer enabled.
        notice.findViewById(R.id.root_disclaimer_check_box).performClick();
        AppHost.settle();
        notice.findViewById(R.id.dialog_button).performClick();
        AppHost.settle();
        assertFalse(notice.isShowing());
        NLSPreference account = App.get().component(ComponentApp.class).account();
        assertFalse(account.isRootDisclaimerEnabled());

        // Clearing the recorded dialogs lets the last check see only what the third launch shows.
        ShadowDialog.reset();
        AppHost.launch();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogRootDisclaimer);
    }

    /** A screen the system has closed checks the phone no more: signing in later shows one notice, not one per screen. */
    @Test
    public void aClosedScreenShowsNoNoticeWhenThePlayerSignsInLater() {
        ShadowBuild.setTags("test-keys");
        // The first screen is taken through destroy and a second one stays alive. Logging in
        // afterwards must show exactly one notice, from the live screen only.
        AppHost.launch().pause().stop().destroy();
        AppHost.launch();
        ShadowDialog.reset();
        App.get().component(ComponentApp.class).account().setLoggedIn(true);
        AppHost.settle();
        long notices = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogRootDisclaimer).count();
        assertEquals(1, notices);
    }

    @Test
    public void stoppedAppFinishesAfterFiveMinutesUnlessStartedAgain() {
        ActivityController<ActivityMain> controller = AppHost.launch();
        controller.pause().stop();
        // 299 seconds stopped is just under five minutes. Restarting clears the count, so after a
        // further 299 seconds the activity still runs, and 2 more seconds (301 in all) make it
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
        controller.restart().resume().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
        assertFalse(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void locationAskedAtStartAndDeniedShowsTheDeniedDialogAndClearsTheRegion() {
        AppHost.loggedIn(backend);
        NLSPreference account = App.get().component(ComponentApp.class).account();
        // Marking the user as from Catalonia makes the launch ask for fine location.
        account.setIsUserFromCatalonia(true);
        ActivityController<ActivityMain> controller = AppHost.launch();
        ActivityMain activity = controller.get();
        AppHost.waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The request is denied; the denied dialog must show and the Catalonia flag must be
        // cleared.
        Screens.answerPermission(controller, false);
        assertEquals(activity.getString(R.string.location_permission_denied), dialogText(activity, R.id.dialog_description));
        assertFalse(account.isUserFromCatalonia());
    }

}
