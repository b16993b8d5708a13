/*
 * Dagger subcomponent, scoped per subactivity, that injects InstantTicketHistoryFragment using
 * ModuleInstantBuyingHistory bindings.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleInstantBuyingHistory.class})
public interface ComponentInstantBuyingHistory {

    void inject(InstantTicketHistoryFragment target);
}
