/*
 * Dagger subcomponent, scoped per subactivity, that uses ModuleDisablePinDialog to inject the
 * disable-PIN dialog's presenter.
 */
package com.jalsaza.enduser.profile.pin;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleDisablePinDialog.class)
public interface ComponentDisablePinDialog {

    void inject(DisablePinProtectionDialog disablePinProtectionDialog);
}
