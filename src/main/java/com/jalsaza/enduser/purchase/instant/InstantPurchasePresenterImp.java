/*
 * Drives the instant-game purchase dialog. It sets up the view (logo or name, price, optional PIN
 * form, bet stepper), and on confirm it either opens a web game or, after a 500 ms delay, starts a
 * purchase task through the interactor. Interactor outcomes are posted to three LiveData holders,
 * and observers bound in the constructor then run the success, error or request-error handler. The
 * task field is the shared state: it blocks a second purchase while one runs, and cancel and
 * onDestroy end it.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.instant.api.Error;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.wallet.BalanceInsufficientException;
import com.jalsaza.enduser.wallet.WalletExpressInstantUtil;
import com.jalsaza.enduser.wallet.WalletLimitException;
import com.jalsaza.enduser.webgames.WebGameMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstantPurchasePresenterImp implements InstantPurchasePresenter {

    public static final String TAG = "InstantPurchasePresent";
    /**
     * Interactor callbacks post into these holders, and the matching handler then runs through an
     * observer tied to the view's lifecycle owner.
     */
    private final MutableLiveData<Parcelable> actionPurchaseSuccessful = new MutableLiveData<>();
    private final MutableLiveData<Throwable> actionPurchaseError = new MutableLiveData<>();
    private final MutableLiveData<Error> actionPurchaseRequestError = new MutableLiveData<>();
    private InstantPurchaseView view;
    private InstantPurchaseInteractor interactor;
    /**
     * A non-null task that has not ended blocks buyInstantGame; cancel and onDestroy end it.
     */
    Task task;
    private Games game;
    private ConfirmPurchaseListenerLink listener;
    private final NLSPreference account;
    private final PinConfirm pinValidation;
    private ResourceGetter resourceGetter;
    private InstantGamesErrorHandler instantGamesErrorHandler;

    private NLSAnalytics analytics;

    private NLSPreference preference;
    /**
     * Ordered choices from Utils.getBetAmounts; addBet and reduceBet move selectedBet one position
     * along this list. selectedBet stays null when the list is null or empty.
     */
    private List<Double> betAmounts = new ArrayList<>();
    private Double selectedBet = null;

    public InstantPurchasePresenterImp(InstantPurchaseView view, InstantPurchaseInteractor interactor, Games game, ConfirmPurchaseListenerLink listener, NLSPreference account, PinConfirm pinValidation, InstantGamesErrorHandler instantGamesErrorHandler, ResourceGetter resourceGetter, NLSAnalytics analytics, NLSPreference preference) {
        this.view = view;
        this.interactor = interactor;
        this.game = game;
        this.listener = listener;
        this.account = account;
        this.pinValidation = pinValidation;
        this.resourceGetter = resourceGetter;
        this.instantGamesErrorHandler = instantGamesErrorHandler;
        this.analytics = analytics;
        this.preference = preference;
        // The view must already return its lifecycle owner at construction. configureData runs
        // last, after the observers exist.
        actionPurchaseSuccessful.observe(this.view.getMyLifecycleOwner(), parcelable -> purchaseSuccesful(parcelable));
        actionPurchaseError.observe(this.view.getMyLifecycleOwner(), e -> purchaseError(e));
        actionPurchaseRequestError.observe(this.view.getMyLifecycleOwner(), e -> purchaseRequestError(e));
        configureData();
    }


    /**
     * Shows/hides proper views and sets necessary data
     */
    public void setView() {
        this.setGameLogo();
        this.setPrice();
        // With PIN enabled, the confirm button starts disabled and only
        // enableConfirmButton(CharSequence), fed by the edit listener, switches it on.
        if (account.isPinEnabled()) {
            view.showPinForm(true);
            view.addEditPinChangeListener();
            view.enableConfirmButton(false);
            view.clearPinError();
        } else {
            view.showPinForm(false);
            view.enableConfirmButton(true);
            view.enablePinField();
        }
    }


    /**
     * Handles enabling confirm button (in case pin is visible)
     *
     * @param charSequence if pin input has 4 characters, enables button
     */
    @Override
    public void enableConfirmButton(CharSequence charSequence) {
        // Exactly four characters enable the button: "123" and "12345" leave it disabled, while
        // "1234" enables it.
        int pinLength = 4;
        if (charSequence.length() == pinLength) {
            this.view.enableConfirmButton(true);
        } else {
            this.view.enableConfirmButton(false);
        }
    }

    @Override
    public void setPrice() {
        this.view.setPrice(getPrice());
    }

    @Override
    public void setGameLogo() {
        // A result of -1 takes the text branch: the logo is hidden and the ticket name is shown in
        // the game's title colour. Any other value is used as the image resource.
        if (Utils.getGameLogoResourceId(this.game) != -1) {
            this.view.hideGameName();
            this.view.setGameLogoResourceId(Utils.getGameLogoResourceId(game));
            this.view.showImageLogo();
        } else {
            this.view.hideLogoImage();
            this.view.setGameName(Utils.getDefaultTicketName(game));
            this.view.setGameNameColor(Utils.getGameTitleColor(game));
            this.view.showGameName();
        }
    }

    /**
     * Handles cancel action; stops the task and calls listener
     */
    @Override
    public void cancel() {
        // The listener hears of the cancel first. A still-running task is ended and the wager-list
        // prompt is shown, and the view closes in every case.
        this.listener.purchaseCanceled();
        if (task != null && !task.isEnded()) {
            task.end();
            this.view.showCheckWagerList();
        }
        this.view.close();
    }

    /**
     * Handles confirm action; starts the task
     */
    @Override
    public void confirm() {
        // validatePin is consulted only when PIN is enabled. A failed validation returns with no
        // action here.
        if (!account.isPinEnabled() || pinValidation.validatePin()) {

            // Web games bypass the task: the dialog closes and the web view opens with
            // selectedBet, which is null when the game has no bet amounts.
            if (Utils.isWebGame(game)) {
                view.close();
                view.showWeb(game, WebGameMode.buyGame, selectedBet);
                analytics.trackOrderEMMA();
            } else {
                // Form and cancel button stay disabled through the 500 ms delay. After it, cancel
                // is re-enabled and the purchase starts at the current price.
                disableForm();
                this.view.enableCancelButton(false);
                Utils.postDelayed(() -> {
                    this.view.enableCancelButton(true);
                    buyInstantGame(Utils.getRapidGameId(game), getPrice());
                }, 500);
            }
        }
    }

    /**
     * Handles purchase in case of success
     *
     * @param result response from a server
     */
    private void purchaseSuccesful(Parcelable result) {
        analytics.trackOrderEMMA();

        enableForm();
        this.listener.purchaseConfirmed();
        this.view.navigateToRapidPage(game, result);
    }

    /**
     * Handles purchase in case of error
     *
     * @param throwable exception
     */
    private void purchaseError(Throwable throwable) {
        enableForm();
        this.view.close();
        // The view is closed before the type checks. Insufficient balance shows the wallet balance
        // and returns, while wallet limits go to handleWalletLimitsException. Any other throwable
        // only re-enables the form.
        if (throwable instanceof BalanceInsufficientException) {
            BalanceInsufficientException ex = (BalanceInsufficientException) throwable;
            view.showInsufficientFunds(ex.getWalletBalanceDTO().balance);
            return;
        }
        if (throwable instanceof WalletLimitException) {
            handleWalletLimitsException((WalletLimitException) throwable);
        }
    }

    /**
     * Handles purchase in case of error
     *
     * @param error error
     */
    private void purchaseRequestError(Error error) {
        enableForm();
        Logger.e("RAPID GAME ERRORS", "Error info (buying a instant game): " + error, true);
        instantGamesErrorHandler.showError(error.errorId, null);
        this.view.close();
    }

    private InstantPurchaseInteractor.BuyInstantGameListener getBuyListener(String id) {
        // Each callback just posts to a LiveData holder, so it may run on any thread; the handlers
        // then run on the main thread while the owner is active.
        return new BuyInstantGameListenerImp(id, new PresenterCallbackErrorHandler() {
            @Override
            public boolean onError(Throwable throwable) {
                actionPurchaseError.postValue(throwable);
                return true;
            }
        }, new PresenterCallbackOnResult<Parcelable>() {
            @Override
            public void onResult(Parcelable result) {
                actionPurchaseSuccessful.postValue(result);
            }
        }, new PresenterCallbackOnPaymentErrorHandler() {
            @Override
            public void onError(Error requestError) {
                actionPurchaseRequestError.postValue(requestError);
            }
        });
    }


    /**
     * Creates task and starts buying the ticket
     */
    public void buyInstantGame(String rapidId, int price) {
        // While an unfinished task exists the call is ignored, so no second order or tracking
        // starts.
        if (task != null && !task.isEnded()) {
            return;
        }

        //EMMA tracking
        Map<String,String> map = new HashMap<String,String>();
        map.put("category", "instant");
        map.put("item_id", rapidId);
        map.put("item_name", resourceGetter.getString(Utils.getDefaultTicketName(game)));

        // Tracking uses getPrice(), not the price argument, and the currency is fixed to EUR.
        analytics.startOrderEMMA(rapidId, preference.getUserID(), getPrice(), "", map, "EUR");
        analytics.addProductEMMA(rapidId, resourceGetter.getString(Utils.getDefaultTicketName(game)), getPrice(), 1, map);


        // The interactor gets both the price argument and getPrice(), which are the same value
        // when called from confirm. The returned task replaces the old one.
        task = interactor.buyInstantGame(rapidId, price, account.getUserID(), getBuyListener(rapidId), getPrice());
    }

    private void handleWalletLimitsException(WalletLimitException walletLimitsException) {
        WalletExpressInstantUtil.handleWalletBuyingLimitExceeded(view, walletLimitsException.getWalletLimitsDTOs(), resourceGetter, getPrice());
    }

    private int getPrice() {
        return Utils.getRapidGamePrice(game, resourceGetter);
    }

    /**
     * Handles stopping the task and removing observers
     */
    @Override
    public void onDestroy() {
        // A missing or finished task is left alone. Observers are removed from the same owner that
        // registered them.
        if (task != null && !task.isEnded()) {
            task.end();
        }
        actionPurchaseSuccessful.removeObservers(this.view.getMyLifecycleOwner());
        actionPurchaseError.removeObservers(this.view.getMyLifecycleOwner());
    }

    /**
     * Enables form (buttons etc.)
     */
    @Override
    public void enableForm() {
        view.enableConfirmButton(true);
        view.enablePinField();
        view.showProgressAnimation(false);
    }

    /**
     * Disables form (buttons etc.)
     */
    @Override
    public void disableForm() {
        view.enableConfirmButton(false);
        this.view.hideKeyboard();
        view.showProgressAnimation(true);
    }

    @Override
    public void addBet() {
        // Steps up one place and stops at the last entry. For example, with [1.0, 2.0, 5.0] and
        // 2.0 selected, index 1 gives 5.0, and at 5.0 nothing changes. selectedBet is unboxed for
        // the > 0.0 test; a non-empty list gave it a value in configureData.
        if (betAmounts != null && !betAmounts.isEmpty() && selectedBet > 0.0 && !selectedBet.equals(betAmounts.get(betAmounts.size() - 1))) {
            int indexOfSelectedBet = betAmounts.indexOf(selectedBet);
            selectedBet = betAmounts.get(indexOfSelectedBet + 1);
            setBet(selectedBet);
        }
    }

    @Override
    public void reduceBet() {
        // Mirror of addBet that stops at the first entry: with [1.0, 2.0, 5.0] and 2.0 selected,
        // it gives 1.0.
        if (betAmounts != null && !betAmounts.isEmpty() && selectedBet > 0.0 && !selectedBet.equals(betAmounts.get(0))) {
            int indexOfSelectedBet = betAmounts.indexOf(selectedBet);
            selectedBet = betAmounts.get(indexOfSelectedBet - 1);
            setBet(selectedBet);
        }
    }

    private void configureData() {
        // For a null or empty list, selectedBet stays null and the container visibility is left
        // untouched. Otherwise the first amount is selected and the bet container replaces the
        // price container.
        betAmounts = Utils.getBetAmounts(game);
        if (betAmounts != null && !betAmounts.isEmpty()) {
            selectedBet = betAmounts.get(0);
            setBet(selectedBet);
            view.setIsBetContainerVisible(true);
            view.setIsPriceContainerVisible(false);
        }
    }

    private void setBet(double selectedBet) {
        // String.valueOf on a double keeps a decimal part, so 2.0 is shown as "2.0".
        view.setBetAmount(String.valueOf(selectedBet));
    }
}
