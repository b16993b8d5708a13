/*
 * Robolectric tests of the results section: the games list, a game's last-draw screen and its
 * paged list of older results. Each test resets the backend, seeds draw dates or failing routes
 * through DrawRoutes, logs in and launches ActivityMain, then drives the screens with clicks. What
 * the screens show is checked against JSON that get fetches from the same backend. openResults and
 * openHistory navigate in a fixed order (Results item, a game row, its draw tab, then "older
 * results"), and rows, drawInfo and draws read back what the current fragment shows.
 */
package com.jalsaza.enduser.lastdraw;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.lastdraw.draw.DrawInfoFragment;
import com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw;
import com.jalsaza.enduser.lastdraw.games.FragmentGames;
import com.jalsaza.enduser.lastdraw.history.FragmentHistory;
import com.jalsaza.enduser.lastdraw.history.HistoryInfoDrawHeader;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.OverviewTest;
import com.jalsaza.enduser.webgames.UnauthorizedWebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;

import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;
import standin.backend.DrawRoutes;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /**
     * Prefix of fragment argument keys; with "GAME_TYPE_PICKER" appended it names the argument in
     * which an opened screen carries its game.
     */
    private static final String KEY = "com.jalsaza.loteriadecatalunya.";
    private BackendStandIn backend;

    @Before
    public void setUp() {
        // The reset runs before every test, so draw dates and failures seeded by one test do not
        // carry into the next.
        backend = AppHost.backend();
        backend.reset();
    }

    @Test
    public void gamesListHasGrossaExtraOnlyWhileItsLastDrawIsUnder90DaysOld() {
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().minusDays(10));
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        openResults(activity);
        assertEquals(6, rows(activity).getAdapter().getItemCount());

        // Row 2 is Grossa Extra here, and it opens an UnauthorizedWebFragment rather than a
        // last-draw screen, with GROSSA_EXTRA as its game argument.
        rows(activity).getChildAt(2).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof UnauthorizedWebFragment);
        assertEquals(Games.GROSSA_EXTRA, AppHost.current(activity).getArguments().getSerializable(KEY + "GAME_TYPE_PICKER"));
        activity.onBackPressed();
        // After going back, the adapter is filled again, so the wait covers both the fragment type
        // and the presence of child rows before getChildAt is used.
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentGames && rows(activity).getAdapter() != null
                && rows(activity).getChildCount() > 0);
        assertEquals(6, rows(activity).getAdapter().getItemCount());
        // Row 0 is Lotto 6/49, which opens the ordinary FragmentLastDraw.
        rows(activity).getChildAt(0).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentLastDraw);
        assertEquals(Games.LOTTO_6_49, AppHost.current(activity).getArguments().getSerializable(KEY + "GAME_TYPE_PICKER"));

        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().minusDays(200));
        // Opening Results again requests the list anew, so the older draw date seeded just before
        // takes effect.
        openResults(activity);
        assertEquals(5, rows(activity).getAdapter().getItemCount());
    }

    @Test
    public void whenGrossaExtrasHistoryFailsTheListLeavesItOutAndSaysSo() {
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().minusDays(10));
        // Grossa Extra's last draw is recent, but its history request fails; the list then shows
        // the no-data dialog and leaves the game out, giving 5 rows instead of 6.
        DrawRoutes.failHistory("GROSSAEXTRA");
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        openResults(activity);
        AppHost.waitUntil(() -> OverviewTest.dialogText(activity).contains(activity.getString(R.string.no_data_description)));
        assertEquals(5, rows(activity).getAdapter().getItemCount());
    }

    @Test
    public void olderResultsPageBy30NewestFirstAndSearchADay() throws Exception {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        // Row 0 opens the Lotto 6/49 history; openHistory returns once the first page is in the
        // list.
        FragmentHistory history = openHistory(activity, 0);
        // Page 1 holds 30 draws, and the ids must match in order, newest first, with date headers
        // left out by draws.
        JsonNode page1 = get("web/lotto/rest/dgs/v1/games/LOTTO649CAT/draws/closed?pageSize=30&pageNumber=1");
        assertEquals(ids(page1.get("pageItems")), draws(history));

        ListAdapter adapter = list(history).getAdapter();
        // Asking the adapter for the view of its last item is what makes the list request the next
        // page: 30 draws become 60 with page 2 appended.
        adapter.getView(adapter.getCount() - 1, null, list(history));
        AppHost.waitUntil(() -> draws(history).size() == 60);
        List<String> twoPages = ids(page1.get("pageItems"));
        twoPages.addAll(ids(get("web/lotto/rest/dgs/v1/games/LOTTO649CAT/draws/closed?pageSize=30&pageNumber=2").get("pageItems")));
        assertEquals(twoPages, draws(history));

        // A load cancelled with the search (back in the list) does not stop the next pages.
        adapter.getView(adapter.getCount() - 1, null, list(history));
        history.onSearchCancel();
        AppHost.settle();
        adapter.getView(adapter.getCount() - 1, null, list(history));
        AppHost.waitUntil(() -> draws(history).size() == 90);
        assertEquals(ids(get("web/lotto/rest/dgs/v1/games/LOTTO649CAT/draws/closed?pageSize=30&pageNumber=3").get("pageItems")),
                draws(history).subList(60, 90));

        // The first ten characters of the fourth draw's "drawing" timestamp give its day in
        // yyyy-MM-dd form, which LocalDate.parse reads below.
        String day = page1.get("pageItems").get(3).get("drawing").asText().substring(0, 10);
        history.onSearch();
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        LocalDate date = LocalDate.parse(day);
        // DatePickerDialog counts months from 0, so a LocalDate month value of 3 is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A search by day shows only the draws of that day; here exactly one is expected, and it
        // must be the fourth draw of page 1.
        AppHost.waitUntil(() -> draws(history).size() == 1);
        assertEquals(page1.get("pageItems").get(3).get("drawId").asText(), draws(history).get(0));

        // Cancelling the search brings back all 90 draws already loaded, not only page 1.
        history.onSearchCancel();
        AppHost.settle();
        assertEquals(90, draws(history).size());
    }

    @Test
    public void grossaFridayHistoryKeepsTheLast90DaysAndShowsWhenThereAreNone() {
        // A Grossa Friday draw 120 days back falls outside the 90-day window, so the history is
        // empty and no_draws_view shows instead of rows.
        DrawRoutes.drawOn("GROSSAFRIDAY", LocalDate.now().minusDays(120));
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        FragmentHistory history = openHistory(activity, 1);
        AppHost.waitUntil(() -> history.getView().findViewById(R.id.no_draws_view).getVisibility() == View.VISIBLE);
        assertEquals(0, draws(history).size());
    }

    @Test
    public void anEmptyHistorySaysThereIsNoData() {
        // With Grossa Extra pushed out, row 4 is Express; its last draw 30 days back opens the
        // draw screen, but its older results come back empty.
        DrawRoutes.drawOn("GROSSAEXTRA", LocalDate.now().minusDays(200));
        DrawRoutes.drawOn("EXPRESS", LocalDate.now().minusDays(30));
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        openResults(activity);
        rows(activity).getChildAt(4).performClick();
        AppHost.waitUntil(() -> drawInfo(activity) != null);
        AppHost.settle();
        assertEquals("", OverviewTest.dialogText(activity));
        // The no-data dialog appears only after the "older results" button is clicked, and the
        // history list ends with no draws.
        drawInfo(activity).getView().findViewById(R.id.button_view_older_results).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentHistory
                && OverviewTest.dialogText(activity).contains(activity.getString(R.string.no_data_description)));
        assertEquals(0, draws((FragmentHistory) AppHost.current(activity)).size());
    }

    private static void openResults(ActivityMain activity) {
        activity.findViewById(R.id.button_navigation_item_results).performClick();
        // The wait covers the fragment, its adapter and at least one child view, because callers
        // use getChildAt straight after.
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentGames && rows(activity).getAdapter() != null
                && rows(activity).getChildCount() > 0);
    }

    /** Results, the game in the row, its last draw, then its older results. */
    private static FragmentHistory openHistory(ActivityMain activity, int row) {
        openResults(activity);
        rows(activity).getChildAt(row).performClick();
        AppHost.waitUntil(() -> drawInfo(activity) != null);
        drawInfo(activity).getView().findViewById(R.id.button_view_older_results).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentHistory);
        FragmentHistory history = (FragmentHistory) AppHost.current(activity);
        AppHost.waitUntil(() -> list(history).getAdapter() != null
                && (!draws(history).isEmpty() || history.getView().findViewById(R.id.no_draws_view).getVisibility() == View.VISIBLE));
        return history;
    }

    private static ListView list(FragmentHistory history) {
        return history.getView().findViewById(R.id.list_view_history);
    }

    /** The draw ids the history list shows, top to bottom (date headers left out). */
    private static List<String> draws(FragmentHistory history) {
        // The adapter is null until the list is set up; the loop guard then returns an empty list
        // instead of failing.
        ListAdapter adapter = list(history).getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            HistoryInfoDrawHeader.HistoryInfoDraw item = (HistoryInfoDrawHeader.HistoryInfoDraw) adapter.getItem(i);
            // Date header entries share the adapter with draws, and only TYPE_ITEM entries are
            // counted, so positions in the result skip headers.
            if (item.getListViewType() == HistoryInfoDrawHeader.HistoryInfoDraw.TYPE_ITEM) {
                ids.add(item.id());
            }
        }
        return ids;
    }

    private static List<String> ids(JsonNode items) {
        List<String> ids = new ArrayList<>();
        // Ids are collected in the order the backend's pageItems array lists them.
        items.forEach(n -> ids.add(n.get("drawId").asText()));
        return ids;
    }

    static RecyclerView rows(ActivityMain activity) {
        // The current fragment's RecyclerView under this id holds the game rows of the Results
        // screen.
        return AppHost.current(activity).getView().findViewById(R.id.recycler_view_favorite_tickets);
    }

    static DrawInfoFragment drawInfo(ActivityMain activity) {
        // Returns the first child DrawInfoFragment that already has a view, or null while none is
        // created yet; callers wait on a non-null result.
        for (Fragment f : AppHost.current(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof DrawInfoFragment && f.getView() != null) {
                return (DrawInfoFragment) f;
            }
        }
        return null;
    }

    static JsonNode get(String path) throws Exception {
        // The backend's base URL is joined with the relative path, and the response body is parsed
        // as a JSON tree; a failing request throws out of the test.
        return new ObjectMapper().readTree(new URL(BackendStandIn.BASE + path));
    }
}
