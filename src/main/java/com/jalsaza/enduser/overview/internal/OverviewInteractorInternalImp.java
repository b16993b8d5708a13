/*
 * Loads overview draw data through RxJava chains and delivers each result on the main thread to a
 * listener wrapped in DefaultSubscriber. getGameInfoDraw queries an open draw, falls back to
 * active draws, keeps the first item after sorting and attaches a jackpot value chosen by
 * primaryGameId. fetchDraws pages through draw history until it finds a page with items. It takes
 * that page's newest item and fetches its full draw details. Both chains turn an empty result into
 * a null delivery.
 */
package com.jalsaza.enduser.overview.internal;

import android.text.TextUtils;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw;
import com.jalsaza.enduser.lastdraw.draw.Util;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;
import com.jalsaza.enduser.lastdraw.history.dto.DTOHistory;
import com.jalsaza.enduser.overview.OverviewActiveDrawsInfo;

import java.util.Arrays;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class OverviewInteractorInternalImp implements OverviewInteractorInternal {

    private static final String TAG = OverviewInteractorInternalImp.class.getSimpleName();

    private final ErrorHandler errorHandler;
    private final APIDraws api;
    private final APIHistory apiHistory;
    private final NSchedulers schedulers;

    public OverviewInteractorInternalImp(ErrorHandler errorHandler, APIDraws api, APIHistory apiHistory, NSchedulers schedulers){

        this.errorHandler = errorHandler;
        this.api = api;
        this.apiHistory = apiHistory;
        this.schedulers = schedulers;
    }

    @Override
    public Task getGameInfoDraw(String gameId, String primaryGameId, GameInfoDrawListener listener, boolean isDestroy, boolean grossDraws) {
        // The fallback observable is chosen before subscription, so grossDraws only decides which
        // active-draw query runs when the open-draw query completes empty.
        Subscription o = Util.openDraw(api, gameId, primaryGameId)
                .switchIfEmpty(grossDraws ? Util.grossActiveDraws(api, gameId, primaryGameId) : Util.activeDraws(api, gameId, primaryGameId))
                .subscribeOn(isDestroy ? schedulers.immediate() : schedulers.newThread())
                .map(activeDraws -> new OverviewActiveDrawsInfo(activeDraws))
                .toSortedList()
                .flatMap(Observable::from)
                .take(1)
                .flatMap(info -> {
                    // primaryGameId must be non-null, since equals is called on it; a null would
                    // throw inside the chain and reach the listener as an error.
                    if (primaryGameId.equals("LOTTO649CAT")) {
                        return api.jackpot(gameId, info.drawId())
                                .map(s1 -> {info.setJackpotValue(s1); return info;});
                    } else if(primaryGameId.equals("LAGROSSACAT")){
                        return api.getEstimatedPrizeForLaGrossa(info.drawId())
                                .map(dto -> {
                                    // Uses the first prize category's share amount, truncated by
                                    // the int cast: 1234.9 becomes "1234". An empty
                                    // prizeCategories array would throw here and surface as an
                                    // error.
                                    info.setJackpotValue(String.valueOf((int)dto.prizeCategories[0].sharePrizeAmount));
                                    return info;
                                });
                    } else if(primaryGameId.equals("GROSSAFRIDAY")){
                        return api.getEstimatedPrizeForGrossaFriday(info.drawId())
                                .map(dto -> {
                                    // Defaults to 0, so if no category has draw level 1 and prize
                                    // category 1 the jackpot is set to "0".
                                    int eur = 0;
                                    for(DrawInfoDTO.PrizeCategory prizeCategory : dto.prizeCategories){
                                        // The loop stops at the first match, so later categories
                                        // with the same level and category are ignored.
                                        if(prizeCategory.drawLevel == 1 && prizeCategory.prizeCategory==1){
                                            eur =(int)prizeCategory.sharePrizeAmount;
                                            break;
                                        }
                                    }
                                    info.setJackpotValue(String.valueOf(eur));
                                    return info;
                                });
                    } else if(primaryGameId.equals("GROSSAEXTRA")){
                        return api.getEstimatedPrizeForGrossaExtra(info.drawId())
                                .map(dto -> {
                                    info.setJackpotValue(String.valueOf((int)dto.prizeCategories[0].sharePrizeAmount));
                                    return info;
                                });
                    } else {
                        // Other games pass through with no jackpot set.
                        return Observable.just(info);
                    }
                })
                .defaultIfEmpty(null)
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler));
        // Wraps the subscription so the caller holds a handle to the running request.
        return new TaskImp(o);

    }

    @Override
    public void fetchDraws(String gameId, String primaryGameId, LastDrawListener lastDrawGetter) {
        // The history search yields nothing when no page has items; defaultIfEmpty turns that into
        // a null result for the listener.
        lastDrawFromHistory(gameId, primaryGameId)
                .defaultIfEmpty(null)
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(lastDrawGetter, errorHandler));
    }

    /**
     * Fetches one history page, passing the page number as a string, and recurses until a page
     * with items is found or pagesAvailable is exceeded. Example: with pagesAvailable 3 and pages
     * 1 to 3 all empty, it requests pages 2 and 3, computes 4, which is greater than 3, and
     * completes empty.
     */
    private Observable<DTOHistory> recursiveHistory(String gameId, String primaryGameId, long page) {
        Observable<DTOHistory> historyObservable = apiHistory.historyLGEByPage(gameId, primaryGameId, "" + page);
        return historyObservable
                .flatMap(new Func1<DTOHistory, Observable<DTOHistory>>() {
                    @Override
                    public Observable<DTOHistory> call(DTOHistory dtoHistory) {
                        Logger.d(TAG, "recursiveHistory page: " + page);

                        // A page with any items is emitted whole; toTMPHistory later picks the
                        // item to use.
                        if (dtoHistory.pageItems.length > 0) {
                            DTOHistory.PageItem item = dtoHistory.pageItems[0];
                            return Observable.just(dtoHistory);
                        } else {
                            // The next page comes from the page number the server reports rather
                            // than the page argument.
                            long nextPage = dtoHistory.pageNumber + 1;
                            if (nextPage <= dtoHistory.pagesAvailable) {
                                return recursiveHistory(gameId, primaryGameId, nextPage);
                            } else {
                                return Observable.empty();
                            }

                        }
                    }
                });
    }

    /**
     * Runs the paged search on a new thread, reduces the found page to its newest item's ids, then
     * requests that draw's details and wraps them in GameInfoDraw.
     */
    private Observable<GameInfoDraw> lastDrawFromHistory(String gameId, String primaryGameId) {
        return recursiveHistory(gameId, primaryGameId, 1)
                .subscribeOn(schedulers.newThread())
                .map(dtoHistory -> toTMPHistory(dtoHistory, null))
                .flatMap(new Func1<TMPHistory, Observable<GameInfoDraw>>() {
                    @Override
                    public Observable<GameInfoDraw> call(TMPHistory t) {
                        // Only the item's drawId is used for this request; the other TMPHistory
                        // fields are not read here.
                        return api.drawGrosaExtra(gameId, primaryGameId, t.pageItemDrawId)
                                .map(dto -> new GameInfoDraw(dto));
                    }
                });
    }

    /**
     * Picks the page item with the latest drawingDate by sorting in descending order and taking
     * the first. An empty or null gameId makes primaryDrawId come from that item; otherwise gameId
     * is used. With no items, both ids are empty strings. numbers is an empty array in every case.
     */
    private TMPHistory toTMPHistory(DTOHistory dtoHistory, String gameId) {
        Integer[] numbers = null;
        String drawId = "";
        String primaryDrawId = "";
        Optional<DTOHistory.PageItem> optional = StreamSupport.stream(Arrays.asList(dtoHistory.pageItems))
                .sorted((o1, o2) -> o2.drawingDate.compareTo(o1.drawingDate))
                .findFirst();

        if (optional.isPresent()) {
            numbers = new Integer[]{};
            primaryDrawId = TextUtils.isEmpty(gameId) ? optional.get().primaryDrawId : gameId;
            drawId = optional.get().drawId;
        } else {
            numbers = new Integer[]{};
            drawId = "";
            primaryDrawId = "";
        }

        return new TMPHistory(dtoHistory.pageNumber, drawId, primaryDrawId, numbers);
    }

    /**
     * Holds the page number and the ids chosen from a history page for the follow-up draw request.
     */
    private static class TMPHistory {
        private final String pageItemDrawId;
        private final long pageNumber;
        private final Integer[] numbers;
        private final String pageItemPrimaryDrawId;

        public TMPHistory(long pageNumber, String pageItemDrawId, String pageItemPrimaryDrawId, Integer[] numbers) {
            this.pageItemDrawId = pageItemDrawId;
            this.pageNumber = pageNumber;
            this.numbers = numbers;
            this.pageItemPrimaryDrawId = pageItemPrimaryDrawId;
        }
    }

}
