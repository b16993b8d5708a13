/*
 * View side of the settings screen. The presenter sets the switch state through it.
 */
package com.jalsaza.enduser.profile.pin;

public interface PinProtectionView {

    void setPinProtectionCheckedBox(boolean activate);

}
