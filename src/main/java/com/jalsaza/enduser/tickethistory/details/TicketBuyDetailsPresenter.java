/*
 * Presenter contract for loading and showing one ticket's purchase details.
 */
package com.jalsaza.enduser.tickethistory.details;

public interface TicketBuyDetailsPresenter {

    void getDetails();
}
