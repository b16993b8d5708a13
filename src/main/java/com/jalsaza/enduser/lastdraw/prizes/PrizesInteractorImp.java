/*
 * Fetches the jackpot of one open draw. It asks Util.openDraw for the game's active draws on a new
 * thread and wraps each in an OverviewActiveDrawsInfo. It sorts them by that type's natural order,
 * keeps the first and requests that draw's jackpot from the API. The answer, or null when no draw
 * is open, reaches a DefaultSubscriber built from the listener and the error handler on the main
 * thread.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.lastdraw.draw.Util;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.draw.dto.ActiveDrawsDTO;
import com.jalsaza.enduser.overview.OverviewActiveDrawsInfo;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public class PrizesInteractorImp implements PrizesInteractor {

    private ErrorHandler              errorHandler;
    private final   APIDraws          api;
    private final NSchedulers            schedulers;

    public PrizesInteractorImp(ErrorHandler errorHandler,
                               APIDraws api,
                               NSchedulers schedulers){
        this.errorHandler = errorHandler;
        this.api          = api;
        this.schedulers = schedulers;
    }

    /**
     * toSortedList waits for openDraw to complete before emitting, so the jackpot call starts only
     * after all draws arrive. defaultIfEmpty(null) makes the no-draw case emit null instead of
     * only completing.
     */
    @Override
    public Subscription getJackpot(String appName, String gameid, JackpotListener jackpotListener) {
        // Jackpot of the first open draw in sorted order
        return Util.openDraw(api, appName, gameid)
                .subscribeOn(schedulers.newThread())
                .map((ActiveDrawsDTO dto) -> new OverviewActiveDrawsInfo(dto))
                .toSortedList()
                .flatMap((List<OverviewActiveDrawsInfo> overviewActiveDrawsInfos) -> Observable.from(overviewActiveDrawsInfos))
                .take(1)
                .flatMap((OverviewActiveDrawsInfo result) -> api.jackpot(appName, result.drawId()))
                .defaultIfEmpty(null)
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(jackpotListener, errorHandler));
    }
}
