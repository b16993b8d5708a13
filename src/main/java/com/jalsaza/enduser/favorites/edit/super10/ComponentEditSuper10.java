/*
 * Dagger subcomponent, scoped per subactivity, that uses ModuleEditSuper10 to inject
 * FragmentFavoriteTicketsEditSuper10.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleEditSuper10.class)
public interface ComponentEditSuper10 {
    void inject(FragmentFavoriteTicketsEditSuper10 fragment);
}
