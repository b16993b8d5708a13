/*
 * Dagger subcomponent, scoped per subactivity, that injects the ticket history screen fragment
 * from its module.
 */
package com.jalsaza.enduser.tickethistory.parent_screen;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleTicketHistoryParent.class)
public interface ComponentTicketHistoryParent {

    void inject(FragmentTicketHistoryParent fragment);
}
