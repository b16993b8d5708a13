/*
 * Dagger subcomponent, scoped per subactivity, that injects PurchaseModule bindings into
 * PurchaseFragment.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {
        PurchaseModule.class,
})
public interface PurchaseComponent {
    void inject(PurchaseFragment fragment);
}
