/*
 * Dagger module that builds the game settings presenter from the fragment passed in, an injected
 * NLSPreference and the max_gravity_force integer resource.
 */
package com.jalsaza.enduser.profile.gamesettings;

import android.content.res.Resources;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleGameSettings {

    private GameSettingsView view;
    private final Resources resources;

    public ModuleGameSettings(FragmentGameSettings view, Resources resources) {
        this.view = view;
        this.resources = resources;
    }

    @PerSubactivity
    @Provides
    public GameSettingsPresenter providePresenter (NLSPreference nlsPreference) {
        // The resource is read each time this runs; the @PerSubactivity scope limits that to once
        // per component.
        return new GameSettingsPresenterImp(view, nlsPreference, resources.getInteger(R.integer.max_gravity_force));
    }

}
