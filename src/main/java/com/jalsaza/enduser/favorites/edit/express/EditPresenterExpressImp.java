/*
 * Presenter for the ticket-editing screen. It loads a stored ticket by ID, or shows defaults for a
 * new one, and keeps the picked rows in allRows. After each change of rows, combination, bet or
 * draws it recomputes the row counter, the button visibility and the price shown in the view. Rows
 * arrive through added, removed and updated, and addRow and editRow open a picker limited by the
 * current combination. save, buy and QRCode check the name and price, then create or update the
 * ticket through the interactor before closing, buying or opening the QR screen.
 */
package com.jalsaza.enduser.favorites.edit.express;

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
import com.jalsaza.enduser.utils.Constants;
import com.jalsaza.enduser.utils.PriceCalculatorUtil;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import java8.util.stream.StreamSupport;

public class EditPresenterExpressImp implements EditPresenterExpress, ConfirmPurchaseListener {
    /**
     * Null until a stored ticket is loaded or first saved; null marks the ticket as new, which
     * decides between creating and updating and between the added and updated messages.
     */
    private TicketInfo ticketInfo;
    private final Games game;
    /**
     * Defaults to -1 when the bundle carries no ticket ID; replaced by the saved ticket's ID after
     * each successful save, so QRCode passes the stored ID.
     */
    private volatile long ticketID;
    private final EditViewExpress view;
    private final Bundle activityBundle;
    private final EditRowInteractor interactor;
    /**
     * The single list of rows on the ticket; it is what gets saved, priced and handed to the
     * purchase flow.
     */
    private final ArrayList<Row> allRows = new ArrayList<>();
    private final GameRulesMaxRowsAllowed gameRules;
    private final EditTickedListener messageSender;
    private NLSAnalytics analytics;
    private ResourceGetter resourceGetter;


    public EditPresenterExpressImp(EditViewExpress view, Bundle activityBundle, EditRowInteractor interactor, GameRulesMaxRowsAllowed gameRules, EditTickedListener messageSender, NLSAnalytics analytics, ResourceGetter resourceGetter) {
        this.view = view;
        game = (Games) activityBundle.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        this.activityBundle = activityBundle;
        this.interactor = interactor;
        ticketID = activityBundle.getLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", -1L);
        this.gameRules = gameRules;
        this.messageSender = messageSender;
        this.analytics = analytics;
        this.resourceGetter = resourceGetter;
    }

    public void addRow() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", PickerAction.ADD_COLUMN);
        // The picker is limited to the spots allowed for the combination currently selected in the
        // view.
        bundle.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", getAllowedSpotsInRow());
        view.openPickerFragment(bundle);
    }

    public void editRow(Row row) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", PickerAction.EDIT_COLUMN);
        bundle.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", getAllowedSpotsInRow());
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROW_TO_EDIT", row);
        view.openPickerFragment(bundle);
    }

    /**
     * Depends on the view's combination, so the limit changes when the user picks another
     * combination.
     */
    private int getAllowedSpotsInRow() {
        return gameRules.getAllowedSpotsInRow(game, view.getCombination());
    }

    public void selectYourNumbers() {
        addRow();
    }

    private boolean saveTicket(boolean close) {
        // The flag is read right after the interactor call returns, so the method reports true
        // only when onSuccess ran before that return.
        AtomicBoolean ret = new AtomicBoolean(false);
        EditRowInteractor.TicketListener listener = new EditRowInteractor.TicketListener() {
            public void onSuccess(TicketInfo result) {
                ret.set(true);
                // Checked before ticketInfo is replaced below: the first save sends ticketAdded
                // and later saves send ticketUpdated.
                if(ticketInfo == null) {
                    messageSender.ticketAdded(result);
                } else {
                    messageSender.ticketUpdated(result);
                }
                ticketInfo = result;
                ticketID = result.ticketID;
                if(close) close();
                // Logged after every successful save, whether the ticket was created or updated.
                sendNewFavoriteTicketAnalyticsEvent(ticketInfo);
            }

            public void onError(int errorMessageResID) {
                view.error(errorMessageResID);
            }
        };
        int combinations = view.getCombination();
        double bet = view.getBet();
        if(ticketInfo == null) {
            // A new ticket is created with the current date; later saves pass the stored ticketID
            // instead of the game.
            interactor.createTicket(game, view.getTicketName(), false, false, bet, false, false, new Date(), view.getDraws(), combinations, allRows, listener);
        }else {
            interactor.saveTicket(view.getTicketName(), false, false, bet, false, false, view.getDraws(), combinations, ticketInfo.ticketID, allRows, listener);
        }
        return ret.get();
    }

    private boolean checkTicket() {
        if(TextUtils.isEmpty(view.getTicketName())) {
            view.error(R.string.enter_ticket_name);
            return false;
        }
        // The error is shown when the price exceeds the maximum, and also for any game other than
        // LOTO_EXPRESS, since isOKPrice is false for those.
        if (!isOKPrice(getPrice())){
            view.error(R.string.error_occurred, R.string.loto_express_price_overflow);
            return false;
        }
        return true;
    }

    public void setView() {
        // The callback fills the view either from the stored ticket or with the defaults that
        // fieldChanged compares against.
        interactor.getTicket(ticketID, false, (rows, ticketInfo) -> {
            this.ticketInfo = ticketInfo;
            if(ticketInfo != null) {
                view.setTicketName(ticketInfo.ticketName);
                view.setCombination(this.ticketInfo.combinations);
                // A stored bet below 1 is shown as 1, and the ticket is then saved with the view's
                // values; save() then saves again and closes the editor if the checks pass.
                view.setBet(this.ticketInfo.bet < 1 ? 1 : this.ticketInfo.bet);
                view.setDraws(this.ticketInfo.draws);
                view.setDiana(false);
                view.setBolesExtres(false);
                view.setRows(rows);
                allRows.clear();
                // allRows is rebuilt from the loaded rows so later edits, pricing and saving work
                // on the same list the view shows.
                allRows.addAll(rows);
                view.setChangeTicketNameListener();
                if((this.ticketInfo.bet < 1)){
                    saveTicket(false);
                    save();
                }
            } else {
                view.focusTicketNameFieldAndShowKeyboard();
                view.setCombination(10);
                view.setDraws(1);
                view.setBet(1d);
                view.setDiana(false);
                view.setBolesExtres(false);

            }
            // Listeners are registered only after the initial values are set.
            view.registerListeners();
            updateInfoInView();
        });
    }

    /**
     * The allowed rows and spots depend on the combination, so a change of combination drops every
     * picked row from both the view and the list.
     */
    public void combinationSelected(int combination) {
        for(Row row: allRows) {
            view.removeRowFromView(row);
        }
        allRows.clear();
        updateInfoInView();
    }

    public void betSelected(double bet) {
        updateInfoInView();
    }

    public void drawsSelected(int draws) {
        updateInfoInView();
    }

    public void save() {
        // A new ticket without a name closes without saving unless some field differs from the
        // defaults, in which case the user is asked first; any other case goes through the checks
        // and closes only after a successful save.
        if(ticketInfo == null && TextUtils.isEmpty(view.getTicketName())) {
            if(fieldChanged()) {
                view.showNotSavedDialog();
            } else {
                close();
            }
        } else {
            doSave(true);
        }
    }

    /**
     * Compares against the defaults set in setView for a new ticket: combination 10, one draw, bet
     * 1, no Diana or extra balls, and no rows.
     */
    private boolean fieldChanged() {
        if(view.getDiana()) return(true);
        if(view.getBolesExtres()) return true;
        if(view.getCombination() != 10) return true;
        if(view.getDraws() != 1) return true;
        if(view.getBet() != 1.0) return true;
        return allRows.size() > 0;
    }

    public void buy() {
        if (!isOKPrice(getPrice())){
            view.error(R.string.error_occurred, R.string.loto_express_price_overflow);
            return;
        }
        // The ticket is saved before the row check, so with no rows it is still stored and the
        // error is shown afterwards.
        if(doSave(false)) {
            if(allRows.size() == 0) {
                view.error(R.string.error_message, R.string.data_missing_description);
            } else {
                view.proceedToBuy(ticketInfo, allRows, game, new ConfirmPurchaseListenerProxy(this));
            }
        }
    }

    private boolean doSave(boolean close) {
        if(!checkTicket()) return(false); else {
            return(saveTicket(close));
        }
    }

    private void close() {
        view.closeEditFragment();
    }

    public void onDestroy() {
        interactor.onDestroy();
    }

    public void added(Row row) {
        // Rows for other games are ignored here, and in removed and updated.
        if(row.game.equals(game)) {
            view.addRowToView(row);
            allRows.add(row);
            updateInfoInView();
        }
    }

    public void removed(Row row) {
        if(row.game.equals(game)) {
            // Matched by id, so a different Row instance with the same id removes the stored
            // entry; with no match nothing is removed from the list but the view still gets the
            // call.
            Row rowToRemove = StreamSupport.stream(allRows).filter(e -> e.id == row.id).findFirst().orElse(null);
            allRows.remove(rowToRemove);
            view.removeRowFromView(row);
            updateInfoInView();
        }
    }

    public void updated(Row row) {
        if(row.game.equals(game)) {
            Row redundantRow = StreamSupport.stream(allRows).filter(e -> e.id == row.id).findFirst().orElse(null);
            allRows.set(allRows.indexOf(redundantRow), row);
            view.updateRowInView(row);
            updateInfoInView();
        }
    }

    public void dianaSelected(boolean isDiana) {
        updateInfoInView();
    }

    public void bolesExtresSelected(boolean isBolesExtres) {
        updateInfoInView();
    }

    private void updateInfoInView() {
        // For example, with 3 rows allowed and 1 picked, the add button shows and the counter
        // reads 2; at 3 the button hides; above 3 no branch applies and only the price is
        // refreshed.
        int rowsAllowed = gameRules.getRowAllowed(game, view.getCombination());
        if(allRows.size() == 0) {
            view.showContainerYouHaveNotSelectNumber(true);
            view.showContainerYourSelectNumber(false);
            view.showButtonAddRow(false);
        } else if(allRows.size() < rowsAllowed) {
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
            view.showButtonAddRow(true);
            view.setRowsLeft(rowsAllowed - allRows.size());
        } else if(allRows.size() == rowsAllowed) {
            view.showButtonAddRow(false);
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
        }
        updatePrice();
    }

    private void updatePrice() {
        double price = getPrice();
        view.setPrice(price);
    }

    private void showMessagePriceOverflow() {
        view.setMessagePriceOverflow(getMessagePriceOverflow());
    }

    private boolean isOKPrice(double price) {
        // True only for LOTO_EXPRESS with a price at or below the maximum.
        return game == Games.LOTO_EXPRESS && price <= Constants.LOTO_EXPRESS_MAX_PRICE;
    }

    private int getMessagePriceOverflow() {
        throw new RuntimeException("Did you forget to implement game???");
    }

    private double getPrice() {
        // Priced from the bet, the number of rows and the draws; the two extra options are always
        // passed as false.
        return PriceCalculatorUtil.getPriceOfLottoExpress(view.getBet(), allRows.size(), view.getDraws(), false, false);
    }

    @Override
    public void QRCode() {
        // Rows and price are checked before saving, so nothing is stored when either check fails.
        if(allRows.size() == 0) {
            view.error(R.string.error_message, R.string.data_missing_description);
        } else if (!isOKPrice(getPrice())){
            view.error(R.string.error_occurred, R.string.loto_express_price_overflow);
        } else if(doSave(false)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
            bundle.putLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", ticketID);
            view.openQrCodeWagerFragment(bundle);
        }
    }

    @Override
    public void onTicketNameTextChanged(CharSequence text) {
        view.changeTitleName(text.toString());
    }

    public void setTitle() {
        if(ticketInfo == null){
            view.changeTitleName(R.string.create_ticket);
        }else{
            view.changeTitleName(ticketInfo.ticketName);
        }
    }

    @Override
    public void sendNewFavoriteTicketAnalyticsEvent(TicketInfo ticketInfo) {
        Bundle params = new Bundle();
        params.putString("item_id", Utils.gameID(game));
        // Both item fields come from the game: its ID and its default ticket name resource; the
        // ticket's own name is sent separately.
        params.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(game)));
        params.putString(NLSAnalyticsTags.Params.TICKET_NAME, ticketInfo.ticketName);
        analytics.logEvent(NLSAnalyticsTags.Events.BILLETE_NUEVO, params);
    }

    @Override
    public void purchaseCanceled() {

    }

    @Override
    public void purchaseConfirmed() {

    }

    @Override
    public void purchaseError() {

    }
}
