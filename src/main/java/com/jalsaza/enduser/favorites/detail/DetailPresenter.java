/*
 * Actions the favourite-ticket detail screen asks of its presenter, from loading through editing,
 * viewing and deleting.
 */
package com.jalsaza.enduser.favorites.detail;

public interface DetailPresenter {

    void setView();

    void edit();
    void delete();
    void deleteTicketConfirmed();
	void onDestroy();
	void ticketUpdated();

    void tapToView();
	String getTicketName();

}
