/*
 * Dagger subcomponent, scoped per subactivity, that injects FragmentOverview using
 * ModuleOverview's bindings.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(
        modules = ModuleOverview.class
)
public interface ComponentOverview {

    void inject(FragmentOverview fragmentOverview);
}
