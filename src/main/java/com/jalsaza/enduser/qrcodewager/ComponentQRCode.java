/*
 * Dagger subcomponent, scoped per subactivity, that fills the QR code fragment's injected fields
 * using ModuleQRCode.
 */
package com.jalsaza.enduser.qrcodewager;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(
    modules = ModuleQRCode.class
)
public interface ComponentQRCode {

    void inject(FragmentQRCodeWager fragment);
}
