/*
 * Dagger subcomponent in PerSubactivity scope that builds its bindings from ModuleList and injects
 * them into FragmentFavoriteTicketsList.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleList.class)
public interface ComponentList {
    void inject(FragmentFavoriteTicketsList fragmentFavoriteTicketsList);
}
