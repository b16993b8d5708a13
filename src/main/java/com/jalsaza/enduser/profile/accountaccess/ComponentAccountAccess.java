/*
 * A Dagger subcomponent, scoped per subactivity, that injects FragmentAccountAccess using the
 * bindings of ModuleAccountAccess.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleAccountAccess.class )
public interface ComponentAccountAccess {
    void inject(FragmentAccountAccess target);
}
