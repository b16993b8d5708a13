/*
 * Dagger subcomponent, scoped PerSubactivity and built from ModuleChangePassword, that injects
 * FragmentChangePassword's fields.
 */
package com.jalsaza.enduser.profile.changepassword;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleChangePassword.class)
public interface ComponentChangePassword {
    void inject(FragmentChangePassword fragment);
}
