/*
 * Dagger subcomponent, scoped per subactivity, that injects the ticket history fragment from
 * TicketHistoryModule.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {TicketHistoryModule.class})
public interface TicketHistoryComponent {
    void inject(TicketTicketHistoryFragment fragment);
}
