/*
 * Dagger module holding the view and activity given at construction and using them to build the
 * screen's ResourceGetter and presenter.
 */
package com.jalsaza.enduser.arcamera;

import android.app.Activity;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleArCamera {

    private final ArCameraView view;
    private final Activity context;

    public ModuleArCamera(ArCameraView view, Activity context) {

        this.view = view;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {

        return new ResourceGetterImpl(context);
    }

    @PerSubactivity
    @Provides
    public ArCameraPresenter providePresenter(ResourceGetter resourceGetter) {

        return new ArCameraPresenterImp(view, resourceGetter);
    }


}
