/*
 * Dagger subcomponent, scoped per subactivity, that injects the confirm-PIN dialog fragment using
 * ModuleConfirmPin.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleConfirmPin.class)
public interface ComponentConfirmPin {
    void inject(ConfirmPinFragment target);
}
