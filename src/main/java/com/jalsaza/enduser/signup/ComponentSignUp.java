/*
 * Dagger subcomponent that injects the sign-up fragment from ModuleSignUp.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleSignUp.class)
public interface ComponentSignUp {
    void inject(FragmentSignUp fragmentSignUp);
}
