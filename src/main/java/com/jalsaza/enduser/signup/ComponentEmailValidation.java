/*
 * Dagger subcomponent that injects the email verification fragment from EmailValidationModule.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = EmailValidationModule.class)
public interface ComponentEmailValidation {
    void inject(FragmentEmailVerification fragmentEmailValidation);
}
