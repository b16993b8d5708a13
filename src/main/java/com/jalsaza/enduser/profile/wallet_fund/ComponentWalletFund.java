/*
 * Dagger subcomponent with @PerSubactivity scope that builds its graph from ModuleWalletFund and
 * injects FragmentWalletFund.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleWalletFund.class)
public interface ComponentWalletFund {

    void inject(FragmentWalletFund fragment);

}
