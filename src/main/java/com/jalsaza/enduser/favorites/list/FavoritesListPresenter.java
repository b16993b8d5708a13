/*
 * Actions the favorites list presenter offers: loading the list and setting up the header,
 * creating, editing and deleting tickets, and logging an analytics event for an existing ticket.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;

public interface FavoritesListPresenter {
    void onDestroy();

    void showHeaderWithLogo(int game_logo_id, int game_name_id);

    void sendExistingFavoriteTicketAnalyticsEvent(TicketInfo ticket);

    void deleteTicket(TicketInfo inf);
    void addTicket(Games game);
    void setView();
    void editTicket(TicketInfo ticket);
    void createTicket();
}
