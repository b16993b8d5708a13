package com.jalsaza.enduser;
import com.jalsaza.enduser.contact.ComponentContact;
import com.jalsaza.enduser.contact.ContactUsInteractor;
import com.jalsaza.enduser.contact.ContactUsPresenter;
import com.jalsaza.enduser.contact.FragmentContactUs;
import com.jalsaza.enduser.contact.FragmentContactUs_MembersInjector;
import com.jalsaza.enduser.contact.ModuleContactUs;
import com.jalsaza.enduser.contact.ModuleContactUs_ProvideInteractorFactory;
import com.jalsaza.enduser.contact.ModuleContactUs_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.list.ComponentList;
import com.jalsaza.enduser.favorites.list.FavoritesListPresenter;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList_MembersInjector;
import com.jalsaza.enduser.gmaps.directions.ComponentDirections;
import com.jalsaza.enduser.gmaps.directions.DirectionPresenter;
import com.jalsaza.enduser.gmaps.directions.DirectionsInteractor;
import com.jalsaza.enduser.gmaps.directions.FragmentDirections;
import com.jalsaza.enduser.gmaps.directions.FragmentDirections_MembersInjector;
import com.jalsaza.enduser.gmaps.directions.ModuleDirections;
import com.jalsaza.enduser.gmaps.directions.ModuleDirections_ProvideAPIFactory;
import com.jalsaza.enduser.gmaps.directions.ModuleDirections_ProvideInteractorFactory;
import com.jalsaza.enduser.gmaps.directions.ModuleDirections_ProvidePresenterFactory;
import com.jalsaza.enduser.gmaps.directions.api.APIGmapsDirections;
import com.jalsaza.enduser.gmaps.storelocator.ComponentStoreLocator;
import com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator;
import com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator_MembersInjector;
import com.jalsaza.enduser.gmaps.storelocator.ModuleStoreLocator;
import com.jalsaza.enduser.gmaps.storelocator.ModuleStoreLocator_ProvideAPIFactory;
import com.jalsaza.enduser.gmaps.storelocator.ModuleStoreLocator_ProvideAPIGmapsDirectionsFactory;
import com.jalsaza.enduser.gmaps.storelocator.ModuleStoreLocator_ProvideAPIMapDetailsFactory;
import com.jalsaza.enduser.gmaps.storelocator.ModuleStoreLocator_ProvideInteractorFactory;
import com.jalsaza.enduser.gmaps.storelocator.ModuleStoreLocator_ProvidePresenterFactory;
import com.jalsaza.enduser.gmaps.storelocator.StoreLocatorInteractor;
import com.jalsaza.enduser.gmaps.storelocator.StoreLocatorPresenter;
import com.jalsaza.enduser.gmaps.storelocator.api.APIGmapsDistance;
import com.jalsaza.enduser.gmaps.storelocator.api.APIMapDetails;
import com.jalsaza.enduser.gmaps.storelocator.api.APIStoreLocator;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.prizes.ComponentPrizes;
import com.jalsaza.enduser.lastdraw.prizes.FragmentPrizes;
import com.jalsaza.enduser.lastdraw.prizes.FragmentPrizes_MembersInjector;
import com.jalsaza.enduser.lastdraw.prizes.ModulePrizes;
import com.jalsaza.enduser.lastdraw.prizes.ModulePrizes_ProvideAPIFactory;
import com.jalsaza.enduser.lastdraw.prizes.ModulePrizes_ProvideInteractorFactory;
import com.jalsaza.enduser.lastdraw.prizes.ModulePrizes_ProvidePresenterFactory;
import com.jalsaza.enduser.lastdraw.prizes.ModulePrizes_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.lastdraw.prizes.PrizesInteractor;
import com.jalsaza.enduser.lastdraw.prizes.PrizesPresenter;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.login.ComponentLogin;
import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.login.FragmentLogin_MembersInjector;
import com.jalsaza.enduser.login.LoginInteractor;
import com.jalsaza.enduser.login.LoginPresenter;
import com.jalsaza.enduser.login.ModuleLogin;
import com.jalsaza.enduser.login.ModuleLogin_ProvideApiEditProfileFactory;
import com.jalsaza.enduser.login.ModuleLogin_ProvideApiInterfaceLoginFactory;
import com.jalsaza.enduser.login.ModuleLogin_ProvideInteractorEditProfileFactory;
import com.jalsaza.enduser.login.ModuleLogin_ProvideLoginInteractorFactory;
import com.jalsaza.enduser.login.ModuleLogin_ProvideLoginMVVMFactory;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.APIEditProfile;
import com.jalsaza.enduser.profile.APIUserMessagesPreferences;
import com.jalsaza.enduser.profile.ComponentEditProfile;
import com.jalsaza.enduser.profile.EditProfileFragment;
import com.jalsaza.enduser.profile.EditProfileFragment_MembersInjector;
import com.jalsaza.enduser.profile.EditProfileInteractor;
import com.jalsaza.enduser.profile.EditProfilePresenter;
import com.jalsaza.enduser.profile.ModuleEditProfile;
import com.jalsaza.enduser.profile.ModuleEditProfile_ProvideApiFactory;
import com.jalsaza.enduser.profile.ModuleEditProfile_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.ModuleEditProfile_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.ModuleEditProfile_ProvideUserMessagesPreferencesApiFactory;
import com.jalsaza.enduser.profile.ModuleEditProfile_ProvideUserMessagesPreferencesInteractorFactory;
import com.jalsaza.enduser.profile.UserMessagesPreferencesInteractor;
import com.jalsaza.enduser.profile.changepassword.ChangePasswordInteractor;
import com.jalsaza.enduser.profile.changepassword.ChangePasswordPresenter;
import com.jalsaza.enduser.profile.changepassword.ComponentChangePassword;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword;
import com.jalsaza.enduser.profile.changepassword.api.APIChangePassword;
import com.jalsaza.enduser.settings.ComponentSettings;
import com.jalsaza.enduser.settings.FragmentSettings;
import com.jalsaza.enduser.settings.FragmentSettings_MembersInjector;
import com.jalsaza.enduser.settings.ModuleSettingsPage;
import com.jalsaza.enduser.settings.ModuleSettingsPage_ProvidePresenterFactory;
import com.jalsaza.enduser.settings.SettingsInteractor;
import com.jalsaza.enduser.settings.SettingsPresenter;
import com.jalsaza.enduser.settings.independentmodule.ModuleSettings;
import com.jalsaza.enduser.settings.independentmodule.ModuleSettings_ProvideInteractorFactory;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * App-level component. It holds the app-wide providers, and every screen component nested in
 * ComponentActivityImpl reads them through DaggerComponentApp.this while it initialises. These
 * fields must therefore be set before any nested component is built. Otherwise the nested
 * factories are handed null providers.
 */
public final class DaggerComponentApp implements ComponentApp {
    private Provider<NLSPreference> provideAccountProvider;
    /**
     * Despite its name, this provider yields NSchedulers. The activity component has a field with
     * the same name that yields ErrorHandler. Nested code picks between the two only by qualifying
     * with DaggerComponentApp.this or ComponentActivityImpl.this.
     */
    private Provider<NSchedulers> provideErrorHandlerProvider;
    private Provider<NLSAnalytics> provideNLSAnalyticsProvider;
    private Provider<Retrofit> provideRetrofitDvaProvider;
    private Provider<Retrofit> provideRetrofitGamesProvider;
    private Provider<Realm> providesRealmProvider;

    /**
     * Activity-level component. Every screen component nested inside one instance of it reads this
     * instance's ErrorHandler provider.
     */
    private final class ComponentActivityImpl implements ComponentActivity {
        private Provider<ErrorHandler> provideErrorHandlerProvider;

        private final class ComponentSettingsImpl implements ComponentSettings {
            private Provider<SettingsInteractor> provideInteractorProvider;
            private Provider<SettingsPresenter> providePresenterProvider;

            /**
             * Wiring the providers creates no objects. DoubleCheck.provider builds each instance
             * lazily on the first get() and returns that same instance on later calls.
             */
            private ComponentSettingsImpl(ModuleSettings moduleSettings, ModuleSettingsPage moduleSettingsPage) {
                initialize(moduleSettings, moduleSettingsPage);
            }

            private void initialize(final ModuleSettings moduleSettings,
                                    final ModuleSettingsPage moduleSettingsPage) {
                // The settings interactor takes the activity's ErrorHandler and the app's Realm
                // provider. Both enclosing fields are read here, when this component is built.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleSettings_ProvideInteractorFactory
                        .create(moduleSettings, ComponentActivityImpl.this.provideErrorHandlerProvider, DaggerComponentApp.this.providesRealmProvider));
                // The interactor provider must be assigned first. create() receives the field's
                // current value, so swapping these two statements would give the presenter factory
                // a null provider.
                this.providePresenterProvider = DoubleCheck.provider(ModuleSettingsPage_ProvidePresenterFactory
                        .create(moduleSettingsPage, this.provideInteractorProvider));
            }

            @Override
            public void inject(FragmentSettings fragmentSettings) {
                // inject ignores the returned fragment. The helper returns it only so it can be
                // chained.
                injectFragmentSettings(fragmentSettings);
            }

            private FragmentSettings injectFragmentSettings(FragmentSettings instance) {
                // Because of the DoubleCheck wrap, every fragment injected through this component
                // instance gets the same presenter. A new component instance gets a new presenter.
                FragmentSettings_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentDirectionsImpl implements ComponentDirections {
            private Provider<APIGmapsDirections> provideAPIProvider;

            private Provider<DirectionsInteractor> provideInteractorProvider;

            private Provider<DirectionPresenter> providePresenterProvider;

            private ComponentDirectionsImpl(ModuleDirections moduleDirections) {
                initialize(moduleDirections);
            }

            private void initialize(final ModuleDirections moduleDirections) {
                // The directions API is built on the Dva Retrofit instance. Most other APIs here
                // use the Games Retrofit.
                this.provideAPIProvider = DoubleCheck
                        .provider(ModuleDirections_ProvideAPIFactory.create(moduleDirections, DaggerComponentApp.this.provideRetrofitDvaProvider));
                // Arguments follow this factory's own order: the activity's ErrorHandler comes
                // before the app's NSchedulers. The edit-profile and login factories take them the
                // other way round, so check the order when copying a line.
                this.provideInteractorProvider = DoubleCheck.provider(
                        ModuleDirections_ProvideInteractorFactory.create(moduleDirections, this.provideAPIProvider, ComponentActivityImpl.this.provideErrorHandlerProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                // The presenter takes the NSchedulers provider directly, besides the one already
                // passed to the interactor.
                this.providePresenterProvider = DoubleCheck
                        .provider(ModuleDirections_ProvidePresenterFactory.create(moduleDirections, this.provideInteractorProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
            }

            @Override
            public void inject(FragmentDirections fragmentDirections) {
                injectFragmentDirections(fragmentDirections);
            }

            private FragmentDirections injectFragmentDirections(FragmentDirections instance) {
                // Every fragment injected through this component instance shares the same
                // presenter.
                FragmentDirections_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentContactImpl implements ComponentContact {
            private Provider<ContactUsInteractor> provideInteractorProvider;
            private Provider<ContactUsPresenter> providePresenterProvider;

            private ComponentContactImpl(ModuleContactUs moduleContactUs) {
                initialize(moduleContactUs);
            }

            private void initialize(final ModuleContactUs moduleContactUs) {
                // This interactor needs only the activity's ErrorHandler; no API or app-level
                // provider is passed.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleContactUs_ProvideInteractorFactory
                        .create(moduleContactUs, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.providePresenterProvider = DoubleCheck.provider(ModuleContactUs_ProvidePresenterFactory
                        .create(moduleContactUs, this.provideInteractorProvider));
            }

            @Override
            public void inject(FragmentContactUs fragmentContactUs) {
                injectFragmentContactUs(fragmentContactUs);
            }

            private FragmentContactUs injectFragmentContactUs(FragmentContactUs instance) {
                // Every fragment injected through this component instance shares the same
                // presenter.
                FragmentContactUs_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentStoreLocatorImpl implements ComponentStoreLocator {

            private Provider<APIGmapsDistance> provideAPIGmapsDirectionsProvider;

            private Provider<APIMapDetails> provideAPIMapDetailsProvider;

            private Provider<APIStoreLocator> provideAPIProvider;

            private Provider<StoreLocatorInteractor> provideInteractorProvider;

            private Provider<StoreLocatorPresenter> providePresenterProvider;

            private ComponentStoreLocatorImpl(ModuleStoreLocator moduleStoreLocator) {
                initialize(moduleStoreLocator);
            }

            private void initialize(final ModuleStoreLocator moduleStoreLocator) {
                // The store locator and map-details APIs come from the Games Retrofit. The API
                // bound just below comes from the Dva one.
                this.provideAPIProvider = DoubleCheck
                        .provider(ModuleStoreLocator_ProvideAPIFactory.create(moduleStoreLocator, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIMapDetailsProvider = DoubleCheck
                        .provider(ModuleStoreLocator_ProvideAPIMapDetailsFactory.create(moduleStoreLocator, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // The field and factory names say directions, but the bound type is
                // APIGmapsDistance.
                this.provideAPIGmapsDirectionsProvider = DoubleCheck
                        .provider(ModuleStoreLocator_ProvideAPIGmapsDirectionsFactory.create(moduleStoreLocator, DaggerComponentApp.this.provideRetrofitDvaProvider));
                // All three API providers above must be assigned before this line, because the
                // interactor factory keeps the references passed to it.
                this.provideInteractorProvider =
                        DoubleCheck.provider(ModuleStoreLocator_ProvideInteractorFactory.create(moduleStoreLocator, this.provideAPIProvider, this.provideAPIMapDetailsProvider,
                                this.provideAPIGmapsDirectionsProvider, ComponentActivityImpl.this.provideErrorHandlerProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                // Besides the interactor, the presenter takes the app-level analytics provider.
                this.providePresenterProvider =
                        DoubleCheck.provider(ModuleStoreLocator_ProvidePresenterFactory.create(moduleStoreLocator, this.provideInteractorProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider));
            }

            @Override
            public void inject(FragmentStoreLocator fragmentStoreLocator) {
                injectFragmentStoreLocator(fragmentStoreLocator);
            }

            private FragmentStoreLocator injectFragmentStoreLocator(FragmentStoreLocator instance) {
                // This fragment's setter is injectStoreLocatorPresenter, not injectPresenter like
                // the other screens.
                FragmentStoreLocator_MembersInjector.injectStoreLocatorPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentChangePasswordImpl implements ComponentChangePassword {

            private Provider<APIChangePassword> provideApiProvider;

            private Provider<ChangePasswordInteractor> provideInteractorProvider;

            private Provider<ChangePasswordPresenter> providePresenterProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentChangePasswordImpl(ModuleChangePassword moduleChangePassword) {
                initialize(moduleChangePassword);
            }

        }

        private final class ComponentEditProfileImpl implements ComponentEditProfile {
            private Provider<APIEditProfile> provideApiProvider;
            private Provider<EditProfileInteractor> provideInteractorProvider;


            private Provider<APIUserMessagesPreferences> provideUserMessagesPreferencesApiProvider;
            private Provider<UserMessagesPreferencesInteractor> provideUserMessagesPreferencesInteractorProvider;


            private Provider<EditProfilePresenter> providePresenterProvider;

            private ComponentEditProfileImpl(ModuleEditProfile moduleEditProfile) {
                initialize(moduleEditProfile);
            }

            private void initialize(final ModuleEditProfile moduleEditProfile) {
                // Both edit-profile APIs use the Games Retrofit.
                this.provideApiProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvideApiFactory.create(moduleEditProfile, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // This factory takes the app's NSchedulers before the activity's ErrorHandler, the
                // reverse of the directions and store locator factories.
                this.provideInteractorProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvideInteractorFactory.create(moduleEditProfile, this.provideApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.provideUserMessagesPreferencesApiProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvideUserMessagesPreferencesApiFactory.create(moduleEditProfile, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Same argument order as the interactor above: API, then NSchedulers, then
                // ErrorHandler.
                this.provideUserMessagesPreferencesInteractorProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvideUserMessagesPreferencesInteractorFactory.create(moduleEditProfile, this.provideUserMessagesPreferencesApiProvider,
                                DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                // The presenter combines both interactors with the app's NLSPreference provider,
                // so both interactor fields must already be set.
                this.providePresenterProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvidePresenterFactory.create(moduleEditProfile, this.provideInteractorProvider,
                                this.provideUserMessagesPreferencesInteractorProvider, DaggerComponentApp.this.provideAccountProvider));
            }

            @Override
            public void inject(EditProfileFragment editProfileFragment) {
                injectEditProfileFragment(editProfileFragment);
            }

            private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
                // Every fragment injected through this component instance shares the same
                // presenter.
                EditProfileFragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentLoginImpl implements ComponentLogin {

            private Provider<APILogin> provideApiInterfaceLoginProvider;

            private Provider<APIEditProfile> provideApiEditProfileProvider;

            private Provider<LoginInteractor> provideLoginInteractorProvider;

            private Provider<EditProfileInteractor> provideInteractorEditProfileProvider;

            private Provider<LoginPresenter> provideLoginMVVMProvider;

            private ComponentLoginImpl(ModuleLogin moduleLogin) {
                initialize(moduleLogin);
            }

            private void initialize(final ModuleLogin moduleLogin) {
                // Login builds its own APIEditProfile and EditProfileInteractor. Scoping is per
                // component instance, so these are separate from the ones held by
                // ComponentEditProfileImpl.
                this.provideApiInterfaceLoginProvider = DoubleCheck
                        .provider(ModuleLogin_ProvideApiInterfaceLoginFactory.create(moduleLogin, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // The login API provider must be assigned above before it is passed here.
                this.provideLoginInteractorProvider =
                        DoubleCheck.provider(ModuleLogin_ProvideLoginInteractorFactory.create(moduleLogin, this.provideApiInterfaceLoginProvider, DaggerComponentApp.this.provideErrorHandlerProvider,
                                ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.provideApiEditProfileProvider = DoubleCheck
                        .provider(ModuleLogin_ProvideApiEditProfileFactory.create(moduleLogin, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // The edit-profile API provider from the previous statement must already be set.
                this.provideInteractorEditProfileProvider = DoubleCheck
                        .provider(ModuleLogin_ProvideInteractorEditProfileFactory.create(moduleLogin, this.provideApiEditProfileProvider, DaggerComponentApp.this.provideErrorHandlerProvider,
                                ComponentActivityImpl.this.provideErrorHandlerProvider));
                // The presenter takes both interactors plus the app-level NLSPreference and
                // analytics providers. Every provider it is given must be assigned above.
                this.provideLoginMVVMProvider = DoubleCheck.provider(ModuleLogin_ProvideLoginMVVMFactory.create(moduleLogin,
                        this.provideLoginInteractorProvider, this.provideInteractorEditProfileProvider, DaggerComponentApp.this.provideAccountProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider));
            }

            @Override
            public void inject(FragmentLogin fragmentLogin) {
                injectFragmentLogin(fragmentLogin);
            }

            private FragmentLogin injectFragmentLogin(FragmentLogin instance) {
                // The login presenter's field is named provideLoginMVVMProvider, but it is
                // injected through the same injectPresenter setter as the other screens.
                FragmentLogin_MembersInjector.injectPresenter(instance, this.provideLoginMVVMProvider.get());
                return instance;
            }
        }

        private final class ComponentPrizesImpl implements ComponentPrizes {
            private Provider<APIDraws> provideAPIProvider;

            private Provider<PrizesInteractor> provideInteractorProvider;

            private Provider<PrizesPresenter> providePresenterProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentPrizesImpl(ModulePrizes modulePrizes) {
                initialize(modulePrizes);
            }

            private void initialize(final ModulePrizes modulePrizes) {
                this.provideAPIProvider = DoubleCheck
                        .provider(ModulePrizes_ProvideAPIFactory.create(modulePrizes, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // This factory's order differs again: the activity's ErrorHandler first, then the
                // API, then the app's NSchedulers.
                this.provideInteractorProvider = DoubleCheck.provider(ModulePrizes_ProvideInteractorFactory.create(modulePrizes, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideAPIProvider,
                        DaggerComponentApp.this.provideErrorHandlerProvider));
                // ResourceGetter depends only on the module. It is still wrapped, so this
                // component instance hands the presenter a single ResourceGetter.
                this.providesResourceGetterProvider = DoubleCheck.provider(ModulePrizes_ProvidesResourceGetterFactory.create(modulePrizes));
                // Both the interactor and the ResourceGetter providers must be assigned before
                // this line.
                this.providePresenterProvider = DoubleCheck.provider(ModulePrizes_ProvidePresenterFactory
                        .create(modulePrizes, this.provideInteractorProvider, this.providesResourceGetterProvider));
            }

            @Override
            public void inject(FragmentPrizes fragmentPrizes) {
                injectFragmentPrizes(fragmentPrizes);
            }

            private FragmentPrizes injectFragmentPrizes(FragmentPrizes instance) {
                // This fragment's setter is injectPrizesPresenter. Every fragment injected through
                // this component instance shares the same presenter.
                FragmentPrizes_MembersInjector.injectPrizesPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentListImpl implements ComponentList {
            private Provider<FavoritesListPresenter> providePresenterProvider;

            private FragmentFavoriteTicketsList injectFragmentFavoriteTicketsList(FragmentFavoriteTicketsList instance) {
                FragmentFavoriteTicketsList_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }
    }
}
