/*
 * Implements the draw-loading contract with RxJava pipelines that run network calls on a new
 * thread and deliver results on the main thread. Last-draw lookups first ask the API for the
 * latest draw and, if that yields nothing, page through history until a page holds a drawn result,
 * then fetch that draw's details. One game has its own parallel set of methods because its results
 * carry a raffle number instead of a number list. Info text is read from a raw resource chosen by
 * id() and has colour placeholders filled in.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.text.TextUtils;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.draw.api.APILastDrawsRealm;
import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;
import com.jalsaza.enduser.lastdraw.draw.dto.LastDrawDTO;
import com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday.GrossaFridayDrawInfoDTO;
import com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday.GrossaFridayLastDrawDTO;
import com.jalsaza.enduser.lastdraw.draw.grossaFriday.GrossaFridayGameInfoDraw;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;
import com.jalsaza.enduser.lastdraw.history.dto.DTOHistory;
import com.jalsaza.enduser.lastdraw.history.dto.GrossaFridayDTOHistory;
import com.jalsaza.enduser.overview.OverviewActiveDrawsInfo;
import com.jalsaza.enduser.utils.Utils;

import java.util.Arrays;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import rx.Observable;
import rx.functions.Func1;

public class LastDrawInteractorImp implements LastDrawInteractor {

  private static final String TAG = "LastDrawInteractorImp";
  /**
   * Placeholder token in the raw info text that getInfoText replaces with an inline justify style.
   */
  private static final String BODY_STYLE_ATTRIBUTE_VALUE = "BODY_STYLE_ATTRIBUTE_VALUE";

  private final ErrorHandler errorHandler;
  private final APIDraws api;
  private final APIHistory apiHistory;
  private final APILastDrawsRealm apiLastDrawsRealm;

  private final NSchedulers schedulers;
  private final ResourceGetter resourceGetter;

  public LastDrawInteractorImp(ErrorHandler errorHandler,
                               APILastDrawsRealm apiLastDrawsRealm,
                               APIDraws api,
                               APIHistory apiHistory,
                               NSchedulers schedulers,
                               ResourceGetter resourceGetter) {
    this.errorHandler = errorHandler;
    this.api = api;
    this.apiHistory = apiHistory;
    this.apiLastDrawsRealm = apiLastDrawsRealm;
    this.schedulers = schedulers;
    this.resourceGetter = resourceGetter;
  }

  @Override
  public void getNextDraw(final String appName, final String gameId, NextDrawListener listener) {
    // Uses the open draw if there is one, otherwise the active draws; sorts them in
    // OverviewActiveDrawsInfo's natural order and keeps only the first. For three game ids it then
    // fetches a jackpot or estimated prize and stores it on that item. If no draw is found, the
    // listener receives null through defaultIfEmpty.
    Util
        .openDraw(api, appName, gameId)
        .switchIfEmpty(Util.activeDraws(api, appName, gameId))
        .subscribeOn(schedulers.newThread())
        .map(OverviewActiveDrawsInfo::new)
        .toSortedList()
        .flatMap(Observable::from)
        .take(1)
        .flatMap(new Func1<OverviewActiveDrawsInfo, Observable<? extends OverviewActiveDrawsInfo>>() {
          @Override
          public Observable<OverviewActiveDrawsInfo> call(OverviewActiveDrawsInfo info) {
            // Attach the jackpot / estimated prize for games that provide one
            if (gameId.equals("LOTTO649CAT")) {
              return LastDrawInteractorImp.this.api.jackpot(appName, info.drawId())
                  .map(s -> {
                    info.setJackpotValue(s);
                    return info;
                  });
            } else if (gameId.equals("LAGROSSACAT")) {
              return LastDrawInteractorImp.this.api.getEstimatedPrizeForLaGrossa(info.drawId())
                  .map(s -> {
                    // The first prize category's share is cast to int, dropping any fraction:
                    // 1500.75 becomes the string "1500".
                    info.setJackpotValue(String.valueOf((int)s.prizeCategories[0].sharePrizeAmount));
                    return info;
                  });
            } else if (gameId.equals("GROSSAFRIDAY")) {
              return LastDrawInteractorImp.this.api.getEstimatedPrizeForGrossaFriday(info.drawId())
                  .map(s -> {
                    info.setJackpotValue(String.valueOf((int)s.prizeCategories[0].sharePrizeAmount));
                    return info;
                  });
            }
            return Observable.just(info);
          }
        })
        .defaultIfEmpty(null)
        .observeOn(schedulers.mainThread())
        .subscribe(new DefaultSubscriber<>(listener, errorHandler));
  }

  @Override
  public void getGameInfoDraw(final String appName, final String gameId, GameInfoDrawListener listener) {
    // Draws without numbers are filtered out, so the listener gets null both when no draw exists
    // and when the found draw has an empty number list.
    activeInfo(appName, gameId)
        .filter(draw -> draw.numbers() != null && !draw.numbers().isEmpty())
        .defaultIfEmpty(null)
        .observeOn(schedulers.mainThread())
        .subscribe(new DefaultSubscriber<>(listener, errorHandler));
  }

  /**
   * The history source is subscribed only if the latest-draw lookup completes without emitting.
   */
  private Observable<GameInfoDraw> activeInfo(String appName, String gameId) {
    return lastDraw(appName, gameId)
        .switchIfEmpty(lastDrawFromHistory(appName, gameId));
  }

  private Observable<GameInfoDraw> lastDraw(final String appName, final String gameId) {
    // A latest-draw response with no results is dropped, which leaves the stream empty and lets
    // activeInfo fall back to history.
    return api
        .last(appName, gameId)
        .subscribeOn(schedulers.newThread())
        .filter(dto -> dto.results.length != 0)
        .flatMap(new Func1<LastDrawDTO, Observable<DrawInfoDTO>>() {
          @Override
          public Observable<DrawInfoDTO> call(LastDrawDTO dto) {
            // These three game ids use draw649 for details; every other id uses the generic draw
            // endpoint.
            if (gameId.equals("LOTTO649CAT")
                || gameId.equals("LAGROSSACAT")
                || gameId.equals("GROSSAFRIDAY")) {
              return LastDrawInteractorImp.this.api.draw649(appName, gameId, dto.drawId);
            } else {
              return LastDrawInteractorImp.this.api.draw(appName, gameId, dto.drawId);
            }
          }
        })
        .map(GameInfoDraw::new);
  }

  /**
   * Walks history pages starting at the given one and emits the first page containing any item
   * whose first result has at least one number. The next page comes from the response's
   * pageNumber, not the argument. Example: page 1 of 3 has no numbers, so page 2 is requested; if
   * page 3 also has none, 4 exceeds pagesAvailable and the stream completes empty.
   */
  private Observable<DTOHistory> recursiveHistory(String appName, String gameId, long page) {
    return apiHistory
        .historyByPage(appName, gameId, "" + page)
        .flatMap(new Func1<DTOHistory, Observable<DTOHistory>>() {
          @Override
          public Observable<DTOHistory> call(DTOHistory historyContainer) {
            Logger.d(TAG, "recursiveHistory page: " + page);
            for (DTOHistory.PageItem pageItem : historyContainer.pageItems) {
              if (pageItem.results.length > 0 && pageItem.results[0].drawResult.numbers.length > 0) {
                return Observable.just(historyContainer);
              }
            }
            long nextPage = historyContainer.pageNumber + 1;
            if (nextPage <= historyContainer.pagesAvailable) {
              return recursiveHistory(appName, gameId, nextPage);
            } else {
              return Observable.empty();
            }
          }
        });
  }

  private TMPHistory toTMPHistory(DTOHistory historyContainer, String primaryDrawId) {
    // Picks the most recent item that has drawn numbers, by sorting on drawingDate in descending
    // order and taking the first.
    Optional<DTOHistory.PageItem> optional = StreamSupport.stream(Arrays.asList(historyContainer.pageItems))
        .filter(pageItem -> pageItem.results.length > 0 && pageItem.results[0].drawResult.numbers.length > 0)
        .sorted((o1, o2) -> o2.drawingDate.compareTo(o1.drawingDate))
        .findFirst();

    final Integer[] numbers;
    final String primaryDrawIdTo;
    final String drawId;

    if (optional.isPresent()) {
      numbers = optional.get().results[0].drawResult.numbers;
      // A non-empty primaryDrawId argument wins over the item's own; the callers in this class
      // pass null, so the item's value is used.
      primaryDrawIdTo = TextUtils.isEmpty(primaryDrawId) ? optional.get().primaryDrawId : primaryDrawId;
      drawId = optional.get().drawId;
    } else {
      numbers = new Integer[] {};
      primaryDrawIdTo = "";
      drawId = "";
    }
    return new TMPHistory(historyContainer.pageNumber, drawId, primaryDrawIdTo, numbers);
  }

  private Observable<GameInfoDraw> lastDrawFromHistory(final String appName, final String gameId) {
    // The draw id from the chosen history item picks which draw's details are fetched, using the
    // same three-id endpoint split as lastDraw.
    return recursiveHistory(appName, gameId, 1)
        .subscribeOn(schedulers.newThread())
        .map(dtoHistory -> toTMPHistory(dtoHistory, null))
        .flatMap(new Func1<TMPHistory, Observable<GameInfoDraw>>() {
          @Override
          public Observable<GameInfoDraw> call(TMPHistory dtoHistory) {
            if (gameId.equals("LOTTO649CAT")
                || gameId.equals("LAGROSSACAT")
                || gameId.equals("GROSSAFRIDAY")) {
              return LastDrawInteractorImp.this.api
                  .draw649(appName, gameId, dtoHistory.pageItemDrawId)
                  .map(GameInfoDraw::new);
            } else {
              return LastDrawInteractorImp.this.api
                  .draw(appName, gameId, dtoHistory.pageItemDrawId)
                  .map(GameInfoDraw::new);
            }
          }
        });
  }

  @Override
  public void getTickets(Games games, TicketExistListener listener) {
    // Forwards the listener's method as the callback, so the answer arrives however the realm
    // source delivers it.
    apiLastDrawsRealm.getTickets(games, listener::ticketsExist);
  }

  @Override
  public void getInfoText(Games games, GameInfoText listener) {
    // defer postpones reading the raw resource until subscription, so the read runs on the io
    // scheduler instead of the calling thread.
    Observable
        .defer(() -> Observable.just(Utils.getStringFromRow(id(games))))
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread())
        .map(s -> s.replace("11111", resourceGetter.getColor(R.color.COLOUR_54))
            .replace("22222", resourceGetter.getColor(R.color.COLOUR_13))
            .replace(BODY_STYLE_ATTRIBUTE_VALUE, "text-align: justify;")
            .replace("33333", resourceGetter.getColor(R.color.COLOUR_15)))
        .subscribe(
            listener::info,
            errorHandler::error);
  }

  @Override
  public void getGrossaFridayInfoDraw(final String appName, final String gameId, GrossaFridayGameInfoDrawListener listener) {
    // Same flow as getGameInfoDraw, but a draw counts only if its raffle-number-based list is
    // non-empty.
    activeInfoGrossaFriday(appName, gameId)
        .filter(draw -> draw.numbersGrossaFriday() != null && !draw.numbersGrossaFriday().isEmpty())
        .defaultIfEmpty(null)
        .observeOn(schedulers.mainThread())
        .subscribe(new DefaultSubscriber<>(listener, errorHandler));
  }

  private Observable<GrossaFridayGameInfoDraw> activeInfoGrossaFriday(String appName, String gameId) {
    return lastDrawGrossaFriday(appName, gameId)
            .switchIfEmpty(lastDrawFromHistoryGrossaFriday(appName, gameId));
  }

  private Observable<GrossaFridayGameInfoDraw> lastDrawGrossaFriday(final String appName, final String gameId) {
    // Unlike lastDraw, every game id here goes to the same detail endpoint.
    return api
            .lastGrossaFriday(appName, gameId)
            .subscribeOn(schedulers.newThread())
            .filter(dto -> dto.results.length != 0)
            .flatMap(new Func1<GrossaFridayLastDrawDTO, Observable<GrossaFridayDrawInfoDTO>>() {
              @Override
              public Observable<GrossaFridayDrawInfoDTO> call(GrossaFridayLastDrawDTO dto) {
                return LastDrawInteractorImp.this.api.drawGrossaFriday(appName, gameId, dto.drawId);
              }
            })
            .map(GrossaFridayGameInfoDraw::new);
  }

  /**
   * Same paging rule as recursiveHistory, except a page qualifies when an item's first result has
   * a non-empty raffle number.
   */
  private Observable<GrossaFridayDTOHistory> grossaFridayRecursiveHistory(String appName, String gameId, long page) {
    return apiHistory
            .grossaFridayHistoryByPage(appName, gameId, "" + page)
            .flatMap(new Func1<GrossaFridayDTOHistory, Observable<GrossaFridayDTOHistory>>() {
              @Override
              public Observable<GrossaFridayDTOHistory> call(GrossaFridayDTOHistory historyContainer) {
                Logger.d(TAG, "recursiveHistory page: " + page);
                for (GrossaFridayDTOHistory.PageItem pageItem : historyContainer.pageItems) {
                  if (pageItem.results.length > 0 && pageItem.results[0].drawResult.raffleNumber.length() > 0) {
                    return Observable.just(historyContainer);
                  }
                }
                long nextPage = historyContainer.pageNumber + 1;
                if (nextPage <= historyContainer.pagesAvailable) {
                  return grossaFridayRecursiveHistory(appName, gameId, nextPage);
                } else {
                  return Observable.empty();
                }
              }
            });
  }

  private Observable<GrossaFridayGameInfoDraw> lastDrawFromHistoryGrossaFriday(final String appName, final String gameId) {
    return grossaFridayRecursiveHistory(appName, gameId, 1)
            .subscribeOn(schedulers.newThread())
            .map(dtoHistory -> toTMPHistory(dtoHistory, null))
            .flatMap(new Func1<TMPHistory, Observable<GrossaFridayGameInfoDraw>>() {
              @Override
              public Observable<GrossaFridayGameInfoDraw> call(TMPHistory dtoHistory) {
                return LastDrawInteractorImp.this.api
                        .drawGrossaFriday(appName, gameId, dtoHistory.pageItemDrawId)
                        .map(GrossaFridayGameInfoDraw::new);
              }
            });
  }

  private TMPHistory toTMPHistory(GrossaFridayDTOHistory historyContainer, String primaryDrawId) {
    // Selects the most recent item with a non-empty raffle number; numbers stays empty in both
    // branches, because this game's result is a raffle number, not a number list.
    Optional<GrossaFridayDTOHistory.PageItem> optional = StreamSupport.stream(Arrays.asList(historyContainer.pageItems))
            .filter(pageItem -> pageItem.results.length > 0 && pageItem.results[0].drawResult.raffleNumber.length() > 0)
            .sorted((o1, o2) -> o2.drawingDate.compareTo(o1.drawingDate))
            .findFirst();

    final Integer[] numbers;
    final String primaryDrawIdTo;
    final String drawId;

    if (optional.isPresent()) {
      numbers = new Integer[] {};
      primaryDrawIdTo = TextUtils.isEmpty(primaryDrawId) ? optional.get().primaryDrawId : primaryDrawId;
      drawId = optional.get().drawId;
    } else {
      numbers = new Integer[] {};
      primaryDrawIdTo = "";
      drawId = "";
    }
    return new TMPHistory(historyContainer.pageNumber, drawId, primaryDrawIdTo, numbers);
  }

  /**
   * Holds the page number and the draw ids and numbers of the history item that toTMPHistory
   * selected; the history pipelines read its draw id to fetch details.
   */
  private static class TMPHistory {
    private final long pageNumber;
    private final String pageItemDrawId;
    private final String pageItemPrimaryDrawId;
    private final Integer[] numbers;

    public TMPHistory(long pageNumber, String pageItemDrawId, String pageItemPrimaryDrawId, Integer[] numbers) {
      this.pageItemDrawId = pageItemDrawId;
      this.pageNumber = pageNumber;
      this.numbers = numbers;
      this.pageItemPrimaryDrawId = pageItemPrimaryDrawId;
    }
  }

  /**
   * Maps a game to the raw resource holding its info text; a game not listed falls out of the
   * switch and gets 0.
   */
  public int id(Games games) {
    switch (games) {
      case LOTTO_6_49:
        return R.raw.draw_info_lotto_6_49;
      case TRIO:
        return R.raw.draw_info_trio;
      case SUPER_10:
        return R.raw.draw_info_super10;
      case LOTO_EXPRESS:
        return R.raw.draw_info_express;
      case GROSSA:
        return R.raw.draw_info_lagrossa;
      case GROSSA_FRIDAY:
        return R.raw.draw_info_grossa_friday;
    }
    return 0;
  }
}
