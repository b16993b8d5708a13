/*
 * Dagger subcomponent, scoped per subactivity, that fills WebGameFragment's injected fields from
 * ModuleWebGames.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleWebGames.class)
public interface ComponentWebGames {
    void inject(WebGameFragment instance);
}
