/*
 * Screen operations for the ticket history list: adding a page of purchases, showing the loading
 * animation and the no-tickets view, ending paging, showing an error dialog and opening the play
 * screen.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;

import java.util.List;

public interface TicketHistoryView {

    void loadData(List<TicketBuyingHistoryInfo.TicketPurchaseInfo> ticketPurchaseInfoList);

    void showErrorDialog(int titleId, int contentId);

    void showLoadingAnimation(boolean bool);

    boolean isListEmpty();

    void showNoTicketsView(boolean isEmpty);

    void noLoadMore();

    void openPlayNowFragment();
}
