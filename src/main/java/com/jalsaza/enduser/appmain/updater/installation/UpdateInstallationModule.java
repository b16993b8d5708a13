/*
 * Dagger module that holds the view given at construction and builds the presenter from it and an
 * Updater supplied by the graph, under per-subactivity scope.
 */
package com.jalsaza.enduser.appmain.updater.installation;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.appmain.updater.Updater;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateInstallationModule {
    private UpdateInstallationView view;

    public UpdateInstallationModule(UpdateInstallationView view){
        this.view = view;
    }

    @Provides
    @PerSubactivity
    public UpdateInstallationPresenter providePresenter(Updater updater){
        return new UpdateInstallationPresenterImpl(view, updater);
    }

}
