/*
 * Dagger subcomponent, scoped per subactivity, that fills FragmentGameSettings fields from
 * ModuleGameSettings bindings.
 */
package com.jalsaza.enduser.profile.gamesettings;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleGameSettings.class})
public interface ComponentGameSettings {
    void inject(FragmentGameSettings fragmentGameSettings);
}
