/*
 * Dagger subcomponent, scoped per subactivity, that injects ModuleInstantBuyDetails bindings into
 * FragmentInstantBuyDetails.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules={ModuleInstantBuyDetails.class})
public interface ComponentInstantBuyDetails {
    void inject(FragmentInstantBuyDetails fragment);
}
