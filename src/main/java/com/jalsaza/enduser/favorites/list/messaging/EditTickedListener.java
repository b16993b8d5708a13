/*
 * Callbacks for a ticket being updated or newly added, each receiving that ticket.
 */
package com.jalsaza.enduser.favorites.list.messaging;

import com.jalsaza.enduser.TicketInfo;

public interface EditTickedListener {
    void ticketUpdated(TicketInfo ticket);
    void ticketAdded(TicketInfo ticket);
}
