/*
 * Dagger module for the login screen, built by hand with the view and a Context. It turns the
 * Retrofit instance named RETROFIT_API_GAMES into API interfaces, wraps them in interactors and
 * hands everything to LoginPresenterImp. Every binding is @PerSubactivity, so each object is made
 * once per component of that scope.
 */
package com.jalsaza.enduser.login;

import android.content.Context;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.APIEditProfile;
import com.jalsaza.enduser.profile.EditProfileInteractor;
import com.jalsaza.enduser.profile.EditProfileInteractorImp;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

import dagger.Module;
import dagger.Provides;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Provides the login objects. The AppAuth service is made once here and shared by the interactor
 * (authorization request) and the presenter (token exchange).
 */
@Module
public class ModuleLogin {
    private final LoginView view;
    private final Context context;
    /**
     * Built eagerly when the module is constructed, before any provider runs, and disposed by
     * LoginPresenterImp.onDestroy.
     */
    private final AuthorizationService authorizationService;

    /**
     * Reads Configuration during construction; when it does not require https, AppAuth's default
     * connection builder is replaced by one that opens an HttpURLConnection for any URI it is
     * given.
     */
    public ModuleLogin(LoginView view, Context context) {
        this.view = view;
        this.context = context;
        // AppAuth's default connections are https only; the configured endpoints may allow http.
        this.authorizationService = Configuration.getInstance(context).isHttpsRequired()
                ? new AuthorizationService(context)
                : new AuthorizationService(context, new AppAuthConfiguration.Builder()
                        .setConnectionBuilder(uri -> (HttpURLConnection) new URL(uri.toString()).openConnection())
                        .build());
    }

    @PerSubactivity
    @Provides
    public APILogin provideApiInterfaceLogin(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APILogin.class);
    }

    @PerSubactivity
    @Provides
    public LoginInteractor provideLoginInteractor(APILogin api, NSchedulers schedulers, ErrorHandler errorHandler) {
        // Besides the graph's dependencies, the interactor gets the module's Context and AppAuth
        // service, which it uses to open the authorization page.
        return new LoginInteractorImp(api, schedulers, errorHandler, context, authorizationService);
    }

    @PerSubactivity
    @Provides
    public APIEditProfile provideApiEditProfile(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APIEditProfile.class);
    }

    @PerSubactivity
    @Provides
    public EditProfileInteractor provideInteractorEditProfile(APIEditProfile api, NSchedulers schedulers, ErrorHandler errorHandler) {
        return new EditProfileInteractorImp(api, schedulers, errorHandler);
    }

    @PerSubactivity
    @Provides
    public LoginPresenter provideLoginMVVM(LoginInteractor loginInteractor, EditProfileInteractor editProfileInteractor, NLSPreference account, NLSAnalytics analytics) {
        // The view comes from the module's constructor, not from the graph.
        return new LoginPresenterImp(view, loginInteractor, editProfileInteractor, account, analytics, authorizationService);
    }
}
