/*
 * Fills a FavoritesListView from a FavoritesListInteractor and sends list actions back through
 * them. setView chooses between one game with its logo header and all four games without it, and
 * each load passes a non-empty result to view.addTickets. A deletion changes the view only after
 * the interactor reports success. Create and edit give the view a Listener that feeds added or
 * changed tickets back into the list.
 */
package com.jalsaza.enduser.favorites.list;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.list.messaging.EditTickedListener;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.utils.Utils;

import java.lang.ref.WeakReference;

/**
 * A null onlyGame means every game's tickets are listed. Otherwise only that game is
 * listed, under its logo header.
 */
public class FavoritesListPresenterImp implements FavoritesListPresenter {
    private final FavoritesListView view;
    private final FavoritesListInteractor interactor;
    private final Games onlyGame;

    private NLSAnalytics analytics;
    private ResourceGetter resourceGetter;

    public FavoritesListPresenterImp(FavoritesListView view,
                                     Games onlyGame,
                                     FavoritesListInteractor interactor,
                                     NLSAnalytics analytics,
                                     ResourceGetter resourceGetter) {
        this.view = view;
        this.onlyGame = onlyGame;
        this.interactor = interactor;
        this.analytics = analytics;
        this.resourceGetter = resourceGetter;
    }


    @Override
    public void setView() {
        if ( onlyGame != null) {
            switch (onlyGame) {
                case LOTTO_6_49:
                    load649();
                    showHeaderWithLogo(R.drawable.game_logo_6_49, R.string.game_name_lotto_6_49_lower);
                    break;
                case TRIO:
                    loadTrio();
                    showHeaderWithLogo(R.drawable.game_logo_trio, R.string.game_name_trio_lower);
                    break;
                case SUPER_10:
                    loadSuper();
                    showHeaderWithLogo(R.drawable.game_logo_super_10, R.string.game_name_super_10_lower);
                    break;
                case LOTO_EXPRESS:
                    loadLottoExpress();
                    showHeaderWithLogo(R.drawable.le_game_logo, R.string.game_name_lotto_express_lower);
                    break;
                default:
                    throw new RuntimeException("Did you forget to implement game???");
            }

            view.setOnlyOneGameList(true);
        } else {
            view.showHeaderWithLogo(false);
            // Load order does not decide row order, because the adapter always places 6/49, then
            // TRIO, then Super 10, then Lotto Express.
            load649();
            loadTrio();
            loadSuper();
            loadLottoExpress();
        }
    }

    @Override
    public void showHeaderWithLogo(int game_logo_id, int game_name_id) {
        view.setLogo(game_logo_id);
        view.showHeaderWithLogo(true);
    }

    @Override
    public void sendExistingFavoriteTicketAnalyticsEvent(TicketInfo ticket) {
        // The event needs a specific game for item_id and item_name, so nothing is logged in
        // all-games mode.
        if (onlyGame == null) {
            return;
        }

        Bundle bunde = new Bundle();
        bunde.putString("item_id", Utils.gameID(onlyGame));
        // item_name holds the game's default ticket name from resources; the ticket's own name
        // goes in the next entry.
        bunde.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(onlyGame)));
        bunde.putString(NLSAnalyticsTags.Params.TICKET_NAME, ticket.ticketName);

        analytics.logEvent(NLSAnalyticsTags.Events.EXISTING_FAVORITE_TICKET, bunde);
    }

    /**
     * Empty results are skipped, so a game with no stored tickets adds no header row.
     */
    private void load649() {
        interactor.getTickets(Games.LOTTO_6_49, (tickets) -> {
            if (!tickets.isEmpty()) {
                view.addTickets(Games.LOTTO_6_49, tickets);
            }
        });
    }

    private void loadTrio() {
        interactor.getTickets(Games.TRIO, (tickets) -> {
            if (!tickets.isEmpty()) {
                view.addTickets(Games.TRIO, tickets);
            }
        });
    }

    private void loadSuper() {
        interactor.getTickets(Games.SUPER_10, (tickets) -> {
            if (!tickets.isEmpty()) {
                view.addTickets(Games.SUPER_10, tickets);
            }
        });
    }

    private void loadLottoExpress() {
        interactor.getTickets(Games.LOTO_EXPRESS, (tickets) -> {
            if (!tickets.isEmpty()) {
                view.addTickets(Games.LOTO_EXPRESS, tickets);
            }
        });
    }

    @Override
    public void deleteTicket(TicketInfo ticket) {
        // The view removes the row only in onSuccess; on error the row stays as it was.
        interactor.deleteTicket(ticket.ticketID, new FavoritesListInteractor.TicketDeletedListener() {
            @Override
            public void onSuccess() {
                view.removeTicket(ticket);
            }

            @Override
            public void onError(int resID) {
            }
        });
    }

    @Override
    public void editTicket(TicketInfo ticket) {
        // Opens the edit flow for this ticket. The Listener replaces the row through updateTicket
        // when ticketUpdated is called.
        view.editTicket(ticket.game, ticket.ticketID, new Listener(view));
    }

    @Override
    public void addTicket(Games game) {
        // Content event names join the enum name and a suffix, for example "TRIO-FavoriteTicket"
        // for Games.TRIO, and are passed as both the first and third argument.
        analytics.sendContentEvent(
                game.name()+"-FavoriteTicket",
                "FavoriteTickets",
        game.name()+"-FavoriteTicket"
        );

        view.addTicket(game, new Listener(view));
    }

    @Override
    public void createTicket() {
        // With no fixed game, a game is picked first through the game picker; otherwise the add
        // flow starts directly for onlyGame.
        if (onlyGame == null) {
            view.showGamePicker();
        } else {
            view.addTicket(onlyGame, new Listener(view));
        }
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Passes edit-flow results back to the list. The view is held through a WeakReference, so this
     * listener does not keep it reachable; once the view has been collected, results are dropped
     * without notice.
     */
    private static class Listener implements EditTickedListener {
        private WeakReference<FavoritesListView> view;

        public Listener(FavoritesListView view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void ticketUpdated(TicketInfo ticket) {
            FavoritesListView view = this.view.get();
            if (view != null) {
                view.updateTicket(ticket);
            }
        }

        @Override
        public void ticketAdded(TicketInfo ticket) {
            FavoritesListView view = this.view.get();
            if (view != null) {
                view.addTicket(ticket);
            }
        }
    }
}
