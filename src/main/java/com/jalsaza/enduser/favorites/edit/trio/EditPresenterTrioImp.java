/*
 * Presenter that creates or edits a favorite ticket for one game. It keeps the ticket's rows in
 * allRows and reads the name, bet, trio flag and draws from the view each time it saves or prices.
 * setView must run first: it loads the ticket through the interactor, fills the view and registers
 * its listeners. After that, picker results arrive through added, removed and updated, and control
 * changes arrive through the *Selected callbacks. Each of these ends in updateInfoInView, which
 * toggles containers and recomputes the price. save, buy and QRCode all pass through doSave, which
 * validates and then creates the ticket when ticketInfo is null or updates it otherwise.
 */
package com.jalsaza.enduser.favorites.edit.trio;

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

public class EditPresenterTrioImp implements EditPresenterTrio, ConfirmPurchaseListener {
    private static final String TAG = "EditPresenterImp";
    private final EditViewTrio view;
    private final Games game;
    private final EditRowInteractor interactor;
    private final GameRulesMaxRowsAllowed gameRules;
    private final EditTickedListener messageSender;
    /**
     * Holds the ticket's rows in the order they were added, kept in step with the rows shown in
     * the view and handed whole to the interactor on every save.
     */
    private final ArrayList<Row> allRows = new ArrayList<>();
    private final Bundle gameInfo;
    /**
     * Read from the bundle, -1 when absent; after each successful save it is replaced by the saved
     * ticket's ID, so QRCode opens the stored ticket.
     */
    private long ticketID;
    private NLSAnalytics analytics;

    /**
     * Null until setView loads a stored ticket or the first save succeeds; whether it is null
     * decides create versus update and ticketAdded versus ticketUpdated.
     */
    private TicketInfo ticketInfo;
    private ResourceGetter resourceGetter;

    public EditPresenterTrioImp(EditViewTrio view, Bundle gameInfo, EditRowInteractor interactor, GameRulesMaxRowsAllowed gameRules,
                                EditTickedListener messageSender, NLSAnalytics nlsAnalytics, ResourceGetter resourceGetter) {
        this.view = view;
        // The same bundle key is used when opening the picker, so the picker works on this game;
        // added, removed and updated ignore rows of any other game.
        this.game = (Games) gameInfo.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        this.gameInfo = gameInfo;
        this.interactor = interactor;
        this.ticketID = gameInfo.getLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", -1L);
        this.gameRules = gameRules;
        this.messageSender = messageSender;
        this.analytics = nlsAnalytics;
        this.resourceGetter = resourceGetter;
    }

    @Override
    public void addRow() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", PickerAction.ADD_COLUMN);
        bundle.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", getAllowedSpotsInRow());
        view.openPickerFragment(bundle);
    }

    @Override
    public void editRow(Row row) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", PickerAction.EDIT_COLUMN);
        bundle.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", getAllowedSpotsInRow());
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROW_TO_EDIT", row);
        view.openPickerFragment(bundle);
    }


    private int getAllowedSpotsInRow() {
        return gameRules.getAllowedSpotsInRow(game, 0);
    }

    @Override
    public void selectYourNumbers() {
        addRow();
    }

    /**
     * Returns true only if the interactor calls onSuccess before createTicket or saveTicket
     * returns, because ret is read right after that call; onError shows the message id and leaves
     * ret false.
     */
    private boolean saveTicket(final boolean close) {
        final AtomicBoolean ret = new AtomicBoolean(false);
        final double bet = view.getBet();
        final boolean trio = view.getTrio();
        EditRowInteractor.TicketListener o = new EditRowInteractor.TicketListener() {
            @Override
            public void onSuccess(TicketInfo ticketInfo) {
                ret.set(true);
                // Checked before ticketInfo is overwritten below, so the first successful save
                // reports an added ticket and later saves report updates.
                if (EditPresenterTrioImp.this.ticketInfo == null) {
                    //ticket created
                    messageSender.ticketAdded(ticketInfo);
                } else {
                    //ticket updated
                    messageSender.ticketUpdated(ticketInfo);
                }
                EditPresenterTrioImp.this.ticketInfo = ticketInfo;
                EditPresenterTrioImp.this.ticketID = ticketInfo.ticketID;
                // The fragment closes before the analytics event goes out, and that event is sent
                // after every successful save, both creation and update.
                if (close)
                    EditPresenterTrioImp.this.close();
                EditPresenterTrioImp.this.sendNewFavoriteTicketAnalyticsEvent(EditPresenterTrioImp.this.ticketInfo);
            }

            @Override
            public void onError(int id) {
                view.error(id);
            }
        };
        if (ticketInfo == null) {
            //create a new ticket
            interactor.createTicket(game, view.getTicketName(), false, false, bet, trio, false, new Date(), view.getDraws(), -1, allRows, o);
        } else {
            //modify the ticket
            interactor.saveTicket(view.getTicketName(), false, false, bet, trio, false, view.getDraws(), -1, ticketInfo.ticketID, allRows, o);
        }
        return ret.get();
    }

    /**
     * A blank name shows enter_ticket_name and stops the save before any interactor call.
     */
    private boolean checkTicket() {
        if (TextUtils.isEmpty(view.getTicketName())) {
            view.error(R.string.enter_ticket_name);
            return false;
        }

        if (!isOKPrice(getPrice())) {
            showMessagePriceOverflow();
            return false;
        }

        return true;
    }

    @Override
    public void setView() {
        // The second argument is true for every game other than Games.TRIO; the callback replaces
        // ticketInfo with whatever was loaded, possibly null.
        interactor.getTicket(ticketID, (game != Games.TRIO), (list, ticketInfo) -> {
            this.ticketInfo = ticketInfo;
            if (ticketInfo != null) {
                view.setTicketName(ticketInfo.ticketName);
                view.setBet(this.ticketInfo.bet);
                view.setTrio(this.ticketInfo.trio);
                view.setDraws(this.ticketInfo.draws);

                //add rows to the view
                view.setRows(list);
                // Cleared before filling so that calling setView again does not duplicate rows.
                allRows.clear();
                allRows.addAll(list);
                view.setChangeTicketNameListener();
            } else {
                // With no stored ticket the defaults are bet 1 and trio on, which are the values
                // fieldChanged treats as untouched.
                view.focusTicketNameFieldAndShowKeyboard();
                view.setBet(1);
                view.setTrio(true);
            }

            // Listeners are registered only after the initial values are set, in both branches.
            view.registerListeners();
            updateInfoInView();
        });
    }

    /**
     * The combination value is not used: any selection drops every row from both the view and the
     * list.
     */
    @Override
    public void combinationSelected(int combination) {
        //remove all rows
        for (Row r : allRows) {
            view.removeRowFromView(r);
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
        // A new ticket with no name is never saved: it closes if nothing was touched, or it asks
        // the user with the not-saved dialog.
        if (ticketInfo == null && TextUtils.isEmpty(view.getTicketName())) {
            if (fieldChanged())
                view.showNotSavedDialog();
            else
                close();
        } else {
            doSave(true);
        }
    }

    /**
     * True when any field differs from a fresh ticket's defaults: trio on, bet 1.0, draws 1, no
     * rows. For example, bet 2.0 with no rows returns true.
     */
    private boolean fieldChanged() {
        if (!view.getTrio())
            return true;
        if (view.getBet() != 1.0)
            return true;

        if (view.getDraws() != 1)
            return true;

        return allRows.size() > 0;
    }

    @Override
    public void buy() {
        // Saves without closing first, so a ticket with no rows is still stored before the
        // data_missing error appears.
        if (doSave(false)) {
            if (allRows.size() == 0)
                view.error(R.string.error_message,R.string.data_missing_description);
            else
                view.proceedToBuy(ticketInfo, allRows, game, new ConfirmPurchaseListenerProxy(this));
        }
    }

    @Override
    public void purchaseConfirmed() {
        //nothing to do
    }

    @Override
    public void purchaseCanceled() {
        //nothing to do
    }

    @Override
    public void purchaseError() {
        //nothing to do
    }


    @Override
    public void onTicketNameTextChanged(CharSequence charSequence) {
        view.changeTitleName(charSequence.toString());

    }

    @Override
    public void setTitle() {
        if (ticketInfo == null) {
            view.changeTitleName(R.string.create_ticket);
        } else {
            view.changeTitleName(ticketInfo.ticketName);
        }
    }

    /**
     * Validation runs before the save; the result is false if a check fails or if the save did not
     * report success before returning.
     */
    private boolean doSave(boolean close) {
        if (!checkTicket())
            return false;
        return saveTicket(close);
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
        if (row.game.equals(game)) {

            view.addRowToView(row);

            allRows.add(row);
            updateInfoInView();
        }
    }

    @Override
    public void removed(Row row) {
        if (row.game.equals(game)) {
            // Rows are matched by id rather than by object. If none matches, r is null, the list
            // keeps its contents unless it holds a null, and the view is still asked to remove the
            // row.
            Row r = StreamSupport.stream(allRows).filter(o -> o.id == row.id).findFirst().orElse(null);
            allRows.remove(r);
            view.removeRowFromView(row);
            updateInfoInView();
        }
    }

    @Override
    public void updated(Row row) {
        if (row.game.equals(game)) {
            Row r = StreamSupport.stream(allRows).filter(o -> o.id == row.id).findFirst().orElse(null);
            // The row must already be in allRows; otherwise indexOf(null) gives -1 and set throws
            // IndexOutOfBoundsException.
            allRows.set(allRows.indexOf(r), row);
            view.updateRowInView(row);
            updateInfoInView();
        }

    }

    @Override
    public void trioSelected(boolean trio) {
        updateInfoInView();

    }

    /**
     * With rowAllowed 5: 0 rows shows the empty container and hides the add button; 3 rows shows
     * the add button with 2 rows left; 5 rows hides the button. Above the cap no branch runs and
     * visibility stays as it was. The price is recomputed in every case.
     */
    private void updateInfoInView() {
        int rowAllowed = gameRules.getRowAllowed(game, 0);
        if (allRows.size() == 0) {
            view.showContainerYouHaveNotSelectNumber(true);
            view.showContainerYourSelectNumber(false);
            view.showButtonAddRow(false);
        } else if (allRows.size() < rowAllowed) {
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
            view.showButtonAddRow(true);
            view.setRowsLeft(rowAllowed - allRows.size());
        } else if (allRows.size() == rowAllowed) {
            view.showButtonAddRow(false);
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
        }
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
        // Empty rows are rejected before any save. ticketID is read after doSave, so a newly
        // created ticket passes its new ID to the QR screen.
        if (allRows.size() == 0)
            view.error(R.string.error_message,R.string.data_missing_description);
        else if (!isOKPrice(getPrice()))
            showMessagePriceOverflow();
        else if (doSave(false)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
            bundle.putLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", ticketID);
            view.openQrCodeWagerFragment(bundle);
        }
    }

    private boolean isOKPrice(double price) {
        return true;
    }

    private void showMessagePriceOverflow() {
        view.setMessagePriceOverflow(getMessagePriceOverflow());
    }

    private int getMessagePriceOverflow() {
        throw new RuntimeException("Did you forget to implement game???");
    }

    /**
     * Bet, draws and trio are read from the view at call time, so the price follows the current
     * controls rather than the stored ticket; the row count comes from allRows.
     */
    private double getPrice() {
        double bet = view.getBet();
        int numberOfRows = allRows.size();
        int draws = view.getDraws();
        boolean trio = view.getTrio();

        return PriceCalculatorUtil.getPriceOfTrio(bet, numberOfRows, draws, trio);
    }

    @Override
    public void sendNewFavoriteTicketAnalyticsEvent(TicketInfo entry) {
        // item_name is the game's default ticket name resolved to text, while the ticket name
        // param is the name given to this ticket.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", Utils.gameID(game));
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(game)));
        bundle.putString(NLSAnalyticsTags.Params.TICKET_NAME, entry.ticketName);
        analytics.logEvent(NLSAnalyticsTags.Events.BILLETE_NUEVO, bundle);
    }
}
