/*
 * Dagger subcomponent, scoped per subactivity, that builds its bindings from ModuleEditTrio and
 * injects the trio favorite-ticket edit fragment.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleEditTrio.class)
public interface ComponentEditTrio {
    void inject(FragmentFavoriteTicketsEditTrio fragmentFavoriteTicketsEdit);

}
