package com.jalsaza.enduser.lastdraw.history;

import java.util.List;

/**
 * Screen contract driven by HistoryPresenterImp. The lists it receives mix date-header rows and
 * draw rows.
 */
public interface HistoryView {

    /**
     * Load page view with History Info
     *
     */
    void loadHistory(List<HistoryInfoDrawHeader.HistoryInfoDraw> info);

    /**
     * Set the game image logo.
     * @param drawableId the drawable of the logo
     */
    void setGameImageLogo(int drawableId);

    /**
     * Signal that no more pages can be loaded.
     */
    void noLoadMore();

    /**
     * Show animation while making API requests.
     * @param show activate/deactivate the animation.
     */
    void showLoadingAnimation(boolean show);

    /**
     * Show "No draws" view if there are no drawings.
     */
    void showNoDrawsView(boolean show);

    /**
     * Show the error dialog
     */
    void showErrorDialog(int title, int desc);

    /**
     * Load the filtered results from the date's history selected.
     */
    void loadSearchResult(List<HistoryInfoDrawHeader.HistoryInfoDraw> info);

    /**
     * Reload the Cached Historypage view with History Info.
     */
    void endSearch(List<HistoryInfoDrawHeader.HistoryInfoDraw> info);
}
