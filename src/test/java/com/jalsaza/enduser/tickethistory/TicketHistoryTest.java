/*
 * Robolectric tests of the ticket history screen, with a draw tab and an instant tab. Tests log
 * in, buy or play through Purchases against the backend, and use HistoryRoutes to place a ticket
 * before the last draw or mark it cancelled. They then open the history through openHistory and
 * check the rows, their status, the details screens, paging and the empty views. The last test
 * drives TicketBuyingHistoryInteractorImp directly, with an API whose calls never answer, to check
 * the load flag after cancelling.
 */
package com.jalsaza.enduser.tickethistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.tabs.TabLayout;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.NSchedulersImp;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.rapid.RapidFragmentParent;
import com.jalsaza.enduser.tickethistory.details.FragmentTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.drawgames.TicketBuyingHistoryInteractor;
import com.jalsaza.enduser.tickethistory.drawgames.TicketBuyingHistoryInteractorImp;
import com.jalsaza.enduser.tickethistory.drawgames.TicketTicketHistoryFragment;
import com.jalsaza.enduser.tickethistory.drawgames.api.TicketBuyingHistoryAPI;
import com.jalsaza.enduser.tickethistory.drawgames.dto.DTOTicketBuyingHistory;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;
import com.jalsaza.enduser.tickethistory.instantgames.InstantTicketHistoryFragment;
import com.jalsaza.enduser.tickethistory.instantgames.details.FragmentInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import rx.Observable;
import standin.backend.Account;
import standin.backend.BackendStandIn;
import standin.backend.HistoryRoutes;

@RunWith(RobolectricTestRunner.class)
public class TicketHistoryTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    /** Drawer → account menu → Ticket history. */
    static ActivityMain openHistory() {
        // Each call launches a new ActivityMain, then opens the account menu and its ticket
        // history entry; settle lets the menu open before the second click.
        ActivityMain activity = AppHost.launch().get();
        activity.findViewById(R.id.button_navigation_user_name).performClick();
        AppHost.settle();
        activity.findViewById(R.id.button_navigation_ticket_history).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentTicketHistoryParent);
        return activity;
    }

    private static RecyclerView list(ActivityMain activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyHistoryShowsItsMessageOnBothTabs() {
        AppHost.loggedIn(backend);
        ActivityMain activity = openHistory();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab 0 is the draw tab and tab 1 the instant tab.
        assertEquals(activity.getString(R.string.draw), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.buy_history_pager_tab_instant), tabs.getTabAt(1).getText());
        AppHost.waitUntil(() -> activity.findViewById(R.id.no_tickets_history_view).getVisibility() == View.VISIBLE);
        tabs.getTabAt(1).select();
        AppHost.waitUntil(() -> activity.findViewById(R.id.no_instants_history_view).getVisibility() == View.VISIBLE);
        // "Play now" in the empty instant view leads back to the overview; the history is then
        // opened again to test the same button in the draw tab.
        activity.findViewById(R.id.no_instants_history_view).findViewById(R.id.button_play_now).performClick();
        AppHost.settle();
        assertTrue(AppHost.current(activity) instanceof FragmentOverview);
        ActivityMain again = openHistory();
        AppHost.waitUntil(() -> again.findViewById(R.id.no_tickets_history_view).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.no_tickets_history_view).findViewById(R.id.button_play_now).performClick();
        AppHost.settle();
        assertTrue(AppHost.current(again) instanceof FragmentOverview);
        // the pages went with the history screen
        assertTrue(again.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof TicketTicketHistoryFragment || f instanceof InstantTicketHistoryFragment));
    }

    @Test
    public void ticketsNotWonShowTheirStatus() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        // two of the drawn numbers: no prize (none at all would win Super 10's prize for no hits)
        int[] drawn = Purchases.lastDrawn("keno", "SUPER10");
        // copyOf keeps the first drawn numbers at indices 0 and 1; indices 2 to 9 are overwritten
        // next.
        int[] lost = Arrays.copyOf(drawn, 10);
        // Eight numbers that were not drawn fill indices 2 to 9, so the ticket has exactly two
        // hits out of ten.
        System.arraycopy(Purchases.notDrawn(drawn, 8), 0, lost, 2, 8);
        // Three tickets: one moved before the last draw (drawn, no prize), one cancelled, one
        // still waiting. The list must show them as active, "Cancelled" and no prize, in that
        // order.
        HistoryRoutes.boughtBeforeLastDraw(account, Purchases.buySuper10(backend, account, lost, 1));
        HistoryRoutes.cancelled(account, Purchases.buySuper10(backend, account, lost, 1));
        Purchases.buySuper10(backend, account, lost, 1);
        ActivityMain activity = openHistory();
        RecyclerView list = list(activity, R.id.ticket_history_recycler_view);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            shown[i] = text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_ticket_status);
        }
        assertEquals(Arrays.asList(activity.getString(R.string.active), "Cancelled", activity.getString(R.string.wager_ticket_status_no_prize)),
                Arrays.asList(shown));
    }

    @Test
    public void grossaTicketDetailsShowTheRaffleNumberAndSeries() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        // A Grossa Friday ticket with raffle number 04321. Its details show the serial, that
        // number, the series label and the series the backend assigned.
        JsonNode wager = Purchases.buyGrossaFriday(backend, account, "04321");
        ActivityMain activity = openHistory();
        RecyclerView list = list(activity, R.id.ticket_history_recycler_view);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_holder).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentTicketBuyDetails
                && AppHost.current(activity).getView().findViewById(R.id.loading_progress_bar).getVisibility() != View.VISIBLE);
        View details = AppHost.current(activity).getView();
        assertEquals(wager.path("wagerInfo").path("serialId").asText(), text(details, R.id.wager_value_ticket_number));
        assertEquals("04321", text(details, R.id.wager_value_diana));
        assertEquals(activity.getString(R.string.ticket_serie), text(details, R.id.wager_label_extra_balls));
        assertEquals(wager.path("wagerInfo").path("wagerData").path("seriesNumber").asText(), text(details, R.id.wager_value_extra_balls));
    }

    @Test
    public void unfinishedInstantTicketIsContinued() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        // With false, the instant play is left unfinished: the balance goes from 10 to 9 and the
        // row shows as active.
        Purchases.playInstant(backend, account, "SORT", 1, false);
        ActivityMain activity = openHistory();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppHost.waitUntil(() -> list(activity, R.id.instant_history_recycler_view) != null
                && list(activity, R.id.instant_history_recycler_view).getAdapter().getItemCount() == 1);
        View row = list(activity, R.id.instant_history_recycler_view).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.wager_ticket_status_active), text(row, R.id.tv_ticket_status));
        row.findViewById(R.id.layout_holder).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof RapidFragmentParent);
        AppHost.settle();
        // the same ticket goes on: nothing more is paid
        assertEquals(9, account.balance, 1e-9);
    }

    @Test
    public void drawTicketsLoadTheNextPageOnScroll() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 100);
        for (int i = 0; i < 12; i++) {
            // Twelve Super 10 tickets whose last number runs from 10 to 21, so each differs from
            // the others.
            Purchases.buySuper10(backend, account, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10 + i}, 1);
        }
        ActivityMain activity = openHistory();
        RecyclerView list = list(activity, R.id.ticket_history_recycler_view);
        View spinner = ((View) list.getParent()).findViewById(R.id.loading_progress_bar);
        // the first page is done once its spinner is gone (its rows come a step earlier)
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 10 && spinner.getVisibility() == View.GONE);
        list.scrollToPosition(9);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, account.wagers.size());
    }

    @Test
    public void drawnTicketDetailsShowItsRowWithTheWinningNumbersMarked() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        int[] drawn = Purchases.lastDrawn("lotto", "LOTTO649CAT");
        // Three numbers not among the first seven drawn are taken, and the array is padded to six
        // with zeros; the next step puts drawn[0] to drawn[2] at indices 3 to 5, so the row has
        // exactly three hits. The sort then orders the row as it is shown.
        int[] mine = Arrays.copyOf(Purchases.notDrawn(Arrays.copyOf(drawn, 7), 3), 6);
        System.arraycopy(drawn, 0, mine, 3, 3);
        Arrays.sort(mine);
        // The wager has one Lotto row and a Joker addon, and is moved before the last draw so it
        // is settled as a winner.
        String serial = Purchases.buy(backend, account, "lotto", "{\"wagerInfo\":{\"gameId\":\"LOTTO649CAT\",\"drawCount\":1,"
                + "\"wagerData\":{\"rowCount\":1,\"rows\":[{\"numbers\":" + Arrays.toString(mine) + "}]}},"
                + "\"addonWagers\":[{\"wagerInfo\":{\"gameId\":\"JOKER649CAT\"}}]}");
        HistoryRoutes.boughtBeforeLastDraw(account, serial);

        ActivityMain activity = openHistory();
        RecyclerView list = list(activity, R.id.ticket_history_recycler_view);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.winner), text(row, R.id.tv_ticket_status));
        row.findViewById(R.id.layout_holder).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentTicketBuyDetails
                && AppHost.current(activity).getView().findViewById(R.id.loading_progress_bar).getVisibility() != View.VISIBLE);

        View details = AppHost.current(activity).getView();
        assertEquals(serial, text(details, R.id.wager_value_ticket_number));
        // The price 2 is formatted with the same formatter plus the currency sign.
        assertEquals(LocaleUtil.getStringFormatForNumberWithZeroDecimals(2) + " " + activity.getString(R.string.currency_sign), text(details, R.id.wager_value_ticket_price));
        TextView numbers = details.findViewById(R.id.wager_value_your_numbers_first_raw);
        StringBuilder shown = new StringBuilder();
        for (int n : mine) {
            // Numbers are written with two digits and joined with ", ", so 3 and 17 give "03, 17",
            // which must close the text inside "[ " and " ]".
            shown.append(shown.length() == 0 ? "" : ", ").append(String.format("%02d", n));
        }
        assertTrue(numbers.getText().toString(), numbers.getText().toString().endsWith("[ " + shown + " ]"));
        Spanned marked = (Spanned) numbers.getText();
        ForegroundColorSpan[] spans = marked.getSpans(0, marked.length(), ForegroundColorSpan.class);
        assertEquals(3, spans.length);
        for (ForegroundColorSpan span : spans) {
            // Each coloured span covers one number, which must be among the first six drawn;
            // exactly three spans are expected.
            int n = Integer.parseInt(marked.subSequence(marked.getSpanStart(span), marked.getSpanEnd(span)).toString());
            assertTrue(Arrays.stream(drawn).limit(6).anyMatch(d -> d == n));
        }
        assertFalse(text(details, R.id.wager_value_date_of_draw).isEmpty());
        assertFalse(text(details, R.id.wager_value_winning_amount).equals("/"));
    }

    @Test
    public void instantTicketOpensItsDetailsRedrawnFromThePlay() throws Exception {
        Account account = AppHost.loggedIn(backend);
        backend.setBalance(account.id, 10);
        // With true the play is finished; its serial must start with "SORT-" and match the
        // details.
        String serial = Purchases.playInstant(backend, account, "SORT", 1, true);
        ActivityMain activity = openHistory();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppHost.waitUntil(() -> list(activity, R.id.instant_history_recycler_view) != null
                && list(activity, R.id.instant_history_recycler_view).getAdapter().getItemCount() == 1);
        list(activity, R.id.instant_history_recycler_view).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.layout_holder).performClick();
        AppHost.waitUntil(() -> AppHost.current(activity) instanceof FragmentInstantBuyDetails);
        AppHost.settle();
        View details = AppHost.current(activity).getView();
        assertEquals(LocaleUtil.getStringFormatForNumberWithZeroDecimals(1) + " " + activity.getString(R.string.currency_sign), text(details, R.id.wager_value_ticket_price));
        assertTrue(serial.startsWith("SORT-"));
        assertEquals(serial, text(details, R.id.wager_value_ticket_number));
        // The game image must have been set on the details screen.
        assertTrue(((ImageView) details.findViewById(R.id.instant_game_image)).getDrawable() != null);
    }

    @Test
    public void cancelledLoadLeavesTheListFreeForTheNextPage() {
        // The error handler accepts every error, and both API calls return observables that never
        // emit, so a load stays pending until it is ended.
        TicketBuyingHistoryInteractorImp interactor = new TicketBuyingHistoryInteractorImp(e -> true, new TicketBuyingHistoryAPI() {
            @Override
            public Observable<DTOTicketBuyingHistory> ticketBuyingHistoryByPage(String pageNumber, String pageSize) {
                return Observable.never();
            }

            @Override
            public Observable<Object> ticketByHistoryDetail() {
                return Observable.never();
            }
        }, new NSchedulersImp());
        interactor.getTicketBuyingHistory(2, new TicketBuyingHistoryInteractor.TicketBuyHistoryListener() {
            @Override
            public void onResult(TicketBuyingHistoryInfo info) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public boolean onError(Throwable throwable) {
                return false;
            }
        }).end();
        // After end() cancels the page-2 load, the interactor must report no load in progress, or
        // a later page request would be held back.
        assertFalse(interactor.isLoadInProgress());
    }
}
