/*
 * Dagger module that holds the view given at construction and builds the presenter from it and an
 * Updater supplied by the graph, under per-subactivity scope.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.appmain.updater.Updater;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateAvailableModule {
    private UpdateAvailableView view;

    public UpdateAvailableModule(UpdateAvailableView view){
        this.view = view;
    }

    @Provides
    @PerSubactivity
    public UpdateAvailablePresenter providePresenter(Updater updater){
        return new UpdateAvailablePresenterImpl(view, updater);
    }

}
