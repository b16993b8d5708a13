/*
 * Dagger subcomponent, scoped per subactivity, that uses ModulePinProtection to inject the PIN
 * settings fragment's presenter.
 */
package com.jalsaza.enduser.profile.pin;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModulePinProtection.class)
public interface ComponentPinProtection {

    void inject(FragmentPinProtection fragmentPinProtection);
}
