package com.jalsaza.enduser;

import com.jalsaza.enduser.appmain.APIMain;
import com.jalsaza.enduser.appmain.MainInteractor;
import com.jalsaza.enduser.appmain.MainPresenter;
import com.jalsaza.enduser.appmain.updater.Updater;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationComponent;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationFragment;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationFragment_MembersInjector;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationModule;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationModule_ProvidePresenterFactory;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableComponent;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment_MembersInjector;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableModule;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableModule_ProvidePresenterFactory;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailablePresenter;
import com.jalsaza.enduser.arcamera.ArCameraPresenter;
import com.jalsaza.enduser.arcamera.ComponentArCamera;
import com.jalsaza.enduser.arcamera.ModuleArCamera;
import com.jalsaza.enduser.invisiblefragment.AfterLoginInstantCheckerInteractor;
import com.jalsaza.enduser.invisiblefragment.AfterLoginInstantCheckerPresenter;
import com.jalsaza.enduser.invisiblefragment.ComponentAfterLoginInstantChecker;
import com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker;
import com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker_MembersInjector;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ComponentTryAgain;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgain;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgainPresenter;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgain_MembersInjector;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain_ProvideAPIFactory;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain_ProvideBuyInstantGameApiFactory;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain_ProvideDemoInstantGameInteractorFactory;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain_ProvideInstantGamesErrorHandlerFactory;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain_ProvidePresenterFactory;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker_ProvideAPIFactory;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker_ProvideBuyInstantGameApiFactory;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker_ProvideInstantGameInteractorFactory;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker_ProvideInstantGamesErrorHandlerFactory;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker_ProvideInteractorFactory;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker_ProvidePresenterFactory;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.mainactivity.ActivityMain_MembersInjector;
import com.jalsaza.enduser.mainactivity.ComponentMainActivity;
import com.jalsaza.enduser.mainactivity.MainActivityInteractor;
import com.jalsaza.enduser.mainactivity.MainActivityModule;
import com.jalsaza.enduser.mainactivity.MainActivityModule_ProvideAPIUpdaterFactory;
import com.jalsaza.enduser.mainactivity.MainActivityModule_ProvideInteractorFactory;
import com.jalsaza.enduser.mainactivity.MainActivityModule_ProvideInteractorUpdaterFactory;
import com.jalsaza.enduser.mainactivity.MainActivityModule_ProvideLoginApiFactory;
import com.jalsaza.enduser.mainactivity.MainActivityModule_ProvidePresenterFactory;
import com.jalsaza.enduser.mainactivity.MainActivityModule_ProvidePresenterUpdaterFactory;
import com.jalsaza.enduser.mainactivity.MainActivityModule_ProvideWalletApiFactory;
import com.jalsaza.enduser.mainactivity.MainActivityModule_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.mainactivity.MainActivityPresenter;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ComponentConfirmPin;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment_MembersInjector;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinPresenter;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin_ProvidePinValidationFactory;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin_ProvidePresenterFactory;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.responsiblegambling.ComponentResponsibleGambling;
import com.jalsaza.enduser.responsiblegambling.ModuleResponsibleGambling;
import com.jalsaza.enduser.responsiblegambling.ModuleResponsibleGambling_ProvidePresenterFactory;
import com.jalsaza.enduser.responsiblegambling.ModuleResponsibleGambling_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment;
import com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment_MembersInjector;
import com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingPresenter;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. The providers held in these fields are handed to every nested component, so all
 * screens built from one instance of this class draw on the same provider objects for preferences,
 * schedulers, analytics, Retrofit, the updater, the application and the network manager.
 */
public final class DaggerComponentApp implements ComponentApp {
    private Provider<NLSPreference> provideAccountProvider;

    /**
     * Supplies NSchedulers, not an ErrorHandler. ComponentActivityImpl declares a field with the
     * same name that supplies ErrorHandler, so nested classes must qualify every use with
     * DaggerComponentApp.this or ComponentActivityImpl.this to pick the right one.
     */
    private Provider<NSchedulers> provideErrorHandlerProvider;

    private Provider<NLSAnalytics> provideNLSAnalyticsProvider;

    private Provider<Retrofit> provideRetrofitGamesProvider;

    private Provider<Updater> provideUpdaterProvider;

    private Provider<App> providesApplicationProvider;

    private Provider<NetworkManager> providesNetworkManagerProvider;

    /**
     * Activity-level component. Every screen component below it is an inner class, so each can
     * read both this class's ErrorHandler provider and the root providers.
     */
    private final class ComponentActivityImpl implements ComponentActivity {
        /**
         * Shadows the root field of the same name inside every nested class. An unqualified
         * provideErrorHandlerProvider there resolves to this ErrorHandler provider, never to the
         * NSchedulers one.
         */
        private Provider<ErrorHandler> provideErrorHandlerProvider;

        /**
         * Each instance builds its own DoubleCheck providers, so the presenter and interactors are
         * shared by all fragments injected through the same instance. A new instance gives new
         * objects.
         */
        private final class ComponentAfterLoginInstantCheckerImpl implements ComponentAfterLoginInstantChecker {
            private Provider<ApiDemoInstantGame> provideAPIProvider;

            private Provider<ApiBuyInstantGame> provideBuyInstantGameApiProvider;

            private Provider<InstantGameInteractor> provideInstantGameInteractorProvider;

            private Provider<InstantGamesErrorHandler> provideInstantGamesErrorHandlerProvider;

            private Provider<AfterLoginInstantCheckerInteractor> provideInteractorProvider;

            private Provider<AfterLoginInstantCheckerPresenter> providePresenterProvider;

            private ComponentAfterLoginInstantCheckerImpl(ModuleAfterLoginInstantChecker moduleAfterLoginInstantChecker) {
                initialize(moduleAfterLoginInstantChecker);
            }

            /**
             * Order matters. Each create call captures the current value of the fields passed to
             * it, not the field itself. Moving a line above the providers it consumes would pass
             * null, and that would only fail later, on get().
             */
            private void initialize(final ModuleAfterLoginInstantChecker moduleAfterLoginInstantChecker) {
                // DaggerComponentApp.this picks the root NSchedulers provider. Dropping the
                // qualifier would pass ComponentActivityImpl's ErrorHandler provider instead.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideInteractorFactory.create(moduleAfterLoginInstantChecker, DaggerComponentApp.this.provideErrorHandlerProvider));
                this.provideBuyInstantGameApiProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideBuyInstantGameApiFactory.create(moduleAfterLoginInstantChecker, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideAPIFactory.create(moduleAfterLoginInstantChecker, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Takes both providers named provideErrorHandlerProvider: first the activity
                // ErrorHandler, last the root NSchedulers. Swapping them changes which type each
                // parameter receives.
                this.provideInstantGameInteractorProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideInstantGameInteractorFactory.create(moduleAfterLoginInstantChecker, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideBuyInstantGameApiProvider, this.provideAPIProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                this.provideInstantGamesErrorHandlerProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideInstantGamesErrorHandlerFactory.create(moduleAfterLoginInstantChecker));
                // Needs the interactor and instant-game interactor providers from above. The
                // instant-game errors provider comes from the module alone.
                this.providePresenterProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvidePresenterFactory.create(moduleAfterLoginInstantChecker, this.provideInteractorProvider, this.provideInstantGameInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.provideInstantGamesErrorHandlerProvider));
            }

            @Override // com.jalsaza.enduser.invisiblefragment.ComponentAfterLoginInstantChecker
            public void inject(FragmentAfterLoginInstantChecker fragmentAfterLoginInstantChecker) {
                injectFragmentAfterLoginInstantChecker(fragmentAfterLoginInstantChecker);
            }

            /**
             * Nothing is built in initialize. The presenter and everything it depends on are
             * created on the first get() here, and later calls return the same presenter.
             */
            private FragmentAfterLoginInstantChecker injectFragmentAfterLoginInstantChecker(
                    FragmentAfterLoginInstantChecker fragmentAfterLoginInstantChecker) {
                FragmentAfterLoginInstantChecker_MembersInjector.injectPresenter(fragmentAfterLoginInstantChecker, this.providePresenterProvider.get());
                return fragmentAfterLoginInstantChecker;
            }

        }

        private final class ComponentTryAgainImpl implements ComponentTryAgain {
            private Provider<ApiDemoInstantGame> provideAPIProvider;

            private Provider<ApiBuyInstantGame> provideBuyInstantGameApiProvider;

            private Provider<InstantGameInteractor> provideDemoInstantGameInteractorProvider;

            private Provider<InstantGamesErrorHandler> provideInstantGamesErrorHandlerProvider;

            private Provider<FragmentTryAgainPresenter> providePresenterProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentTryAgainImpl(ModuleTryAgain moduleTryAgain) {
                initialize(moduleTryAgain);
            }

            /**
             * Same dependency order as the after-login checker. Both instant-game APIs must exist
             * before the interactor, and the interactor and resource getter must exist before the
             * presenter.
             */
            private void initialize(final ModuleTryAgain moduleTryAgain) {
                this.provideBuyInstantGameApiProvider = DoubleCheck.provider(ModuleTryAgain_ProvideBuyInstantGameApiFactory.create(moduleTryAgain, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIProvider = DoubleCheck.provider(ModuleTryAgain_ProvideAPIFactory.create(moduleTryAgain, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // The field is named for a demo interactor but is typed InstantGameInteractor.
                // Like the after-login one, it receives the activity ErrorHandler first and the
                // root NSchedulers last.
                this.provideDemoInstantGameInteractorProvider = DoubleCheck.provider(ModuleTryAgain_ProvideDemoInstantGameInteractorFactory.create(moduleTryAgain, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideBuyInstantGameApiProvider, this.provideAPIProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                this.provideInstantGamesErrorHandlerProvider = DoubleCheck.provider(ModuleTryAgain_ProvideInstantGamesErrorHandlerFactory.create(moduleTryAgain));
                // This resource getter is built from the application provider. The other screens
                // build theirs from their module alone.
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleTryAgain_ProvidesResourceGetterFactory.create(moduleTryAgain, DaggerComponentApp.this.providesApplicationProvider));
                this.providePresenterProvider = DoubleCheck.provider(ModuleTryAgain_ProvidePresenterFactory.create(moduleTryAgain, this.provideDemoInstantGameInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.provideInstantGamesErrorHandlerProvider, this.providesResourceGetterProvider));
            }

            @Override // com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ComponentTryAgain
            public void inject(FragmentTryAgain fragmentTryAgain) {
                injectFragmentTryAgain(fragmentTryAgain);
            }

            /**
             * The first call creates the presenter. Injecting a second FragmentTryAgain through
             * the same component gives it the same presenter.
             */
            private FragmentTryAgain injectFragmentTryAgain(FragmentTryAgain fragmentTryAgain) {
                FragmentTryAgain_MembersInjector.injectPresenter(fragmentTryAgain, this.providePresenterProvider.get());
                return fragmentTryAgain;
            }

        }

        private final class ComponentResponsibleGamblingImpl implements ComponentResponsibleGambling {
            private Provider<ResponsibleGamblingPresenter> providePresenterProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentResponsibleGamblingImpl(ModuleResponsibleGambling moduleResponsibleGambling) {
                initialize(moduleResponsibleGambling);
            }

            /**
             * The resource getter must be assigned before the presenter factory captures it.
             */
            private void initialize(final ModuleResponsibleGambling moduleResponsibleGambling) {
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleResponsibleGambling_ProvidesResourceGetterFactory.create(moduleResponsibleGambling));
                this.providePresenterProvider = DoubleCheck.provider(ModuleResponsibleGambling_ProvidePresenterFactory.create(moduleResponsibleGambling, this.providesResourceGetterProvider));
            }

            @Override // com.jalsaza.enduser.responsiblegambling.ComponentResponsibleGambling
            public void inject(ResponsibleGamblingFragment responsibleGamblingFragment) {
                injectResponsibleGamblingFragment(responsibleGamblingFragment);
            }

            private ResponsibleGamblingFragment injectResponsibleGamblingFragment(
                    ResponsibleGamblingFragment responsibleGamblingFragment) {
                // The member here is set through injectGamblingPresenter, not injectPresenter as
                // on the other screens.
                ResponsibleGamblingFragment_MembersInjector.injectGamblingPresenter(responsibleGamblingFragment, this.providePresenterProvider.get());
                return responsibleGamblingFragment;
            }

        }

        private final class ComponentMainActivityImpl implements ComponentMainActivity {
            private Provider<APIMain> provideAPIUpdaterProvider;

            private Provider<MainActivityInteractor> provideInteractorProvider;

            private Provider<MainInteractor> provideInteractorUpdaterProvider;

            private Provider<APILogin> provideLoginApiProvider;

            private Provider<MainActivityPresenter> providePresenterProvider;

            private Provider<MainPresenter> providePresenterUpdaterProvider;

            private Provider<WalletApi> provideWalletApiProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentMainActivityImpl(MainActivityModule mainActivityModule) {
                initialize(mainActivityModule);
            }

            /**
             * The local variables hold the same provider objects as the fields they are copied
             * into. Passing either one to a later factory gives identical behaviour.
             */
            private void initialize(final MainActivityModule mainActivityModule) {
                // The wallet, login and updater APIs all come from the same root Retrofit
                // provider.
                Provider<WalletApi> walletApiProvider = DoubleCheck.provider(MainActivityModule_ProvideWalletApiFactory.create(mainActivityModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideWalletApiProvider = walletApiProvider;
                Provider<APILogin> loginApiProvider = DoubleCheck.provider(MainActivityModule_ProvideLoginApiFactory.create(mainActivityModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideLoginApiProvider = loginApiProvider;
                // Takes the root NSchedulers provider before the activity ErrorHandler provider,
                // the reverse of the updater interactor below.
                this.provideInteractorProvider = DoubleCheck.provider(MainActivityModule_ProvideInteractorFactory.create(mainActivityModule, this.provideWalletApiProvider, loginApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(MainActivityModule_ProvidesResourceGetterFactory.create(mainActivityModule));
                // The main presenter and the updater presenter share
                // providesResourceGetterProvider, so both get the same ResourceGetter instance
                // from this component.
                this.providePresenterProvider = DoubleCheck.provider(MainActivityModule_ProvidePresenterFactory.create(mainActivityModule, this.provideInteractorProvider, DaggerComponentApp.this.provideAccountProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider, this.providesResourceGetterProvider));
                Provider<APIMain> apiUpdaterProvider = DoubleCheck.provider(MainActivityModule_ProvideAPIUpdaterFactory.create(mainActivityModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIUpdaterProvider = apiUpdaterProvider;
                this.provideInteractorUpdaterProvider = DoubleCheck.provider(MainActivityModule_ProvideInteractorUpdaterFactory.create(mainActivityModule, ComponentActivityImpl.this.provideErrorHandlerProvider, apiUpdaterProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                // Depends on the updater interactor assigned just above and on the resource getter
                // assigned earlier. It must stay after both.
                this.providePresenterUpdaterProvider = DoubleCheck.provider(MainActivityModule_ProvidePresenterUpdaterFactory.create(mainActivityModule, this.provideInteractorUpdaterProvider, DaggerComponentApp.this.provideErrorHandlerProvider, DaggerComponentApp.this.providesNetworkManagerProvider, this.providesResourceGetterProvider, DaggerComponentApp.this.provideUpdaterProvider));
            }

            @Override // com.jalsaza.enduser.mainactivity.ComponentMainActivity
            public void inject(ActivityMain activityMain) {
                injectActivityMain(activityMain);
            }

            /**
             * Both presenters are created on first injection, the main presenter before the
             * updater presenter. They stay fixed for the life of this component instance.
             */
            private ActivityMain injectActivityMain(ActivityMain activityMain) {
                ActivityMain_MembersInjector.injectMainActivityPresenter(activityMain, this.providePresenterProvider.get());
                ActivityMain_MembersInjector.injectPresenterUpdater(activityMain, this.providePresenterUpdaterProvider.get());
                return activityMain;
            }

        }

        private final class UpdateInstallationComponentImpl implements UpdateInstallationComponent {
            private Provider providePresenterProvider;

            private UpdateInstallationComponentImpl(UpdateInstallationModule updateInstallationModule) {
                initialize(updateInstallationModule);
            }

            /**
             * The installation presenter and the update-available presenter both draw on the root
             * updater provider, so both screens see the same Updater source.
             */
            private void initialize(UpdateInstallationModule updateInstallationModule) {
                this.providePresenterProvider = DoubleCheck.provider(UpdateInstallationModule_ProvidePresenterFactory.create(updateInstallationModule, DaggerComponentApp.this.provideUpdaterProvider));
            }

            @Override // com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationComponent
            public void inject(UpdateInstallationFragment updateInstallationFragment) {
                injectUpdateInstallationFragment(updateInstallationFragment);
            }

            private UpdateInstallationFragment injectUpdateInstallationFragment(
                    UpdateInstallationFragment updateInstallationFragment) {
                UpdateInstallationFragment_MembersInjector.injectPresenter(updateInstallationFragment, this.providePresenterProvider.get());
                return updateInstallationFragment;
            }

        }

        private final class UpdateAvailableComponentImpl implements UpdateAvailableComponent {
            private Provider<UpdateAvailablePresenter> providePresenterProvider;

            private UpdateAvailableComponentImpl(UpdateAvailableModule updateAvailableModule) {
                initialize(updateAvailableModule);
            }

            private void initialize(UpdateAvailableModule updateAvailableModule) {
                this.providePresenterProvider = DoubleCheck.provider(UpdateAvailableModule_ProvidePresenterFactory.create(updateAvailableModule, DaggerComponentApp.this.provideUpdaterProvider));
            }

            @Override // com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableComponent
            public void inject(UpdateAvailableFragment updateAvailableFragment) {
                injectUpdateAvailableFragment(updateAvailableFragment);
            }

            private UpdateAvailableFragment injectUpdateAvailableFragment(
                    UpdateAvailableFragment updateAvailableFragment) {
                UpdateAvailableFragment_MembersInjector.injectPresenter(updateAvailableFragment, this.providePresenterProvider.get());
                return updateAvailableFragment;
            }

        }

        /**
         * PIN validation and the presenter both take the root account provider. Validation must be
         * assigned first because the presenter factory captures it.
         */
        private final class ComponentConfirmPinImpl implements ComponentConfirmPin {
            private Provider<PinConfirm> providePinValidationProvider;

            private Provider<ConfirmPinPresenter> providePresenterProvider;

            private ComponentConfirmPinImpl(ModuleConfirmPin moduleConfirmPin) {
                initialize(moduleConfirmPin);
            }

            private void initialize(final ModuleConfirmPin moduleConfirmPin) {
                this.providePinValidationProvider = DoubleCheck.provider(ModuleConfirmPin_ProvidePinValidationFactory.create(moduleConfirmPin, DaggerComponentApp.this.provideAccountProvider));
                // The presenter receives the account provider directly and also indirectly through
                // PinConfirm.
                this.providePresenterProvider = DoubleCheck.provider(ModuleConfirmPin_ProvidePresenterFactory.create(moduleConfirmPin, DaggerComponentApp.this.provideAccountProvider, this.providePinValidationProvider));
            }

            @Override // com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ComponentConfirmPin
            public void inject(ConfirmPinFragment confirmPinFragment) {
                injectConfirmPinFragment(confirmPinFragment);
            }

            /**
             * Repeated injections through one instance share a single ConfirmPinPresenter, so
             * state kept in it lasts across dialogs injected by the same component.
             */
            private ConfirmPinFragment injectConfirmPinFragment(ConfirmPinFragment confirmPinFragment) {
                ConfirmPinFragment_MembersInjector.injectPresenter(confirmPinFragment, this.providePresenterProvider.get());
                return confirmPinFragment;
            }

        }

        private final class ComponentArCameraImpl implements ComponentArCamera {
            private Provider<ArCameraPresenter> providePresenterProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentArCameraImpl(ModuleArCamera moduleArCamera) {
                initialize(moduleArCamera);
            }

        }
    }
}
