/*
 * Dagger subcomponent, scoped per subactivity, that applies ModuleWithdrawMoneyToBank bindings to
 * inject FragmentWithdrawMoneyToBank.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleWithdrawMoneyToBank.class)
public interface ComponentWithdrawMoneyToBank {
    void inject(FragmentWithdrawMoneyToBank fragmentWithdrawMoneyToBank);
}
