/*
 * Declares the Retrofit endpoints that fetch past draw records for a game, each returning an
 * RxJava Observable that emits the parsed reply. The appname and gameId arguments fill the path
 * segments, and @Query arguments are appended to the fixed query string written into each URL. The
 * paged calls return one DTOHistory envelope, and the date calls return a bare list of page items.
 */
package com.jalsaza.enduser.lastdraw.history.api;

import com.jalsaza.enduser.lastdraw.history.dto.DTOHistory;
import com.jalsaza.enduser.lastdraw.history.dto.GrossaFridayDTOHistory;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface APIHistory {
  /**
   * The page number and size are fixed in the URL, so this call always asks for the first 20
   * closed draws, with results and prize categories expanded.
   */
  @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/closed?pageNumber=1&pageSize=20&expand=results&expand=prizecategories")
  Observable<DTOHistory> history(@Path("appname") final String appname, @Path("gameId") final String gameId);

  /**
   * The date is sent verbatim as drawingDate with no formatting here, and the reply is bound as a
   * plain JSON array rather than a paged envelope.
   */
  @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws?expand=results&expand=prizecategories")
  Observable<List<DTOHistory.PageItem>> historyByDate(@Path("appname") final String appname, @Path("gameId") final String gameId, @Query("drawingDate") final String date);

  /**
   * Same request as historyByDate, with expand=addon added to the expansions.
   */
  @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws?expand=results&expand=addon&expand=prizecategories")
  Observable<List<DTOHistory.PageItem>> historyByDateForLotto649(@Path("appname") final String appname, @Path("gameId") final String gameId, @Query("drawingDate") final String date);

  /**
   * Only the page number varies; each page asks for 30 rows, and pageNumber is passed as a string
   * exactly as given.
   */
  @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/closed?&pageSize=30&expand=results&expand=prizecategories")
  Observable<DTOHistory> historyByPage(@Path("appname") final String appname, @Path("gameId") final String gameId, @Query("pageNumber") final String page);

  @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/closed?&pageSize=30&expand=results&expand=prizecategories")
  Observable<GrossaFridayDTOHistory> grossaFridayHistoryByPage(@Path("appname") final String appname, @Path("gameId") final String gameId, @Query("pageNumber") final String page);

  /**
   * Unlike the other paged calls, this one sends no expand parameters, so results and
   * prizeCategories may arrive absent and bind as null.
   */
  @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/closed?&pageSize=30")
  Observable<DTOHistory> historyLGEByPage(@Path("appname") final String appname, @Path("gameId") final String gameId, @Query("pageNumber") final String page);

  @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/closed?&pageSize=30&expand=results&expand=addon&expand=prizecategories")
  Observable<DTOHistory> historyLotto649ByPage(@Path("appname") final String appname, @Path("gameId") final String gameId, @Query("pageNumber") final String page);

  @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws?expand=results&expand=prizecategories")
  Observable<List<GrossaFridayDTOHistory.PageItem>> grossaFridayhistoryByDate(@Path("appname") final String appname, @Path("gameId") final String gameId, @Query("drawingDate") final String date);


}
