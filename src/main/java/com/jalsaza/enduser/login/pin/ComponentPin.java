/*
 * A Dagger subcomponent, scoped per subactivity, whose ModulePin bindings fill FragmentPinSetup's
 * injected fields.
 */
package com.jalsaza.enduser.login.pin;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModulePin.class)
public interface ComponentPin {

    void inject(FragmentPinSetup pinSetupFragment);

}
