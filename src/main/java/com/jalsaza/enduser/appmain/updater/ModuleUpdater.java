/*
 * Dagger module that supplies one shared Updater per component, an UpdaterImp built from the App
 * and the schedulers.
 */
package com.jalsaza.enduser.appmain.updater;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.NSchedulers;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ModuleUpdater {

    @Provides
    @Singleton
    public Updater provideUpdater(App app, NSchedulers nSchedulers){
        return new UpdaterImp(app, nSchedulers);
    }
}
