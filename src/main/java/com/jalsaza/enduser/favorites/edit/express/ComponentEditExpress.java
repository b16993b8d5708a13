/*
 * Dagger subcomponent in the PerSubactivity scope that builds from ModuleEditExpress and injects
 * the express edit fragment.
 */
package com.jalsaza.enduser.favorites.edit.express;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleEditExpress.class)
public interface ComponentEditExpress {
    void inject(FragmentFavoriteTicketsEditExpress fragment);
}
