/*
 * Dagger subcomponent, scoped @PerSubactivity and built from ModuleQuickPick, that supplies
 * FragmentQuickPick's injected dependencies.
 */
package com.jalsaza.enduser.quickpick;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = { ModuleQuickPick.class })
public interface ComponentQuickPick {
    void inject(FragmentQuickPick fragment);
}
