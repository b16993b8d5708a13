/*
 * Drives the ticket history screen by asking the interactor for one page after another, starting
 * at page 1. Each non-empty page goes to the view, and paging stops once nextPage passes the page
 * count the server reported. loadTask keeps the running load so cancelTask can end it.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;

import java.util.List;

public class TicketBuyingHistoryPresenterImp implements TicketBuyingHistoryPresenter {

    private TicketHistoryView view;
    private TicketBuyingHistoryInteractor interactor;
    private int nextPage = 1;
    /**
     * Stays 0 until a non-empty page arrives. So if the first page is empty or fails, nextPage
     * becomes 2, which is greater than 0, and paging ends at once with the no-tickets view if the
     * list is empty.
     */
    private long pagesAvailable = 0;
    private Task loadTask;

    public TicketBuyingHistoryPresenterImp(TicketHistoryView view, TicketBuyingHistoryInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public void fetchTickets() {
        view.showLoadingAnimation(true);
        executeLoadJob();
    }

    public void loadNextPage() {
        executeLoadJob();
    }

    public void playNow() {
        view.openPlayNowFragment();
    }

    void executeLoadJob() {
        // A request made while a load is running is skipped, not queued, so the interactor never
        // throws on this path.
        if (!interactor.isLoadInProgress()) {
            loadTask = interactor.getTicketBuyingHistory(nextPage, new TicketBuyingHistoryInteractor.TicketBuyHistoryListener() {
                boolean hasResult;

                @Override
                public void onResult(TicketBuyingHistoryInfo ticketBuyingHistoryInfo) {
                    hasResult = true;
                    pagesAvailable = ticketBuyingHistoryInfo.pagesAvailable;
                    loadHistory(ticketBuyingHistoryInfo.ticketPurchaseInfoList);
                }

                @Override
                public void onComplete() {
                    nextPage++;
                    view.showLoadingAnimation(false);
                    if (nextPage > pagesAvailable) {
                        view.noLoadMore();
                        if (view.isListEmpty())
                            view.showNoTicketsView(true);
                    } else if (!hasResult) {
                        // page had no tickets, try the next one
                        loadNextPage();
                    }
                }

                @Override
                public boolean onError(Throwable throwable) {
                    return false;
                }
            });
        }
    }

    void loadHistory(List<TicketBuyingHistoryInfo.TicketPurchaseInfo> ticketPurchaseInfoList) {
        view.showNoTicketsView(false);
        view.loadData(ticketPurchaseInfoList);
    }

    @Override
    public void cancelTask() {
        if (loadTask != null) {
            loadTask.end();
        }
    }
}
