/*
 * Robolectric tests of the last-draw screen for each game: jackpot and closing time, drawn
 * numbers, prize tables, favourites button and info tab. setUp pushes Grossa Extra's draw 200 days
 * back so the games list has five rows, which the tests open by index: 0 Lotto 6/49, 1 Grossa
 * Friday, 2 La Grossa, 3 Trio, 4 Express. open navigates to a row's draw tab, prizeNames, texts
 * and text read back the views, and get fetches the JSON the values are compared with. favourites
 * rewrites the stored tickets in Realm before launch, which decides how the favourites hint and
 * button look.
 */
package com.jalsaza.enduser.lastdraw.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.tabs.TabLayout;
import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;
import com.jalsaza.enduser.lastdraw.games.FragmentGames;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import standin.backend.BackendStandIn;
import standin.backend.DrawRoutes;

@RunWith(RobolectricTestRunner.class)
public class LastDrawTest {

    private static final String KEY = "com.jalsaza.loteriadecatalunya.";

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
        // A 200-day-old Grossa Extra draw keeps that game out of the list, so the row indices used
        // below hold.
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().minusDays(200));
    }

    @Test
    public void lottoShowsNextDrawJackpotNumbersAndServerTablesOnceAfterAReload() throws Exception {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        DrawInfoFragment info = open(activity, 0);
        // 12 rows means the 6 Lotto prize rows plus the 6 joker rows, and the countdown ends in
        // hh:mm:ss once the next draw is known.
        AppHost.waitUntil(() -> prizeNames(info).size() == 12 && text(info, R.id.text_view_until_next_draw).matches(".*\\d\\d:\\d\\d:\\d\\d"));

        // The first open draw supplies the jackpot and the closing time. The shown amount is
        // compared by its digits only, so "1.500.000 €" becomes "1500000".
        JsonNode next = get("web/lotto/rest/dgs/v1/games/LOTTO649CAT/draws/open").get(0);
        assertEquals(get("web/lotto/rest/v1/draws/" + next.get("drawId").asText() + "/estimatedjackpotamount").asText(),
                text(info, R.id.tv_joker_amount).replaceAll("\\D", ""));
        OffsetDateTime closing = OffsetDateTime.parse(next.get("closing").asText());
        // The closing date is formatted in the default locale, and the time in 24-hour HH:mm, as
        // the screen shows them.
        assertEquals(closing.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())), text(info, R.id.text_view_closing_date));
        assertEquals(closing.format(DateTimeFormatter.ofPattern("HH:mm")), text(info, R.id.text_view_closing_time));

        JsonNode last = get("web/lotto/rest/dgs/v1/games/LOTTO649CAT/draws/last?expand=results");
        List<Integer> numbers = new ArrayList<>();
        // The drawn numbers are sorted ascending because the grid lists them in that order; the
        // first six texts found in the grid are compared one by one.
        last.get("results").get(0).get("drawResult").get("numbers").forEach(n -> numbers.add(n.asInt()));
        Collections.sort(numbers);
        List<String> shown = texts(info.getView().findViewById(R.id.draw_info_grid_layout));
        for (int i = 0; i < 6; i++) {
            assertEquals(String.valueOf(numbers.get(i)), shown.get(i));
        }
        // the sixth number stands beside the fifth, inside the grid (the joker below spans only its own columns)
        ViewGroup grid = info.getView().findViewById(R.id.draw_grid_layout);
        // The sixth cell must start to the right of the fifth and end within the grid's width.
        assertTrue(grid.getChildAt(5).getLeft() > grid.getChildAt(4).getLeft() && grid.getChildAt(5).getRight() <= grid.getWidth());
        List<String> names = prizeNames(info);
        // Entries 6 to 11 are the joker table's rows, after the six rows of the main table.
        assertEquals(Arrays.asList("6", "Last 5", "Last 4", "Last 3", "Last 2", "Last"), names.subList(6, 12));

        // The countdown's reload at closing draws the screen again: the tables are replaced, not added.
        ((FragmentLastDraw) AppHost.current(activity)).presenter.setLastDrawView(info);
        AppHost.settle();
        AppHost.waitUntil(() -> prizeNames(info).size() >= 12);
        AppHost.settle();
        assertEquals(names, prizeNames(info));
    }

    @Test
    public void trioShowsItsFixedTableAndGrossaWithoutAnOpenDrawSaysSo() {
        // La Grossa's draw is seeded 200 days ahead; its screen is later expected to say "Draw not
        // found" and hide the jackpot.
        DrawRoutes.drawOn("LAGROSSACAT", LocalDate.now().plusDays(200));
        // Exactly one favourite, for Trio, is stored before launch.
        favourites(Games.TRIO);
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        DrawInfoFragment trio = open(activity, 3);
        AppHost.waitUntil(() -> prizeNames(trio).size() == 5);
        // Trio's table is fixed at these five patterns, in this order.
        assertEquals(Arrays.asList("xxx + Super Trio", "xxx", "xx-,x-x,-xx", "x--", "--x"), prizeNames(trio));
        // With a Trio favourite stored, no "you have yet" hint and the button offers to view them.
        assertEquals(View.GONE, trio.getView().findViewById(R.id.you_have_yet_create_ticket).getVisibility());
        assertEquals(activity.getString(R.string.view_favorite_tickets), text(trio, R.id.button_view_favorite_ticket));
        assertEquals(View.GONE, trio.getView().findViewById(R.id.tvGoToHTMLPage).getVisibility());

        // Back returns to the games list before row 2 is opened.
        activity.onBackPressed();
        AppHost.settle();
        DrawInfoFragment grossa = open(activity, 2);
        AppHost.waitUntil(() -> text(grossa, R.id.text_view_until_next_draw).equals("Draw not found"));
        assertEquals(View.GONE, grossa.getView().findViewById(R.id.tv_joker_amount).getVisibility());
    }

    @Test
    public void expressShowsItsDrawTimeAndALinkAndFavouritesOpensItsList() throws Exception {
        // Called with no games, favourites deletes every stored ticket, so Express has none: the
        // hint shows and the button offers to create one.
        favourites();
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        DrawInfoFragment express = open(activity, 4);
        JsonNode last = get("web/keno/rest/dgs/v1/games/EXPRESS/draws/last");
        // The last draw's instant is turned into Europe/Madrid time before formatting, to match
        // the time shown in the header.
        String time = OffsetDateTime.parse(last.get("drawing").asText()).atZoneSameInstant(java.time.ZoneId.of("Europe/Madrid"))
                .format(DateTimeFormatter.ofPattern("HH:mm"));
        AppHost.waitUntil(() -> text(express, R.id.text_view_last_draw_header_time).equals(time));
        assertEquals(View.VISIBLE, express.getView().findViewById(R.id.tvGoToHTMLPage).getVisibility());
        // Express shows no prize rows; its screen offers the HTML link instead.
        assertEquals(0, prizeNames(express).size());

        assertEquals(View.VISIBLE, express.getView().findViewById(R.id.you_have_yet_create_ticket).getVisibility());
        assertEquals(activity.getString(R.string.create_favorite_tickets), text(express, R.id.button_view_favorite_ticket));
        express.getView().findViewById(R.id.button_view_favorite_ticket).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentFavoriteTicketsList);
        // With no favourites stored, the button opens the favourite tickets list for LOTO_EXPRESS.
        assertEquals(Games.LOTO_EXPRESS, AppHost.current(activity).getArguments().getSerializable(KEY + "GAME_TYPE_PICKER"));
    }

    @Test
    public void grossaShowsTheOpenDrawsPrizeAndTheServerTableMergedInSections() throws Exception {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        DrawInfoFragment grossa = open(activity, 2);
        // The wait needs the 7 merged rows and a jackpot text holding at least one digit.
        AppHost.waitUntil(() -> prizeNames(grossa).size() == 7 && text(grossa, R.id.tv_joker_amount).matches(".*\\d.*"));
        JsonNode next = get("web/lagrossa/rest/dgs/v1/games/LAGROSSACAT/draws/open").get(0);
        // The expected jackpot is the first prize category's sharePrizeAmount of the open draw,
        // taken as an int, so 200000.0 gives "200000", compared with the digits of the shown text.
        assertEquals(String.valueOf(get("web/lagrossa/rest/dgs/v1/games/LAGROSSACAT/draws/" + next.get("drawId").asText()
                + "?expand=prizecategories").get("prizeCategories").get(0).get("sharePrizeAmount").asInt()),
                text(grossa, R.id.tv_joker_amount).replaceAll("\\D", ""));
        // The two "Refund" categories of bet level 1 make one row; a header opens each bet level.
        assertEquals(Arrays.asList("1st prize and serie", "1st prize", "2nd prize", "3rd prize", "4th prize", "5th prize", "Refund"),
                prizeNames(grossa));
        ViewGroup list = grossa.getView().findViewById(R.id.container_info_list);
        int headers = 0;
        // A child counts as a section header when it holds tv_prize_header; 6 headers are
        // expected, one per bet level.
        for (int i = 0; i < list.getChildCount(); i++) {
            headers += list.getChildAt(i).findViewById(R.id.tv_prize_header) != null ? 1 : 0;
        }
        assertEquals(6, headers);
        // La Grossa hides the favourite-ticket button.
        assertEquals(View.GONE, grossa.getView().findViewById(R.id.button_view_favorite_ticket).getVisibility());
    }

    /** Leaves one stored favourite ticket for each game named, and no others. */
    private static void favourites(Games... games) {
        // The deletions and creations run in one Realm transaction and are committed together.
        Realm realm = App.get().component(ComponentApp.class).realm();
        realm.beginTransaction();
        // The live query result is copied into an ArrayList first, so deleting objects does not
        // disturb the iteration.
        for (DBTicket t : new ArrayList<>(realm.where(DBTicket.class).findAll())) {
            t.deleteFromRealm();
        }
        for (Games g : games) {
            // Each ticket gets System.nanoTime() as its primary key and the enum constant's name
            // as its game type.
            realm.createObject(DBTicket.class, System.nanoTime()).setGameType(g.name());
        }
        realm.commitTransaction();
    }

    @Test
    public void grossaFridayShowsTheServerTableAndTheInfoTabItsText() throws Exception {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        DrawInfoFragment friday = open(activity, 1);
        JsonNode last = get("web/lagrossa-weekly/rest/dgs/v1/games/GROSSAFRIDAY/draws/last");
        // The expected row names are the prize categories of the last draw, in the order the
        // server lists them.
        JsonNode draw = get("web/lagrossa-weekly/rest/dgs/v1/games/GROSSAFRIDAY/draws/" + last.get("drawId").asText()
                + "?expand=prizecategories");
        List<String> expected = new ArrayList<>();
        draw.get("prizeCategories").forEach(c -> expected.add(c.get("name").asText()));
        AppHost.waitUntil(() -> prizeNames(friday).size() == expected.size());
        assertEquals(expected, prizeNames(friday));

        TabLayout tabs = AppHost.current(activity).getView().findViewById(R.id.tab_layout);
        // Tab 1 is the info tab; the wait ends once its WebView has had data loaded through
        // loadDataWithBaseURL, which the shadow records.
        tabs.getTabAt(1).select();
        AppHost.waitUntil(() -> info(activity) != null && shadowOf(info(activity)).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(info(activity)).getLastLoadDataWithBaseURL().data;
        // The page itself is the assertion message, so a failure prints the HTML that was loaded.
        assertTrue(page, page.contains("La Grossa Friday</h3>") && !page.contains("11111"));
    }

    /** The joker's table shows its prizes to the cent, as the main table does. */
    @Test
    public void jokerPrizesKeepTheirCents() throws Exception {
        // A draw with one addon draw that has a single prize category of 150000.01 is enough input
        // for jokerInfo.
        DrawInfoDTO draw = new ObjectMapper().readValue(
                "{\"addonDraws\": [{\"prizeCategories\": [{\"name\": \"6 correct\", \"sharePrizeAmount\": 150000.01}]}]}", DrawInfoDTO.class);
        List<GameInfoDraw.PrizeInfo> rows = new GameInfoDraw(draw).jokerInfo(new ResourceGetterImpl(App.get()));
        // The expected string comes from the same LocaleUtil formatter applied to 150000.01.
        assertEquals(LocaleUtil.getStringFormatForNumberWithZeroDecimals(150000.01), rows.get(0).sharePrizeAmount);
    }

    /** Results (drawer), then the game in the row. */
    private static DrawInfoFragment open(ActivityMain activity, int row) {
        // The bottom navigation's Results item opens FragmentGames; rows must exist before
        // getChildAt(row) is used.
        activity.findViewById(R.id.button_navigation_item_results).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentGames && rows(activity).getChildCount() > 0);
        rows(activity).getChildAt(row).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentLastDraw && drawInfo(activity) != null);
        return drawInfo(activity);
    }

    private static RecyclerView rows(ActivityMain activity) {
        return AppHost.current(activity).getView().findViewById(R.id.recycler_view_favorite_tickets);
    }

    /** The draw tab of the screen on show. */
    private static DrawInfoFragment drawInfo(ActivityMain activity) {
        for (Fragment f : AppHost.current(activity).getChildFragmentManager().getFragments()) {
            // Requiring isResumed skips draw fragments that exist among the children but are not
            // the tab on show.
            if (f instanceof DrawInfoFragment && f.isResumed() && f.getView() != null) {
                return (DrawInfoFragment) f;
            }
        }
        return null;
    }

    /** The info tab's web view. */
    private static WebView info(ActivityMain activity) {
        for (Fragment f : AppHost.current(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof GameInfoFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.web_view);
            }
        }
        return null;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** The prize names of the tables' rows, top to bottom. */
    private static List<String> prizeNames(DrawInfoFragment f) {
        List<String> names = new ArrayList<>();
        ViewGroup list = f.getView().findViewById(R.id.container_info_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row counts only if it has both a name and an amount view, so headers and other
            // children of the container are skipped.
            TextView name = list.getChildAt(i).findViewById(R.id.text_view_prize_name);
            if (name != null && list.getChildAt(i).findViewById(R.id.text_view_amount) != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /**
     * Walks the view tree depth first and collects the text of each non-empty TextView in layout
     * order; other views add nothing.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            if (((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Joins the backend's base URL with the path and parses the response as JSON; failures throw
     * out of the test.
     */
    private static JsonNode get(String path) throws Exception {
        return new ObjectMapper().readTree(new URL(BackendStandIn.BASE + path));
    }
}
