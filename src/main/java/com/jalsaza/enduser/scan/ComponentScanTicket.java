/*
 * Subcomponent, scoped per subactivity, that fills FragmentScanTicket's injected fields from the
 * ModuleScanTicket bindings.
 */
package com.jalsaza.enduser.scan;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {
        ModuleScanTicket.class
})
public interface ComponentScanTicket {
    void inject(FragmentScanTicket fragment);
}
