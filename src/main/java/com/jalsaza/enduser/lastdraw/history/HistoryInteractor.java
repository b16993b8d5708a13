/*
 * Contract for fetching history pages and searching by date, for standard games, GrossaFriday and
 * Lotto 6/49. Each call returns a Task and reports through GameHistoryDrawListener. The two flags
 * tell whether a search or a page load is running.
 */
package com.jalsaza.enduser.lastdraw.history;

import com.jalsaza.enduser.Task;

import java.util.List;

public interface HistoryInteractor {

    Task getGameHistoryDraw(String drawId, String gameId, int page, GameHistoryDrawListener listener);

    Task getGameHistoryDrawGrossaFriday(String drawId, String gameId, int page, GameHistoryDrawListener listener);

    Task getGameHistoryDrawByDate(String gameId, String searchDate, String endDate, GameHistoryDrawListener listener);

    Task getGameHistoryDrawByDateLotto649(String gameId, String primaryGameId, String searchDate, GameHistoryDrawListener listener);

    Task getGameHistoryDrawByDateGrossaFriday(String gameId, String searchDate, String endDate, GameHistoryDrawListener listener);

    boolean isSearchInProgress();

    boolean isLoadInProgress();


    /**
     * onResult receives the grouped headers, and onComplete receives a long time value.
     */
    interface GameHistoryDrawListener {
        void onResult(List<HistoryInfoDrawHeader> draw);

        void onComplete(long time);

    }
}
