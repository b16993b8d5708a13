/*
 * Dagger module for the edit-profile screen. It holds the view passed in at construction and
 * provides the presenter, both interactors and both Retrofit API interfaces, each under
 * @PerSubactivity. Because the presenter takes its view from this module, one module instance
 * serves one screen. Both APIs are created from the same Retrofit instance, named
 * RETROFIT_API_GAMES.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleEditProfile {
    private EditProfileView view;

    public ModuleEditProfile(EditProfileView view) {
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public EditProfilePresenter providePresenter(EditProfileInteractor interactor, UserMessagesPreferencesInteractor messagesPreferencesInteractor, NLSPreference account) {
        // The presenter's constructor registers LiveData observers on view.getMyLifecycleOwner(),
        // so the view must be able to return its lifecycle owner when this method is called.
        return new EditProfilePresenterImp(interactor, messagesPreferencesInteractor, view, account);
    }


    @PerSubactivity
    @Provides
    public EditProfileInteractor provideInteractor(APIEditProfile api, NSchedulers schedulers, ErrorHandler errorHandler) {
        return new EditProfileInteractorImp(api, schedulers, errorHandler);
    }


    @PerSubactivity
    @Provides
    public UserMessagesPreferencesInteractor provideUserMessagesPreferencesInteractor(APIUserMessagesPreferences api, NSchedulers schedulers, ErrorHandler errorHandler) {
        return new UserMessagesPreferencesInteractorImp(api, schedulers, errorHandler);
    }


    @PerSubactivity
    @Provides
    public APIEditProfile provideApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        // Retrofit builds an implementation from the interface's annotations, and both API
        // providers share the one named Retrofit instance and its configuration.
        return retrofit.create(APIEditProfile.class);
    }

    @PerSubactivity
    @Provides
    public APIUserMessagesPreferences provideUserMessagesPreferencesApi(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APIUserMessagesPreferences.class);
    }
}
