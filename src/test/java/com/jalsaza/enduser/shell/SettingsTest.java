/*
 * Checks the settings screen's switches, each a SettingsListElement found by id whose on or off
 * state is read with getStatus. setUp launches, presses back and settles. reopenSettings leaves
 * the screen and opens it again from the drawer, so freshly built views show what was stored
 * rather than what was tapped.
 */
package com.jalsaza.enduser.shell;

import static com.jalsaza.enduser.shell.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.widgets.settings.SettingsListElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The five per-game switches, which the winning-numbers switch hides and clears in the test
     * below.
     */
    private static final int[] GAMES = {R.id.settings_item_lotto_6_49, R.id.settings_item_lotto_super_10,
            R.id.settings_item_lotto_express, R.id.settings_item_lotto_trio, R.id.settings_item_lotto_grossa};

    private ActivityMain activity;

    @Before
    public void setUp() {
        AppHost.backend().reset();
        activity = AppHost.launch().get();
        activity.onBackPressed();
        AppHost.settle();
    }

    private SettingsListElement item(int id) {
        return activity.findViewById(id);
    }

    private void reopenSettings() {
        activity.onBackPressed();
        AppHost.settle();
        click(activity, R.id.button_navigation_item_settings);
    }

    @Test
    public void togglesPersistAndTheMasterOneHidesAndClearsTheGames() {
        click(activity, R.id.button_navigation_item_settings);
        for (int id : GAMES) {
            assertTrue(item(id).getStatus());
        }
        click(activity, R.id.settings_item_news);
        click(activity, R.id.settings_item_lotto_trio);
        reopenSettings();
        // Only the two tapped switches changed; grossa and other information keep their default
        // on.
        assertFalse(item(R.id.settings_item_news).getStatus());
        assertFalse(item(R.id.settings_item_lotto_trio).getStatus());
        assertTrue(item(R.id.settings_item_lotto_grossa).getStatus());
        assertTrue(item(R.id.settings_item_other_information).getStatus());

        click(activity, R.id.settings_item_winning_numbers);
        reopenSettings();
        assertFalse(item(R.id.settings_item_winning_numbers).getStatus());
        // With winning numbers off, every game switch is gone from the layout.
        for (int id : GAMES) {
            assertEquals(View.GONE, item(id).getVisibility());
        }
        click(activity, R.id.settings_item_winning_numbers);
        // Turning it back on shows the game switches again, each one off: switching off cleared
        // them as well as hiding them.
        for (int id : GAMES) {
            assertTrue(item(id).isShown());
            assertFalse(item(id).getStatus());
        }
    }
}
