/*
 * Screen contract the presenter drives: adding, removing and updating ticket rows, the header and
 * logo, single-game mode, the game picker, and starting add or edit flows that report back through
 * an EditTickedListener.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.list.messaging.EditTickedListener;

import java.util.List;

public interface FavoritesListView {
    void addTicket(TicketInfo ticket);
    void removeTicket(TicketInfo ticket);
    void updateTicket(TicketInfo ticket);
    void addTickets(Games game, List<TicketInfo> tickets);
    void setLogo(int resID);
    void showHeaderWithLogo(boolean show);
    void setOnlyOneGameList(boolean onlyOneGameList);
    void showGamePicker();
    void editTicket(Games game, long id, EditTickedListener listener);
    void addTicket(Games game, EditTickedListener listener);
}
