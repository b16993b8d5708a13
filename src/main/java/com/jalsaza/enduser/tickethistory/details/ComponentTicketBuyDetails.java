/*
 * Dagger subcomponent, scoped per subactivity, that takes its bindings from ModuleTicketBuyDetails
 * and injects FragmentTicketBuyDetails.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleTicketBuyDetails.class)
public interface ComponentTicketBuyDetails {

    void inject(FragmentTicketBuyDetails fragmentTicketBuyDetails);
}
