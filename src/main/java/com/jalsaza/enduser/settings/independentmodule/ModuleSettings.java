/*
 * Dagger module that builds the settings interactor from the injected error handler and Realm, one
 * instance per subactivity scope.
 */
package com.jalsaza.enduser.settings.independentmodule;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.settings.SettingsInteractor;
import com.jalsaza.enduser.settings.SettingsInteractorImp;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

@Module
public class ModuleSettings {

    @PerSubactivity
    @Provides
    public SettingsInteractor provideInteractor(ErrorHandler errorHandler, Realm realm) {
        return new SettingsInteractorImp(errorHandler, realm);
    }
}
