/*
 * Dagger subcomponent, scoped per subactivity, that builds its objects from ModuleForgotPassword
 * and fills the injected fields of the forgot-password fragment.
 */
package com.jalsaza.enduser.login.forgotpassword;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleForgotPassword.class})
public interface ComponentForgotPassword {
    void inject(FragmentForgotPassword fragmentForgotPassword);
}
