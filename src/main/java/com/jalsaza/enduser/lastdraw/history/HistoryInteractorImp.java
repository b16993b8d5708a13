/*
 * Fetches lottery draw history from APIHistory on a new thread and turns each response into a list
 * of HistoryInfoDrawHeader groups, newest first, delivered to a GameHistoryDrawListener on the
 * main thread. Paged loads and date searches are separate flows guarded by loadInProgress and
 * searchInProgress. Each method that starts a request throws if its own flow is busy, and every
 * end of its pipeline (result, error, completion or unsubscription) clears the flag. All flows
 * share one shape: map DTO items to HistoryInfoDraw, drop draws with no drawn result, group them
 * by draw time (or by day for EXPRESS), build one header per group and sort the headers by draw
 * time descending. The GrossaFriday variants read getGrossaFridayInfo and check the raffle number
 * instead of the numbers array.
 */
package com.jalsaza.enduser.lastdraw.history;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;
import com.jalsaza.enduser.lastdraw.history.dto.DTOHistory;
import com.jalsaza.enduser.lastdraw.history.dto.GrossaFridayDTOHistory;
import com.jalsaza.enduser.utils.Utils;

import io.realm.Realm;

import java.util.List;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscription;

//----------------------------< implementation >-------------------------------
public class HistoryInteractorImp implements HistoryInteractor {

    //------------------------------< fields >---------------------------------
    private final ErrorHandler errorHandler;
    private final Realm realm;
    private final APIHistory api;
    private final NSchedulers schedulers;
    /**
     * Set by the page loads and the date searches, and read by groupArg and groupArgGrossaFriday
     * while their pipelines run, so it must be set before subscribing.
     */
    private String gameId;
    /**
     * True from the start of a paged load until its subscription delivers a result, error or
     * completion, or is unsubscribed. The presenter reads it to skip page requests that would
     * overlap.
     */
    private boolean loadInProgress = false;
    /**
     * Same lifecycle as loadInProgress but for date searches, so one page load and one search can
     * run at the same time.
     */
    private boolean searchInProgress = false;
    /**
     * Total page count reported by the last paged response, handed to onComplete so the presenter
     * knows when to stop paging. It stays 0 until a response with at least one item arrives.
     */
    private long pagesAvailable = 0L;

    //----------------------< construction / initialization  >-----------------
    public HistoryInteractorImp(ErrorHandler errorHandler, Realm realm, APIHistory apiHistory, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.realm = realm;
        this.api = apiHistory;
        this.schedulers = schedulers;
    }

    //------------------------< public API  >---------------------------------
    @Override
    public Task getGameHistoryDraw(String appName, String gameId, int page, final GameHistoryDrawListener callback) {
        // Throws instead of queueing when a page load is already running, so callers must check
        // isLoadInProgress first.
        if (loadInProgress) throw new RuntimeException("Previous loading job still in progress !!!");
        this.gameId = gameId;
        loadInProgress = true;

        // Items are first sorted newest first (the comparator returns 1 when o1 is earlier) and
        // then re-emitted one by one, so every group built by groupBy keeps its draws in
        // descending time order. The last filter drops an empty header list, so a page whose draws
        // all lack numbers produces no onResult, only onComplete; the presenter relies on that to
        // fetch the next page.
        Subscription subscription =
                createObservable(appName, gameId, Integer.toString(page))
                    .subscribeOn(schedulers.newThread())
                    .flatMap(his -> Observable.from(his.pageItems)
                                     .map(item -> {
                                            // Written from the worker thread once per mapped item,
                                            // so a response with no items leaves the previous
                                            // value in place.
                                            this.pagesAvailable = his.pagesAvailable;
                                            return new HistoryInfoDrawHeader.HistoryInfoDraw(item);
                                     })
                    )
                    .toSortedList((o1, o2) -> o1.getInfo().drawingDate.isBefore(o2.getInfo().drawingDate) ?
                            1 :
                            (o1.getInfo().drawingDate.isAfter(o2.getInfo().drawingDate) ?
                                    -1 :
                                    0))
                    .flatMap(list -> Observable.from(list.toArray(new HistoryInfoDrawHeader.HistoryInfoDraw[list.size()])))
                    // Skip draws without drawn results
                    .filter(draw -> draw.getInfo().results.length > 0 &&  draw.getInfo().results[0].drawResult.numbers.length > 0)
                    .groupBy(this::groupArg)
                    .flatMap(Observable::toList)
                    .map(this::toHeader)
                    .toSortedList((historyInfoDrawHeader, historyInfoDrawHeader2) -> historyInfoDrawHeader2.getDrawTime().compareTo(historyInfoDrawHeader.getDrawTime()))
                    .filter(historyInfoDrawHeaders -> !historyInfoDrawHeaders.isEmpty())
                    .observeOn(schedulers.mainThread())
                    // An ended task (pause, back, search cancel) gets no callback, so the flag is reset here.
                    .doOnUnsubscribe(() -> loadInProgress = false)
                    .subscribe(historyInfoDrawHeaders -> {
                        loadInProgress = false;
                        callback.onResult(historyInfoDrawHeaders);
                    }, (Throwable e) -> {
                        // On failure the error goes to errorHandler and the listener still gets
                        // onComplete with the last known page count, so the presenter hides its
                        // loading state on both paths.
                        loadInProgress = false;
                        errorHandler.error(e);
                        callback.onComplete(pagesAvailable);
                     }, () -> {
                        loadInProgress = false;
                        callback.onComplete(pagesAvailable);
                    }
                );

        return new TaskImp(subscription);
    }

    /**
     * Chooses the endpoint by game id: only "LOTTO649CAT" uses historyLotto649ByPage, and every
     * other id uses historyByPage. gameId must be non-null because equals is called on it.
     */
    private Observable<DTOHistory> createObservable(String appName, String gameId, String page) {
        if (gameId.equals("LOTTO649CAT")) {
            return api.historyLotto649ByPage(appName, gameId, page);
        } else {
            return api.historyByPage(appName, gameId, page);
        }
    }

    @Override
    public Task getGameHistoryDrawByDate(String appName, String gameId, String date, final GameHistoryDrawListener callback) {

        // The by-date response is a plain collection of draws with no page count, so both the
        // error path and the completion path report 0 pages.
        if (searchInProgress) throw new RuntimeException("Previous search job still in progress !!!");
        searchInProgress = true;
        this.gameId = gameId;
        // Unlike the paged flow there is no pre-sort and no empty-list filter. Draws are grouped
        // in response order, and an empty header list still reaches onResult, where the presenter
        // turns it into its no-draws view.
        Subscription subscription =
                api.historyByDate(appName, gameId, date)
                    .subscribeOn(schedulers.newThread())
                    .flatMap(his -> Observable.from(his).map(item -> new HistoryInfoDrawHeader.HistoryInfoDraw(item)))
                    // Skip draws without drawn results
                    .filter(draw -> draw.getInfo().results.length > 0 &&  draw.getInfo().results[0].drawResult.numbers.length > 0)
                    .groupBy(this::groupArg)
                    .flatMap(Observable::toList)
                    .map(this::toHeader)
                    .toSortedList((historyInfoDrawHeader, historyInfoDrawHeader2) -> historyInfoDrawHeader2.getDrawTime().compareTo(historyInfoDrawHeader.getDrawTime()))
                    .observeOn(schedulers.mainThread())
                    .doOnUnsubscribe(() -> searchInProgress = false)
                    .subscribe(historyInfoDrawHeader -> {
                            searchInProgress = false;
                            callback.onResult(historyInfoDrawHeader);
                        }, (Throwable e) -> {
                            searchInProgress = false;
                            errorHandler.error(e);
                            callback.onComplete(0);
                        }, () -> {
                            searchInProgress = false;
                            callback.onComplete(0);
                        }
                    );

        return new TaskImp(subscription);
    }

    /**
     * GrossaFriday pages come from their own endpoint and DTO, whatever game id is passed.
     */
    private Observable<GrossaFridayDTOHistory> createObservableForGrossaFriday(String appName, String gameId, String page) {
       return api.grossaFridayHistoryByPage(appName, gameId, page);
    }

    @Override
    public Task getGameHistoryDrawGrossaFriday(String appName, String gameId, int page, GameHistoryDrawListener callback) {
        if (loadInProgress) throw new RuntimeException("Previous loading job still in progress !!!");
        this.gameId = gameId;
        loadInProgress = true;

        // The 90-day cutoff is computed once, when the load starts, not when the response arrives.
        // Draws at or before it are dropped after the results check, so a page can end up empty
        // and trigger only onComplete.
        OffsetDateTime gFriday = OffsetDateTime.now().minusDays(90);
        // Same sequence as getGameHistoryDraw, but it reads getGrossaFridayInfo and treats a draw
        // as drawn when its first result has a non-empty raffleNumber.
        Subscription subscription =
                createObservableForGrossaFriday(appName, gameId, Integer.toString(page))
                        .subscribeOn(schedulers.newThread())
                        .flatMap(his -> Observable.from(his.pageItems)
                                .map(item -> {
                                    this.pagesAvailable = his.pagesAvailable;
                                    return new HistoryInfoDrawHeader.HistoryInfoDraw(item);
                                })
                        )
                        .toSortedList((o1, o2) -> o1.getGrossaFridayInfo().drawingDate.isBefore(o2.getGrossaFridayInfo().drawingDate) ?
                                1 :
                                (o1.getGrossaFridayInfo().drawingDate.isAfter(o2.getGrossaFridayInfo().drawingDate) ?
                                        -1 :
                                        0))
                        .flatMap(list -> Observable.from(list.toArray(new HistoryInfoDrawHeader.HistoryInfoDraw[list.size()])))
                        // Skip draws without drawn results
                        .filter(draw -> draw.getGrossaFridayInfo().results.length > 0 &&  draw.getGrossaFridayInfo().results[0].drawResult.raffleNumber.length() > 0)
                        // keep only the last 90 days
                        .filter(elem -> elem.getGrossaFridayInfo().drawingDate.isAfter(gFriday))
                        .groupBy(this::groupArgGrossaFriday)
                        .flatMap(Observable::toList)
                        .map(this::toHeaderGrossaFriday)
                        .toSortedList((historyInfoDrawHeader, historyInfoDrawHeader2) -> historyInfoDrawHeader2.getDrawTime().compareTo(historyInfoDrawHeader.getDrawTime()))
                        .filter(historyInfoDrawHeaders -> !historyInfoDrawHeaders.isEmpty())
                        .observeOn(schedulers.mainThread())
                        .doOnUnsubscribe(() -> loadInProgress = false)
                        .subscribe(historyInfoDrawHeaders -> {
                                    loadInProgress = false;
                                    callback.onResult(historyInfoDrawHeaders);
                                }, (Throwable e) -> {
                                    loadInProgress = false;
                                    errorHandler.error(e);
                                    callback.onComplete(pagesAvailable);
                                }, () -> {
                                    loadInProgress = false;
                                    callback.onComplete(pagesAvailable);
                                }
                        );

        return new TaskImp(subscription);
    }

    @Override
    public Task getGameHistoryDrawByDateGrossaFriday(String appName, String gameId, String date, GameHistoryDrawListener callback) {
        if (searchInProgress) throw new RuntimeException("Previous search job still in progress !!!");
        searchInProgress = true;
        this.gameId = gameId;
        // Search counterpart of the GrossaFriday page load. No 90-day window is applied here,
        // unlike the paged flow.
        Subscription subscription =
                api.grossaFridayhistoryByDate(appName, gameId, date)
                        .subscribeOn(schedulers.newThread())
                        .flatMap(his -> Observable.from(his).map(item -> new HistoryInfoDrawHeader.HistoryInfoDraw(item)))
                        // Skip draws without drawn results
                        .filter(draw -> draw.getGrossaFridayInfo().results.length > 0 &&  draw.getGrossaFridayInfo().results[0].drawResult.raffleNumber.length() > 0)
                        .groupBy(this::groupArgGrossaFriday)
                        .flatMap(Observable::toList)
                        .map(this::toHeaderGrossaFriday)
                        .toSortedList((historyInfoDrawHeader, historyInfoDrawHeader2) -> historyInfoDrawHeader2.getDrawTime().compareTo(historyInfoDrawHeader.getDrawTime()))
                        .observeOn(schedulers.mainThread())
                        .doOnUnsubscribe(() -> searchInProgress = false)
                        .subscribe(historyInfoDrawHeader -> {
                                    searchInProgress = false;
                                    callback.onResult(historyInfoDrawHeader);
                                }, (Throwable e) -> {
                                    searchInProgress = false;
                                    errorHandler.error(e);
                                    callback.onComplete(0);
                                }, () -> {
                                    searchInProgress = false;
                                    callback.onComplete(0);
                                }
                        );

        return new TaskImp(subscription);
    }

    @Override
    public Task getGameHistoryDrawByDateLotto649(String appName, String gameId, String date, GameHistoryDrawListener callback) {
        if (searchInProgress) throw new RuntimeException("Previous search job still in progress !!!");
        searchInProgress = true;
        this.gameId = gameId;
        // Same as getGameHistoryDrawByDate except for the endpoint, historyByDateForLotto649; the
        // presenter routes LOTTO_6_49 searches here.
        Subscription subscription =
                api.historyByDateForLotto649(appName, gameId, date)
                        .subscribeOn(schedulers.newThread())
                        .flatMap(his -> Observable.from(his).map(item -> new HistoryInfoDrawHeader.HistoryInfoDraw(item)))
                        // Skip draws without drawn results
                        .filter(draw -> draw.getInfo().results.length > 0 &&  draw.getInfo().results[0].drawResult.numbers.length > 0)
                        .groupBy(this::groupArg)
                        .flatMap(Observable::toList)
                        .map(this::toHeader)
                        .toSortedList((historyInfoDrawHeader, historyInfoDrawHeader2) -> historyInfoDrawHeader2.getDrawTime().compareTo(historyInfoDrawHeader.getDrawTime()))
                        .observeOn(schedulers.mainThread())
                        .doOnUnsubscribe(() -> searchInProgress = false)
                        .subscribe(historyInfoDrawHeader -> {
                                    searchInProgress = false;
                                    callback.onResult(historyInfoDrawHeader);
                                }, (Throwable e) -> {
                                    searchInProgress = false;
                                    errorHandler.error(e);
                                    callback.onComplete(0);
                                }, () -> {
                                    searchInProgress = false;
                                    callback.onComplete(0);
                                }
                        );

        return new TaskImp(subscription);
    }


    /**
     * Requests a history page for the game id that Utils derives from Games.JOKER_6_49, always
     * through historyByPage.
     */
    private Observable<DTOHistory> getJokerInfo(String appName, String page) {
        return api.historyByPage(appName, Utils.gameID(Games.JOKER_6_49), page);
    }

    @Override
    public boolean isLoadInProgress() {
        return loadInProgress;
    }

    @Override
    public boolean isSearchInProgress() {
        return searchInProgress;
    }

    //--------------------------< implementation helpers >---------------------
    private HistoryInfoDrawHeader toHeader(List<HistoryInfoDrawHeader.HistoryInfoDraw> l) {
        // Groups from groupBy always hold at least one draw. The first draw supplies both the
        // parsed timestamp used to sort the headers and the "d MMM yyyy" label. A drawing value
        // that is not an ISO offset date-time makes parse throw, which sends the whole pipeline to
        // the error callback.
        OffsetDateTime date = OffsetDateTime.parse(l.get(0).getInfo().drawing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        return new HistoryInfoDrawHeader(l, Utils.getStringDateFromISOString(l.get(0).drawing(), "d MMM yyyy"), date);
    }

    /**
     * Builds the groupBy key by parsing and re-formatting the timestamp, so only draws at the same
     * instant and offset share a header. For EXPRESS the key is just the date with its offset, so
     * all of one day's draws fall into one header. Example: two draws on the same day at different
     * hours give two keys for most games but one key for EXPRESS.
     */
    private String groupArg(HistoryInfoDrawHeader.HistoryInfoDraw historyInfoDraw) {
        OffsetDateTime date = OffsetDateTime.parse(historyInfoDraw.getInfo().drawing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        if (!this.gameId.equals("EXPRESS")) {
            return date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } else {
            return date.format(DateTimeFormatter.ISO_OFFSET_DATE);
        }
    }

    /**
     * Same as toHeader, but the first draw's timestamp and label come from the GrossaFriday info
     * and drawingGrossaFriday.
     */
    private HistoryInfoDrawHeader toHeaderGrossaFriday(List<HistoryInfoDrawHeader.HistoryInfoDraw> l) {
        OffsetDateTime date = OffsetDateTime.parse(l.get(0).getGrossaFridayInfo().drawing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        return new HistoryInfoDrawHeader(l, Utils.getStringDateFromISOString(l.get(0).drawingGrossaFriday(), "d MMM yyyy"), date);
    }

    /**
     * Same keying rule as groupArg, applied to the GrossaFriday drawing timestamp.
     */
    private String groupArgGrossaFriday(HistoryInfoDrawHeader.HistoryInfoDraw historyInfoDraw) {
        OffsetDateTime date = OffsetDateTime.parse(historyInfoDraw.getGrossaFridayInfo().drawing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        if (!this.gameId.equals("EXPRESS")) {
            return date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } else {
            return date.format(DateTimeFormatter.ISO_OFFSET_DATE);
        }
    }
}
