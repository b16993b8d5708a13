/*
 * Screen operations the presenter calls: feed rows, toggle the loading and empty states, stop
 * paging, report whether the list is empty, and open play-now.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;

import java.util.List;

public interface InstantBuyingHistoryView {

    void loadData(List<InstantBuyingHistoryInfo.InstantsPurchaseInfo> data);

    void showLoadingAnimation(boolean visible);

    void showErrorDialog(int title, int message);

    void showNoTicketsView(boolean visible);

    void noLoadMore();

    boolean isListEmpty();

    void openPlayNowFragment();
}
