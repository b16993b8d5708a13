/*
 * Drives the instant history screen. It asks the interactor for the page in nextPage, passes
 * non-empty pages to the view and decides after each page whether more can be loaded. nextPage and
 * pagesAvailable persist across loads; each load gets its own listener, whose hasResult flag shows
 * whether that page produced rows.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;

import java.util.List;

public class InstantBuyingHistoryPresenterImpl implements InstantBuyingHistoryPresenter {
    private InstantBuyingHistoryView view;
    private InstantBuyingHistoryInteractor interactor;
    private Task loadTask;
    /**
     * One-based page to request next; onComplete advances it after a success, an empty page or an
     * error alike.
     */
    private int nextPage = 1;
    /**
     * Starts at 0, so if the first page never yields a result, nextPage 2 exceeds it and loading
     * stops.
     */
    private long pagesAvailable = 0;

    public InstantBuyingHistoryPresenterImpl(InstantBuyingHistoryView view,
            InstantBuyingHistoryInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void fetchTickets() {
        view.showLoadingAnimation(true);
        executeLoadJob();
    }

    @Override
    public void loadNextPage() {
        executeLoadJob();
    }

    @Override
    public void playNow() {
        view.openPlayNowFragment();
    }

    void executeLoadJob() {
        // Ignores the call while a page is loading, which also keeps the interactor from throwing.
        if(!interactor.isLoadInProgress()){
            this.loadTask = interactor.getInstantBuyingHistory(nextPage,
                    new InstantBuyingHistoryInteractor.InstantBuyHistoryListener() {
                        boolean hasResult = false;

                        @Override
                        public void onResult(InstantBuyingHistoryInfo result) {
                            hasResult = true;
                            pagesAvailable = result.pagesAvailable;
                            loadHistory(result.instantPurchaseInfoList);
                        }

                        @Override
                        public void onComplete() {
                            nextPage++;
                            view.showLoadingAnimation(false);
                            // Example: with pagesAvailable 3, finishing page 3 makes nextPage 4,
                            // so paging stops, and the empty view shows if no row ever arrived.
                            if(nextPage > pagesAvailable) {
                                view.noLoadMore();
                                if(view.isListEmpty()){
                                    view.showNoTicketsView(true);
                                }
                            }
                            else {
                                // pages with no shown items are skipped
                                if(!hasResult){
                                    // Recursing here works because the interactor clears its flag
                                    // before calling onComplete.
                                    loadNextPage();
                                }
                            }
                        }

                        @Override
                        public boolean onError(Throwable throwable) {
                            return false;
                        }
                    });
        }
    }

    void loadHistory(List<InstantBuyingHistoryInfo.InstantsPurchaseInfo> data) {
        view.showNoTicketsView(false);
        view.loadData(data);
    }

    @Override
    public void cancelTask() {
        // Ending the task does not advance nextPage, so a later fetch retries the same page.
        if (this.loadTask != null) {
            this.loadTask.end();
        }
    }
}
