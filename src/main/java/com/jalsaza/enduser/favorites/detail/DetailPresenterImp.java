/*
 * Drives the favourite-ticket detail screen. It reads the game and ticket id from the Bundle, asks
 * the interactor for the stored rows and settings, and pushes them to the DetailView, showing only
 * the containers that belong to that game. Each load callback sets ticketName and rowsMissing,
 * which delete and tapToView read later, so they reflect the most recent load. The edit and view
 * actions pass the same two Bundle keys on to the next screen, and a confirmed delete notifies the
 * listener before closing.
 */
package com.jalsaza.enduser.favorites.detail;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.EditTickedListenerOLD;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.utils.PriceCalculatorUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class DetailPresenterImp implements DetailPresenter {

    private final DetailView view;
    private final Games game;
    private final long ticketID;

    /**
     * Empty until the first load callback runs; delete shows whatever value is held at that
     * moment.
     */
    private String ticketName = "";

    private final Bundle gameInfo;

    private final DetailRowInteractor interactor;
    private final EditTickedListenerOLD editTickedListenerOLD;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * False until a load completes, so tapToView proceeds if called before any load.
     */
    private boolean rowsMissing = false;

    public DetailPresenterImp(DetailView view, Bundle gameInfo, DetailRowInteractor interactor, EditTickedListenerOLD editTickedListenerOLD) {
        this.view = view;
        game = (Games) gameInfo.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        ticketID = gameInfo.getLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID");
        this.gameInfo = gameInfo;

        this.interactor = interactor;
        this.editTickedListenerOLD = editTickedListenerOLD;
    }

    @Override
    public void setView() {
        loadGame();

        // Each case picks the logo and which containers are visible; any game outside these four
        // throws.
        switch (game) {
            case LOTTO_6_49:
                view.setGameLogo(R.drawable.game_logo_6_49);
                view.showContainerBet(false);
                view.showContainerJoker(true);
                view.showContainerTrio(false);
                view.showContainerDiana(false);
                view.showContainerBoles(false);
                break;
            case TRIO:
                view.setGameLogo(R.drawable.game_logo_trio);
                view.showContainerBet(true);
                view.showContainerJoker(false);
                view.showContainerTrio(true);
                view.showContainerDiana(false);
                view.showContainerBoles(false);
                break;
            case SUPER_10:
                view.setGameLogo(R.drawable.game_logo_super_10);
                view.showContainerBet(true);
                view.showContainerJoker(false);
                view.showContainerTrio(false);
                view.showContainerDiana(true);
                view.showContainerBoles(false);
                break;
            case LOTO_EXPRESS:
                view.setGameLogo(R.drawable.le_game_logo);
                view.showContainerBet(true);
                view.showContainerJoker(false);
                view.showContainerTrio(false);
                view.showContainerDiana(true);
                view.showContainerBoles(true);
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    private void loadGame() {

        // Rows are sorted for every game except TRIO, whose rows keep their stored order.
        // ticketUpdated reuses this callback, so every view value is refreshed on each reload.
        interactor.getTicket(ticketID, game != Games.TRIO, (rows, ticketInfo) -> {

            ticketName = ticketInfo.ticketName;

            if (game == Games.LOTO_EXPRESS || game == Games.SUPER_10 || game == Games.TRIO)
                view.setBet(ticketInfo.bet);

            if (game == Games.LOTTO_6_49)
                view.setJoquer(ticketInfo.joquer);

            if (game == Games.SUPER_10 || game == Games.LOTO_EXPRESS)
                view.setDiana(ticketInfo.diana);

            if (game == Games.LOTO_EXPRESS)
                view.setBolesExtres(ticketInfo.bolesExtres);

            if (game == Games.TRIO)
                view.setTrio(ticketInfo.trio);

            view.setDate(dateFormat.format(ticketInfo.dateOfCreation));
            view.setDraws(ticketInfo.draws);
            view.setRows(rows);
            view.setPrice(getPrice(ticketInfo, rows));
            // A null or empty row list marks the data as missing. For example, a ticket with zero
            // rows makes tapToView show data_missing_description instead of opening the QR screen.
            rowsMissing = rows == null || rows.size() == 0;
        });
    }

    private double getPrice(TicketInfo ticketInfo, List<Row> rows) {
        // The price depends only on the game, the ticket settings and the row count, not on the
        // numbers inside the rows.
        return PriceCalculatorUtil.getPrice(game, ticketInfo, rows.size());
    }

    @Override
    public void edit() {

        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        args.putLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", ticketID);

        view.openEditTicketFragment(args);
    }

    @Override
    public void delete() {
        view.showConfirmationDeleteTicket(ticketName);
    }

    @Override
    public void deleteTicketConfirmed() {

        interactor.deleteTicket(ticketID, new DetailRowInteractor.TicketDeletedListener() {
            @Override
            public void onSuccess() {
                // The listener receives the deleted ticket id before the detail screen closes.
                editTickedListenerOLD.removed(ticketID);
                view.closeDetailFragment();
            }

            @Override
            public void onError(int error_message) {
                // Passes the interactor's message resource as the second argument of view.error.
                view.error(R.string.error_message, error_message);
            }
        });

    }

    @Override
    public void onDestroy() {
        interactor.onDestroy();
    }

    @Override
    public void ticketUpdated() {

        // Reloads from the store and redraws all values; the container visibility set in setView
        // is left as it was.
        loadGame();
    }

    @Override
    public void tapToView() {

        if (rowsMissing) {
            view.error(R.string.error_message, R.string.data_missing_description);
            return;
        }

        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        args.putLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", ticketID);

        view.openQrCodeWagerFragment(args);
    }

    @Override
    public String getTicketName() {
        return ticketName;
    }
}
