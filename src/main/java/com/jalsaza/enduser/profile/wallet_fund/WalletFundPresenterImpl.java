/*
 * Drives a wallet top-up screen: it shows the current balance, reads a deposit amount from the
 * view, asks for confirmation, fetches the daily and weekly deposit limits, and then either
 * rejects the amount with a dialog or requests signed Redsys payment parameters and posts them to
 * a web view. The web view's listener reports how the payment ended, after which the balance is
 * fetched again and a result dialog is shown. The balance, the leftovers, the entered amount and
 * the smallest limit are kept in fields between these asynchronous steps, so the limit check
 * relies on an earlier balance load, and isLimitExceeded must run before showLimitWarningMessage.
 * Three task handles block duplicate requests and are ended in onDestroy.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import android.os.Bundle;

import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.MainActivityInteractor;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.wallet.delegates.OkNotOkBrowserListener;
import com.jalsaza.enduser.wallet.dto.RedsysParamsBody;
import com.jalsaza.enduser.wallet.dto.RedsysParamsDTO;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;
import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.net.URLEncoder;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAdjusters;

/**
 * The implementation of the wallet fund presenter.
 * It is responsible for the logic and communication between the interactor and view,
 * for example it will pass data between the interactor and view, handle incoming events to the wallet fund page,
 * and govern transition to and from the wallet fund page.
 */

public class WalletFundPresenterImpl implements WalletFundPresenter
{
    /**
     * Tag for the Logger entry written when the payment form data cannot be URL-encoded.
     */
    private static final String TAG = "WalletFundPresenterImpl";

    //all of the internal error dialogs have this value for balance amount
    private static final double WALLET_BALANCE_LIMIT = 400d;
    /**
     * Formatted once with zero decimals; the balance-reached and balance-exceeded dialogs show it
     * with the currency sign appended.
     */
    private static final String WALLET_BALANCE_LIMIT_STRING = LocaleUtil.getStringFormatForNumberWithZeroDecimals(WALLET_BALANCE_LIMIT);
    /**
     * Room left under one limit, paired with a type tag; showLimitWarningMessage chooses its
     * dialog text by matching the tag to "WEEKLY", "DAILY" or "WALLET_BALANCE".
     */
    private class BalanceLeftover
    {
        /**
         * Recomputed on every confirmed deposit; it may be zero or negative when a limit is
         * already used up.
         */
        public double value;
        public String type;

        public BalanceLeftover(String balanceType)
        {
            type = balanceType;
        }
    }

    private WalletFundInteractor interactor;
    private MainActivityInteractor mainActivityInteractor;
    private WalletFundView view;
    private NLSPreference account;
    private ResourceGetter resourceGetter;
    private NLSAnalytics analytics;

    /**
     * Last balance from the server, set by both balance callbacks in wormUpUi; it stays 0 until
     * the first load returns, and getAndCheckLimits measures the wallet room from it.
     */
    private double walletBalanceAmount = 0;
    //data saved for later in case we must validate amount to be deposited or limits must be checked
    private BalanceLeftover walletBalanceLeftover = new BalanceLeftover("WALLET_BALANCE");
    private BalanceLeftover dailyDepositLeftover = new BalanceLeftover("DAILY");
    private BalanceLeftover weeklyDepositLeftover = new BalanceLeftover("WEEKLY");
    /**
     * Set only by isLimitExceeded and read by showLimitWarningMessage, which therefore must run
     * after it.
     */
    private BalanceLeftover smallestLimit;
    /**
     * The text exactly as typed in the view; it is shown back in dialogs and converted again to
     * the API money format when the deposit is submitted.
     */
    private String depositAmountString;
    private double depositAmountDouble;
    /**
     * Dates in the limit-reached dialogs: day without padding, two-digit month and four-digit
     * year, separated by dots.
     */
    private final DateTimeFormatter formatterDate = DateTimeFormatter.ofPattern("d.MM.yyyy");

    /**
     * Each handle stays non-null after its request, so its isEnded check can refuse a second
     * request while one is still running.
     */
    private Task updateBalanceTask;
    private Task fundWalletTask;
    private Task walletLimitsTask;

    public WalletFundPresenterImpl(WalletFundInteractor interactor, MainActivityInteractor mainActivityInteractor,
                                   WalletFundView walletFundView, NLSPreference account,
                                   ResourceGetter getter, NLSAnalytics analytics)
    {
        this.interactor = interactor;
        this.mainActivityInteractor = mainActivityInteractor;
        this.view = walletFundView;
        this.account = account;
        this.resourceGetter = getter;
        this.analytics = analytics;
    }

    /**
     * Sets up the screen: it hides the web view, loads the balance and registers the payment page
     * listener. okEvent fetches the balance again and reports success with both the entered amount
     * and the new balance; notOkEvent reports the cancellation without fetching anything.
     */
    public void wormUpUi()
    {
        view.switchToWebView(false);
        getBalance(new MainActivityInteractor.WalletBalanceListener() {
            @Override
            public void onResult(WalletBalanceDTO dto) {
                view.showBalanceLoadingAnimation(false);
                view.setBalanceAmount(LocaleUtil.getStringFormatForNumberWithZeroDecimals(dto.balance));
                walletBalanceAmount = dto.balance;
            }

            @Override
            public boolean onError(Throwable t) {
                view.showBalanceLoadingAnimation(false);

                return false;
            }
        });

        view.initWalletWebView(new OkNotOkBrowserListener()
        {
            @Override
            public void okEvent() {
                view.switchToWebView(false);
                view.showLoadingAnimation(true);

                // Fetched again so the success dialog can show the balance after the deposit
                // rather than the cached one.
                getBalance(new MainActivityInteractor.WalletBalanceListener() {
                    @Override
                    public void onResult(WalletBalanceDTO dto) {
                        view.showBalanceLoadingAnimation(false);
                        view.showLoadingAnimation(false);
                        view.setBalanceAmount(LocaleUtil.getStringFormatForNumberWithZeroDecimals(dto.balance));
                        walletBalanceAmount = dto.balance;

                        afterTransactionDialog(R.string.transaction_successful, R.color.COLOUR_22,
                                resourceGetter.getString(R.string.transaction_successful_description,
                                        depositAmountString, LocaleUtil.getStringFormatForNumberWithZeroDecimals(walletBalanceAmount)));
                    }

                    @Override
                    public boolean onError(Throwable t) {
                        view.showBalanceLoadingAnimation(false);
                        view.showLoadingAnimation(false);
                        return false;
                    }
                });
            }

            @Override
            public void notOkEvent() {
                view.switchToWebView(false);
                afterTransactionDialog(R.string.transaction_cancelled, R.color.COLOUR_32,
                        resourceGetter.getString(R.string.transaction_cancelled_description));
            }

            @Override
            public void dismissGooglePayDialog() {
                view.dismissGooglePayDialog();
            }
        });

    }

    /**
     * Each preset writes a fixed amount into the view and then runs the same path as a manual
     * submit, so the value is read back from the view; for example, 1000 goes through
     * getDepositAmount and formatDepositString before the zero check.
     */
    @Override
    public void setWalletFundAmount5() {
        view.setFundAmount(500);
        onSubmitClicked();
    }

    @Override
    public void setWalletFundAmount10() {
        view.setFundAmount(1000);
        onSubmitClicked();
    }

    @Override
    public void setWalletFundAmount25() {
        view.setFundAmount(2500);
        onSubmitClicked();
    }

    @Override
    @Deprecated
    public void checkAmountFormat(String depositAmount)
    {
    }

    @Override
    public void onSubmitClicked()
    {
        depositAmountString = view.getDepositAmount();
        // The view text is converted to the API money format and parsed to a double for the limit
        // comparisons; the raw text is kept separately for display.
        depositAmountDouble = Double.valueOf(formatDepositString(view.getDepositAmount()));
        checkForZeroAmount();
    }

    @Override
    public boolean onBackPressed()
    {
        // While the payment page is shown, back leaves it, clears the amount and returns false;
        // otherwise it returns true so the caller handles back itself.
        if (view.isWebViewVisible())
        {
            resetValues();
            view.switchToWebView(false);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy()
    {
        cancelAllJobs();
    }

    private String formatDepositString(String amount)
    {
        return Utils.formatMoneyStringForApi(amount);
    }

    private void checkForZeroAmount()
    {
        // Zero or negative amounts get a rejection dialog and never reach the confirmation or the
        // limits request.
        if (depositAmountDouble <= 0)
        {
            view.showOneButtonDialog(R.string.transaction_rejected, R.color.COLOUR_32,
                    resourceGetter.getString(R.string.withdraw_greater_than_zero_description), R.string.close, null);
        }
        else
        {
            showConfirmationDialog();
        }
    }

    /**
     * Both buttons clear the view fields, but depositAmountString and depositAmountDouble keep the
     * entered value, so confirm can still run the limit check and the request with it.
     */
    private void showConfirmationDialog()
    {
        view.showTwoButtonDialog(R.string.transaction_confirmation, R.color.COLOUR_22, resourceGetter.getString(R.string.transaction_confirmation_description,
                        depositAmountString), resourceGetter.getString(R.string.transaction_confirmation_footnote),
                R.string.cancel, R.string.confirm, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        resetValues();
                    }
                }, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        resetValues();
                        getAndCheckLimits();
                    }
                });
    }

    private void getAndCheckLimits()
    {
        // Wallet room is the fixed cap minus the cached balance; for example, a balance of 150
        // leaves 250. It is computed before the running-task check.
        walletBalanceLeftover.value = WALLET_BALANCE_LIMIT - walletBalanceAmount;
        // While a limits request is still in flight, this confirmation does nothing.
        if (walletLimitsTask != null && !walletLimitsTask.isEnded())
        {
            return;
        }

        view.showLoadingAnimation(true);
        walletLimitsTask = interactor.getWalletStatus(new WalletFundInteractor.WalletLimitsListener() {

            @Override
            public void onResult(List<WalletLimitsDTO> limitsList)
            {
                view.showLoadingAnimation(false);

                // Each period's room is its quantity minus the amount already deposited; for
                // example, 500 with 280 used leaves 220. Periods other than WEEKLY and DAILY are
                // ignored, and a period missing from the list keeps its value from an earlier
                // call, or 0 on the first call.
                for (WalletLimitsDTO dto : limitsList)
                {
                    if (dto.period.equals("WEEKLY"))
                    {
                        weeklyDepositLeftover.value = dto.quantity.amount - dto.balance.amount;
                    }
                    else if (dto.period.equals("DAILY"))
                    {
                        dailyDepositLeftover.value = dto.quantity.amount - dto.balance.amount;
                    }
                }

                //check for limit condition
                if (isLimitExceeded())
                {
                    // Any exceeded limit stops the flow here; the deposit is requested only when
                    // the amount fits within every limit.
                    showLimitWarningMessage();
                }
                else
                    submitWalletFunding();
            }

            @Override
            public boolean onError(Throwable t)
            {
                view.showLoadingAnimation(false);
                //limits errors are not displayed
                return false;
            }
        });
    }

    /**
     * Stores the smallest leftover for showLimitWarningMessage and compares strictly, so an amount
     * equal to the room is allowed; for example, 220 against 220 passes.
     */
    private boolean isLimitExceeded()
    {
        smallestLimit = getSmallestLimit();
        return (depositAmountDouble > smallestLimit.value);
    }

    //gives out smallest limit value
    //helps to display the right error message, ex. weekly limit:500 vs wallet limit:400, with depositAmount:600
    private BalanceLeftover getSmallestLimit()
    {
        //if wallet limit smallest
        BalanceLeftover smallest = walletBalanceLeftover;

        //check daily limit
        if (smallest.value >= dailyDepositLeftover.value)
        {
            // The comparisons use >=, so on a tie the later limit wins: daily over wallet, and
            // weekly over either. With wallet 250, daily 220 and weekly 500, the result is daily
            // 220, and a deposit of 450 is reported against it.
            smallest = dailyDepositLeftover;
        }

        //check weekly limit
        if (smallest.value >= weeklyDepositLeftover.value)
        {
            smallest = weeklyDepositLeftover;
        }

        return smallest;
    }

    //shows a dialog for either balance or (weekly/daily) deposit limit exceeded
    //will show accordingly for whatever limit is being exceeded (deposit greater than daily limit :450 vs remaining daily limit:220)
    //by getting the smallest limit value for comparison of the two
    private void showLimitWarningMessage()
    {
        // Exhausted limits are checked first, in a fixed order: weekly at exactly 0, then daily at
        // exactly 0, then wallet room at or below 0. Only when none of them is exhausted does the
        // dialog follow smallestLimit and quote its remaining room.
        String weeklyString = resourceGetter.getString(R.string.weekly);
        String dailyString = resourceGetter.getString(R.string.daily);

        if (weeklyDepositLeftover.value == 0)
        {
            // next() gives the first Monday strictly after today, so on a Monday it points a full
            // week ahead.
            LocalDate nextDate = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));

            view.showOneButtonDialog(R.string.transaction_rejected,
                    R.color.COLOUR_32,
                    resourceGetter.getString(R.string.deposit_limit_reached, weeklyString, nextDate.format(formatterDate)),
                    R.string.close,
                    () ->
                    {
                        resetValues();
                    });
        }
        else if (dailyDepositLeftover.value == 0)
        {
            // The daily limit is reported as available again from tomorrow.
            LocalDate nextDate = LocalDate.now().plusDays(1);

            view.showOneButtonDialog(R.string.transaction_rejected,
                    R.color.COLOUR_32,
                    resourceGetter.getString(R.string.deposit_limit_reached, dailyString, nextDate.format(formatterDate)),
                    R.string.close,
                    () ->
                    {
                        resetValues();
                    });
        }
        else if (walletBalanceLeftover.value <= 0)
        {
            view.showOneButtonDialog(R.string.transaction_rejected,
                    R.color.COLOUR_32,
                    resourceGetter.getString(R.string.balance_reached,
                            WALLET_BALANCE_LIMIT_STRING + resourceGetter.getString(R.string.currency_sign)),
                    R.string.close,
                    () ->
                    {
                        resetValues();
                    });
        }
        else
        {
            if (smallestLimit.type.equals("WEEKLY"))
            {
                view.showOneButtonDialog(R.string.transaction_rejected,
                        R.color.COLOUR_32,
                        resourceGetter.getString(R.string.deposit_limit_exceeded, weeklyString,
                                LocaleUtil.getStringFormatForNumberWithZeroDecimals(smallestLimit.value) + resourceGetter.getString(R.string.currency_sign)),
                        R.string.close,
                        () ->
                        {
                            resetValues();
                        });
            }
            else if (smallestLimit.type.equals("DAILY"))
            {
                view.showOneButtonDialog(R.string.transaction_rejected,
                        R.color.COLOUR_32,
                        resourceGetter.getString(R.string.deposit_limit_exceeded, dailyString,
                                LocaleUtil.getStringFormatForNumberWithZeroDecimals(smallestLimit.value) + resourceGetter.getString(R.string.currency_sign)),
                        R.string.close,
                        () ->
                        {
                            resetValues();
                        });
            }
            else if (smallestLimit.type.equals("WALLET_BALANCE"))
            {
                // Quotes both the fixed cap and the room still left under it.
                view.showOneButtonDialog(R.string.transaction_rejected,
                        R.color.COLOUR_32,
                        resourceGetter.getString(R.string.balance_exceeded,
                                WALLET_BALANCE_LIMIT_STRING + resourceGetter.getString(R.string.currency_sign),
                                LocaleUtil.getStringFormatForNumberWithZeroDecimals(smallestLimit.value) + resourceGetter.getString(R.string.currency_sign)),
                        R.string.close,
                        () ->
                        {
                            resetValues();
                        });
            }
        }
    }

    /**
     * Does nothing while a funding request is running; the submit button stays disabled until
     * either callback enables it again.
     */
    private void submitWalletFunding()
    {
        if (fundWalletTask != null && !fundWalletTask.isEnded())
        {
            return;
        }

        view.showSubmitDepositLoadingAnimation(true);
        view.disableSubmitButton(true); //enabled again at onError, onResult
        // The amount is converted to the API format again from the stored text, and the user ID
        // comes from the account; the two page URLs share the lottery host and differ only in the
        // r flag.
        fundWalletTask = interactor.getDepositParams(new RedsysParamsBody(formatDepositString(depositAmountString),
                        //notOkUrl
                        resourceGetter.getString(R.string.host_api_lottery) + "/my-account/load-wallet?r=0",
                        //okUrl
                        resourceGetter.getString(R.string.host_api_lottery) + "/my-account/load-wallet?r=1",
                        //description
                        "load wallet"), account.getUserID(),
                new WalletFundInteractor.RedSysParamsListener() {

                    @Override
                    public void onResult(RedsysParamsDTO dto) {
                        view.showSubmitDepositLoadingAnimation(false);
                        view.disableSubmitButton(false);
                        // The web view is shown before the signed form is loaded into it; the
                        // analytics event is logged only when the parameters arrive.
                        view.switchToWebView(true);
                        loadPostDataOnWebView(dto);
                        logWalletEvent();

                    }

                    @Override
                    public boolean onError(Throwable t) {
                        view.showSubmitDepositLoadingAnimation(false);
                        view.disableSubmitButton(false);
                        resetValues();
                        return false;
                    }
                });
    }

    private void getBalance(MainActivityInteractor.WalletBalanceListener listener)
    {
        // Skipped silently when the user is logged out or while a balance request is running; in
        // that case the listener is never called and the balance loading indicator is not turned
        // on.
        if (account.isLoggedIn() && (updateBalanceTask == null || updateBalanceTask.isEnded()))
        {
            view.showBalanceLoadingAnimation(true);
            updateBalanceTask = mainActivityInteractor.getBalanceWithUserId(account.getUserID(), listener);
        }
    }

    /**
     * Builds a form-urlencoded body from the three signed Redsys fields, each URL-encoded as
     * UTF-8, and hands it to the view together with the form URL to be posted.
     */
    private void loadPostDataOnWebView(RedsysParamsDTO result)
    {
        String data = "";
        try {
            data = "Ds_SignatureVersion=" + URLEncoder.encode(result.ds_SignatureVersion, "UTF-8")
                    + "&" + "Ds_Signature=" + URLEncoder.encode(result.ds_Signature, "UTF-8")
                    + "&" + "Ds_MerchantParameters=" + URLEncoder.encode(result.ds_MerchantParameters, "UTF-8");
        }catch (Throwable t) {
            // If encoding fails, the error is logged and the view still receives the form URL,
            // with data left as it was initialised.
            Logger.e(TAG, "There are issues with url encoding redsys post data", t, true);
        }

        view.loadPostDataOnWebView(result.redsysFormUrl, data);
    }

    /**
     * Every post-payment dialog clears the amount when it is closed.
     */
    private void afterTransactionDialog(int title, int colour, String description)
    {
        view.showOneButtonDialog(title, colour, description,R.string.close, () ->
        {
            resetValues();
        });
    }

    /**
     * Clears only the view; the presenter's stored amount fields keep their values until the next
     * submit overwrites them.
     */
    private void resetValues()
    {
        view.setFundAmount(0);
        view.clearPredefinedAmountFieldsSelection();
    }

    /**
     * Ends any unfinished request and drops all three handles, so the guards in getBalance,
     * getAndCheckLimits and submitWalletFunding allow new requests again.
     */
    private void cancelAllJobs()
    {
        if (updateBalanceTask != null && !updateBalanceTask.isEnded())
        {
            updateBalanceTask.end();
        }

        if (fundWalletTask != null && !fundWalletTask.isEnded())
        {
            fundWalletTask.end();
        }

        if (walletLimitsTask != null && !walletLimitsTask.isEnded())
        {
            walletLimitsTask.end();
        }

        updateBalanceTask = null;
        fundWalletTask = null;
        walletLimitsTask = null;
    }

    private void logWalletEvent()
    {
        // The event is logged with an empty bundle, so it carries no amount.
        Bundle bundle = new Bundle();
        analytics.logEvent(NLSAnalyticsTags.Events.LOAD_WALLET, bundle);
    }
}
