/*
 * Presenter for the favorite-ticket editor of this game: it loads an existing ticket or starts a
 * blank one, keeps the chosen rows in allRows, and mirrors each change into the view along with a
 * recalculated price. Rows come back through added, removed and updated after the picker opened by
 * addRow or editRow; rows of another game are ignored. Saving runs checkTicket, then the
 * interactor creates the ticket while ticketInfo is null or updates it otherwise, and onSuccess
 * stores the result so later saves update. setView loads ticketInfo, so calls made before its
 * callback runs treat the ticket as new.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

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

public class EditPresenter64Imp implements EditPresenter64, ConfirmPurchaseListener {

    private static final String TAG = "EditPresenterImp";
    /**
     * Rows currently on the ticket, in display order; this same list is handed to the interactor
     * and to proceedToBuy.
     */
    private final ArrayList<Row> allRows = new ArrayList<>();
    /**
     * Null until a ticket is loaded or first saved; while null, the next save creates a new
     * ticket.
     */
    private TicketInfo ticketInfo;
    private final EditView64 view;
    private final Games game;
    private final Bundle gameInfo;
    private final EditRowInteractor interactor;
    /**
     * -1 when the bundle carries no ticket id; replaced by the saved ticket's id on success.
     * Marked volatile, so the value written in the save callback is visible to any thread that
     * reads it later.
     */
    private volatile long ticketID;
    private final GameRulesMaxRowsAllowed gameRules;
    private final EditTickedListener messageSender;
    private NLSAnalytics analytics;
    private ResourceGetter resourceGetter;

    public EditPresenter64Imp(EditView64 view,
                              Bundle gameInfo,
                              EditRowInteractor interactor,
                              GameRulesMaxRowsAllowed gameRules,
                              EditTickedListener messageSender,
                              NLSAnalytics analytics,
                              ResourceGetter resourceGetter) {
        this.view = view;
        // Game type and ticket id are read under the same keys that showGamePicker and QRCode
        // write into their own bundles.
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
        showGamePicker(PickerAction.ADD_COLUMN);
    }

    @Override
    public void editRow(Row row) {
        showGamePicker(PickerAction.EDIT_COLUMN, row);
    }

    private void showGamePicker(PickerAction pickerAction) {
        showGamePicker(pickerAction, null);
    }

    /**
     * row is written only for EDIT_COLUMN; ADD_COLUMN passes null and that key is left out of the
     * bundle.
     */
    private void showGamePicker(PickerAction pickerAction, Row row) {
        Bundle gamePickerInfo = new Bundle();
        gamePickerInfo.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        gamePickerInfo.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", pickerAction);
        // The spot limit depends on the combination currently selected in the view, so it is read
        // at the moment the picker opens.
        int maxRowSelection = getAllowedSpotsInRow();
        gamePickerInfo.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", maxRowSelection);

        if (pickerAction == PickerAction.EDIT_COLUMN) {
            gamePickerInfo.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROW_TO_EDIT", row);
        }
        view.openPickerFragment(gamePickerInfo);
    }

    private int getAllowedSpotsInRow() {
        int combination = view.getCombination();
        return gameRules.getAllowedSpotsInRow(game, combination);
    }

    @Override
    public void selectYourNumbers() {
        addRow();
    }
    /**
     * Returns true only if the interactor calls onSuccess before createTicket or saveTicket
     * returns; a callback that arrives later leaves the result false. AtomicBoolean lets the
     * anonymous listener set the flag, since a captured local must be effectively final.
     */
    private boolean saveTicket(boolean closeOnSuccess) {
        AtomicBoolean ret = new AtomicBoolean(false);
        EditRowInteractor.TicketListener tickerListener = new EditRowInteractor.TicketListener() {
            @Override
            public void onSuccess(TicketInfo info) {
                ret.set(true);
                // Checked before ticketInfo is replaced, so the first successful save reports an
                // added ticket and each later one an update.
                if(ticketInfo == null) {
                    messageSender.ticketAdded(info);
                }
                else {
                    messageSender.ticketUpdated(info);
                }
                ticketInfo = info;
                ticketID = info.ticketID;
                if (closeOnSuccess) {
                    close();
                }
                // Sent on every successful save, with the ticket that was just stored.
                sendNewFavoriteTicketAnalyticsEvent(ticketInfo);
            }

            @Override
            public void onError(int error) {
                view.error(error);
            }
        };
        int combination = view.getCombination();
        boolean joquer = view.getJoquer();

        if(ticketInfo == null) {
            // Both calls pass the same fixed false and 0.0 arguments; only create takes the game
            // and a Date, and only save takes the existing ticket's id.
            interactor.createTicket(game, view.getTicketName(), joquer, false, 0.0, false, false, new Date(), view.getDraws(), combination, allRows, tickerListener);
        }
        else {
            interactor.saveTicket(view.getTicketName(), joquer, false, 0.0, false, false, view.getDraws(), combination, ticketInfo.ticketID, allRows, tickerListener);
        }
        return ret.get();
    }

    /**
     * The name is checked first, so an empty name reports enter_ticket_name even when the price
     * would also fail.
     */
    private boolean checkTicket() {
        if(TextUtils.isEmpty(view.getTicketName())){
            view.error(R.string.enter_ticket_name);
            return false;
        }
        if(!isOKPrice(getPrice())){
            showMessagePriceOverflow();
            return false;
        }
        return true;
    }

    @Override
    public void setView() {
        // A null ticketInfo in the callback is handled as a new ticket; otherwise the stored
        // values and rows are copied into the view.
        interactor.getTicket(ticketID, false, (list, ticketInfo) -> {
            this.ticketInfo = ticketInfo;
            if(ticketInfo != null) {
                view.setTicketName(ticketInfo.ticketName);
                view.setCombination(this.ticketInfo.combinations);
                view.setJoquer(this.ticketInfo.joquer);
                view.setDraws(this.ticketInfo.draws);
                view.setRows(list);
                // allRows is refilled from the loaded list so that later pricing and saves see the
                // stored rows.
                allRows.clear();
                allRows.addAll(list);
                view.setChangeTicketNameListener();
            } else {
                view.focusTicketNameFieldAndShowKeyboard();
                // Defaults for a new ticket: combination 6 and joquer on, the same values
                // fieldChanged treats as unchanged.
                view.setCombination(6);
                view.setJoquer(true);
            }
            // Listeners are registered only after the initial values have been set, in both
            // branches.
            view.registerListeners();
            updateInfoInView();
        });
    }

    @Override
    public void combinationSelected(int value) {
        // Every row is dropped on any combination change; each one was picked under a spot limit
        // computed from the combination in effect at that time.
        for (Row row : allRows) {
            view.removeRowFromView(row);
        }
        allRows.clear();
        updateInfoInView();
    }

    @Override
    public void betSelected(double bet) {
        updateInfoInView();
    }

    @Override
    public void drawsSelected(int draws) {
        updateInfoInView();
    }

    @Override
    public void save() {
        // A new ticket with no name is never saved here: the user gets the not-saved dialog if
        // anything differs from the defaults, otherwise the editor closes.
        if((ticketInfo == null) && TextUtils.isEmpty(view.getTicketName())) {
            boolean notSaved = fieldChanged();
            if(notSaved) {
                view.showNotSavedDialog();
            }
            else {
                close();
            }
        }
        else {
            doSave(true);
        }
    }

    /**
     * Compares against the defaults a new ticket starts with: joquer on, combination 6, draws 1,
     * no rows. For example, a blank ticket with draws changed to 2 returns true.
     */
    private boolean fieldChanged() {
        if(!view.getJoquer()) {
            return true;
        }
        if(view.getCombination() != 6) {
            return true;
        }
        if(view.getDraws() != 1) {
            return true;
        }
        if(allRows.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void buy() {
        // Saving first gives the purchase flow a stored ticketInfo; the editor stays open because
        // closeOnSuccess is false.
        boolean saved = doSave(false);
        if(saved) {
            // Rows are checked only after the save, so a ticket with no rows is still saved before
            // the error appears.
            if(allRows.size() == 0) {
                view.error(R.string.error_message, R.string.data_missing_description);
            }
            else {
                view.proceedToBuy(ticketInfo, allRows, game, new ConfirmPurchaseListenerProxy(this));
            }
        }
    }

    private boolean doSave(boolean closeOnSuccess) {
        if(!checkTicket()) {
            return false;
        }
        return saveTicket(closeOnSuccess);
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
        if(row.game.equals(game)) {
            view.addRowToView(row);
            allRows.add(row);
            updateInfoInView();
        }
    }

    @Override
    public void removed(Row row) {
        if(row.game.equals(game)) {
            // Matched by id rather than equals; if nothing matches, remove(null) leaves allRows
            // unchanged while the view is still asked to remove the row.
            Row r = StreamSupport.stream(allRows).filter(row1 -> row1.id == row.id).findFirst().orElse(null);
            allRows.remove(r);
            view.removeRowFromView(row);
            updateInfoInView();
        }
    }

    @Override
    public void updated(Row row) {
        if(row.game.equals(game)) {
            Row r = StreamSupport.stream(allRows).filter(row1 -> row1.id == row.id).findFirst().orElse(null);
            // Replaces the stored row in place, so row order is kept.
            allRows.set(allRows.indexOf(r), row);
            view.updateRowInView(row);
            updateInfoInView();
        }
    }

    @Override
    public void joquerSelected(boolean joquer) {
        updateInfoInView();
    }

    private void updateInfoInView() {
        int combinations = view.getCombination();
        // rowsAllowed caps the row count for this game and combination. Example: with 8 allowed
        // and 3 rows, the add button shows and 5 rows left is set; at 8 rows the button hides. A
        // count above the cap matches no branch, so visibility stays as it was.
        int rowsAllowed = gameRules.getRowAllowed(game, combinations);
        if (allRows.size() == 0) {
            view.showContainerYouHaveNotSelectNumber(true);
            view.showContainerYourSelectNumber(false);
            view.showButtonAddRow(false);
        } else if (allRows.size() < rowsAllowed) {
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
            view.showButtonAddRow(true);
            view.setRowsLeft(rowsAllowed - allRows.size());
        } else if (allRows.size() == rowsAllowed) {
            view.showButtonAddRow(false);
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
        }
        updatePrice();
    }

    private void updatePrice() {
        // The price is pushed to the view even when it fails isOKPrice.
        double price = getPrice();
        if(!isOKPrice(price)){
            showMessagePriceOverflow();
        }
        view.setPrice(price);
    }

    private void showMessagePriceOverflow() {
        view.setMessagePriceOverflow(getMessagePriceOverflow());
    }

    private int getMessagePriceOverflow() {
        throw new RuntimeException("Did you forget to implement game???");
    }

    // Price limit is not enforced for this game.
    private boolean isOKPrice(double price) {
        return true;
    }

    private double getPrice() {
        int numberOfRows = allRows.size();
        int combinations = view.getCombination();
        int draws = view.getDraws();
        boolean joquer = view.getJoquer();
        double price;
        // The price depends on row count, combination, draws and the joquer flag, which is why
        // each of those selection handlers calls updateInfoInView.
        price = PriceCalculatorUtil.getPriceOfLotto649(numberOfRows, combinations, draws, joquer);
        return price;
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

    @Override
    public void QRCode() {
        // Checks run in order: rows, then price, then the save, which repeats the price check
        // inside checkTicket.
        if(allRows.size() == 0) {
            view.error(R.string.error_message, R.string.data_missing_description);
        }
        else {
            double price = getPrice();
            if(!isOKPrice(price)){
                showMessagePriceOverflow();
            }
            else {
                boolean save = doSave(false);
                if (save) {
                    Bundle qrCodeWagerInfo = new Bundle();
                    qrCodeWagerInfo.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
                    // ticketID holds the saved ticket's id here once onSuccess has run during
                    // doSave.
                    qrCodeWagerInfo.putLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", ticketID);
                    view.openQrCodeWagerFragment(qrCodeWagerInfo);
                }
            }
        }
    }

    @Override
    public void onTicketNameTextChanged(CharSequence text) {
        // The title follows every change to the name field.
        view.changeTitleName(text.toString());
    }

    @Override
    public void setTitle() {
        // A new ticket shows the create_ticket string; a loaded or saved one shows its stored
        // name.
        if (ticketInfo == null) {
            view.changeTitleName(R.string.create_ticket);
        }
        else {
            view.changeTitleName(ticketInfo.ticketName);
        }
    }

    @Override
    public void sendNewFavoriteTicketAnalyticsEvent(TicketInfo ticketInfo) {
        // Logs the game id and the game's default ticket name as item fields, plus the name of the
        // ticket passed in, not the one held in the field.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", Utils.gameID(game));
        String defaultTicketName = resourceGetter.getString(Utils.getDefaultTicketName(game));
        bundle.putString("item_name", defaultTicketName);
        bundle.putString(NLSAnalyticsTags.Params.TICKET_NAME, ticketInfo.ticketName);
        analytics.logEvent(NLSAnalyticsTags.Events.BILLETE_NUEVO, bundle);

    }

}
