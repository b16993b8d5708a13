/*
 * Drives the instant scratch games through the main activity under Robolectric the way a user
 * would: tap a tile on the overview, press a button on the bottom sheet, confirm the purchase
 * form, scratch the ticket with synthetic touches and read the result dialog. Each test starts
 * from a reset backend and signs an account in through AppHost. Paid tests also give the account a
 * balance, and InstantRoutes records plays and can be told to fail, refuse or pick the next win.
 * Every helper that waits goes through advance, which polls a condition while moving the main
 * looper's clock, so the order of helper calls mirrors the order in which screens appear. Several
 * helpers are package-visible and reused by ScratchGamesTest.
 */
package com.jalsaza.enduser.rapid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.VegasGames;
import com.jalsaza.enduser.dialog.Dialog;
import com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgain;
import com.jalsaza.enduser.login.Browser;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.bottommodal.OverviewBottomSheetRapidGameDialog;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.Buy;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment;
import com.jalsaza.enduser.purchase.instant.SortOutcome;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryDB;
import com.jalsaza.enduser.webgames.WebGameFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.InstantRoutes;

import static org.robolectric.Shadows.shadowOf;

/** Instant scratch games from the overview's tiles: demo, paid play, the info tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstantScratchTest {

    /**
     * Shared by every test and reset before each one, so balances and recorded plays from an
     * earlier test cannot change the numbers asserted here.
     */
    private BackendStandIn backend;

    /**
     * Runs before every test: takes the backend that AppHost hands out and clears it, so each test
     * starts with no plays and sets its own balance.
     */
    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    @Test
    public void demoTicketIsScratchedAndShowsItsResult() {
        Account account = AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        openSheet(activity, R.id.button_try_now);
        RapidFragmentChildScratch scratch = scratchScreen(activity);
        // The outcome is read from the fragment arguments, under the same key the scratch screen
        // receives it, before scratching, to know whether this demo ticket wins.
        SortOutcome ticket = scratch.getArguments().getParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME_OUTCOME");

        scratchAll(scratch.getView());
        // A totalPrizeAmount above 0 expects the congratulations title, and anything else expects
        // better luck.
        assertEquals(activity.getString(ticket.totalPrizeAmount > 0 ? R.string.congratualations : R.string.better_luck),
                text(resultDialog(activity), R.id.dialog_title));
        // A demo never records a play for the account, even after it is fully scratched.
        assertTrue(plays(account).isEmpty());
    }

    @Test
    public void withoutBalanceBuyingShowsInsufficientFunds() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        // No balance is given after the reset, so this attempt must end in the insufficient funds
        // dialog without any scratch screen being opened.
        openSheet(activity, R.id.button_play_now);
        confirmPurchase(activity);
        assertEquals(activity.getString(R.string.insufficient_funds), text(resultDialog(activity), R.id.dialog_title));
        assertNull(find(activity, RapidFragmentChildScratch.class));
    }

    @Test
    public void boughtTicketIsPaidScratchedAndEndedOnTheServer() {
        Account account = AppHost.loggedIn(backend);
        // Ten units of balance; the 9 asserted after buying shows that one ticket costs one.
        backend.setBalance(account.id, 10);
        ActivityMain activity = AppHost.launch().get();
        openSheet(activity, R.id.button_play_now);
        confirmPurchase(activity);
        RapidFragmentChildScratch scratch = scratchScreen(activity);
        SortOutcome ticket = scratch.getArguments().getParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME_OUTCOME");
        // The purchase alone records a play whose serial must match the ticket handed to the
        // scratch screen, and that play is still unfinished.
        InstantRoutes.Play play = plays(account).get(0);
        assertEquals(play.serial, ticket.serialId);
        assertEquals(9, account.balance, 0.001);
        assertNull(play.finished);

        // The same Play object read before scratching is checked again afterwards. Its prize is
        // credited on top of the 9 left after paying, so a prize of 5 would give 14.
        scratchAll(scratch.getView());
        assertEquals(activity.getString(play.prize > 0 ? R.string.congratualations : R.string.better_luck),
                text(resultDialog(activity), R.id.dialog_title));
        assertNotNull(play.finished);
        assertEquals(9 + play.prize, account.balance, 0.001);
        // The ticket is also kept in the local Realm store by serial and must be marked as
        // revealed once scratched.
        TicketHistoryDB saved = App.get().component(ComponentApp.class).realm().where(TicketHistoryDB.class).equalTo("serialId", play.serial).findFirst();
        assertTrue(saved.isReveled());
    }

    @Test
    public void infoTabShowsTheRulesAndPrizeTable() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        openSheet(activity, R.id.button_try_now);
        scratchScreen(activity);
        TabLayout tabs = AppHost.current(activity).getView().findViewById(R.id.tab_layout);
        // Tab 1 is the info tab, and its child fragment appears only after selection, so the wait
        // checks both that the fragment exists and that it has a view.
        tabs.getTabAt(1).select();
        advance(() -> find(activity, RapidFragmentChildInfo.class) != null && find(activity, RapidFragmentChildInfo.class).getView() != null);
        View info = find(activity, RapidFragmentChildInfo.class).getView();
        assertTrue(((TextView) info.findViewById(R.id.rapid_games_info)).getText().length() > 0);
        ViewGroup rows = info.findViewById(R.id.prize_rows_container);
        // Sort pays 2500, 300, 125, 20, 10, 5, 2 and 1 euros: a row and a separator each.
        assertEquals(16, rows.getChildCount());
        // Prizes show a dot for thousands and a comma for decimals, followed by the currency sign,
        // so 2500 reads 2.500,00; the first row holds the largest prize.
        assertEquals("2.500,00 " + activity.getString(R.string.currency_sign), text(rows.getChildAt(0), R.id.prize_tv));
    }

    @Test
    public void vegasDemoTryAgainStartsANewDemo() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        // playVegasDemo leaves the fourth level's result dialog open, and its right button starts
        // a new demo.
        RapidFragmentChildScratch last = playVegasDemo(activity);
        click(resultDialog(activity).findViewById(R.id.dialog_button_right));
        // The wait needs a scratch fragment other than the last one and no FragmentTryAgain,
        // because that invisible screen sits between the two demos while its server call runs.
        advance(() -> find(activity, RapidFragmentChildScratch.class) != last
                && find(activity, RapidFragmentChildScratch.class) != null
                && find(activity, FragmentTryAgain.class) == null);

        VegasOutcome again = outcome(scratchScreen(activity));
        // A new demo restarts at the first Vegas level and is still flagged as a demo in its
        // arguments.
        assertEquals(VegasGames.GAME1, again.getVegasGameLevel());
        assertTrue(scratchScreen(activity).getArguments().getBoolean("com.jalsaza.loteriadecatalunya.RAPID_GAME_IS_DEMO"));
    }

    @Test
    public void afterLoginAnUnfinishedTicketResumes() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        // Buys a ticket and keeps its serial but never scratches it, so destroying the first
        // activity leaves the play unfinished on the server.
        ActivityController<ActivityMain> first = AppHost.launch();
        openSheet(first.get(), R.id.button_play_now);
        confirmPurchase(first.get());
        String serial = ((SortOutcome) outcome(scratchScreen(first.get()))).serialId;
        first.pause().stop().destroy();

        // Logging out and installing Browser make the next Play now go through sign-in and the
        // after-login check.
        App.get().component(ComponentApp.class).account().setLoggedIn(false);
        Browser.install();
        ActivityController<ActivityMain> controller = AppHost.launch();
        ActivityMain activity = controller.get();
        signInFromPlayNow(controller, account);

        // After sign-in the same ticket reopens. One play and a balance of 9 show it was neither
        // bought nor charged a second time.
        assertEquals(serial, ((SortOutcome) outcome(scratchScreen(activity))).serialId);
        assertEquals(1, plays(account).size());
        assertEquals(9, account.balance, 0.001);
    }

    @Test
    public void invisibleScreensCloseWhenTheirServerCallFails() throws Exception {
        Account account = AppHost.loggedIn(backend);
        App.get().component(ComponentApp.class).account().setLoggedIn(false);
        Browser.install();
        ActivityController<ActivityMain> controller = AppHost.launch();
        ActivityMain activity = controller.get();
        // Only the next call fails with status 500: here that is the after-login check, whose
        // invisible screen must close behind the error dialog.
        InstantRoutes.failNextCall(500);
        signInFromPlayNow(controller, account);
        closedWithError(activity, FragmentAfterLoginInstantChecker.class);

        RapidFragmentChildScratch last = playVegasDemo(activity);
        // This time the failing call is the try-again screen's. Once its error is closed, the
        // previous scratch screen is still the one shown.
        InstantRoutes.failNextCall(500);
        click(resultDialog(activity).findViewById(R.id.dialog_button_right));
        closedWithError(activity, FragmentTryAgain.class);
        assertEquals(last, find(activity, RapidFragmentChildScratch.class));
    }

    @Test
    public void instantSpendingLimitAndBetLimitRefusalGetTheirDialogs() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        ActivityMain activity = AppHost.launch().get();
        // the server refuses the bet while the limits allow it: its own message
        InstantRoutes.refuseNextPlay("BET_MIN_LIMIT");
        openSheet(activity, R.id.button_play_now);
        confirmPurchase(activity);
        // The refusal code maps to its own description rather than a generic error, and the
        // dialog's plain button closes it before the second attempt.
        assertEquals(activity.getString(R.string.min_bet_limit_is_reached), text(resultDialog(activity), R.id.dialog_description));
        click(resultDialog(activity).findViewById(R.id.dialog_button));

        // a used-up daily limit stops the purchase before the server is asked
        Buy.limit(account, "DAILY", 0);
        openSheet(activity, R.id.button_play_now);
        confirmPurchase(activity);
        resultDialog(activity);
        // The dialog text doubles as the assertion message, so a failure prints what was actually
        // shown.
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("You have reached your daily spending limit"));
        click(resultDialog(activity).findViewById(R.id.dialog_button_right));
        // Neither attempt produced a play, so the balance stays at the 10 given at the start, and
        // the dialog's right button closed the purchase form.
        assertTrue(plays(account).isEmpty());
        assertEquals(10, account.balance, 0.001);
        assertNull(find(activity, InstantPurchaseFragment.class));
    }

    @Test
    public void theInstantPurchaseAsksForThePin() {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        NLSPreference preference = App.get().component(ComponentApp.class).account();
        // The PIN is set and enabled before launch, so the purchase form asks for it.
        preference.setPin("4321");
        preference.enablePin(true);
        preference.setPinRemainingAttempts(3);
        ActivityMain activity = AppHost.launch().get();
        openSheet(activity, R.id.button_play_now);
        advance(() -> find(activity, InstantPurchaseFragment.class) != null);
        View form = find(activity, InstantPurchaseFragment.class).getView();
        EditText pin = form.findViewById(R.id.pin_number_et);
        // A wrong PIN costs one attempt, 3 going to 2, and creates no play.
        pin.setText("1234");
        click(form.findViewById(R.id.dialog_button_positive));
        assertEquals(2, preference.getPinRemainingAttempts());
        assertTrue(plays(account).isEmpty());
        // The right PIN on the same form goes on to the scratch screen with exactly one play.
        pin.setText("4321");
        click(form.findViewById(R.id.dialog_button_positive));
        scratchScreen(activity);
        assertEquals(1, plays(account).size());
    }

    @Test
    public void cancellingRightAfterTappingThePinClosesThePurchase() {
        AppHost.loggedIn(backend);
        NLSPreference preference = App.get().component(ComponentApp.class).account();
        preference.setPin("4321");
        preference.enablePin(true);
        ActivityMain activity = AppHost.launch().get();
        openSheet(activity, R.id.button_play_now);
        advance(() -> find(activity, InstantPurchaseFragment.class) != null);
        View form = find(activity, InstantPurchaseFragment.class).getView();
        // The PIN field must take focus, since the tap that follows depends on a focused field.
        assertTrue(form.findViewById(R.id.pin_number_et).requestFocus());
        // the tap's half-second scroll comes after the form is gone
        click(form.findViewById(R.id.dialog_button_negative));
        // One second of looper time runs past the half-second delay, so the delayed work runs with
        // the form already removed, and the form must still be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(find(activity, InstantPurchaseFragment.class));
    }

    @Test
    public void buyingTheWebGameOpensItsPageInBuyMode() {
        AppHost.loggedIn(backend);
        NLSPreference preference = App.get().component(ComponentApp.class).account();
        // The CSRF token and the web-games flag are set before launch, so buying the wheel goes
        // through the web game path.
        preference.setCSRFToken("c5rf");
        preference.setUserLoggedForWebGames(true);
        ActivityMain activity = AppHost.launch().get();
        // The wheel tile goes through the three-argument openSheet, and confirming replaces the
        // purchase form with WebGameFragment.
        openSheet(activity, R.id.iv_rodafortuna, R.id.button_play_now);
        confirmPurchase(activity);
        advance(() -> AppHost.current(activity) instanceof WebGameFragment);
        assertNull(find(activity, InstantPurchaseFragment.class));
        // no game has bet amounts, so no bet goes with the page
        assertEquals(activity.getString(R.string.host_www_lottery) + "/assets/webGames/InstantGames/rodafortuna/PlayGame/index.html?mode=buyGame",
                shadowOf((WebView) AppHost.current(activity).getView().findViewById(R.id.wv_game)).getLastLoadedUrl());
    }

    @Test
    public void afterLoginWithoutAnUnfinishedTicketThePurchaseOpens() throws Exception {
        Account account = AppHost.loggedIn(backend);
        App.get().component(ComponentApp.class).account().setLoggedIn(false);
        Browser.install();
        ActivityController<ActivityMain> controller = AppHost.launch();
        signInFromPlayNow(controller, account);
        // With no unfinished ticket, the after-login check ends by opening the purchase form: the
        // invisible checker is gone and nothing was played.
        advance(() -> find(controller.get(), InstantPurchaseFragment.class) != null);
        assertNull(find(controller.get(), FragmentAfterLoginInstantChecker.class));
        assertNull(find(controller.get(), RapidFragmentChildScratch.class));
        assertTrue(plays(account).isEmpty());
    }

    @Test
    public void buyAgainAfterPaidTicketsWhosePrizeDialogsGoByAmount() {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        ActivityMain activity = AppHost.launch().get();
        openSheet(activity, R.id.button_play_now);
        // Each tier names the win the backend gives the next play and the description expected for
        // it. The balance check expects the three wins to add 3600 together.
        Object[][] tiers = {{"CENT", R.string.instants_wining_message_1}, {"MIL", R.string.instants_wining_message_2},
                {"2MIL500", R.string.instants_wining_message_3}};
        RapidFragmentChildScratch last = null;
        for (Object[] tier : tiers) {
            InstantRoutes.nextWin((String) tier[0]);
            confirmPurchase(activity);
            // last is reassigned each round, so it is copied into an effectively final local the
            // lambda can capture. The wait then needs a scratch screen other than the previous
            // round's.
            RapidFragmentChildScratch previous = last;
            advance(() -> find(activity, RapidFragmentChildScratch.class) != previous);
            last = scratchScreen(activity);
            scratchAll(last.getView());
            // The tier name is the assertion message, so a failure names the tier whose
            // description was wrong.
            assertEquals(tier[0] + "", activity.getString((int) tier[1]), text(resultDialog(activity), R.id.dialog_description3));
            // The right button buys again, which reopens the purchase form that the next round's
            // confirmPurchase waits for.
            click(resultDialog(activity).findViewById(R.id.dialog_button_right));
        }
        advance(() -> find(activity, InstantPurchaseFragment.class) != null);
        assertEquals(3, plays(account).size());
        // Three tickets at one each plus three prizes: 10 - 3 + 100 + 1000 + 2500 = 3607.
        assertEquals(10 - 3 + 100 + 1000 + 2500, account.balance, 0.001);
    }

    /** The invisible screen is gone and the error dialog shows; closing it leaves the screen below usable. */
    private static void closedWithError(ActivityMain activity, Class<? extends Fragment> invisible) {
        assertEquals(activity.getString(R.string.request_can_not_be_completed), text(resultDialog(activity), R.id.dialog_description));
        // The invisible fragment is checked while the error is still showing, so it must have
        // closed before the user dismisses anything.
        assertNull(find(activity, invisible));
        click(resultDialog(activity).findViewById(R.id.dialog_button));
        assertNull(find(activity, Dialog.class));
    }

    // ---- as a user does ----

    /** Signs in from the log-in offer that Play now shows a player who is not signed in. */
    private static void signInFromPlayNow(ActivityController<ActivityMain> controller, Account account) throws Exception {
        ActivityMain activity = controller.get();
        // The unknown_player view is tapped first. The Play now sheet then offers log-in, and the
        // dialog's left button leads to the login button.
        click(activity.findViewById(R.id.unknown_player));
        openSheet(activity, R.id.button_play_now);
        click(resultDialog(activity).findViewById(R.id.dialog_button_left));
        click(activity.findViewById(R.id.btn_login));
        Browser.signIn(controller, account.loginName, "secret1");
    }

    /** Tries the Vegas demo from its tile and scratches its four levels; the last level's screen is returned. */
    private static RapidFragmentChildScratch playVegasDemo(ActivityMain activity) {
        openSheet(activity, R.id.iv_vegas, R.id.button_try_now);
        RapidFragmentChildScratch scratch = scratchScreen(activity);
        // Levels 1 to 3 each scratch, press the dialog's single button and wait for the next
        // level's new scratch fragment. The fourth is scratched after the loop, and its dialog is
        // left open for the caller.
        for (int level = 1; level < 4; level++) {
            scratchAll(scratch.getView());
            click(resultDialog(activity).findViewById(R.id.dialog_button));
            // scratch is reassigned each round, so a fresh final copy is what the lambda captures.
            RapidFragmentChildScratch previous = scratch;
            advance(() -> find(activity, RapidFragmentChildScratch.class) != previous);
            scratch = scratchScreen(activity);
        }
        scratchAll(scratch.getView());
        return scratch;
    }

    /** Taps the Sort tile on the overview and presses a button of the try-or-buy sheet. */
    private static void openSheet(ActivityMain activity, int button) {
        openSheet(activity, R.id.iv_sort, button);
    }

    /**
     * Package-visible so ScratchGamesTest can open any tile. The region preference is set true on
     * every call before the tap, so every sheet opens in the same state.
     */
    static void openSheet(ActivityMain activity, int tile, int button) {
        App.get().component(ComponentApp.class).account().setIsUserFromCatalonia(true);
        click(AppHost.current(activity).getView().findViewById(tile));
        advance(() -> find(activity, OverviewBottomSheetRapidGameDialog.class) != null);
        click(find(activity, OverviewBottomSheetRapidGameDialog.class).getView().findViewById(button));
    }

    private static void confirmPurchase(ActivityMain activity) {
        // The form appears only after the sheet's button has been handled, so it is awaited before
        // its positive button confirms.
        advance(() -> find(activity, InstantPurchaseFragment.class) != null);
        click(find(activity, InstantPurchaseFragment.class).getView().findViewById(R.id.dialog_button_positive));
    }

    /**
     * The fragment can be found before its view exists, so the wait requires both. The first match
     * from find is returned.
     */
    static RapidFragmentChildScratch scratchScreen(ActivityMain activity) {
        advance(() -> find(activity, RapidFragmentChildScratch.class) != null
                && find(activity, RapidFragmentChildScratch.class).getView() != null);
        return find(activity, RapidFragmentChildScratch.class);
    }

    /**
     * The result type is fixed by the caller's target, a SortOutcome cast or a VegasOutcome
     * assignment; a wrong type fails with ClassCastException where the result is used.
     */
    private static <T> T outcome(RapidFragmentChildScratch scratch) {
        return scratch.getArguments().getParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME_OUTCOME");
    }

    /**
     * Returns the view of the first Dialog fragment find reaches, once created. Within one test,
     * later calls return the next dialog after the previous one is dismissed.
     */
    static View resultDialog(ActivityMain activity) {
        advance(() -> find(activity, Dialog.class) != null && find(activity, Dialog.class).getView() != null);
        return find(activity, Dialog.class).getView();
    }

    /** Scratches the whole ticket with one finger stroke, line by line. */
    static void scratchAll(View root) {
        // The root must hold a ScratchViewImp somewhere below it; otherwise surface returns null
        // and the next line fails.
        View surface = surface(root);
        // Strokes run 15 dp apart. At density 2 the step is 30 px, so a 600 px wide view gets 21
        // points per row.
        float step = surface.getResources().getDisplayMetrics().density * 15;
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Every point goes into one MOVE event as batched history, so the view sees a single
        // continuous stroke between one DOWN and one UP.
        MotionEvent move = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 0, 0);
        int row = 0;
        // Rows alternate direction, even rows left to right and odd rows right to left. y runs one
        // step past the height, so the bottom edge is covered too.
        for (float y = 0; y <= surface.getHeight() + step; y += step, row++) {
            for (float x = 0; x <= surface.getWidth(); x += step) {
                move.addBatch(++t, row % 2 == 0 ? x : surface.getWidth() - x, y, 1, 1, 0);
            }
        }
        // The last point returns to the origin, which is also where the UP is reported.
        move.addBatch(++t, 0, 0, 1, 1, 0);
        surface.dispatchTouchEvent(move);
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // settle lets the app handle what the stroke posted before the caller looks for the
        // result.
        AppHost.settle();
    }

    /**
     * Depth-first search in child order. The first ScratchViewImp found wins, and null means the
     * tree has none.
     */
    private static View surface(View view) {
        if (view instanceof ScratchViewImp) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = surface(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches the activity's fragments in order and, for each added one, its direct children
     * only. The first match in that order wins, so a child of an earlier fragment beats a later
     * top-level one; null when nothing matches.
     */
    static <T extends Fragment> T find(ActivityMain activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Every tap is followed by settle, so the click's consequences have run before the next step.
     */
    static void click(View view) {
        view.performClick();
        AppHost.settle();
    }

    /**
     * The view under that id must be a TextView, or the cast fails.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the clock run (delayed posts, animations) while answers and particle threads finish. */
    static void advance(BooleanSupplier condition) {
        // At most 200 rounds: up to 10 s of looper time (200 × 50 ms) and about 4 s of real sleep,
        // which lets background threads finish. The condition is checked before each round, so one
        // already true costs nothing.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop goes on and the final assertion still
                // decides.
                Thread.currentThread().interrupt();
            }
        }
        // One more check after the loop, so a condition met in the last round still passes.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static List<InstantRoutes.Play> plays(Account account) {
        // The plays the backend has recorded for the account; tests treat index 0 as the only play
        // after a single purchase.
        return InstantRoutes.plays(account);
    }
}
