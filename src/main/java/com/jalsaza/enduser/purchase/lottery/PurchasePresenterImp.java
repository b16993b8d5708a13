/*
 * Presents a lottery purchase confirmation screen and runs the purchase. It fills the view with
 * ticket details and a computed total, then on confirm calls the interactor's buy method for the
 * current game. Interactor callbacks are relayed through LiveData so results reach the view only
 * while its lifecycle owner is active. The shared price field is set while the view is built and
 * reused by the buy calls, wallet-limit handling and analytics, so setView (directly or through
 * checkIsUserFromCatalonia) must run before confirm. For GROSSA, cancelling also deletes a server
 * reservation before the screen closes.
 */
package com.jalsaza.enduser.purchase.lottery;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.purchase.ErrorDialogData;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.PurchaseUtil;
import com.jalsaza.enduser.purchase.lottery.api.BodyGrossaFridayWager;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.quickpick.grossa.GrossaTicketsInfo;
import com.jalsaza.enduser.quickpick.grossa.GrossaUtil;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.utils.ErrorHandlerHelper.ErrorType;
import com.jalsaza.enduser.utils.PriceCalculatorUtil;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.wallet.BalanceInsufficientException;
import com.jalsaza.enduser.wallet.WalletExpressInstantUtil;
import com.jalsaza.enduser.wallet.WalletLimitException;
import com.jalsaza.enduser.wallet.WalletUtil;
import com.jalsaza.enduser.widgets.LotteryButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchasePresenterImp implements PurchasePresenter{
    public static final String TAG = "PurchasePresenterImp";
    private final PurchaseView view;
    private final PurchaseInteractor interactor;
    private final Games game;
    private final TicketInfo ticket;
    /**
     * Ticket rows shown and sent in the wager body; for GROSSA and GROSSA_FRIDAY the constructor
     * replaces the passed list with one row built from the ticket digits.
     */
    private ArrayList<Row> rows;
    private final ResourceGetter resource;
    /**
     * Total computed by the set* methods during setView; it stays 0.0 until then, and the buy
     * calls, wallet-limit messages and analytics all read it.
     */
    private double price;
    private final ConfirmPurchaseListener listener;
    /**
     * Used only for the PIN check, in confirm and setView.
     */
    private final NLSPreference account;
    private final PinConfirm pinValidation;
    /**
     * In-flight purchase request; confirm starts a new one only when this is null or ended, which
     * blocks a double submit while a purchase is pending.
     */
    private Task task;
    /**
     * In-flight reservation deletion, kept so repeated cancels don't start a second deletion.
     */
    private Task deleteGrossaReservationTask;
    private final GrossaTicketsInfo grossaTicketsInfo;
    private NLSAnalytics analytics;
    /**
     * Supplies the user id for the order-tracking calls and the region check in
     * checkIsUserFromCatalonia.
     */
    private NLSPreference preference;

    /**
     * Interactor callbacks write to these, and the observers registered in the constructor run the
     * matching handler against the view's lifecycle owner.
     */
    private final MutableLiveData<String> actionPurchaseSuccessful = new MutableLiveData<>();
    private final MutableLiveData<Throwable> actionPurchaseError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionCancelLagrossa = new MutableLiveData<>();

    public PurchasePresenterImp(ResourceGetter resource, PurchaseView view, PurchaseInteractor purchaseInteractor, Games game,
                                TicketInfo ticket, ArrayList<Row> rows, GrossaTicketsInfo grossaTicketsInfo, ConfirmPurchaseListener listener, NLSPreference account, PinConfirm pinValidation, NLSAnalytics analytics, NLSPreference spToBeDeleted) {
        this.view = view;
        this.interactor = purchaseInteractor;
        this.game = game;
        this.ticket = ticket;
        this.rows = rows;
        this.resource = resource;
        this.listener = listener;
        this.account = account;
        this.pinValidation = pinValidation;



        this.grossaTicketsInfo = grossaTicketsInfo;
        this.analytics = analytics;
        this.preference = spToBeDeleted;

        // The grossa games take their numbers from grossaTicketsInfo, not from the rows argument,
        // so a single Row holding the ticket digits becomes the only row.
        if(game.equals(Games.GROSSA)){
            this.rows = new ArrayList<Row>();

            this.rows.add(new Row(Games.GROSSA, -1, -1, grossaTicketsInfo.getDigits()));
        }
        else if(game.equals(Games.GROSSA_FRIDAY)){
            this.rows = new ArrayList<Row>();
            this.rows.add(new Row(Games.GROSSA_FRIDAY, -1, -1, grossaTicketsInfo.getDigits()));

        }

        // Registering here requires the view's lifecycle owner to exist when the presenter is
        // built; LiveData delivers values only while that owner is at least started.
        actionPurchaseSuccessful.observe(view.getMyLifecycleOwner(), this::purchaseSuccessful);
        actionPurchaseError.observe(view.getMyLifecycleOwner(), this::purchaseError);
        actionCancelLagrossa.observe(view.getMyLifecycleOwner(), this::lagrossaCancelAction);
    }

    /**
     * Sends the purchase analytics for the game first, so they read the price field before the
     * view closes, then hides the progress animation, shows the result, and tells the listener the
     * purchase is confirmed.
     */
    private void purchaseSuccessful(String  response){
        if(game == Games.GROSSA)
            sendLagrossaEcommercePurchaseAnalyticsEvent();
        else if(game == Games.GROSSA_FRIDAY)
            sendgrossaFridayEcommercePurchaseAnalyticsEvent();
        else
            sendBeginCheckoutAnalyticsEvent(game,ticket);
        view.showProgressAnimation(false);
        view.showResultAndClose(response, game);
        listener.purchaseConfirmed();
    }

    /**
     * Chooses a handler by exception type: insufficient balance shows the wallet balance, wallet
     * limits go to the limit handler, and anything else is mapped to an error type in handleError,
     * whose return value is ignored here.
     */
    private void purchaseError(Throwable throwable){
        Logger.d(TAG, "On error purchase");
        view.showProgressAnimation(false);
        if(throwable instanceof BalanceInsufficientException){
            Logger.d(TAG, "On error purchase ins. balance");
            BalanceInsufficientException balanceException = (BalanceInsufficientException) throwable;
            view.showInsufficientFunds(balanceException.getWalletBalanceDTO().balance);
        } else if(throwable instanceof WalletLimitException){
            handleWalletLimitsException((WalletLimitException) throwable);
        } else
            handleError(throwable);

    }




    @Override
    public void confirm() {
        // With PIN enabled, an invalid PIN stops the purchase before any request and moves focus
        // back to the PIN field.
        if (account.isPinEnabled() && !pinValidation.validatePin()) {
            view.addFocusToPinField();
            return;
        }

        // Only one purchase request at a time; while the previous task is still running, confirm
        // does nothing.
        if(task == null || task.isEnded()) {

            // The animation is switched on before the request and switched off in
            // purchaseSuccessful or purchaseError.
            view.showProgressAnimation(true);

            switch (game) {
                case LOTTO_6_49:
                    buyLotto649Wager();
                    break;
                case SUPER_10:
                    buySuper10Wager();
                    break;
                case TRIO:
                    buyTrioWager();
                    break;
                case LOTO_EXPRESS:
                    buyLottoExpressWager();
                    break;
                case GROSSA:
                    buyGrossaTickets();
                    break;
                case GROSSA_FRIDAY:
                    buyGrossaFridayTickets();
                    break;
            }
        }
    }



    @Override
    public void cancel() {
        // A running purchase is ended first. Then for every game except GROSSA the wager list is
        // shown and the view closes, while GROSSA goes through the reservation deletion, which
        // shows the list when it finishes.
        if(task != null && !task.isEnded()) {
            task.end();

            if(!game.equals(Games.GROSSA)) {
                view.showCheckWagerList();
                view.close();
            }else {
                deleteGrossaReservationAndShowCheckWagerList();
            }
            // The listener hears about the cancel at once in both branches, without waiting for
            // the reservation deletion to finish.
            listener.purchaseCanceled();
        }else {

            // With no purchase running, only GROSSA deletes its reservation, without showing the
            // wager list. Other games, GROSSA_FRIDAY included, just close.
            if(game.equals(Games.GROSSA)) {
                deleteGrossaReservation();
            }else {
                view.close();
            }
            listener.purchaseCanceled();
        }

    }

    public void deleteGrossaReservation(){
        deleteGrossaReservation(false);
    }

    public void deleteGrossaReservationAndShowCheckWagerList(){
        deleteGrossaReservation(true);
    }

    /**
     * The flag decides whether the wager list opens before the view closes. With a deletion
     * already running, the view closes at once and no second request is made.
     */
    public void deleteGrossaReservation(boolean shouldWeShowWagerList){

       if(deleteGrossaReservationTask != null && !deleteGrossaReservationTask.isEnded()){

            if(shouldWeShowWagerList) view.showCheckWagerList();
            view.close();
       }
       else {

           // The cancel animation stays on until lagrossaCancelAction runs.
           view.showCancelProgressAnimation(true);
           this.deleteGrossaReservationTask = interactor.deleteReservation(new PurchaseInteractor.GrossaDeleteReservationListener() {

               @Override
               public void onResult(Void result) {
                  // Success and failure post the same flag, so the screen closes whether or not
                  // the deletion worked. postValue hands the value to the main thread, so it works
                  // from any thread.
                  actionCancelLagrossa.postValue(shouldWeShowWagerList);
               }

               @Override
               public boolean onError(Throwable throwable) {
                  // Returning true, as the purchase listener also does, reports the error as
                  // handled to the interactor.
                  actionCancelLagrossa.postValue(shouldWeShowWagerList);
                  return true;
               }
           });
       }
    }

    /**
     * Final step of a reservation deletion: stops the cancel animation, opens the wager list when
     * requested, then closes.
     */
    private void lagrossaCancelAction(boolean response){
        view.showCancelProgressAnimation(false);
        if(response) view.showCheckWagerList();
        view.close();
    }




    @Override
    public void setView() {
        // The rows go to the view first. The game switch below then adds the property lines, sets
        // the header, and stores the total in price.
        view.addRows(rows);

        switch (game) {
            case LOTTO_6_49:
                set649(rows.size(), ticket.combinations, ticket.draws, ticket.joquer);
                break;
            case SUPER_10:
                setSuper10(ticket.bet, rows.size(), ticket.combinations, ticket.draws, ticket.diana);
                break;
            case TRIO:
                setTrio(ticket.bet, rows.size(), ticket.combinations, ticket.draws, ticket.trio);
                break;
            case LOTO_EXPRESS:
                setLottoExpress(ticket.bet, rows.size(), ticket.draws, ticket.diana, ticket.bolesExtres);
                break;
            case GROSSA:
                setGrossa();
                break;
            case GROSSA_FRIDAY:
                setGrossaFriday();
                break;

        }

        // With PIN enabled, confirm stays disabled until enableConfirmButton sees a four-character
        // PIN; without PIN it is enabled at once.
        if (account.isPinEnabled()) {
            view.showPinForm(true);
            view.addEditPinChangeListener();
            view.enableConfirmButton(false);
            view.clearPinError();
        } else {
            view.showPinForm(false);
            view.enableConfirmButton(true);
        }

    }

    private void setGrossa() {
        view.setGameHeader( R.drawable.game_logo_grossa, R.string.game_name_grossa_lower);
        view.addProperty( resource.getString(R.string.number_of_tickets), "" + grossaTicketsInfo.getNumberOfTickets());
        String currencyValue = resource.getString(R.string.currency_sign);
        // Total is tickets times unit price, for example 3 tickets at 1.5 give 4.5. The
        // begin-checkout analytics sent next read this stored price.
        price = getGrossPrice(grossaTicketsInfo.getNumberOfTickets(), grossaTicketsInfo.getPrice());
        view.setPrice(PriceCalculatorUtil.fromat(price), currencyValue);
        sendLagrossaBeginCheckoutAnalyticsEvent();
    }

    private void setGrossaFriday() {
        view.setGameHeader(R.drawable.grossa_friday_logo, R.string.game_name_grossa_friday_lower);
        view.addProperty( resource.getString(R.string.number_of_tickets), "" + grossaTicketsInfo.getNumberOfTickets());
        view.addProperty( resource.getString(R.string.draws), "" + grossaTicketsInfo.getNumberOfDraws());
        String currencyValue = resource.getString(R.string.currency_sign);
        // GROSSA_FRIDAY uses the total supplied by grossaTicketsInfo, which also covers the number
        // of draws, not a ticket times price product.
        price = grossaTicketsInfo.getTotalPrice();
        view.setPrice( PriceCalculatorUtil.fromat(price), currencyValue);
        sendGrossaFridayBeginCheckoutAnalyticsEvent();
    }

    @Override
    public void buyLotto649Wager() {
        // Each buy method stores the returned Task so confirm, cancel and onDestroy can check or
        // end it, and passes the price computed in setView.
        this.task = interactor.buyLotto649Wager(getBuyWagerListener(), PurchaseUtil.getBodyBuyWager(ticket, game, rows, "MANUALPICK"), price);
    }

    @Override
    public void buyTrioWager() {
        this.task = interactor.buyTrioWager(getBuyWagerListener(), PurchaseUtil.getBodyTrioBuyWager(ticket, game, rows, "MANUALPICK"), price);
    }

    @Override
    public void buySuper10Wager() {
        this.task = interactor.buySuperWager(getBuyWagerListener(), PurchaseUtil.getBodySuper10Wager(ticket, game, rows), price);
    }

    @Override
    public void buyLottoExpressWager() {
        this.task = interactor.buyLottoExpressWager(getBuyWagerListener(), PurchaseUtil.getBodyLottoExpressWager(ticket, game, rows), price);
    }

    @Override
    public void buyGrossaTickets(){
       // GROSSA sends no wager body, only the price.
       this.task = interactor.buyGrossaWager(getBuyWagerListener(), price);
    }

    @Override
    public void buyGrossaFridayTickets(){
       // GROSSA_FRIDAY sends a one-element list of wager bodies built from the current ticket
       // info.
       this.task = interactor.buyGrossaFridayWager(getBuyWagerListener(), price, configureGrossaFridayWager());
    }

    /**
     * Builds one wager from the raffle number made of the ticket digits plus ticket count, draw
     * id, draw count, unit price and total price, all read from grossaTicketsInfo.
     */
    private List<BodyGrossaFridayWager> configureGrossaFridayWager(){

        List<BodyGrossaFridayWager> bodyGrossaFridayWagerList = new ArrayList<>();
        String raffleNumber = convertRowNumbersToRaffleNumber(grossaTicketsInfo.getDigits());
        bodyGrossaFridayWagerList.add(
                new BodyGrossaFridayWager(raffleNumber,grossaTicketsInfo.getNumberOfTickets(),grossaTicketsInfo.getDrawId(),
                grossaTicketsInfo.getNumberOfDraws(),grossaTicketsInfo.getPrice(),grossaTicketsInfo.getTotalPrice()));
        return bodyGrossaFridayWagerList;
    }

    /**
     * Joins the digits in list order with no separator; an empty list gives an empty string.
     */
    private String convertRowNumbersToRaffleNumber(List<Integer> digits){
        String aggregationNumberComposition="";
        for (Integer digit : digits) {
            // Example: digits [0, 4, 7] give "0", then "04", then "047", so leading zeros stay in
            // the result.
            aggregationNumberComposition=String.format("%s%s", aggregationNumberComposition, digit.toString());
        }
        return aggregationNumberComposition;
    }

    /**
     * Returns a new listener on each call. It only forwards results into LiveData, so the handling
     * happens in the observers on the view's lifecycle.
     */
    private PurchaseInteractor.BuyWagerListener getBuyWagerListener() {
        return new PurchaseInteractor.BuyWagerListener() {

            @Override
            public void onResult(String response) {
                // setValue delivers synchronously and LiveData only allows it on the main thread,
                // unlike the postValue used for reservation deletion.
                actionPurchaseSuccessful.setValue(response);

            }

            @Override
            public boolean onError(Throwable throwable) {
                Logger.d(TAG, "On error purchase");
                // Returning true marks the error as handled, so the presenter alone decides what
                // the user sees.
                actionPurchaseError.setValue(throwable);
                return true;
            }
        };
    }

    /**
     * Returns false for LOTTO_6_49, TRIO, GROSSA and GROSSA_FRIDAY and true for every other game.
     * For example, SUPER_10 and LOTO_EXPRESS return true.
     */
    private boolean isGameExpressOrInstant(Games game) {
        switch (game) {
            case LOTTO_6_49:
            case TRIO:
            case GROSSA:
            case GROSSA_FRIDAY:
                return false;
        }

        return true;
    }

    /**
     * Both helpers get the same limits, view, resources and price; the game only decides which
     * helper formats the limit message.
     */
    private void handleWalletLimitsException(WalletLimitException e) {
        if (isGameExpressOrInstant(game)) {
            WalletExpressInstantUtil.handleWalletBuyingLimitExceeded(view,
                    e.getWalletLimitsDTOs(), resource, price);
        } else {
            WalletUtil.handleWalletBuyingLimitExceeded(view,
                    e.getWalletLimitsDTOs(), resource, price);
        }
    }

    /**
     * Maps the throwable to an ErrorType and picks a reaction. Returns true for each listed type
     * and false only for the default branch, which closes the view with no dialog.
     */
    private boolean handleError(Throwable throwable) {
        Logger.e(TAG, "Error occurs during the payment", throwable, true);
        ErrorType error = ErrorHandlerHelper.getErrorType(throwable);
        // Wager-data and amount problems show an error dialog without an action and then close the
        // view.
        switch (error) {
            case BET_MIN_LIMIT:
            case BET_MAX_LIMIT:
            case INVALID_WAGERDATA:
            case INVALID_WAGERDATA_ROW:
            case AMOUNT_PLUSREQUIRED:
            case CURRENCY_DIFFERENT_FROM_ACCOUNT:
            case INVALID_WAGERDATA_SYSTEM:
            case INVALID_WAGERDATA_ROWCOUNT:
            case INVALID_WAGERDATA_BONUSNUMBER:
            case TOO_MANY_NUMBERS:
            case INVALID_WAGERDATA_NUMBERCOUNT:
            case INVALID_WAGERDATA_REPEATED_NUMBERS:
            case NUMBER_TOO_LOW:
            case NUMBER_TOO_HIGH:
            case TOO_FEW_NUMBERS:
            case TICKET_NUMBER_OUT_OF_RANGE:
                handleErrorAndLeaveUser(error, null);
                return true;

            // Same flow as the group above, but the dialog button gets the SELECTOR_1 color.
            case INVALID_DRAWCOUNT:
                handleErrorAndLeaveUser(error, LotteryButton.ButtonColor.SELECTOR_1);
                return true;

            // Game-state, account and server-side inconsistencies show a dialog whose button goes
            // to the overview screen; the view is not closed here.
            case NO_OPEN_DRAWS:
            case BET_NOT_ALLOWED:
            case INVALID_GAME_STATUS:
            case PRIZE_CATEGORY_NOT_AVAILABLE:
            case AUTOPLAY_NOT_IMPLEMENTED:
            case INCOMPLETE_PLAY_HANDLING_REPLAY_GAME_NOT_IMPLEMENTED:
            case INCOMPLETE_PLAY_HANDLING_AUTOPLAY_GAME_NOT_IMPLEMENTED:
            case INCOMPLETE_PLAY_NOT_FOUND_IN_STATE:
            case INCOMPLETE_PLAY_FOUND_IN_STATE:
            case UNKNOWN:
            case DEMO_PLAY_FAILED:
            case DEMO_MODE_JACKPOT_NOT_FOUND:
            case GAME_STATE_IS_NULL:
            case GAME_NOT_FOUND:
            case GAME_PROPERTIES_NOT_FOUND:
            case GAME_PROPERTIES_INVALID:
            case TOO_MANY_OPEN_DRAWS:
            case DEMOMODE_NOT_ALLOWED:
            case NO_ACCOUNT:
            case AMOUNT_MISMATCH:
            case OWNER_MISMATCH:
            case STATUS_INCONSISTENT:
            case REVIEW_NOT_ALLOWED:
            case ACCOUNTTRANSACTION_NOT_FOUND:
            case ACCOUNT_HAS_RESERVED_BALANCE:
            case BALANCE_ZEROREQUIRED:
            case INVALID_GAME_ID:
            case INVALID_DRAW_COUNT:
            case INVALID_WAGER_DATA:
            case INVALID_PRICE:
            case INVALID_DRAW_ID:
            case NOT_ENOUGH_OPEN_DRAWS:
            case ACCOUNT_BLOCKED:
                handleErrorAndNavigateToOverview(error);
                return true;


            // Duplicate settlement is logged and gets its own dialog; the view stays open.
            case DUPLICATE_TRANSACTION_SETTLE:
                Logger.e("BUYING TICKET ERRORS", "Buying ticket error id: " + error, true);
                view.showDuplicateTransactionDialog();
                return true;

            case INVALID_ID:
            case WAGER_REJECT:
                view.showPaymentErrorDialog();
                return true;

            case RAFFLE_NUMBER_ALREADY_SOLD:
                view.showGrossaFridayNumbersAlreadySoldDialog();
                return true;

            case MULTI_DRAW_NOT_ALLOWED_FOR_SERIES:
                view.showMultiDrawNowAllowedForSeriesDialog();
                return true;

            case MULTI_DRAW_BLOCKED:
                view.showMultiDrawBlockeddDialog();
                return true;

            // Types not listed above close the screen with no message.
            default:
                view.close();
                return false;
        }

    }

    /**
     * Logs the error, shows the dialog text looked up for the type with no click action, and
     * closes the view right after. A null color leaves the dialog's default button style.
     */
    private void handleErrorAndLeaveUser(ErrorType errorType, LotteryButton.ButtonColor color) {
        Logger.e("BUYING TICKET ERRORS", "Buying ticket error id: " + errorType, true);
        ErrorDialogData error = ErrorHandlerHelper.getErrorDialogDataByType(errorType);
        view.buyErrorDialog(error.title, error.description, null, color);
        view.close();
    }

    /**
     * Unlike handleErrorAndLeaveUser, this keeps the view open; navigation to the overview happens
     * only when the dialog button is clicked.
     */
    private void handleErrorAndNavigateToOverview(ErrorType errorType) {

        ErrorDialogData error = ErrorHandlerHelper.getErrorDialogDataByType(errorType);
        Logger.e("BUYING TICKET ERRORS", "Buying ticket error id: " + errorType, true);
        view.buyErrorDialog(error.title, error.description, new DialogActionListener() {
            @Override
            public void onClick() {
                view.navigateToOverview();
            }
        }, null);
    }


    @Override
    public void enableConfirmButton(CharSequence text) {
        // The button is enabled only at exactly four characters. For example, "123" disables it,
        // "1234" enables it, and a fifth character disables it again.
        if (text.length() == 4)
            view.enableConfirmButton(true);
        else
            view.enableConfirmButton(false);
    }

    /**
     * Property lines come first, then the price, then the header, which fixes the order in which
     * lines appear on the view.
     */
    private void set649(int numberOfRows, int combinations, int draws, boolean joquer) {
        set649Info(combinations, draws, joquer);
        set649Price(numberOfRows, combinations, draws, joquer);
        view.setGameHeader( R.drawable.game_logo_6_49, R.string.game_name_lotto_6_49_lower);
    }

    private void set649Price(int numberOfRows, int combinations, int draws, boolean joquer) {
        price = getPrice649(numberOfRows, combinations, draws, joquer);
        String priseStr = PriceCalculatorUtil.fromat(price);
        String currencyValue = resource.getString(R.string.currency_sign);
        view.setPrice(priseStr, currencyValue);
    }

    /**
     * Price comes from PriceCalculatorUtil using row count, combinations, draws and the joquer
     * flag.
     */
    private double getPrice649(int numberOfRows, int combinations, int draws, boolean joquer) {
        return PriceCalculatorUtil.getPriceOfLotto649(numberOfRows, combinations, draws, joquer);
    }

    /**
     * Ticket-count-only price taken from GrossaUtil; setGrossa uses the two-argument overload.
     */
    public double getGrossPrice(int numberOfRows) {
        return GrossaUtil.calculatePrice(numberOfRows);
    }

    /**
     * Plain product without rounding, for example 2 tickets at 2.5 give 5.0; the result is
     * formatted only when shown.
     */
    public double getGrossPrice(int numberOfRows, double pricePertag) {
        return numberOfRows * pricePertag;
    }

    /**
     * Adds three label/value lines in order: joquer yes or no, combination count, and draw count.
     */
    private void set649Info(int combinations, int draws, boolean joquer) {

        String info = resource.getString(R.string.joquer);
        String data = joquer ? resource.getString(R.string.yes) : resource.getString(R.string.no);
        view.addProperty(info, data);

        info = resource.getString(R.string.ticket_combination);
        data = combinations + "";
        view.addProperty(info, data);

        info = resource.getString(R.string.draws);
        data = draws + "";
        view.addProperty(info, data);

    }



    /**
     * Combinations are passed on but play no part in the price calculation below.
     */
    private void setSuper10(double bet, int numberOfRows, int combinations, int draws, boolean diana) {
        setSuper10Info(bet, draws, diana);
        setSuper10Price(bet, numberOfRows, combinations, draws, diana);
        view.setGameHeader( R.drawable.game_logo_super_10, R.string.game_name_super_10_lower);

    }

    /**
     * Price depends on bet, rows, draws and the diana flag, stored in price, then formatted and
     * shown with the currency sign.
     */
    private void setSuper10Price(double bet, int numberOfRows, int combinations, int draws, boolean diana) {
        price = getPriceSuper10(bet, numberOfRows, draws, diana);
        String priseStr = PriceCalculatorUtil.fromat(price);
        String currencyValue = resource.getString(R.string.currency_sign);
        view.setPrice(priseStr, currencyValue);
    }

    private double getPriceSuper10(double bet, int numberOfRows, int draws, boolean diana) {
        return PriceCalculatorUtil.getPriceOfTrio(bet, numberOfRows, draws, diana);
    }

    /**
     * Lists diana yes or no, the bet with a currency sign, and the draw count.
     */
    private void setSuper10Info(double bet, int draws, boolean diana) {
        String info = resource.getString(R.string.diana);
        String data = diana ? resource.getString(R.string.yes) : resource.getString(R.string.no);
        view.addProperty(info, data);

        info = resource.getString(R.string.ticket_bet);
        // The bet is formatted with zero decimals, so the line shows no decimal places.
        data = LocaleUtil.getStringFormatForNumberWithZeroDecimals(bet) + "";
        String currencyValue = resource.getString(R.string.currency_sign);
        view.addPropertyWithCurrency(info, data, currencyValue);

        info = resource.getString(R.string.draws);
        data = draws + "";
        view.addProperty(info, data);
    }

    /**
     * Info, then price, then header, as for the other games; the extra-balls flag affects only the
     * price.
     */
    private void setLottoExpress(double bet, int numberOfRows, int draws, boolean diana, boolean bolesExtra) {
        setLottoExpressInfo(bet, draws, diana, bolesExtra);
        setLottoExpressPrice(bet, numberOfRows, draws, diana, bolesExtra);
        view.setGameHeader( R.drawable.le_game_logo, R.string.game_name_lotto_express_lower);
    }

    /**
     * Lotto Express has its own calculator taking bet, rows, draws, diana and extra balls.
     */
    private void setLottoExpressPrice(double bet, int numberOfRows, int draws, boolean diana, boolean bolesExtra) {
        price = getPriceLottoExpress(bet, numberOfRows, draws, diana, bolesExtra);
        String priseStr = PriceCalculatorUtil.fromat(price);
        String currencyValue = resource.getString(R.string.currency_sign);
        view.setPrice(priseStr, currencyValue);
    }

    private double getPriceLottoExpress(double bet, int numberOfRows, int draws, boolean diana, boolean bolesExtra) {
        return PriceCalculatorUtil.getPriceOfLottoExpress(bet, numberOfRows, draws, diana, bolesExtra);
    }

    private void setLottoExpressInfo(double bet, int draws, boolean diana, boolean bolesExtra) {
        // The diana strings are looked up but not shown for Lotto Express
        String info = resource.getString(R.string.diana);
        String data = diana ? resource.getString(R.string.yes) : resource.getString(R.string.no);

        info = resource.getString(R.string.ticket_bet);
        data = LocaleUtil.getStringFormatForNumberWithZeroDecimals(bet) + "";
        String currencyValue = resource.getString(R.string.currency_sign);
        view.addPropertyWithCurrency(info, data, currencyValue);

        info = resource.getString(R.string.draws);
        data = draws + "";
        view.addProperty(info, data);
    }

    /**
     * Same build order as the other games, with the trio flag taking the place of diana.
     */
    private void setTrio(double bet, int numberOfRows, int combinations, int draws, boolean trio) {
        setTrioInfo(bet, draws, trio);
        setTrioPrice(bet, numberOfRows, combinations, draws, trio);
        view.setGameHeader( R.drawable.game_logo_trio, R.string.game_name_trio_lower);
    }

    /**
     * Price depends on bet, rows, draws and the trio flag; combinations are not used.
     */
    private void setTrioPrice(double bet, int numberOfRows, int combinations, int draws, boolean trio) {
        price = getPriceTrio(bet, numberOfRows, draws, trio);
        String priseStr = PriceCalculatorUtil.fromat(price);
        String currencyValue = resource.getString(R.string.currency_sign);
        view.setPrice(priseStr, currencyValue);
    }

    private double getPriceTrio(double bet, int numberOfRows, int draws, boolean trio) {
        return PriceCalculatorUtil.getPriceOfTrio(bet, numberOfRows, draws, trio);
    }

    /**
     * Shows the super trio flag, the bet with currency, and the draws.
     */
    private void setTrioInfo(double bet, int draws, boolean trio) {
        String info = resource.getString(R.string.super_trio);
        String data = trio ? resource.getString(R.string.yes) : resource.getString(R.string.no);
        view.addProperty(info, data);

        info = resource.getString(R.string.ticket_bet);
        data = LocaleUtil.getStringFormatForNumberWithZeroDecimals(bet) + "";
        String currencyValue = resource.getString(R.string.currency_sign);
        view.addPropertyWithCurrency(info, data, currencyValue);

        info = resource.getString(R.string.draws);
        data = draws + "";
        view.addProperty(info, data);
    }



    @Override
    public void onDestroy() {
        // Ends any purchase still running so its result is not delivered after the screen is gone.
        if(task != null && !task.isEnded()) {
            task.end();
        }

        // Removes the purchase success and error observers registered in the constructor.
        actionPurchaseSuccessful.removeObservers(view.getMyLifecycleOwner());
        actionPurchaseError.removeObservers(view.getMyLifecycleOwner());
    }

    @Override
    public void resetGrossaFridaySearch() {
        // Sends no request; it only calls the listener's purchaseError callback.
        listener.purchaseError();
    }

    @Override
    public void checkIsUserFromCatalonia() {
        // Builds the screen only for users the preference marks as from Catalonia; everyone else
        // gets the region alert and the purchase view stays empty.
        if(!preference.isUserFromCatalonia()){
            view.showAlertRegionNotAllowed();
        }else {
            setView();
        }
    }

    /**
     * Called from setGrossa when the screen is built, not when the purchase completes. It logs a
     * begin-checkout event and starts an order in the second tracker, so the success path can
     * later add the product and track that order.
     */
    private void sendLagrossaBeginCheckoutAnalyticsEvent() {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "LAGROSSACAT");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(Games.GROSSA)));
        params.putInt(FirebaseAnalytics.Param.QUANTITY, grossaTicketsInfo.getNumberOfTickets());
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        // Both events give the value in EUR as a fixed currency code; the string map repeats the
        // bundle values as text for the second tracker.
        params.putString(FirebaseAnalytics.Param.CURRENCY, "EUR");

        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);

        Map<String, String> params2 = new HashMap<>();
        params2.put(FirebaseAnalytics.Param.ITEM_ID, "LAGROSSACAT");
        params2.put(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(Games.GROSSA)));
        params2.put(FirebaseAnalytics.Param.QUANTITY, grossaTicketsInfo.getNumberOfTickets() + "");
        params2.put(FirebaseAnalytics.Param.VALUE, price + "");
        params2.put(FirebaseAnalytics.Param.CURRENCY, "EUR");
        params2.put("category", "Draw games");
        // The order is opened with the user id, the price cast to float, and an empty string as
        // the fourth argument.
        analytics.startOrderEMMA(Utils.gameID(game), preference.getUserID(), (float) price, "", params2, "EUR");


    }

    /**
     * Runs on purchase success for GROSSA. It logs an ecommerce_purchase event, then adds the
     * product with the ticket count as quantity and tracks the order opened at checkout.
     */
    private void sendLagrossaEcommercePurchaseAnalyticsEvent() {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "LAGROSSACAT");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(Games.GROSSA)));
        params.putInt(FirebaseAnalytics.Param.QUANTITY, grossaTicketsInfo.getNumberOfTickets());
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "EUR");

        analytics.logEvent("ecommerce_purchase", params);

        Map<String, String> params2 = new HashMap<>();
        params2.put(FirebaseAnalytics.Param.ITEM_ID, "LAGROSSACAT");
        params2.put(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(Games.GROSSA)));
        params2.put(FirebaseAnalytics.Param.QUANTITY, grossaTicketsInfo.getNumberOfTickets() + "");
        params2.put(FirebaseAnalytics.Param.VALUE, price + "");
        params2.put(FirebaseAnalytics.Param.CURRENCY, "EUR");
        params2.put("category", "Draw games");
        analytics.addProductEMMA(Utils.gameID(game), resource.getString(Utils.getDefaultTicketName(Games.GROSSA)), (float) price, grossaTicketsInfo.getNumberOfTickets(), params2);
        // Tracking closes the order begun in sendLagrossaBeginCheckoutAnalyticsEvent, so that
        // method has to have run during setView.
        analytics.trackOrderEMMA();

    }

    /**
     * GROSSA_FRIDAY version of the purchase event, with a different item id and ticket name; the
     * fields and calls are otherwise the same as for GROSSA.
     */
    private void sendgrossaFridayEcommercePurchaseAnalyticsEvent() {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "GROSSAFRIDAY");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(Games.GROSSA_FRIDAY)));
        params.putInt(FirebaseAnalytics.Param.QUANTITY, grossaTicketsInfo.getNumberOfTickets());
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "EUR");

        analytics.logEvent("ecommerce_purchase", params);

        Map<String, String> params2 = new HashMap<>();
        params2.put(FirebaseAnalytics.Param.ITEM_ID, "GROSSAFRIDAY");
        params2.put(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(Games.GROSSA_FRIDAY)));
        params2.put(FirebaseAnalytics.Param.QUANTITY, grossaTicketsInfo.getNumberOfTickets() + "");
        params2.put(FirebaseAnalytics.Param.VALUE, price + "");
        params2.put(FirebaseAnalytics.Param.CURRENCY, "EUR");
        params2.put("category", "Draw games");
        analytics.addProductEMMA(Utils.gameID(game), resource.getString(Utils.getDefaultTicketName(Games.GROSSA_FRIDAY)), (float) price, grossaTicketsInfo.getNumberOfTickets(), params2);
        analytics.trackOrderEMMA();

    }

    /**
     * Called from setGrossaFriday during setView; opens the order that
     * sendgrossaFridayEcommercePurchaseAnalyticsEvent later adds to and tracks.
     */
    private void sendGrossaFridayBeginCheckoutAnalyticsEvent() {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "GROSSAFRIDAY");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(Games.GROSSA_FRIDAY)));
        params.putInt(FirebaseAnalytics.Param.QUANTITY, grossaTicketsInfo.getNumberOfTickets());
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "EUR");

        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);

        Map<String, String> params2 = new HashMap<>();
        params2.put(FirebaseAnalytics.Param.ITEM_ID, "GROSSAFRIDAY");
        params2.put(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(Games.GROSSA_FRIDAY)));
        params2.put(FirebaseAnalytics.Param.QUANTITY, grossaTicketsInfo.getNumberOfTickets() + "");
        params2.put(FirebaseAnalytics.Param.VALUE, price + "");
        params2.put(FirebaseAnalytics.Param.CURRENCY, "EUR");
        params2.put("category", "Draw games");
        analytics.startOrderEMMA(Utils.gameID(game), preference.getUserID(), (float) price, "", params2, "EUR");

    }

    /**
     * Despite the name, this runs on purchase success for the non-grossa games. It logs
     * ecommerce_purchase and then starts, adds to and tracks an order in one pass.
     */
    private void sendBeginCheckoutAnalyticsEvent(Games game, TicketInfo ticket) {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, Utils.gameID(game));
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(game)));
        params.putInt(NLSAnalyticsTags.Params.COMBINACION, ticket.combinations);
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "EUR");
        // The special flag is true when any of joquer, trio or diana is set. For example, a Super
        // 10 ticket with diana set reports true.
        params.putBoolean(NLSAnalyticsTags.Params.ESPECIAL, ticket.joquer || ticket.trio || ticket.diana);
        params.putInt(NLSAnalyticsTags.Params.SORTEOS, ticket.draws);
        params.putInt(NLSAnalyticsTags.Params.FILAS, rows.size());
        params.putDouble(NLSAnalyticsTags.Params.BET, ticket.bet);

        analytics.logEvent("ecommerce_purchase", params);


        Map<String, String> params2 = new HashMap<>();
        params2.put(FirebaseAnalytics.Param.ITEM_ID, Utils.gameID(game));
        params2.put(FirebaseAnalytics.Param.ITEM_NAME, resource.getString(Utils.getDefaultTicketName(game)));
        params2.put(NLSAnalyticsTags.Params.COMBINACION, ticket.combinations + "");
        params2.put(FirebaseAnalytics.Param.VALUE, price + "");
        params2.put(FirebaseAnalytics.Param.CURRENCY, "EUR");
        params2.put(NLSAnalyticsTags.Params.ESPECIAL, (ticket.joquer || ticket.trio || ticket.diana) ? "true" : "false");
        params2.put(NLSAnalyticsTags.Params.SORTEOS, ticket.draws + "");
        params2.put(NLSAnalyticsTags.Params.FILAS, rows.size() + "");
        params2.put(NLSAnalyticsTags.Params.BET, ticket.bet + "");
        params2.put("category", "Draw games");
        analytics.startOrderEMMA(Utils.gameID(game), preference.getUserID(), (float) price, "", params2, "EUR");
        // Quantity is 1 for these games, so one wager counts as one product whatever its row
        // count.
        analytics.addProductEMMA(Utils.gameID(game), resource.getString(Utils.getDefaultTicketName(game)), (float) price, 1.0F, params2);
        analytics.trackOrderEMMA();

    }




}
