/*
 * Loads the most recent draw of a game in two steps. It walks the history API page by page from
 * page 1 until a page has items and picks the newest item by drawing date. It then fetches that
 * draw's details from the draws API and wraps them in a GameInfoDraw. Network calls are subscribed
 * on a new thread and results are observed on the main thread, where a DefaultSubscriber passes
 * them, or errors through the ErrorHandler, to the listener.
 */
package com.jalsaza.enduser.lastdraw.games;

import android.text.TextUtils;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;
import com.jalsaza.enduser.lastdraw.history.dto.DTOHistory;

import java.util.Arrays;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import rx.Observable;
import rx.functions.Func1;

class FragmentGamesInteractorImpl implements FragmentGamesInteractor {

    private final ErrorHandler errorHandler;
    private final APIDraws api;
    private final APIHistory apiHistory;
    private final NSchedulers schedulers;
    private static final String TAG = "FragmentGamesInteractorImpl";

    public FragmentGamesInteractorImpl(ErrorHandler errorHandler, APIDraws api, APIHistory apiHistory, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.api = api;
        this.apiHistory = apiHistory;
        this.schedulers = schedulers;
    }

    @Override
    public void fetchDraws(String locale, String gwName, LastDrawListener list) {
        // defaultIfEmpty(null) makes a history with no items still emit once, with null, so the
        // subscriber gets a value even when no draw is found.
        this.lastDrawFromHistory(locale, gwName)
                .defaultIfEmpty(null)
                .observeOn(this.schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(list, this.errorHandler));
    }

    // Walks the history pages until one with items is found
    private Observable<DTOHistory> recursiveHistory(final String locale, final String gameName, final long page) {
        // The page number is sent to the history API as text.
        return this.apiHistory.historyLGEByPage(locale, gameName, "" + page)
                .flatMap(new Func1<DTOHistory, Observable<DTOHistory>>() {
                    @Override
                    public Observable<DTOHistory> call(DTOHistory history) {
                        Logger.d(TAG, "recursiveHistory page: " + page);

                        // A non-empty page ends the walk and is emitted whole.
                        if (history.pageItems.length > 0) {
                            DTOHistory.PageItem d = history.pageItems[0];
                            return Observable.just(history);
                        } else {
                            // Otherwise the next page is requested while it does not exceed
                            // pagesAvailable. Example: an empty page 2 of 3 leads to page 3, and
                            // an empty page 3 ends with an empty stream.
                            long nextPage = history.pageNumber + 1;
                            if (nextPage <= history.pagesAvailable) {
                                return recursiveHistory(locale, gameName, nextPage);
                            } else {
                                return Observable.empty();
                            }

                        }
                    }
                });

    }

    private Observable<GameInfoDraw> lastDrawFromHistory(String locale, String lge) {
        return recursiveHistory(locale, lge, 1)
                .subscribeOn(this.schedulers.newThread())
                .map(history -> toTMPHistory(history, null))
                .flatMap(new Func1<TMPHistory, Observable<GameInfoDraw>>() {
                    @Override
                    public Observable<GameInfoDraw> call(TMPHistory history) {

                        // The drawId of the newest history item selects which draw is fetched.
                        return api.drawGrosaExtra(locale, lge, history.pageItemDrawId)
                                .map(dto -> new GameInfoDraw(dto));

                    }
                });
    }

    /**
     * Picks the item with the latest drawingDate by sorting in descending order and taking the
     * first. The primary draw id falls back to the item's primaryDrawId when drawId is null or
     * empty. With no items, both ids are empty strings, and numbers is an empty array in either
     * case.
     */
    private TMPHistory toTMPHistory(DTOHistory h, String drawId) {

        Optional<DTOHistory.PageItem> item = StreamSupport.stream(Arrays.asList(h.pageItems))
                .sorted((d1, d2) -> d2.drawingDate.compareTo(d1.drawingDate))
                .findFirst();

        Integer[] numbers;
        String drawResultId;
        String pageItemDrawId;

        if (item.isPresent()) {
            numbers = new Integer[0];
            drawResultId = TextUtils.isEmpty(drawId) ? item.get().primaryDrawId : drawId;
            pageItemDrawId = item.get().drawId;
        } else {
            numbers = new Integer[0];
            drawResultId = "";
            pageItemDrawId = "";
        }

        TMPHistory th = new TMPHistory(h.pageNumber, pageItemDrawId, drawResultId, numbers);

        return th;
    }


    /**
     * Carries the page number and the chosen item's draw ids from toTMPHistory to the draw fetch.
     */
    private static class TMPHistory {
        private final Integer[] numbers;
        private final long pageNumber;
        private final String pageItemDrawId;
        private final String pageItemPrimaryDrawId;

        public TMPHistory(final long pageNumber,
                          final String pageItemDrawId,
                          final String pageItemPrimaryDrawId,
                          final Integer[] numbers) {

            this.pageItemDrawId = pageItemDrawId;
            this.pageNumber = pageNumber;
            this.numbers = numbers;
            this.pageItemPrimaryDrawId = pageItemPrimaryDrawId;
        }
    }

}
