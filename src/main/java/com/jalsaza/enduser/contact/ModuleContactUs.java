/*
 * Dagger module for the contact screen. It holds the screen's view and provides one interactor and
 * one presenter per sub-activity scope. The presenter is built around the view and the interactor,
 * and the interactor around the injected ErrorHandler.
 */
package com.jalsaza.enduser.contact;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.PerSubactivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleContactUs {
    private final ContactUsView view;

    public ModuleContactUs(ContactUsView view) {
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public ContactUsInteractor provideInteractor(ErrorHandler errorHandler) {
        return new ContactUsInteractorImp(errorHandler);
    }

    @PerSubactivity
    @Provides
    public ContactUsPresenter providePresenter(ContactUsInteractor interactor) {
        return new ContactUsPresenterImp(view, interactor);
    }
}
