/*
 * Drives a withdraw-to-bank screen: it loads the wallet balance and IBAN through the interactor,
 * checks a requested amount against the cached balance, asks for confirmation and, when the
 * account has a PIN enabled, a PIN check, then sends the withdrawal. The withdrawal callbacks post
 * their outcome to LiveData fields observed with the view's lifecycle owner, so the success,
 * failure and insufficient-funds updates run in those observers rather than inside the callbacks.
 * walletBalanceAmount is shared state: the balance load, the success result and the
 * insufficient-funds error set it, and validation and the dialog texts read it. Both requests are
 * kept as Task handles, so a second call while one is running is ignored and onDestroy can end
 * them.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import androidx.lifecycle.MutableLiveData;

import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinCallback;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinDelegate;
import com.jalsaza.enduser.purchase.ErrorDialogData;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.wallet.BalanceInsufficientException;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;

public class WithdrawMoneyToBankPresenterImpl implements WithdrawMoneyToBankPresenter, ConfirmPinDelegate {

    private static final String TAG = "WithdrawMoneyToBankPres";
    private static String WITHDRAW_MONEY_ACTION = "TRANSFER_TO_BANK";
    private static String WITHDRAW_MONEY_PAYMENT_METHOD_ID = "DEFAULT_OUT";
    private static String WITHDRAW_MONEY_CURRENCY = "EUR";
    /**
     * Cached wallet balance; it stays 0 until the balance load returns, so validateAmounts rejects
     * any amount with the no-money dialog before then.
     */
    private double walletBalanceAmount;
    /**
     * Amount being validated; set by onSubmitClick or setWithdrawMoneyToAll and read again by the
     * success dialog text.
     */
    private double withdrawAmountDouble;
    /**
     * Holds the confirmed amount while the PIN dialog is open, because pinOk receives no amount of
     * its own.
     */
    private Double withdrawAmount;
    private WithdrawMoneyToBankInteractor interactor;
    private WithdrawMoneyToBankView view;
    private NLSPreference account;
    private ResourceGetter resourceGetter;

    /**
     * A handle that is non-null and not ended means that request is still in flight; the guards in
     * getBalanceAndIban and withdrawMoneyToBank rely on this.
     */
    private Task updateBalanceAndIbanTask;
    private Task withdrawMoneyTask;

    /**
     * postValue lets the interactor callbacks hand results to the main thread, where the observers
     * registered in the constructor run while the view's lifecycle is active.
     */
    private final MutableLiveData<WalletBalanceDTO> actionWithdrawSuccess = new MutableLiveData<>();
    private final MutableLiveData<ErrorHandlerHelper.ErrorType> actionWithdrawError = new MutableLiveData<>();
    private final MutableLiveData<Throwable> actionWithdrawNoFundsError = new MutableLiveData<>();

    public WithdrawMoneyToBankPresenterImpl(WithdrawMoneyToBankInteractor interactor,
                                            WithdrawMoneyToBankView view,
                                            NLSPreference account,
                                            ResourceGetter resourceGetter) {
        this.interactor = interactor;
        this.view = view;
        this.account = account;
        this.resourceGetter = resourceGetter;

        // Observers are registered here, so the view must already supply a lifecycle owner when
        // the presenter is constructed.
        actionWithdrawError.observe(view.getMyLifecycleOwner(), this::withdrawError);
        actionWithdrawSuccess.observe(view.getMyLifecycleOwner(), this::withdrawSucces);
        actionWithdrawNoFundsError.observe(view.getMyLifecycleOwner(), this::withdrawInssuficientError);
    }

    @Override
    public void wormUpUi() {
        view.setIbanLabel(resourceGetter.getString(R.string.iban) + ":");
        getBalanceAndIban(new WithdrawMoneyToBankInteractor.GetBalanceAndIbanListener() {
            @Override
            public boolean onError(Throwable throwable) {
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(throwable);
                switch (errorType) {
                    case PAYMENT_METHOD_NOT_FOUND:
                        ErrorDialogData errorDialogData = ErrorHandlerHelper.getErrorDialogDataByType(ErrorHandlerHelper.ErrorType.PAYMENT_METHOD_NOT_FOUND);
                        view.showCustomError(errorDialogData.title, errorDialogData.description, errorDialogData.shouldGoToOverview);
                        return true;
                    default:
                        view.navigateToOverview();
                        return false;
                }
            }

            @Override
            public void onResult(WalletInfo walletInfo) {
                view.showBalanceLoadingAnimation(false);
                view.showIbanLoadingAnimation(false);
                view.setBalanceAmount(walletInfo.walletBalance);
                // The IBAN is passed to Utils.replaceAllCharsExceptLast with "*" and 3 before it
                // is shown.
                view.setIbanValue(Utils.replaceAllCharsExceptLast(walletInfo.iban, "*", 3));

                // Cached so that validateAmounts and the dialog texts can use the loaded balance.
                walletBalanceAmount = walletInfo.walletBalance;
            }
        });
    }

    @Override
    public void onDestroy() {
        cancelAllJobs();
    }

    private String formatDepositString(String amount) {
        return Utils.formatMoneyStringForApi(amount);
    }

    @Override
    public void setWithdrawMoneyToAll() {
        // Uses the whole cached balance as the amount; for example, a balance of 50 gives 50,
        // which passes the greater-than-balance check.
        withdrawAmountDouble = walletBalanceAmount;
        if (!validateAmounts()) {
            return;
        }
        showConfirmationDialogAmount(withdrawAmountDouble);
    }

    @Override
    public void showConfirmationDialogAmount(Double amount) {
        // Cancel clears the inputs. Confirm either stores the amount and opens the PIN check, so
        // pinOk finishes the withdrawal, or clears the inputs and sends the withdrawal at once.
        view.showTwoButtonDialog(R.string.transaction_confirmation, R.color.COLOUR_22,
                resourceGetter.getString(R.string.withdraw_confirmation_description, LocaleUtil.getStringFormatForNumberWithZeroDecimals(amount) + "€"),
                null,
                R.string.cancel,
                R.string.confirm,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        // Cancel
                        resetValues();
                    }
                },
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        // Confirm: ask for the PIN first if it is enabled
                        if (account.isPinEnabled()) {
                            withdrawAmount = amount;
                            view.validatePin(new ConfirmPinCallback(WithdrawMoneyToBankPresenterImpl.this));
                        } else {
                            resetValues();
                            withdrawMoneyToBank(amount);
                        }
                    }
                }
        );
    }

    /**
     * Reached only through actionWithdrawNoFundsError, which is posted only with a
     * BalanceInsufficientException, so the cast matches. The cached balance is replaced with the
     * server's figure before the dialog, so the dialog quotes the current balance.
     */
    private void withdrawInssuficientError(Throwable throwable) {
        view.showLoadingAnimation(false);

        BalanceInsufficientException balanceInsuficientException = (BalanceInsufficientException) throwable;
        walletBalanceAmount = balanceInsuficientException.getWalletBalanceDTO().balance;
        view.setBalanceAmount(walletBalanceAmount);
        showInssuficientFundError();
        resetValues();
    }

    private void withdrawError(ErrorHandlerHelper.ErrorType errorType) {
        Logger.e("WITHDRAW MONEY ERRORS", "Withdraw money error id: " + errorType, true);
        view.showLoadingAnimation(false);
        showSomethingWentWrongError();
    }

    /**
     * The cached balance is updated before the dialog text is built, so the text pairs the
     * withdrawn amount with the new balance. For example, a balance of 100 and a withdrawal of 30
     * that returns 70 quotes 30 and 70.
     */
    private void withdrawSucces(WalletBalanceDTO walletBalanceDTO) {
        walletBalanceAmount = walletBalanceDTO.balance;
        view.setBalanceAmount(walletBalanceAmount);
        view.showLoadingAnimation(false);
        afterTransactionDialog(R.string.transaction_successful, R.color.COLOUR_22,
                resourceGetter.getString(R.string.withdraw_succesful_description, LocaleUtil.getStringFormatForNumberWithZeroDecimals(withdrawAmountDouble), getFormattedBalanceAmount()));
    }


    /**
     * Ignored while an earlier withdrawal is still running. The loading overlay turned on here is
     * turned off by the observers, or by the default error branch.
     */
    public void withdrawMoneyToBank(Double amount) {
        if (withdrawMoneyTask != null && !withdrawMoneyTask.isEnded()) {
            return;
        }
        view.showLoadingAnimation(true);
        // The request body uses the fixed payment method id, EUR currency and transfer action from
        // the static fields, together with the given amount.
        withdrawMoneyTask = interactor.withdrawMoneyToBank(account.getUserID(), new WithdrawMoneyToBankBody(WITHDRAW_MONEY_PAYMENT_METHOD_ID, amount, WITHDRAW_MONEY_CURRENCY, WITHDRAW_MONEY_ACTION), new WithdrawMoneyToBankInteractor.WithdrawMoneyToBankListener() {
            @Override
            public boolean onError(Throwable throwable) {
                // Checked before the error-type mapping because this case needs the exception
                // itself, which carries the refreshed balance.
                if (throwable instanceof BalanceInsufficientException) {
                    actionWithdrawNoFundsError.postValue(throwable);
                    return true;
                }

                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(throwable);
                // Returns true only for the listed types, which post a "something went wrong"
                // dialog. Other types take the overlay down and return false, so the ErrorHandler
                // shows them.
                switch (errorType) {
                    case PAYMENT_METHOD_NOT_FOUND:
                    case UNSUPPORTED_ACCOUNT_TYPE:
                    case ACTION_NOT_SUPPORTED:
                    case JSON_PARSE_ERROR:
                    case INVALID_ARGUMENT:
                        actionWithdrawError.postValue(errorType);
                        return true;

                    default:
                        view.showLoadingAnimation(false);
                        return false;
                }
            }

            @Override
            public void onResult(WalletBalanceDTO walletBalanceDTO) {
                actionWithdrawSuccess.postValue(walletBalanceDTO);
            }
        });
    }


    /**
     * Clears the inputs as soon as the dialog is shown, not when it is closed.
     */
    private void afterTransactionDialog(int title, int transactionType, String description) {
        view.showOneButtonDialog(title, transactionType, description, R.string.close, null);
        resetValues();
    }

    @Override
    public void onSubmitClick() {
        // The entered text is formatted for the API and then parsed, and a result that is not a
        // number makes parseDouble throw NumberFormatException.
        withdrawAmountDouble = Double.parseDouble(formatDepositString(view.getWithdrawMoneyAmount()));
        if (!validateAmounts()) {
            return;
        }
        showConfirmationDialogAmount(withdrawAmountDouble);
    }

    /**
     * The checks run in this order and stop at the first failure, each showing its own dialog. For
     * example, a balance of 0 always gives the no-money dialog, even for an amount of 0, and a
     * balance of 20 with an amount of 25 gives the insufficient-funds dialog.
     */
    public boolean validateAmounts() {
        if (walletBalanceAmount == 0) {
            showNoMoneyInWalletError();
            return false;
        }
        if (withdrawAmountDouble == 0) {
            showZeroAmountError();
            return false;
        }
        if (withdrawAmountDouble > walletBalanceAmount) {
            showInssuficientFundError();
            return false;
        }
        return true;
    }

    @Override
    public void showInssuficientFundError() {
        // The message quotes the cached balance followed by the currency sign, and closing the
        // dialog clears the inputs.
        view.showOneButtonDialog(
                R.string.transaction_rejected,
                R.color.COLOUR_32,
                resourceGetter.getString(R.string.withdraw_balance_amount_is_exceeding_description, getFormattedBalanceAmount() + resourceGetter.getString(R.string.currency_sign)),
                R.string.close,
                () -> resetValues());
    }

    @Override
    public void showSomethingWentWrongError() {
        view.showOneButtonDialog(
                R.string.transaction_failed,
                R.color.COLOUR_32,
                resourceGetter.getString(R.string.something_went_wrong_error),
                R.string.close,
                () -> resetValues());
    }

    @Override
    public void showZeroAmountError() {
        showRejectTransactionDialog(R.string.withdraw_greater_than_zero_description);
    }

    @Override
    public void showRejectTransactionDialog(int description) {
        // Shared rejected-dialog layout used by the zero-amount and empty-wallet cases; closing it
        // clears the inputs.
        view.showOneButtonDialog(
                R.string.transaction_rejected,
                R.color.COLOUR_32,
                resourceGetter.getString(description),
                R.string.close,
                () -> resetValues());
    }

    @Override
    public void showNoMoneyInWalletError() {
        showRejectTransactionDialog(R.string.withdraw_no_money_in_wallet_description);
    }

    public String getFormattedBalanceAmount() {
        // Used by the insufficient-funds and success dialog texts.
        return LocaleUtil.getStringFormatForNumberWithZeroDecimals(walletBalanceAmount);
    }

    /**
     * Ends any running request and clears both handles, so the in-flight guards treat them as idle
     * afterwards.
     */
    private void cancelAllJobs() {
        if (updateBalanceAndIbanTask != null && !updateBalanceAndIbanTask.isEnded()) {
            updateBalanceAndIbanTask.end();
        }
        updateBalanceAndIbanTask = null;
        if (withdrawMoneyTask != null && !withdrawMoneyTask.isEnded()) {
            withdrawMoneyTask.end();
        }
        withdrawMoneyTask = null;
    }

    private void resetValues() {
        // Puts the amount field back to 0 and clears any amount selection after each attempt.
        view.setWithdrawMoneyAmount(0);
        view.clearAllAmountSelection();
    }

    private void getBalanceAndIban(WithdrawMoneyToBankInteractor.GetBalanceAndIbanListener listener) {
        // Does nothing when logged out or when a load is already running. The loading indicators
        // turned on below are turned off in onResult.
        if (!account.isLoggedIn()) {
            return;
        }
        if (updateBalanceAndIbanTask != null && !updateBalanceAndIbanTask.isEnded()) {
            return;
        }
        view.showBalanceLoadingAnimation(true);
        view.showIbanLoadingAnimation(true);
        updateBalanceAndIbanTask = interactor.getBalanceAndIban(account.getUserID(), listener);
    }

    @Override
    public void pinOk() {
        // PIN accepted: clears the inputs and sends the amount stored when the withdrawal was
        // confirmed.
        resetValues();
        withdrawMoneyToBank(withdrawAmount);
    }

    @Override
    public void pinNotOk() {

    }
}
