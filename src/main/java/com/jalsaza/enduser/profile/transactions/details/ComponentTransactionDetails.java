/*
 * Dagger subcomponent, scoped per subactivity, that builds its graph from ModuleTransactionDetails
 * and injects the transaction details fragment.
 */
package com.jalsaza.enduser.profile.transactions.details;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleTransactionDetails.class})
public interface ComponentTransactionDetails {
    void inject(FragmentTransactionDetails fragment);

}
