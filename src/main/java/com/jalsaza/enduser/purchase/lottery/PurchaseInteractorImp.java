/*
 * Runs lottery purchases as RxJava chains for several games and hands each outcome to a listener.
 * Each buy method first fetches the user's BUY wallet limits and stops locally if the price would
 * exceed them. It then posts the wager with a fresh request id, looks up the draw named in the
 * response and turns that draw's drawing time into a display string. Failures pass through one of
 * two resume functions, which turn balance or limit errors into exceptions carrying freshly
 * fetched wallet data. Work runs on a new thread and results reach the listener on the main
 * thread, while ticket lookup and reservation deletion pass straight through.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.lottery.api.ApiBuyWager;
import com.jalsaza.enduser.purchase.lottery.api.BodyBuyLotto649Wager;
import com.jalsaza.enduser.purchase.lottery.api.BodyGrossaFridayWager;
import com.jalsaza.enduser.purchase.lottery.api.BodyLottoExpressWager;
import com.jalsaza.enduser.purchase.lottery.api.BodySuper10Wager;
import com.jalsaza.enduser.purchase.lottery.api.BodyTrioWager;
import com.jalsaza.enduser.purchase.lottery.api.DTOBuyWagerResponse;
import com.jalsaza.enduser.purchase.lottery.api.DTOLotto649DrawInfo;
import com.jalsaza.enduser.purchase.lottery.api.DTOLottoExpressBuyWager;
import com.jalsaza.enduser.purchase.lottery.api.DTOSuper10BuyWager;
import com.jalsaza.enduser.purchase.lottery.api.DTOTrioBuyWagerResponse;
import com.jalsaza.enduser.purchase.lottery.api.GetTicketApi;
import com.jalsaza.enduser.purchase.lottery.api.GrossaWagersDTO;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.wallet.BalanceInsufficientException;
import com.jalsaza.enduser.wallet.WalletExpressInstantUtil;
import com.jalsaza.enduser.wallet.WalletLimitException;
import com.jalsaza.enduser.wallet.WalletUtil;
import com.jalsaza.enduser.wallet.api.WalletApi;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;
import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PurchaseInteractorImp implements PurchaseInteractor {

    public static final String TAG = "PurchaseInteractorImp";

    private final ErrorHandler errorHandler;
    private final GetTicketApi getTicketApi;
    private final ApiBuyWager apiBuyWager;
    private final WalletApi walletApi;
    /**
     * Supplies the worker scheduler and the main-thread scheduler that every chain in this class
     * switches between.
     */
    private final NSchedulers schedulers;
    /**
     * Source of the user ID passed to every wallet call, both in the up-front limit checks and in
     * the error-recovery paths.
     */
    private final NLSPreference account;

    /**
     * All collaborators are injected, and PurchaseModule.provideInteractor builds this with the
     * same six arguments.
     */
    public PurchaseInteractorImp(ErrorHandler errorHandler, GetTicketApi getTicketApi, ApiBuyWager apiBuyWager,
                                 WalletApi walletApi, NLSPreference account, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.getTicketApi = getTicketApi;
        this.apiBuyWager = apiBuyWager;
        this.walletApi = walletApi;
        this.schedulers = schedulers;
        this.account = account;
    }

    /**
     * Delegates straight to the ticket API, which reports to the listener; there is no wallet
     * check or scheduler switch on this path.
     */
    @Override
    public void getTicket(long ticketId, boolean fromYellow, GetTicketApi.GetTicketListener getTicketListener) {
        getTicketApi.getTicket(ticketId, fromYellow, getTicketListener);
    }

    /**
     * Emits one formatted draw date string. The wallet, purchase and draw calls run strictly in
     * sequence, because each flatMap needs the previous response.
     */
    @Override
    public Task buyLotto649Wager(final BuyWagerListener buyWagerListener, final BodyBuyLotto649Wager bodyBuyWager, final double price) {
        return new TaskImp(
                walletApi.getWalletLimits(account.getUserID(), "BUY", true)
                        .flatMap(new Func1<List<WalletLimitsDTO>, Observable<DTOBuyWagerResponse>>() {
                            @Override
                            public Observable<DTOBuyWagerResponse> call(List<WalletLimitsDTO> walletLimitsDTOList) {
                                // Throwing here ends the stream with an error before
                                // buyLotto649Ticket is reached, so no purchase request is sent
                                // when the price is over the limit. RxJava routes the exception to
                                // onError, where the resume function below receives it.
                                if (WalletUtil.isLimitExceeded(price, walletLimitsDTOList)) {
                                    throw new WalletLimitException(walletLimitsDTOList);
                                }
                                // Each call to this function asks Utils.getRandomRequestId for a
                                // new id, so every purchase attempt carries its own id.
                                return apiBuyWager.buyLotto649Ticket(bodyBuyWager, Utils.getRandomRequestId());
                            }
                        })
                        .flatMap(new Func1<DTOBuyWagerResponse, Observable<DTOLotto649DrawInfo>>() {
                            @Override
                            public Observable<DTOLotto649DrawInfo> call(DTOBuyWagerResponse dtoBuyWagerResponse) {
                                // The 649 draw endpoint is queried with the game and draw ids
                                // returned in the purchase response.
                                return apiBuyWager.draw649(dtoBuyWagerResponse.wagerInfo.gameId, dtoBuyWagerResponse.wagerInfo.drawId);
                            }
                        })
                        .map(new Func1<DTOLotto649DrawInfo, String>() {
                            @Override
                            public String call(DTOLotto649DrawInfo drawInfoDTO) {
                                return Utils.getStringDateFromISOString(drawInfoDTO.drawing, "dd MMMM yyyy HH:mm");
                            }
                        })
                        .onErrorResumeNext(getOnErrorResumeNextFunc1(price))
                        .subscribeOn(schedulers.newThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe(new DefaultSubscriber(buyWagerListener, errorHandler))
        );
    }


    /**
     * Same sequence as buyLotto649Wager and the same standard limit rule, but the draw is looked
     * up through the generic draw endpoint under the pickx game type.
     */
    @Override
    public Task buyTrioWager(final BuyWagerListener buyWagerListener, final BodyTrioWager bodyBuyWager, final double price) {
        return new TaskImp(walletApi.getWalletLimits(account.getUserID(), "BUY", true)
                .flatMap(new Func1<List<WalletLimitsDTO>, Observable<DTOTrioBuyWagerResponse>>() {
                    @Override
                    public Observable<DTOTrioBuyWagerResponse> call(List<WalletLimitsDTO> walletLimitsDTOList) {
                        if (WalletUtil.isLimitExceeded(price, walletLimitsDTOList)) {
                            throw new WalletLimitException(walletLimitsDTOList);
                        }

                        return apiBuyWager.buyTrioTicket(bodyBuyWager, Utils.getRandomRequestId());
                    }
                })
                .flatMap(new Func1<DTOTrioBuyWagerResponse, Observable<DrawInfoDTO>>() {
                    @Override
                    public Observable<DrawInfoDTO> call(DTOTrioBuyWagerResponse dtoBuyWagerResponse) {
                        return apiBuyWager.draw("pickx", dtoBuyWagerResponse.wagerInfo.gameId, dtoBuyWagerResponse.wagerInfo.drawId);
                    }
                })
                .map(new Func1<DrawInfoDTO, String>() {
                    @Override
                    public String call(DrawInfoDTO drawInfoDTO) {
                        return Utils.getStringDateFromISOString(drawInfoDTO.drawing, "dd MMMM yyyy HH:mm");
                    }
                })
                .onErrorResumeNext(getOnErrorResumeNextFunc1(price))
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(buyWagerListener, errorHandler))
        );
    }

    /**
     * Follows the same sequence with the keno draw type. It uses WalletExpressInstantUtil both for
     * the up-front limit check and, through getOnErrorResumeNextExpressFunc1, on the error path.
     */
    @Override
    public Task buySuperWager(final BuyWagerListener buyWagerListener, final BodySuper10Wager bodyBuyWager, final double price) {
        return new TaskImp(walletApi.getWalletLimits(account.getUserID(), "BUY", true)
                .flatMap(new Func1<List<WalletLimitsDTO>, Observable<DTOSuper10BuyWager>>() {
                    @Override
                    public Observable<DTOSuper10BuyWager> call(List<WalletLimitsDTO> walletLimitsDTOList) {
                        if (WalletExpressInstantUtil.isLimitExceeded(price, walletLimitsDTOList)) {
                            throw new WalletLimitException(walletLimitsDTOList);
                        }

                        return apiBuyWager.buySuper10Ticket(bodyBuyWager, Utils.getRandomRequestId());
                    }
                })
                .flatMap(new Func1<DTOSuper10BuyWager, Observable<DrawInfoDTO>>() {
                    @Override
                    public Observable<DrawInfoDTO> call(DTOSuper10BuyWager dtoBuyWagerResponse) {
                        return apiBuyWager.draw("keno", dtoBuyWagerResponse.wagerInfo.gameId, dtoBuyWagerResponse.wagerInfo.drawId);
                    }
                })
                .map(new Func1<DrawInfoDTO, String>() {
                    @Override
                    public String call(DrawInfoDTO drawInfoDTO) {
                        return Utils.getStringDateFromISOString(drawInfoDTO.drawing, "dd MMMM yyyy HH:mm");
                    }
                })
                .onErrorResumeNext(getOnErrorResumeNextExpressFunc1(price))
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(buyWagerListener, errorHandler))
        );
    }

    /**
     * Same shape as buySuperWager, including the keno draw type and the express limit rule; only
     * the purchase endpoint and the body type differ.
     */
    @Override
    public Task buyLottoExpressWager(final BuyWagerListener buyWagerListener, final BodyLottoExpressWager bodyBuyWager, final double price) {
        return new TaskImp(walletApi.getWalletLimits(account.getUserID(), "BUY", true)
                .flatMap(new Func1<List<WalletLimitsDTO>, Observable<DTOLottoExpressBuyWager>>() {
                    @Override
                    public Observable<DTOLottoExpressBuyWager> call(List<WalletLimitsDTO> walletLimitsDTOList) {
                        if (WalletExpressInstantUtil.isLimitExceeded(price, walletLimitsDTOList)) {
                            throw new WalletLimitException(walletLimitsDTOList);
                        }

                        return apiBuyWager.buyLottoExpressTicket(bodyBuyWager, Utils.getRandomRequestId());
                    }
                })
                .flatMap(new Func1<DTOLottoExpressBuyWager, Observable<DrawInfoDTO>>() {
                    @Override
                    public Observable<DrawInfoDTO> call(DTOLottoExpressBuyWager dtoBuyWagerResponse) {
                        return apiBuyWager.draw("keno", dtoBuyWagerResponse.wagerInfo.gameId, dtoBuyWagerResponse.wagerInfo.drawId);
                    }
                })
                .map(new Func1<DrawInfoDTO, String>() {
                    @Override
                    public String call(DrawInfoDTO drawInfoDTO) {
                        return Utils.getStringDateFromISOString(drawInfoDTO.drawing, "dd MMMM yyyy HH:mm");
                    }
                })
                .onErrorResumeNext(getOnErrorResumeNextExpressFunc1(price))
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(buyWagerListener, errorHandler))
        );
    }

    /**
     * Buys through buyGrossaTickets, which takes neither a body nor a request id here. The
     * resulting date string leaves out the time and uses dd MMMM yyyy.
     */
    @Override
    public Task buyGrossaWager(BuyWagerListener buyWagerListener, final double price) {
        return new TaskImp(walletApi.getWalletLimits(account.getUserID(), "BUY", true)
                .flatMap(new Func1<List<WalletLimitsDTO>, Observable<GrossaWagersDTO>>() {
                    @Override
                    public Observable<GrossaWagersDTO> call(List<WalletLimitsDTO> walletLimitsDTOList) {
                        if (WalletUtil.isLimitExceeded(price, walletLimitsDTOList)) {
                            throw new WalletLimitException(walletLimitsDTOList);
                        }

                        return apiBuyWager.buyGrossaTickets();
                    }
                })
                .flatMap(new Func1<GrossaWagersDTO, Observable<DTOLotto649DrawInfo>>() {
                    @Override
                    public Observable<DTOLotto649DrawInfo> call(GrossaWagersDTO dto) {
                        // Only the first wager in the response decides which 649 draw date is
                        // shown. The array needs at least one element, otherwise indexing throws
                        // and the error goes to the resume function.
                        return apiBuyWager.draw649(dto.wagers[0].wagerInfo.gameId, dto.wagers[0].wagerInfo.drawId);
                    }
                })
                .map(new Func1<DTOLotto649DrawInfo, String>() {
                    @Override
                    public String call(DTOLotto649DrawInfo drawInfoDTO) {
                        return Utils.getStringDateFromISOString(drawInfoDTO.drawing, "dd MMMM yyyy");
                    }
                })
                .onErrorResumeNext(getOnErrorResumeNextFunc1(price))
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(buyWagerListener, errorHandler))
        );
    }


    /**
     * Sends all the prepared Friday wagers in a single purchase call. price is the amount the
     * limit check compares before that call.
     */
    @Override
    public Task buyGrossaFridayWager(final BuyWagerListener buyWagerListener, final double price, final List<BodyGrossaFridayWager> grossaFridayWagers) {
        return new TaskImp(
                walletApi.getWalletLimits(account.getUserID(), "BUY", true)
                        .flatMap(new Func1<List<WalletLimitsDTO>, Observable<GrossaWagersDTO>>() {
                            @Override
                            public Observable<GrossaWagersDTO> call(List<WalletLimitsDTO> walletLimitsDTOList) {
                                if (WalletUtil.isLimitExceeded(price, walletLimitsDTOList)) {
                                    throw new WalletLimitException(walletLimitsDTOList);
                                }
                                return apiBuyWager.buyGrossaFridayTickets(grossaFridayWagers, Utils.getRandomRequestId());
                            }
                        })
                        .flatMap(new Func1<GrossaWagersDTO, Observable<DTOLotto649DrawInfo>>() {
                            @Override
                            public Observable<DTOLotto649DrawInfo> call(GrossaWagersDTO dto) {
                                // In Friday responses the wager info sits one level deeper, under
                                // wager, unlike the response that buyGrossaWager reads.
                                return apiBuyWager.draw649(dto.wagers[0].wager.wagerInfo.gameId, dto.wagers[0].wager.wagerInfo.drawId);
                            }
                        })
                        .map(new Func1<DTOLotto649DrawInfo, String>() {
                            @Override
                            public String call(DTOLotto649DrawInfo drawInfoDTO) {
                                return Utils.getStringDateFromISOString(drawInfoDTO.drawing, "dd MMMM yyyy HH:mm");
                            }
                        })
                        .onErrorResumeNext(getOnErrorResumeNextFunc1(price))
                        .subscribeOn(schedulers.newThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe(new DefaultSubscriber(buyWagerListener, errorHandler))
        );
    }

    /**
     * Deletes the reservation with no wallet check and no error resume, so any failure goes
     * straight to the DefaultSubscriber.
     */
    @Override
    public Task deleteReservation(GrossaDeleteReservationListener deleteReservationListener) {
        return new TaskImp(apiBuyWager.deleteReservation()
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(deleteReservationListener, errorHandler))
        );
    }

    /**
     * Builds the onErrorResumeNext handler for the non-express purchases. A balance error becomes
     * a BalanceInsufficientException that carries a freshly fetched balance. A limit error
     * triggers a new limit fetch and becomes a WalletLimitException only if the same price still
     * exceeds the new limits. Every other case re-emits the original throwable unchanged.
     */
    public Func1<Throwable, Observable<? extends String>> getOnErrorResumeNextFunc1(final double price) {
        return new Func1<Throwable, Observable<? extends String>>() {
            @Override
            public Observable<String> call(final Throwable throwable) {
                try {
                    // Classification may throw, and the catch below then re-emits the original
                    // error instead of the classification failure.
                    ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(throwable);
                    if (errorType.equals(ErrorHandlerHelper.ErrorType.BALANCE_INSUFFICIENT)) {
                        return walletApi.getBalance(account.getUserID())
                                .flatMap(new Func1<WalletBalanceDTO, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(WalletBalanceDTO walletBalanceDTO) {
                                        // The balance is fetched only to attach it to the
                                        // exception, so this branch never emits a value to the
                                        // listener.
                                        throw new BalanceInsufficientException(walletBalanceDTO);
                                    }
                                });
                    }

                    if (errorType.equals(ErrorHandlerHelper.ErrorType.LIMIT_EXCEEDED)) {
                        return walletApi.getWalletLimits(account.getUserID(), "BUY", true)
                                .flatMap(new Func1<List<WalletLimitsDTO>, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(List<WalletLimitsDTO> walletLimitsDTOList) {
                                        // Rechecks with the same price as the original purchase,
                                        // so the exception holds current limit data. If the new
                                        // limits allow the price, the original error is passed on
                                        // as is.
                                        if (WalletUtil.isLimitExceeded(price, walletLimitsDTOList)) {
                                            throw new WalletLimitException(walletLimitsDTOList);
                                        }

                                        return Observable.error(throwable);
                                    }
                                });
                    }

                    return Observable.error(throwable);
                } catch (Exception e) {
                    return Observable.error(throwable);
                }
            }
        };
    }

    /**
     * Same logic as getOnErrorResumeNextFunc1, except that the limit recheck uses
     * WalletExpressInstantUtil. That matches the rule buySuperWager and buyLottoExpressWager apply
     * up front.
     */
    public Func1<Throwable, Observable<? extends String>> getOnErrorResumeNextExpressFunc1(final double price) {
        return new Func1<Throwable, Observable<? extends String>>() {
            @Override
            public Observable<String> call(final Throwable throwable) {
                try {
                    ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(throwable);
                    if (errorType.equals(ErrorHandlerHelper.ErrorType.BALANCE_INSUFFICIENT)) {
                        return walletApi.getBalance(account.getUserID())
                                .flatMap(new Func1<WalletBalanceDTO, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(WalletBalanceDTO walletBalanceDTO) {
                                        throw new BalanceInsufficientException(walletBalanceDTO);
                                    }
                                });
                    }

                    if (errorType.equals(ErrorHandlerHelper.ErrorType.LIMIT_EXCEEDED)) {
                        return walletApi.getWalletLimits(account.getUserID(), "BUY", true)
                                .flatMap(new Func1<List<WalletLimitsDTO>, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(List<WalletLimitsDTO> walletLimitsDTOList) {
                                        // This must stay the same rule as the up-front express
                                        // check; otherwise a price allowed locally could be
                                        // reported as over the limit here, or the other way round.
                                        if (WalletExpressInstantUtil.isLimitExceeded(price, walletLimitsDTOList)) {
                                            throw new WalletLimitException(walletLimitsDTOList);
                                        }

                                        return Observable.error(throwable);
                                    }
                                });
                    }

                    return Observable.error(throwable);
                } catch (Exception e) {
                    return Observable.error(throwable);
                }
            }
        };
    }
}
