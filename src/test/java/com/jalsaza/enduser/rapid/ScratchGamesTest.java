/*
 * Robolectric test that plays every scratch game on the overview's tiles in demo mode. For each
 * tile it opens the game's sheet through "try now", scratches the whole card, closes the result
 * dialog, and waits until neither the scratch screen nor a dialog is left, so the next tile starts
 * from the overview. Failures are collected per game instead of stopping at the first, and the
 * test compares the list with an empty one so that every failing game is named. The helpers come
 * from InstantScratchTest. A second test checks that two amount names map to their own strings.
 */
package com.jalsaza.enduser.rapid;

import static com.jalsaza.enduser.rapid.InstantScratchTest.advance;
import static com.jalsaza.enduser.rapid.InstantScratchTest.click;
import static com.jalsaza.enduser.rapid.InstantScratchTest.find;
import static com.jalsaza.enduser.rapid.InstantScratchTest.openSheet;
import static com.jalsaza.enduser.rapid.InstantScratchTest.resultDialog;
import static com.jalsaza.enduser.rapid.InstantScratchTest.scratchAll;
import static com.jalsaza.enduser.rapid.InstantScratchTest.scratchScreen;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.Dialog;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** Every scratch game on the overview's tiles can be tried (demo) to its end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchGamesTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    @Test
    public void everyInstantGameIsTriedToItsResult() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        // The tiles sit in the current overview fragment's rapid_games_holder, and each tile's tag
        // holds the name of its game.
        ViewGroup tiles = AppHost.current(activity).getView().findViewById(R.id.rapid_games_holder);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            String game = tile.getTag().toString();
            // The wheel is a web game; Vegas's four levels are played in InstantScratchTest.
            if (game.equals("RODAFORTUNA") || game.equals("Extra-Vegas")) {
                continue;
            }
            // A broken game stays open, so the games after it fail as well: the first one named is at fault.
            try {
                openSheet(activity, tile.getId(), R.id.button_try_now);
                scratchAll(scratchScreen(activity).getView());
                click(resultDialog(activity).findViewById(R.id.dialog_button_left));
                // advance returns once no RapidFragmentChildScratch and no Dialog remain, so each
                // game is fully closed before the next tile is opened.
                advance(() -> find(activity, RapidFragmentChildScratch.class) == null && find(activity, Dialog.class) == null);
            } catch (Throwable e) {
                // The game name and the exception are recorded, and the loop goes on to the next
                // tile.
                failures.add(game + ": " + e);
            }
        }
        // Compared with an empty list, so a failure message lists every failed game in tile order.
        assertEquals(new ArrayList<String>(), failures);
    }

    /** The amounts the boards draw: each thousands mark names its own amount. */
    @Test
    public void eachThousandsMarkNamesItsOwnAmount() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // "5MIL" and "7MIL" must each give their own resource string, not a shared one.
        assertEquals(res.getString(R.string.instant_5mil), Utils.getStringAmountValueForName("5MIL", res));
        assertEquals(res.getString(R.string.instant_7mil), Utils.getStringAmountValueForName("7MIL", res));
    }
}
