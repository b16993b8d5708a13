/*
 * Dagger subcomponent, scoped per subactivity, that installs ModuleLogin and fills FragmentLogin's
 * injected fields.
 */
package com.jalsaza.enduser.login;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleLogin.class})
public interface ComponentLogin {
    void inject(FragmentLogin activityLogin);
}
