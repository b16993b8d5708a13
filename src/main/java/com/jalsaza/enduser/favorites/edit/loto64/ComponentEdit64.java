/*
 * Dagger subcomponent, scoped per subactivity and built from ModuleEdit64, that fills the injected
 * fields of FragmentFavoriteTicketsEdit64.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleEdit64.class)
public interface ComponentEdit64 {
    void inject(FragmentFavoriteTicketsEdit64 fragmentFavoriteTicketsEdit649);
}
