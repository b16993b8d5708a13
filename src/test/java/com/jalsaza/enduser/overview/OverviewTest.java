/*
 * Drives the overview screen against a backend whose draw dates the test moves through DrawRoutes.
 * Expected values are read back from the same backend with get, so assertions compare the app with
 * the data it was served. card finds a game's card in game_container by getGameID, digits strips a
 * text view down to its digits, and tiles lists the instant tiles' tags in view order. dialogText
 * gathers all text from showing Dialog fragments. Sheets and dialogs are found by scanning the
 * fragment manager. Repeated taps on the same button are one second apart, because the button
 * ignores a second click within that time.
 */
package com.jalsaza.enduser.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.Dialog;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList;
import com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.overview.bottommodal.OverviewBottomSheetDialogFragment;
import com.jalsaza.enduser.overview.bottommodal.OverviewBottomSheetRapidGameDialog;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment;
import com.jalsaza.enduser.purchase.instant.SortOutcome;
import com.jalsaza.enduser.quickpick.FragmentQuickPick;
import com.jalsaza.enduser.quickpick.QuickPickPresenter;
import com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers;
import com.jalsaza.enduser.rapid.RapidFragmentParent;
import com.jalsaza.enduser.webgames.UnauthorizedWebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.DrawRoutes;
import standin.backend.InstantRoutes;

@RunWith(RobolectricTestRunner.class)
public class OverviewTest {

    /**
     * Prefix of the fragment argument keys. The full key is KEY plus a name, for example KEY +
     * "GAME_TYPE_PICKER".
     */
    private static final String KEY = "com.jalsaza.loteriadecatalunya.";
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    @Test
    public void cardsShowCountdownsAndJackpotsAndTilesFollowTheOrderFile() throws Exception {
        // The Grossa draw is 10 days away and the Grossa Extra draw 100 days away. The wait below
        // expects the Extra card to be absent, while the other cards show a countdown of at least
        // six digits and an amount of more than one digit.
        DrawRoutes.drawOn("LAGROSSACAT", LocalDate.now().plusDays(10));
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().plusDays(100));
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        AppHost.waitUntil(() -> card(activity, Games.GROSSA_EXTRA) == null
                && digits(card(activity, Games.LOTTO_6_49), R.id.text_view_until_next_draw).length() >= 6
                && digits(card(activity, Games.GROSSA), R.id.text_view_until_next_draw).length() >= 6
                && digits(card(activity, Games.GROSSA), R.id.amount_text_view).length() > 1);

        // The first open LOTTO649CAT draw gives the closing time for the countdown and the draw id
        // for the estimated jackpot lookup. The card's digits must equal that jackpot text.
        JsonNode draw649 = get("web/lotto/rest/dgs/v1/games/LOTTO649CAT/draws/open").get(0);
        assertCountdown(card(activity, Games.LOTTO_6_49), draw649.get("closing").asText());
        assertEquals(get("web/lotto/rest/v1/draws/" + draw649.get("drawId").asText() + "/estimatedjackpotamount").asText(),
                digits(card(activity, Games.LOTTO_6_49), R.id.amount_text_view));
        JsonNode grossa = get("web/lagrossa/rest/dgs/v1/games/LAGROSSACAT/draws/open").get(0);
        assertCountdown(card(activity, Games.GROSSA), grossa.get("closing").asText());
        JsonNode grossaDraw = get("web/lagrossa/rest/dgs/v1/games/LAGROSSACAT/draws/" + grossa.get("drawId").asText()
                + "?expand=prizecategories");
        // The Grossa card shows the first prize category's share amount as an int, so any decimals
        // are dropped before the comparison.
        assertEquals(String.valueOf(grossaDraw.get("prizeCategories").get(0).get("sharePrizeAmount").asInt()),
                digits(card(activity, Games.GROSSA), R.id.amount_text_view));
        assertEquals("5400", digits(card(activity, Games.TRIO), R.id.amount_text_view));
        assertEquals("500000", digits(card(activity, Games.LOTO_EXPRESS), R.id.amount_text_view));

        // The tile order comes from the order file served by the backend.
        List<String> order = new ArrayList<>();
        get("assets/instants-order.json").get("games").forEach(n -> order.add(n.asText()));
        assertEquals(order, tiles(activity));
        // One impression per tile, the last one included.
        Bundle impressions = null;
        // The loop keeps the last IMPRESSIONS event logged. With 20 tiles, for example, it must
        // hold the key "impressions_20".
        for (Pair<String, Bundle> e : FirebaseAnalytics.getInstance(activity).getLoggedEvents())
            if (NLSAnalyticsTags.Events.IMPRESSIONS.equals(e.first)) impressions = e.second;
        assertTrue(impressions.containsKey("impressions_" + order.size()));
    }

    @Test
    public void withoutNetworkTheTilesTakeTheDefaultOrder() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the order file cannot be fetched, so the tiles show the app's
        // built-in order listed below.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        assertEquals(Arrays.asList("RODAFORTUNA", "PEIXDOR", "mina-dor", "Extra-Vegas", "RAPID-50", "RAPID-20", "SE",
                "PLUJA", "DIAMANT", "TRIPLE7", "SORT", "CREU", "GATO", "POKER", "GOL", "FRUITA", "DIANA", "BJ", "DOLCA",
                "XIPXAP"), tiles(activity));
    }

    @Test
    public void playOnADrawGameCardOpensTheSheetAndEachChoiceItsScreen() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();

        // Play new numbers opens quick pick at level 0, while quick pick 2 and 5 pass their level.
        // The favourite choice opens the favourites list for the same game.
        Bundle args = choose(activity, Games.LOTTO_6_49, R.id.button_play_new_numbers, FragmentQuickPick.class);
        assertEquals(Games.LOTTO_6_49, args.getSerializable(KEY + "GAME_TYPE_PICKER"));
        assertEquals(QuickPickPresenter.ScreenType.PLAY_NEW_NUMBERS, args.getSerializable(KEY + "GAME_SCREEN_TYPE"));
        assertEquals(0, args.getInt(KEY + "QUICK_PICK_LEVEL"));

        args = choose(activity, Games.TRIO, R.id.button_quick_pick_2, FragmentQuickPick.class);
        assertEquals(Games.TRIO, args.getSerializable(KEY + "GAME_TYPE_PICKER"));
        assertEquals(QuickPickPresenter.ScreenType.QUICK_PICK, args.getSerializable(KEY + "GAME_SCREEN_TYPE"));
        assertEquals(2, args.getInt(KEY + "QUICK_PICK_LEVEL"));

        args = choose(activity, Games.LOTO_EXPRESS, R.id.button_quick_pick_5, FragmentQuickPick.class);
        assertEquals(Games.LOTO_EXPRESS, args.getSerializable(KEY + "GAME_TYPE_PICKER"));
        assertEquals(5, args.getInt(KEY + "QUICK_PICK_LEVEL"));

        args = choose(activity, Games.LOTTO_6_49, R.id.button_play_favorite, FragmentFavoriteTicketsList.class);
        assertEquals(Games.LOTTO_6_49, args.getSerializable(KEY + "GAME_TYPE_PICKER"));
    }

    @Test
    public void playOnGrossaOpensThePickerOnlyWhileADrawIsOpen() throws Exception {
        DrawRoutes.drawOn("LAGROSSACAT", LocalDate.now().plusDays(10));
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();

        // Grossa's draw is open, so Play goes straight to the number picker.
        card(activity, Games.GROSSA).findViewById(R.id.button_play).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentGrossaPickNumbers);
        assertEquals(Games.GROSSA, AppHost.current(activity).getArguments().getSerializable(KEY + "GAME_TYPE_PICKER"));
        activity.onBackPressed();
        AppHost.settle();

        card(activity, Games.GROSSA_FRIDAY).findViewById(R.id.button_play).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentGrossaPickNumbers);
        // The picker receives the open draw's id from the backend as DRAW_ID.
        assertEquals(get("web/lagrossa-weekly/rest/dgs/v1/games/GROSSAFRIDAY/draws/open").get(0).get("drawId").asText(),
                AppHost.current(activity).getArguments().getSerializable(KEY + "DRAW_ID"));
        activity.onBackPressed();
        AppHost.settle();

        // Moving the draw 120 days out makes Play show a "Sales open on" dialog instead, and the
        // overview stays in place.
        DrawRoutes.drawOn("LAGROSSACAT", LocalDate.now().plusDays(120));
        Thread.sleep(1100); // the button drops a click within a second of the last
        card(activity, Games.GROSSA).findViewById(R.id.button_play).performClick();
        AppHost.waitUntil(() -> dialogText(activity).contains("Sales open on"));
        assertTrue(AppHost.current(activity) instanceof FragmentOverview);

        // After the dialog, Play checks again: once a draw opens it opens the picker.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Dismisses the dialog through its button, like closeDialog but without settling.
            if (f instanceof Dialog && f.getView() != null) {
                f.getView().findViewById(R.id.dialog_button).performClick();
            }
        }
        Thread.sleep(1100); // the button drops a click within a second of the last
        DrawRoutes.drawOn("LAGROSSACAT", LocalDate.now().plusDays(10));
        card(activity, Games.GROSSA).findViewById(R.id.button_play).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentGrossaPickNumbers);
    }

    @Test
    public void grossaFridayAndExtraCardsShowTheirPrizesAndGuardResultsAndPlay() throws Exception {
        // The next draw is 10 days ahead and the last one 10 days back. The results check below
        // relies on that recent last draw.
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().plusDays(10), LocalDate.now().minusDays(10));
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        AppHost.waitUntil(() -> digits(card(activity, Games.GROSSA_EXTRA), R.id.amount_text_view).length() > 1
                && digits(card(activity, Games.GROSSA_FRIDAY), R.id.amount_text_view).length() > 1);
        for (Games game : new Games[]{Games.GROSSA_FRIDAY, Games.GROSSA_EXTRA}) {
            // Maps the enum to the game id used in the backend paths.
            String id = game == Games.GROSSA_FRIDAY ? "GROSSAFRIDAY" : "GROSSAEXTRA";
            JsonNode open = get("web/lagrossa-weekly/rest/dgs/v1/games/" + id + "/draws/open").get(0);
            assertEquals(String.valueOf(get("web/lagrossa-weekly/rest/dgs/v1/games/" + id + "/draws/" + open.get("drawId").asText()
                    + "?expand=prizecategories").get("prizeCategories").get(0).get("sharePrizeAmount").asInt()),
                    digits(card(activity, game), R.id.amount_text_view));
        }

        // Results of Grossa Extra: its web page while the last draw is under 90 days old, else a dialog.
        card(activity, Games.GROSSA_EXTRA).findViewById(R.id.button_results).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof UnauthorizedWebFragment);
        activity.onBackPressed();
        AppHost.settle();
        // Moving the last draw to 200 days back puts it past the 90-day limit, so Results shows
        // the no-draw dialog instead of the web page.
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().plusDays(10), LocalDate.now().minusDays(200));
        Thread.sleep(1100); // the button drops a click within a second of the last
        card(activity, Games.GROSSA_EXTRA).findViewById(R.id.button_results).performClick();
        AppHost.waitUntil(() -> dialogText(activity).contains(activity.getString(R.string.lge_no_draw_error_message)));
        assertTrue(AppHost.current(activity) instanceof FragmentOverview);
        closeDialog(activity);

        // Play on Grossa Friday before its next draw's sales open: a dialog with their opening day.
        DrawRoutes.drawOn("GROSSAFRIDAY", LocalDate.now().plusDays(60));
        card(activity, Games.GROSSA_FRIDAY).findViewById(R.id.button_play).performClick();
        // A draw 60 days away with an opening day 32 days from now means sales open 28 days before
        // the draw. No pause is needed here, because this button has not been clicked in this
        // test.
        AppHost.waitUntil(() -> dialogText(activity).contains(LocalDate.now().plusDays(32).format(DateTimeFormatter.ofPattern("d.MM.yyyy."))));
        assertTrue(AppHost.current(activity) instanceof FragmentOverview);
    }

    @Test
    public void aCardsCountdownAtZeroAsksForTheNextDraw() throws Exception {
        // The express draw closes shortly after launch. The first wait holds until the card shows
        // zero hours and zero minutes.
        DrawRoutes.closeIn("EXPRESS", 15);
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        long closes = OffsetDateTime.parse(get("web/keno/rest/dgs/v1/games/EXPRESS/draws/open").get(0).get("closing").asText())
                .toInstant().toEpochMilli();
        AppHost.waitUntil(() -> digits(card(activity, Games.LOTO_EXPRESS), R.id.text_view_until_next_draw).matches("0000\\d\\d"));
        // At zero the card asks again and counts down to the next draw.
        advance(() -> System.currentTimeMillis() > closes
                && digits(card(activity, Games.LOTO_EXPRESS), R.id.text_view_until_next_draw).compareTo("000500") > 0);
        // Re-reading the open draw gives the next draw's closing time, which the card must now
        // match.
        assertCountdown(card(activity, Games.LOTO_EXPRESS), get("web/keno/rest/dgs/v1/games/EXPRESS/draws/open").get(0).get("closing").asText());
    }

    @Test
    public void aTileWithAnUnfinishedTicketOffersToGoOnWithIt() {
        Account account = AppHost.loggedIn(backend);
        // A balance and a Catalonia location let the purchase go through.
        backend.setBalance(account.id, 10);
        App.get().component(ComponentApp.class).account().setIsUserFromCatalonia(true);
        ActivityController<ActivityMain> first = AppHost.launch();
        sortSheet(first.get()).getDialog().findViewById(R.id.button_play_now).performClick();
        // The purchase fragment must have a view before its confirm button can be tapped, so the
        // wait checks both.
        AppHost.waitUntil(() -> first.get().getSupportFragmentManager().findFragmentByTag(InstantPurchaseFragment.class.getName()) != null
                && first.get().getSupportFragmentManager().findFragmentByTag(InstantPurchaseFragment.class.getName()).getView() != null);
        first.get().getSupportFragmentManager().findFragmentByTag(InstantPurchaseFragment.class.getName()).getView()
                .findViewById(R.id.dialog_button_positive).performClick();
        advance(() -> AppHost.current(first.get()) instanceof RapidFragmentParent);
        // The serial of the only play bought so far, compared after relaunch.
        String serial = InstantRoutes.plays(account).get(0).serial;
        // Destroying the first activity leaves the ticket unfinished for the second launch.
        first.pause().stop().destroy();

        ActivityMain activity = AppHost.launch().get();
        OverviewBottomSheetRapidGameDialog replay = sortSheet(activity);
        // With an unfinished ticket, the sheet hides Play now and offers replay instead.
        assertEquals(View.GONE, replay.getDialog().findViewById(R.id.button_play_now).getVisibility());
        replay.getDialog().findViewById(R.id.button_replay).performClick();
        advance(() -> AppHost.current(activity) instanceof RapidFragmentParent);
        SortOutcome ticket = AppHost.current(activity).getArguments().getParcelable(KEY + "RAPID_GAME_OUTCOME");
        assertEquals(serial, ticket.serialId);
        // Replay reopened the existing ticket with its serial and bought nothing new.
        assertEquals(1, InstantRoutes.plays(account).size());
    }

    /** Lets the clock run (the purchase dialog's delayed steps) while answers arrive. */
    private static void advance(BooleanSupplier condition) {
        // At most 200 steps of 50 ms looper time, about 10 seconds, each followed by settle. The
        // assert after the loop reports a condition that never became true.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AppHost.settle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static void closeDialog(ActivityMain activity) {
        // Taps the main button of every Dialog fragment that has a view, then settles so the
        // dismissal completes.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Dialog && f.getView() != null) {
                f.getView().findViewById(R.id.dialog_button).performClick();
            }
        }
        AppHost.settle();
    }

    @Test
    public void resultsOnACardOpensThatGamesLastDraw() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        // Results opens FragmentLastDraw for the card's own game.
        card(activity, Games.TRIO).findViewById(R.id.button_results).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentLastDraw);
        assertEquals(Games.TRIO, AppHost.current(activity).getArguments().getSerializable(KEY + "GAME_TYPE_PICKER"));
    }

    @Test
    public void anInstantTileOffersTryAndPlayWhichHandOnToTheInstantScreens() {
        NLSPreference preference = App.get().component(ComponentApp.class).account();
        AppHost.loggedIn(backend);
        // Set after loggedIn, so the session setup cannot overwrite it. Outside Catalonia, Play
        // now shows the geolocation error and stays on the overview.
        preference.setIsUserFromCatalonia(false);
        ActivityMain activity = AppHost.launch().get();

        tileSheet(activity).getDialog().findViewById(R.id.button_play_now).performClick();
        AppHost.waitUntil(() -> dialogText(activity).contains(activity.getString(R.string.geolocation_error)));
        assertTrue(AppHost.current(activity) instanceof FragmentOverview);

        preference.setIsUserFromCatalonia(true);
        tileSheet(activity).getDialog().findViewById(R.id.button_play_now).performClick();
        AppHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(InstantPurchaseFragment.class.getName()) != null);
        activity.onBackPressed();
        AppHost.settle();

        // Try now opens the game in demo mode without a purchase.
        tileSheet(activity).getDialog().findViewById(R.id.button_try_now).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof RapidFragmentParent);
        assertTrue(AppHost.current(activity).getArguments().getBoolean(KEY + "RAPID_GAME_IS_DEMO"));
    }

    // ---- helpers ----

    /** Taps the Fruits tile on the overview and returns the sheet it opens. */
    private static OverviewBottomSheetRapidGameDialog tileSheet(ActivityMain activity) {
        return tileSheet(activity, R.id.iv_fruits);
    }

    private static OverviewBottomSheetRapidGameDialog sortSheet(ActivityMain activity) {
        return tileSheet(activity, R.id.iv_sort);
    }

    /**
     * Waits for the overview first so the tile exists. It then taps it and waits until a sheet is
     * showing.
     */
    private static OverviewBottomSheetRapidGameDialog tileSheet(ActivityMain activity, int tile) {
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentOverview);
        AppHost.current(activity).getView().findViewById(tile).performClick();
        AppHost.waitUntil(() -> sheet(activity) != null);
        return sheet(activity);
    }

    /**
     * A sheet counts only while it is added and its dialog is showing, so one closed earlier is
     * never returned. The method returns null when no sheet is open.
     */
    private static OverviewBottomSheetRapidGameDialog sheet(ActivityMain activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OverviewBottomSheetRapidGameDialog && f.isAdded() && ((OverviewBottomSheetRapidGameDialog) f).getDialog() != null
                    && ((OverviewBottomSheetRapidGameDialog) f).getDialog().isShowing()) {
                return (OverviewBottomSheetRapidGameDialog) f;
            }
        }
        return null;
    }

    /**
     * If an earlier choice left another screen open, Back returns to the overview first. The loop
     * keeps the last added sheet, and the method returns the arguments of the screen that opened.
     */
    private static Bundle choose(ActivityMain activity, Games game, int button, Class<? extends Fragment> screen) {
        if (!(AppHost.current(activity) instanceof FragmentOverview)) {
            activity.onBackPressed();
            AppHost.settle();
        }
        card(activity, game).findViewById(R.id.button_play).performClick();
        AppHost.settle();
        OverviewBottomSheetDialogFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OverviewBottomSheetDialogFragment && f.isAdded()) {
                sheet = (OverviewBottomSheetDialogFragment) f;
            }
        }
        sheet.getDialog().findViewById(button).performClick();
        AppHost.waitUntil(() -> screen.isInstance(AppHost.current(activity)));
        return AppHost.current(activity).getArguments();
    }

    /**
     * Scans only the direct children of game_container. It returns null when no card has the game,
     * as for Grossa Extra while its draw is far off.
     */
    static OverviewQuickPickDrawInfo card(ActivityMain activity, Games game) {
        ViewGroup games = AppHost.current(activity).getView().findViewById(R.id.game_container);
        for (int i = 0; i < games.getChildCount(); i++) {
            View c = games.getChildAt(i);
            if (c instanceof OverviewQuickPickDrawInfo && ((OverviewQuickPickDrawInfo) c).getGameID() == game) {
                return (OverviewQuickPickDrawInfo) c;
            }
        }
        return null;
    }

    /**
     * Tile tags in display order, for example "SORT" or "RAPID-20".
     */
    private static List<String> tiles(ActivityMain activity) {
        ViewGroup holder = AppHost.current(activity).getView().findViewById(R.id.rapid_games_holder);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < holder.getChildCount(); i++) {
            tags.add(holder.getChildAt(i).getTag().toString());
        }
        return tags;
    }

    private static String digits(View card, int id) {
        // For example, "00:00:42" becomes "000042". A null card gives "", so wait conditions can
        // be polled before the card exists.
        return card == null ? "" : ((TextView) card.findViewById(id)).getText().toString().replaceAll("\\D", "");
    }

    /** The card's countdown matches the time left until closing, give or take a few seconds. */
    private static void assertCountdown(View card, String closing) {
        String shown = ((TextView) card.findViewById(R.id.text_view_until_next_draw)).getText().toString();
        // Accepts an optional "N word - " day prefix before h:m:s. For example, "2 d - 03:04:05"
        // gives 2*86400 + 3*3600 + 4*60 + 5 = 183845 seconds.
        Matcher m = Pattern.compile("(?:(\\d+) \\S+ - )?(\\d+):(\\d+):(\\d+)").matcher(shown);
        assertTrue(shown, m.matches());
        long seconds = (m.group(1) == null ? 0 : Long.parseLong(m.group(1))) * 86400 + Long.parseLong(m.group(2)) * 3600
                + Long.parseLong(m.group(3)) * 60 + Long.parseLong(m.group(4));
        // Seconds left until closing by the current clock. The shown value may differ by at most 4
        // seconds to allow for time passing between rendering and this check.
        long expected = OffsetDateTime.parse(closing).toEpochSecond() - System.currentTimeMillis() / 1000;
        assertTrue(shown + " vs " + expected, Math.abs(expected - seconds) < 5);
    }

    public static String dialogText(ActivityMain activity) {
        // Text of every TextView in every Dialog fragment that has a view, collected depth first
        // and joined by newlines. It returns "" when none is showing, so contains() can be polled
        // before a dialog opens.
        StringBuilder sb = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Dialog && f.getView() != null) {
                collect(f.getView(), sb);
            }
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    static JsonNode get(String path) throws Exception {
        // Reads the JSON the app itself fetched, straight from the backend's base URL, with a new
        // ObjectMapper on each call.
        return new ObjectMapper().readTree(new URL(BackendStandIn.BASE + path));
    }
}
