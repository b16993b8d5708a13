/*
 * Dagger subcomponent, scoped per sub-activity, that injects the purchase dialog fragment from
 * InstantPurchaseModule.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = InstantPurchaseModule.class)
public interface InstantPurchaseComponent {
    void inject(InstantPurchaseFragment instantPurchaseFragment);
}
