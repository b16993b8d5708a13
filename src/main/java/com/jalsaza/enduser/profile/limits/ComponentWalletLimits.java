/*
 * Dagger subcomponent, scoped per subactivity, that injects FragmentLimits using ModuleLimits
 * bindings.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleLimits.class})
public interface ComponentWalletLimits {
    void inject(FragmentLimits fragment);
}
