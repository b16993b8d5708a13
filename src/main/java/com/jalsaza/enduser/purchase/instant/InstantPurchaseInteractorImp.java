/*
 * Buys an instant game as one RxJava chain. The chain checks the account's BUY wallet limits
 * against the price, opens a game session, and starts play with the session id, request token and
 * amount. When the server reports certain errors, it rechecks the balance or the limits. The
 * network steps run on a new thread; the last step moves to the main thread, records a ticket when
 * there is no error, and hands the result or any thrown exception to a DefaultSubscriber that
 * wraps the listener.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGameApiUtil;
import com.jalsaza.enduser.purchase.instant.api.StartInstantGameSessionDTO;
import com.jalsaza.enduser.purchase.instant.api.StartPlayInstantGameBody;
import com.jalsaza.enduser.purchase.instant.api.StartPlayInstantGameDTO;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.wallet.BalanceInsufficientException;
import com.jalsaza.enduser.wallet.WalletExpressInstantUtil;
import com.jalsaza.enduser.wallet.WalletLimitException;
import com.jalsaza.enduser.wallet.api.WalletApi;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;
import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class InstantPurchaseInteractorImp implements InstantPurchaseInteractor {

    private static final String TAG = "InstantPurchaseInteract";

    private ErrorHandler errorHandler;
    private ApiBuyInstantGame api;
    private WalletApi walletApi;
    private NSchedulers schedulers;
    private TicketHistoryRealmAPI realmAPI;

    private NLSPreference account;
    /**
     * Client session id from the latest session response. It starts empty and is written inside
     * the chain just before the play request reads it.
     */
    private String sessionId = "";
    StartPlayInstantGameDTO startPlayInstantGameDTO;

    public InstantPurchaseInteractorImp(ErrorHandler errorHandler,
                                        ApiBuyInstantGame api, WalletApi walletApi, NSchedulers schedulers,
                                        TicketHistoryRealmAPI realmAPI, NLSPreference account) {
        this.errorHandler = errorHandler;
        this.api = api;
        this.schedulers = schedulers;
        this.realmAPI = realmAPI;
        this.walletApi = walletApi;
        this.account = account;
    }

    @Override
    public Task buyInstantGame(final String gameId, final int amount, final String userId,
                               final InstantPurchaseInteractor.BuyInstantGameListener listener, final double price) {
        // The purchase begins by fetching BUY limits for the stored account. Throwing
        // WalletLimitException inside flatMap ends the chain on the subscriber's error path, so no
        // session is opened when the price is over a limit.
        return new TaskImp(walletApi.getWalletLimits(account.getUserID(), "BUY", true).flatMap(new Func1<List<WalletLimitsDTO>, Observable<StartInstantGameSessionDTO>>() {
            @Override
            public Observable<StartInstantGameSessionDTO> call(List<WalletLimitsDTO> dtoList) {
                if (WalletExpressInstantUtil.isLimitExceeded(price, dtoList)) {
                    throw new WalletLimitException(dtoList);
                } else {
                    return startInstantGameSession(gameId);
                }
            }
        }).flatMap(new Func1<StartInstantGameSessionDTO, Observable<StartPlayInstantGameDTO>>() {
            @Override
            public Observable<StartPlayInstantGameDTO> call(StartInstantGameSessionDTO startInstantGameSessionDTO) {
                // A session response that carries an error skips the play request. The error is
                // wrapped in a StartPlayInstantGameDTO with null data, so the later steps treat it
                // like a play error.
                sessionId = startInstantGameSessionDTO.clientSessionId;
                String clientRequestToken = startInstantGameSessionDTO.clientRequestToken;
                if (startInstantGameSessionDTO.error != null) {
                    return Observable.just(new StartPlayInstantGameDTO(null, null, null, startInstantGameSessionDTO.error));
                } else {
                    return startPlayInstantGame(InstantGameApiUtil.getStartPlayInstantGameBody(sessionId, clientRequestToken, amount), gameId);
                }
            }
        }).subscribeOn(schedulers.newThread()).flatMap(new Func1<StartPlayInstantGameDTO, Observable<StartPlayInstantGameDTO>>() {
            @Override
            public Observable<StartPlayInstantGameDTO> call(final StartPlayInstantGameDTO startPlayInstantGameDTO) {
                // BALANCE_INSUFFICIENT becomes an error that carries the current balance. The
                // balance is fetched for the userId argument, and the map always throws
                // BalanceInsufficientException, so this branch never emits a DTO.
                if ((startPlayInstantGameDTO.error != null) && startPlayInstantGameDTO.error.errorId.equals("BALANCE_INSUFFICIENT")) {
                    return walletApi.getBalance(userId)
                            .map(new Func1<WalletBalanceDTO, StartPlayInstantGameDTO>() {
                                @Override
                                public StartPlayInstantGameDTO call(WalletBalanceDTO walletBalanceDTO) {
                                    throw new BalanceInsufficientException(walletBalanceDTO);
                                }
                            });
                } else if (startPlayInstantGameDTO.error != null && (startPlayInstantGameDTO.error.errorId.equals("BET_MIN_LIMIT") || startPlayInstantGameDTO.error.errorId.equals("METHOD_INVOCATION_EXCEPTION"))) {
                    return walletApi.getWalletLimits(account.getUserID(), "BUY", true).map(new Func1<List<WalletLimitsDTO>, StartPlayInstantGameDTO>() {
                        @Override
                        public StartPlayInstantGameDTO call(List<WalletLimitsDTO> dtoList) {
                            if (WalletExpressInstantUtil.isLimitExceeded(price, dtoList)) {
                                throw new WalletLimitException(dtoList);
                            } else {
                                return startPlayInstantGameDTO;
                            }
                        }
                    });
                } else {
                    // Successful results and all other errors pass through untouched.
                    return Observable.just(startPlayInstantGameDTO);
                }
            }
        }).observeOn(schedulers.mainThread()).map(new Func1<StartPlayInstantGameDTO, StartPlayInstantGameDTO>() {
            @Override
            public StartPlayInstantGameDTO call(StartPlayInstantGameDTO startPlayInstantGameDTO) {
                // Only successful plays are recorded as tickets. An error DTO is still emitted to
                // the subscriber as a normal value.
                if (startPlayInstantGameDTO.error == null) {
                    realmAPI.createTicket(startPlayInstantGameDTO, null);
                }
                return startPlayInstantGameDTO;
            }
        }).subscribe(new DefaultSubscriber(listener, errorHandler)));
    }

    /**
     * gameIdentity goes both into the request body and in as a separate argument to the API call.
     */
    private Observable<StartInstantGameSessionDTO> startInstantGameSession(String gameIdentity) {
        return api.startInstantGameSession(InstantGameApiUtil.getStartInstantGameSessionBody(gameIdentity), gameIdentity);
    }


    private Observable<StartPlayInstantGameDTO> startPlayInstantGame(StartPlayInstantGameBody startPlayInstantGameBody, String gameIdentity) {
        return api.startPlayInstantGame(startPlayInstantGameBody, gameIdentity);
    }

}
