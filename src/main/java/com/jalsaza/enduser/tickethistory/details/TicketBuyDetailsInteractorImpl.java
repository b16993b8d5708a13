/*
 * Loads the purchase details of one ticket and, for most games, merges in the official draw result
 * before handing it to the listener. getBuyDetails fetches the ticket by serial id on a new thread
 * and wraps the response in GameBuyDetailsInfo together with the purchase info held since
 * construction. It then picks a draw lookup by game id and lets populateWinningNumbers copy the
 * winning numbers into that same object. The result is delivered on the main thread through a
 * DefaultSubscriber built from the listener and the error handler.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;
import com.jalsaza.enduser.tickethistory.details.api.APITicketBuyDetails;
import com.jalsaza.enduser.tickethistory.details.dto.GameBuyDetailsInfo;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class TicketBuyDetailsInteractorImpl implements TicketBuyDetailsInteractor {

    private ErrorHandler errorHandler;
    private APITicketBuyDetails apiBuyDetails;
    private APIDraws apiDraw;
    private NSchedulers schedulers;
    private ResourceGetter resourceGetter;
    /**
     * Purchase entry from the history list, handed to every GameBuyDetailsInfo built here.
     */
    private TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo;

    public TicketBuyDetailsInteractorImpl(ErrorHandler errorHandler, APITicketBuyDetails apiBuyDetails, APIDraws apiDraw,
                                          NSchedulers schedulers, ResourceGetter resourceGetter, TicketBuyingHistoryInfo.TicketPurchaseInfo details) {
        this.errorHandler = errorHandler;
        this.apiBuyDetails = apiBuyDetails;
        this.apiDraw = apiDraw;
        this.schedulers = schedulers;
        this.resourceGetter = resourceGetter;
        this.ticketPurchaseInfo = details;
    }

    /**
     * The returned Subscription is the caller's handle for stopping the chain. The detail request
     * uses appName(game), while the draw requests call Utils.appName directly; both resolve to the
     * same call.
     */
    @Override
    public Subscription getBuyDetails(Games game, String serialId, TicketBuyDetailsListener listener) {

        return apiBuyDetails.ticketBuyingDetails(appName(game), serialId)
                .subscribeOn(schedulers.newThread())
                .map(dto -> new GameBuyDetailsInfo(dto, resourceGetter, game, ticketPurchaseInfo))
                .flatMap(info -> {
                    // These two ids skip the draw lookup, so their details reach the listener
                    // without any winning numbers filled in here.
                    if (Utils.gameID(game).equals("GROSSAFRIDAY") || Utils.gameID(game).equals("GROSSAEXTRA")) {
                        return Observable.just(info);
                    }

                    // These ids use the separate draw649 endpoint. Every other id falls through to
                    // the generic draw call below; both are keyed by the draw id read from the
                    // ticket details.
                    if (Utils.gameID(game).equals("LOTTO649CAT") || Utils.gameID(game).equals("LAGROSSACAT")) {
                        return apiDraw.draw649(Utils.appName(game), Utils.gameID(game), info.drawId).map(drawInfoDTO -> populateWinningNumbers(info, drawInfoDTO));
                    }

                    return apiDraw.draw(Utils.appName(game), Utils.gameID(game), info.drawId).map(drawInfoDTO -> populateWinningNumbers(info, drawInfoDTO));
                })
                .defaultIfEmpty(null)
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(listener, errorHandler));
    }

    /**
     * Mutates and returns the same info object it was given.
     */
    private GameBuyDetailsInfo populateWinningNumbers(GameBuyDetailsInfo game, DrawInfoDTO drawInfoDTO) {

        // No results, or a first result without numbers, means there is no draw data: winning
        // amounts are cleared and nothing else is changed.
        if (drawInfoDTO.results == null || drawInfoDTO.results.length <= 0 || drawInfoDTO.results[0].drawResult == null
                || drawInfoDTO.results[0].drawResult.numbers == null) {
            game.clearWinningAmountValues();
            return game;
        }

        // Each pass replaces winningNumbers with a fresh copy, so only the last result's numbers
        // remain; with two results, the second one's numbers are kept.
        for (DrawInfoDTO.Result result : drawInfoDTO.results) {
            List<Integer> win = new ArrayList<>();
            win.addAll(Arrays.asList(result.drawResult.numbers));
            game.winningNumbers = win;
        }

        // Extra balls, bonus, refund and plus numbers are read from the first result only.
        if (drawInfoDTO.results[0].drawResult.extraBalls != null) {
            List<Integer> win = new ArrayList<>();
            win.addAll(Arrays.asList(drawInfoDTO.results[0].drawResult.extraBalls));
            game.winningExtraBalls = win;
        }

        game.winningBonusNumber = drawInfoDTO.results[0].drawResult.bonusNumber;
        game.winningRefoundNumber = drawInfoDTO.results[0].drawResult.refundNumber;
        game.winningPlusNumber = drawInfoDTO.results[0].drawResult.plusNumber;
        // Joker numbers come from the first result of the first add-on draw; without one, the
        // field is left as it was.
        if (drawInfoDTO.addonDraws != null && drawInfoDTO.addonDraws.length > 0 && drawInfoDTO.addonDraws[0].results != null && drawInfoDTO.addonDraws[0].results.length > 0) {
            game.winningJokerNumbers = drawInfoDTO.addonDraws[0].results[0].drawResult.numbers;
        }
        // Called last, so the marking sees every winning field set above.
        game.markWinningNumbers();
        game.markRefundNumbers();
        return game;
    }

    public String appName(Games game) {
        return Utils.appName(game);
    }
}
