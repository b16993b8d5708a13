/*
 * Checks the update prompts that come from the backend's offer. An optional newer version brings a
 * banner on the overview that leads to the update screen and then the store listing; a forced one
 * blocks the app behind a dialog. backend.offerUpdate sets the offered version and whether it is
 * forced. Every test starts logged in, and the check is seen running at launch and again on
 * resume.
 */
package com.jalsaza.enduser.shell;

import static com.jalsaza.enduser.shell.Screens.click;
import static com.jalsaza.enduser.shell.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {

    private static final String UPDATE_SCREEN = "com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment";

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
        AppHost.loggedIn(backend);
    }

    @Test
    public void newerVersionOnResumeShowsBannerAndNotes() {
        // An offer of 1049 leaves the banner hidden while 1050 shows it, which pins the version
        // comparison between those two numbers.
        backend.offerUpdate(1049, false);
        ActivityController<ActivityMain> controller = Screens.launchDenyingLocation();
        ActivityMain activity = controller.get();
        View banner = activity.findViewById(R.id.overview_update_available_text);
        AppHost.settle();
        assertFalse(banner.isShown());

        backend.offerUpdate(1050, false);
        // No relaunch: the check must run again on resume to notice the new offer.
        controller.pause().resume();
        AppHost.waitUntil(banner::isShown);
        click(activity, R.id.overview_update_available_text);
        assertEquals(UPDATE_SCREEN, screen(activity));
        TextView notes = activity.findViewById(R.id.download_info_text);
        assertEquals("Version 1050", notes.getText().toString().trim());

        // its button goes to the store listing and closes the screen
        click(activity, R.id.download_button);
        Intent store = Screens.lastStartedActivity();
        // The listing URI is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals("com.jalsaza.enduser.overview.FragmentOverview", screen(activity));
    }

    @Test
    public void forcedUpdateBlocksTheAppUntilTheUpdateScreen() {
        backend.offerUpdate(1050, true);
        ActivityMain activity = AppHost.launch().get();
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog blocking = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(blocking).isCancelable());
        // The drawer's settings item is disabled while the banner stays enabled, leaving the
        // update as the only way on.
        assertFalse(activity.findViewById(R.id.button_navigation_item_settings).isEnabled());
        assertTrue(activity.findViewById(R.id.overview_update_available_text).isEnabled());

        blocking.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals(UPDATE_SCREEN, screen(activity));
    }
}
