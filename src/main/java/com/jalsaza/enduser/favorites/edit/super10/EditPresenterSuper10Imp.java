/*
 * Drives the screen that creates or edits a saved Super10 favorite ticket. The constructor reads
 * the game and ticket id from a Bundle. setView then loads the ticket through the interactor and
 * fills the view, or sets defaults when there is none. Row changes arrive through added, removed
 * and updated, which keep allRows in step with the view; each change calls updateInfoInView to
 * refresh the row panels and price. save, buy and QRCode go through doSave, which validates the
 * name and creates or updates the ticket, reporting success to messageSender and analytics.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.list.messaging.EditTickedListener;
import com.jalsaza.enduser.favorites.picker.PickerAction;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerProxy;
import com.jalsaza.enduser.utils.PriceCalculatorUtil;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import java8.util.stream.StreamSupport;

/**
 * Also acts as the ConfirmPurchaseListener handed, wrapped in a proxy, to the purchase flow
 * started by buy; its three purchase callbacks take no action.
 */
public class EditPresenterSuper10Imp implements EditPresenterSuper10, ConfirmPurchaseListener {

    private static final String TAG = "EditPresenterImp";

    private final GameRulesMaxRowsAllowed gameRules;
    private final EditViewSuper10 view;
    private final Bundle gameInfo;
    private final Games game;
    private final EditRowInteractor interactor;
    private final EditTickedListener messageSender;
    /**
     * Starts from the bundle, or -1 when the key is absent, and is replaced by the stored ticket's
     * id after each successful save.
     */
    private long ticketID;
    /**
     * Null until setView loads a ticket or a save succeeds; whether it is null decides create
     * versus update, ticketAdded versus ticketUpdated, and the title shown.
     */
    private TicketInfo ticketInfo;
    /**
     * Presenter-side copy of the rows shown in the view; it is sent to the interactor on save and
     * to proceedToBuy, and its size drives the price and the add-row controls.
     */
    private final ArrayList<Row> allRows = new ArrayList<>();
    private NLSAnalytics analytics;
    private ResourceGetter resourceGetter;

    public EditPresenterSuper10Imp(EditViewSuper10 view, Bundle gameInfo, EditRowInteractor interactor, GameRulesMaxRowsAllowed gameRules, EditTickedListener messageSender, NLSAnalytics analytics, ResourceGetter resourceGetter) {
        this.view = view;
        // The same bundle keys are written again by addRow, editRow and QRCode when they open
        // other fragments.
        this.game = (Games) gameInfo.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        this.gameInfo = gameInfo;
        this.interactor = interactor;
        this.ticketID = gameInfo.getLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", -1);
        this.gameRules = gameRules;
        this.messageSender = messageSender;
        this.analytics = analytics;
        this.resourceGetter = resourceGetter;
    }

    @Override
    public void addRow() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", PickerAction.ADD_COLUMN);
        // The picker receives the number of spots allowed per row for this game, taken from the
        // game rules.
        bundle.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", getAllowedSpotsInRow());
        view.openPickerFragment(bundle);
    }

    @Override
    public void editRow(Row row) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", PickerAction.EDIT_COLUMN);
        bundle.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", getAllowedSpotsInRow());
        // Same bundle as addRow except for the action and the row being edited.
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROW_TO_EDIT", row);
        view.openPickerFragment(bundle);
    }

    private int getAllowedSpotsInRow() {
        return gameRules.getAllowedSpotsInRow(game, 0);
    }

    @Override
    public void selectYourNumbers() {
        // Choosing numbers from the empty-state panel behaves exactly like the add-row button.
        addRow();
    }

    private boolean saveTicket(boolean finishAfterOK) {
        // The anonymous listener cannot assign a local variable, so it records success here. The
        // method returns true only if onSuccess ran before the interactor call returned; a later
        // callback leaves the result false.
        AtomicBoolean ret = new AtomicBoolean(false);
        double bet = view.getBet();
        boolean diana = view.getDiana();
        EditRowInteractor.TicketListener listener = new EditRowInteractor.TicketListener() {
            @Override
            public void onSuccess(TicketInfo info) {
                ret.set(true);

                // Checked before ticketInfo is replaced below, so the first save of a new ticket
                // is announced as added and later saves as updated.
                if (ticketInfo == null) {
                    messageSender.ticketAdded(info);
                } else {
                    messageSender.ticketUpdated(info);
                }
                ticketInfo = info;
                // Storing the new id sends later saves through interactor.saveTicket and gives
                // QRCode the stored id.
                ticketID = info.ticketID;

                // save passes true so the edit fragment closes; buy and QRCode pass false so they
                // can continue afterwards.
                if (finishAfterOK) {
                    close();
                }
                // Logged after every successful save, updates included, using the stored ticket's
                // name.
                sendNewFavoriteTicketAnalyticsEvent(ticketInfo);
            }

            @Override
            public void onError(int errorMessage) {
                // don't finish
                view.error(errorMessage);
            }
        };

        // A new ticket is created with the current date. An existing one is saved under its stored
        // id. Both pass the name and draws as read from the view now, plus the bet and diana
        // captured above.
        if (ticketInfo == null) {
            interactor.createTicket(game,view.getTicketName(),false, diana, bet, false, false, new Date(), view.getDraws(), -1, allRows, listener);
        } else {
            interactor.saveTicket(view.getTicketName(), false, diana, bet, false, false, view.getDraws(), -1, ticketInfo.ticketID, allRows, listener);
        }

        return ret.get();
    }

    private boolean checkTicket() {
        boolean ok = true;

        // The name is checked first, so an empty name shows only that error and no price is
        // computed.
        if (TextUtils.isEmpty(view.getTicketName())) {
            view.error(R.string.enter_ticket_name);
            ok = false;
        } else if (!isOKPrice(getPrice())){
            showMessagePriceOverflow();
            ok = false;
        }

        return ok;
    }

    @Override
    public void setView() {
        // The boolean argument is true for every game except TRIO; the callback fills either a
        // stored ticket or the defaults for a new one.
        interactor.getTicket(ticketID, !Games.TRIO.equals(game), (rows, ticketInfo) -> {

            // A null result takes the new-ticket branch and leaves later saves creating a ticket.
            this.ticketInfo = ticketInfo;
            if (ticketInfo != null) {
                view.setTicketName(ticketInfo.ticketName);
                view.setBet(this.ticketInfo.bet);
                view.setDiana(this.ticketInfo.diana);
                view.setDraws(this.ticketInfo.draws);
                view.setRows(rows);
                // Cleared before copying so a repeated load does not duplicate rows.
                allRows.clear();
                allRows.addAll(rows);
                view.setChangeTicketNameListener();
            } else {
                view.focusTicketNameFieldAndShowKeyboard();
                // These defaults, together with one draw and no rows, are exactly what
                // fieldChanged treats as untouched.
                view.setBet(1d);
                view.setDiana(true);
            }
            // Reached in both branches, after the initial values have been set.
            view.registerListeners();
            updateInfoInView();
        });
    }

    @Override
    public void combinationSelected(int combinationSelected) {
        // Changing the combination discards every row. Each row is removed from the view while the
        // list still holds them, then the list is emptied.
        for (Row row : allRows) {
            view.removeRowFromView(row);
        }
        allRows.clear();

        updateInfoInView();
    }

    @Override
    public void betSelected(double betSelected) {
        updateInfoInView();
    }

    @Override
    public void drawsSelected(int drawsSelected) {
        updateInfoInView();
    }

    @Override
    public void save() {
        // Only a new ticket with an empty name skips saving: the not-saved dialog appears if
        // anything differs from the defaults, otherwise the screen just closes. Every other case
        // validates and saves, closing on success.
        if (ticketInfo == null && TextUtils.isEmpty(view.getTicketName())) {
            if (fieldChanged()) {
                view.showNotSavedDialog();
            } else {
                close();
            }
        } else {
            doSave(true);
        }
    }

    private boolean fieldChanged() {
        // Compares against the new-ticket defaults from setView: diana true, bet 1, draws 1, no
        // rows. For example, bet 2 with no rows returns true.
        if (view.getDiana() != true) {
            return true;
        }

        if (view.getBet() != 1) {
            return true;
        }

        if (view.getDraws() != 1) {
            return true;
        }

        return allRows.size() > 0;
    }

    @Override
    public void buy() {
        // The ticket is saved first, without closing, so the purchase uses the stored ticketInfo.
        // A ticket with no rows is still saved, but then shows missing data instead of proceeding.
        if (doSave(false)) {
            if (allRows.size() == 0) {
                view.error(R.string.error_message, R.string.data_missing_description);
            } else {
                view.proceedToBuy(ticketInfo, allRows, game, new ConfirmPurchaseListenerProxy(this));
            }
        }
    }

    private boolean doSave(boolean finishAfterOK) {
        // Validation failures return false without contacting the interactor.
        if (!checkTicket()) {
            return false;
        }
        return saveTicket(finishAfterOK);
    }

    private void close() {
        view.closeEditFragment();
    }

    @Override
    public void onDestroy() {
        interactor.onDestroy();
    }

    @Override
    public void added(Row row) {
        // Rows for other games are ignored. A matching row goes into both the view and the list,
        // then the panels and price refresh.
        if (row.game.equals(game)) {
            view.addRowToView(row);
            allRows.add(row);
            updateInfoInView();
        }
    }

    @Override
    public void removed(Row row) {
        if (row.game.equals(game)) {
            // Matches by id, since the received row need not be the same instance. If no id
            // matches, remove(null) leaves the list unchanged, but the view is still asked to
            // remove the row.
            Row existingRow = (Row) StreamSupport
                    .stream(allRows)
                    .filter(r -> r.id == row.id)
                    .findFirst()
                    .orElse(null);
            allRows.remove(existingRow);
            view.removeRowFromView(row);
            updateInfoInView();
        }
    }

    @Override
    public void updated(Row row) {
        if (row.game.equals(game)) {
            Row existingRow = (Row) StreamSupport
                    .stream(allRows)
                    .filter(r -> r.id == row.id)
                    .findFirst()
                    .orElse(null);
            // Replaces the stored row at its position, keeping the order. If no id matches,
            // indexOf(null) gives -1 and set throws IndexOutOfBoundsException.
            allRows.set(allRows.indexOf(existingRow), row);
            view.updateRowInView(row);
            updateInfoInView();
        }
    }

    @Override
    public void dianaSelected(boolean checked) {
        updateInfoInView();
    }

    private boolean isOKPrice(double price) {
        boolean ret = true;

        return ret;
    }


    private void updateInfoInView() {
        // Chooses one of three states by comparing the row count with the game's allowed rows.
        // With no rows, the empty panel shows and the add button hides. Below the limit, the rows,
        // the add button and the remaining count show; for example, 3 allowed and 1 row gives 2
        // left. At the limit, the add button hides. A count above the limit matches no branch and
        // leaves the panels as they were.
        int rowsAllowed = gameRules.getRowAllowed(game, 0);

        if (allRows.size() == 0) {
            view.showContainerYouHaveNotSelectNumber(true);
            view.showContainerYourSelectNumber(false);
            view.showButtonAddRow(false);
        } else if (allRows.size()<rowsAllowed) {
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
            view.showButtonAddRow(true);
            view.setRowsLeft(rowsAllowed - allRows.size());
        } else if (allRows.size() == rowsAllowed) {
            view.showButtonAddRow(false);
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
        }

        // Runs on every refresh, so every field or row change also updates the price.
        updatePrice();
    }

    private void updatePrice() {
        double price = getPrice();
        if (!isOKPrice(price)) {
            showMessagePriceOverflow();
        }
        view.setPrice(price);
    }


    @Override
    public void QRCode() {
        // Unlike buy, an empty row list is rejected before anything is saved.
        if (allRows.size() == 0) {
            view.error(R.string.error_message, R.string.data_missing_description);
        } else if (!isOKPrice(getPrice())) {
            showMessagePriceOverflow();
        } else {
            if (doSave(false)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
                // By now the successful save has updated ticketID, so the QR fragment gets the
                // stored ticket's id, including for a ticket just created.
                bundle.putLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", ticketID);
                view.openQrCodeWagerFragment(bundle);
            }
        }
    }

    private void showMessagePriceOverflow() {
        view.setMessagePriceOverflow(getMessagePriceOverflow());
    }

    private int getMessagePriceOverflow() {
        throw new RuntimeException("Did you forget to implement game???");
    }

    private double getPrice() {
        // Price depends on the view's bet, draws and diana and on the number of rows, not on the
        // numbers inside them.
        return PriceCalculatorUtil.getPriceOfSuper10(view.getBet(), allRows.size(), view.getDraws(), view.getDiana());
    }

    @Override
    public void onTicketNameTextChanged(CharSequence s) {
        // The title follows the name field as it is typed.
        view.changeTitleName(s.toString());
    }

    @Override
    public void setTitle() {
        // A new ticket shows the create-ticket string; a loaded or saved one shows its stored
        // name.
        if (ticketInfo == null) {
            view.changeTitleName(R.string.create_ticket);
        } else {
            view.changeTitleName(ticketInfo.ticketName);
        }
    }

    @Override
    public void purchaseConfirmed() {
        // we do nothing
    }

    @Override
    public void purchaseCanceled() {
        // we do nothing
    }

    @Override
    public void purchaseError() {
        // we do nothing
    }

    @Override
    public void sendNewFavoriteTicketAnalyticsEvent(TicketInfo ticketInfo) {

        // item_id and item_name describe the game and its default ticket-name resource, while the
        // ticket-name parameter carries the name the user gave; the ticketInfo parameter shadows
        // the field.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", Utils.gameID(game));
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(game)));
        bundle.putString(NLSAnalyticsTags.Params.TICKET_NAME, ticketInfo.ticketName);

        analytics.logEvent(NLSAnalyticsTags.Events.BILLETE_NUEVO, bundle);
    }
}
