/*
 * Dagger module that keeps the fragment's view and activity and, within one subactivity scope,
 * supplies a ResourceGetter built on that activity and a presenter wired to that getter and the
 * view.
 */
package com.jalsaza.enduser.responsiblegambling;

import android.app.Activity;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleResponsibleGambling {

    private final ResponsibleGamblingView view;
    private final Activity context;

    public ModuleResponsibleGambling(ResponsibleGamblingView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Provides
    @PerSubactivity
    public ResponsibleGamblingPresenter providePresenter(ResourceGetter resourceGetter) {
        return new ResponsibleGamblingPresenterImpl(resourceGetter, view);
    }

    @Provides
    @PerSubactivity
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }
}
