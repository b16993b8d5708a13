/*
 * Dagger subcomponent, scoped per sub-activity, that injects FragmentGames using the bindings of
 * FragmentGamesModule.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {FragmentGamesModule.class})
public interface ComponentGames {
    void inject(FragmentGames fragmentGames);
}
