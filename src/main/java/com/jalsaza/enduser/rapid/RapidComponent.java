/*
 * Dagger subcomponent, scoped per subactivity, that uses RapidModule and injects
 * RapidFragmentChildScratch.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@Subcomponent(modules = RapidModule.class)
@PerSubactivity
public interface RapidComponent {
    void inject(RapidFragmentChildScratch fragment);
}
