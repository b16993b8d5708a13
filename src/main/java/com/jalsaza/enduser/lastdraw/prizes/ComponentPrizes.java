/*
 * Declares the per-subactivity injector that fills a FragmentPrizes from the bindings of
 * ModulePrizes.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModulePrizes.class})
public interface ComponentPrizes {
    void inject(FragmentPrizes fragment);
}
