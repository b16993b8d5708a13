/*
 * Dagger subcomponent, scoped per subactivity, that builds its bindings from ModuleDirections and
 * injects them into FragmentDirections.
 */
package com.jalsaza.enduser.gmaps.directions;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(
        modules = {
                ModuleDirections.class
        }
)
public interface ComponentDirections {

    void inject(FragmentDirections fragment);
}
