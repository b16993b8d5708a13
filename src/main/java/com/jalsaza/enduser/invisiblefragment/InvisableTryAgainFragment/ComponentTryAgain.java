/*
 * Dagger subcomponent, scoped by PerSubactivity, that builds ModuleTryAgain's bindings and injects
 * them into a FragmentTryAgain instance.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(
        modules = {
                ModuleTryAgain.class
        }
)
public interface ComponentTryAgain {
    void inject(FragmentTryAgain fragmentTryAgain);
}
