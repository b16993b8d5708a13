/*
 * Dagger subcomponent, scoped per sub-activity, that injects a FragmentDeleteAccount using the
 * bindings of ModuleDeleteAccount.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleDeleteAccount.class)
public interface ComponentDeleteAccount {
    void inject(FragmentDeleteAccount fragment);
}
