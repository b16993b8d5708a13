/*
 * Runs withdrawal and balance requests against WalletApi as RxJava chains that work on a new
 * thread, deliver to the main thread through DefaultSubscriber and are wrapped in a TaskImp for
 * the caller. withdrawMoneyToBank posts the withdrawal and then fetches the new balance; if the
 * withdrawal fails with an insufficient-balance error, that error is replaced by a
 * BalanceInsufficientException carrying the current balance. getBalanceAndIban chains the balance
 * call and the payment-info call, building one WalletInfo across both steps in a field.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.wallet.BalanceInsufficientException;
import com.jalsaza.enduser.wallet.api.WalletApi;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;

import rx.Observable;
import rx.functions.Func1;

public class WithdrawMoneyToBankInteractorImpl implements WithdrawMoneyToBankInteractor {

    private ErrorHandler errorHandler;
    private WalletApi walletApi;
    private NSchedulers schedulers;
    private NLSPreference account;
    /**
     * Created in the first step of getBalanceAndIban and completed in the second; each new call
     * replaces the object this field points to.
     */
    private WalletInfo walletInfo;

    public WithdrawMoneyToBankInteractorImpl(ErrorHandler errorHandler, NSchedulers schedulers, WalletApi walletApi, NLSPreference account) {
        this.errorHandler = errorHandler;
        this.walletApi = walletApi;
        this.schedulers = schedulers;
        this.account = account;
    }

    @Override
    public Task withdrawMoneyToBank(final String playerId, WithdrawMoneyToBankBody body, WithdrawMoneyToBankListener listener) {
        // onErrorResumeNext sits before flatMap, so only errors from the withdrawal request are
        // translated; a failure in the later balance fetch reaches the subscriber unchanged.
        return new TaskImp(walletApi.withdrawMoneyToBankAccount(playerId, body)
                .onErrorResumeNext(getOnErrorResumeNextFunc1())
                .flatMap(new Func1<Void, Observable<WalletBalanceDTO>>() {
                    @Override
                    public Observable<WalletBalanceDTO> call(Void v) {
                        return walletApi.getBalance(playerId);
                    }
                })
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler)));
    }

    @Override
    public Task getBalanceAndIban(final String userId, GetBalanceAndIbanListener listener) {
        return new TaskImp(walletApi.getBalance(userId)
                .flatMap(new Func1<WalletBalanceDTO, Observable<PaymentInfoDTO>>() {
                    @Override
                    public Observable<PaymentInfoDTO> call(WalletBalanceDTO walletBalanceDTO) {
                        // A new WalletInfo per balance emission keeps an IBAN from an earlier call
                        // from leaking into this result.
                        walletInfo = new WalletInfo();
                        walletInfo.walletBalance = walletBalanceDTO.balance;
                        return walletApi.getPaymentInfo(userId);
                    }
                })
                .map(new Func1<PaymentInfoDTO, WalletInfo>() {
                    @Override
                    public WalletInfo call(PaymentInfoDTO paymentInfoDTO) {
                        // The IBAN comes from accountNumber of the payment info, while the balance
                        // set in the previous step is kept.
                        walletInfo.iban = paymentInfoDTO.accountNumber;
                        return walletInfo;
                    }
                })
                .observeOn(schedulers.mainThread())
                .subscribeOn(schedulers.newThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler)));
    }

    /**
     * Turns an insufficient-balance error into a fresh balance request whose result is thrown as
     * BalanceInsufficientException, and passes every other error through unchanged.
     */
    public Func1<Throwable, Observable<? extends Void>> getOnErrorResumeNextFunc1() {
        return new Func1<Throwable, Observable<? extends Void>>() {
            @Override
            public Observable<Void> call(final Throwable e) {
                try {
                    if ((ErrorHandlerHelper.getErrorType(e)).equals(ErrorHandlerHelper.ErrorType.BALANCE_INSUFFICIENT)) {
                        // The balance is looked up for account.getUserID(), not for the playerId
                        // given to withdrawMoneyToBank.
                        return walletApi.getBalance(account.getUserID()).
                                flatMap(new Func1<WalletBalanceDTO, Observable<Void>>() {
                                    @Override
                                    public Observable<Void> call(WalletBalanceDTO walletBalanceDTO) {
                                        // Throwing inside flatMap makes RxJava emit this exception
                                        // as onError, so the subscriber receives the current
                                        // balance along with the failure.
                                        throw new BalanceInsufficientException(walletBalanceDTO);
                                    }
                                });
                    } else {
                        return Observable.error(e);
                    }

                } catch (Exception ex) {
                    return Observable.error(e);
                }
            }
        };
    }

}
