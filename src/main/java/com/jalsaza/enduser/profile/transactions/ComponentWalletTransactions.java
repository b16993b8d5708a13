/*
 * Dagger subcomponent, scoped per subactivity, that builds its graph from ModuleWalletTransactions
 * and fills the wallet transactions fragment.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@SuppressWarnings("unused")
@PerSubactivity
@Subcomponent(modules = ModuleWalletTransactions.class)
public interface ComponentWalletTransactions {

    void inject(final FragmentWalletTransactions fragmentWalletTransactions);
}
