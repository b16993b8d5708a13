package com.jalsaza.enduser.lastdraw.history;

import com.jalsaza.enduser.Games;

/**
 * Presenter for the draw history screen. It handles paged loading, date search, and returning from
 * search to the cached pages.
 */
public interface HistoryPresenter {


    /**
     * It will force the view to show fields to allow the fetching of the info.
     */
    void setView();

    /**
     * It will ask for the next page in the list.
     */
    void loadNextPage();

    /**
     * It will make the UI ready to start the search of history by date.
     */
    void doSearch(String date);

    /**
     * Leave search mode and show the cached history again.
     */
    void onSearchCancel();

    /**
     * Get the current configured game
     */
    Games getGame();

    /**
     * cancel any executing tasks
     */
    void cancelTask();

    /**
     * Get the navigation title
     */
    int getNavigationTitle();
}
