package com.jalsaza.enduser;

import android.widget.ArrayAdapter;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.forgotpassword.ComponentForgotPassword;
import com.jalsaza.enduser.login.forgotpassword.ForgotPasswordInteractor;
import com.jalsaza.enduser.login.forgotpassword.ForgotPasswordPresenter;
import com.jalsaza.enduser.login.forgotpassword.FragmentForgotPassword;
import com.jalsaza.enduser.login.forgotpassword.FragmentForgotPassword_MembersInjector;
import com.jalsaza.enduser.login.forgotpassword.ModuleForgotPassword;
import com.jalsaza.enduser.login.forgotpassword.ModuleForgotPassword_ProvideApiFactory;
import com.jalsaza.enduser.login.forgotpassword.ModuleForgotPassword_ProvideInteractorFactory;
import com.jalsaza.enduser.login.forgotpassword.ModuleForgotPassword_ProvidePresenterFactory;
import com.jalsaza.enduser.login.forgotpassword.ModuleForgotPassword_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.login.forgotpassword.api.APIResetPassword;
import com.jalsaza.enduser.login.pin.ComponentPin;
import com.jalsaza.enduser.login.pin.FragmentPinSetup;
import com.jalsaza.enduser.login.pin.FragmentPinSetup_MembersInjector;
import com.jalsaza.enduser.login.pin.ModulePin;
import com.jalsaza.enduser.login.pin.ModulePin_ProvidePinInteractorFactory;
import com.jalsaza.enduser.login.pin.ModulePin_ProvidePinPresenterFactory;
import com.jalsaza.enduser.login.pin.PinInteractor;
import com.jalsaza.enduser.login.pin.PinPresenter;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.changepassword.ChangePasswordInteractor;
import com.jalsaza.enduser.profile.changepassword.ChangePasswordPresenter;
import com.jalsaza.enduser.profile.changepassword.ComponentChangePassword;
import com.jalsaza.enduser.profile.changepassword.FragmentChangePassword;
import com.jalsaza.enduser.profile.changepassword.FragmentChangePassword_MembersInjector;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword_ProvideApiFactory;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.profile.changepassword.api.APIChangePassword;
import com.jalsaza.enduser.profile.pin.ComponentDisablePinDialog;
import com.jalsaza.enduser.profile.pin.ComponentPinProtection;
import com.jalsaza.enduser.profile.pin.DisablePinProtectionDialog;
import com.jalsaza.enduser.profile.pin.DisablePinProtectionDialogPresenter;
import com.jalsaza.enduser.profile.pin.DisablePinProtectionDialog_MembersInjector;
import com.jalsaza.enduser.profile.pin.FragmentPinProtection;
import com.jalsaza.enduser.profile.pin.FragmentPinProtection_MembersInjector;
import com.jalsaza.enduser.profile.pin.ModuleDisablePinDialog;
import com.jalsaza.enduser.profile.pin.ModuleDisablePinDialog_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.pin.ModulePinProtection;
import com.jalsaza.enduser.profile.pin.ModulePinProtection_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.pin.PinProtectionPresenter;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.lottery.PurchaseComponent;
import com.jalsaza.enduser.purchase.lottery.PurchaseFragment;
import com.jalsaza.enduser.purchase.lottery.PurchaseFragment_MembersInjector;
import com.jalsaza.enduser.purchase.lottery.PurchaseInteractor;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule_ProvideBuyWagerApiFactory;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule_ProvideGetTicketApiFactory;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule_ProvideInteractorFactory;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule_ProvidePinValidationFactory;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule_ProvidePresenterFactory;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule_ProvideWalletApiFactory;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.purchase.lottery.PurchasePresenter;
import com.jalsaza.enduser.purchase.lottery.api.ApiBuyWager;
import com.jalsaza.enduser.purchase.lottery.api.GetTicketApi;
import com.jalsaza.enduser.quickpick.ComponentQuickPick;
import com.jalsaza.enduser.quickpick.FragmentQuickPick;
import com.jalsaza.enduser.quickpick.FragmentQuickPick_MembersInjector;
import com.jalsaza.enduser.quickpick.ModuleQuickPick;
import com.jalsaza.enduser.quickpick.ModuleQuickPick_ProvideBetArrayAdapterFactory;
import com.jalsaza.enduser.quickpick.ModuleQuickPick_ProvideCombinationsArrayAdapterFactory;
import com.jalsaza.enduser.quickpick.ModuleQuickPick_ProvideDrawsArrayAdapterFactory;
import com.jalsaza.enduser.quickpick.ModuleQuickPick_ProvideGameRulesMaxRowsAllowedFactory;
import com.jalsaza.enduser.quickpick.ModuleQuickPick_ProvideInteractorFactory;
import com.jalsaza.enduser.quickpick.ModuleQuickPick_ProvidePresenterFactory;
import com.jalsaza.enduser.quickpick.ModuleQuickPick_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.quickpick.QuickPickInteractor;
import com.jalsaza.enduser.quickpick.QuickPickPresenter;
import com.jalsaza.enduser.signup.APISignUp;
import com.jalsaza.enduser.signup.ApiEmailVerification;
import com.jalsaza.enduser.signup.ComponentEmailValidation;
import com.jalsaza.enduser.signup.ComponentSignUp;
import com.jalsaza.enduser.signup.FragmentSignUp;
import com.jalsaza.enduser.signup.FragmentSignUp_MembersInjector;
import com.jalsaza.enduser.signup.ModuleSignUp;
import com.jalsaza.enduser.signup.ModuleSignUp_ProvideApiFactory;
import com.jalsaza.enduser.signup.ModuleSignUp_ProvideInteractorFactory;
import com.jalsaza.enduser.signup.ModuleSignUp_ProvidePinInteractorFactory;
import com.jalsaza.enduser.signup.ModuleSignUp_ProvidePresenterFactory;
import com.jalsaza.enduser.signup.SignUpInteractor;
import com.jalsaza.enduser.signup.SignUpPresenter;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component holding the app-wide providers. The nested components are inner classes so they
 * can read these fields through DaggerComponentApp.this. They read them when their own initialize
 * runs, so these fields must be assigned before any nested component is created.
 */
public final class DaggerComponentApp implements ComponentApp {
    private Provider<NLSPreference> provideAccountProvider;
    /**
     * This field supplies NSchedulers, not an error handler. The ErrorHandler provider with the
     * same name lives in ComponentActivityImpl. The interactor factories below take both, told
     * apart only by the DaggerComponentApp.this or ComponentActivityImpl.this qualifier.
     */
    private Provider<NSchedulers> provideErrorHandlerProvider;
    private Provider<NLSAnalytics> provideNLSAnalyticsProvider;
    private Provider<Retrofit> provideRetrofitGamesProvider;
    private Provider<Realm> providesRealmProvider;

    private final class ComponentActivityImpl implements ComponentActivity {
        /**
         * Activity-level ErrorHandler provider. It shadows the root field of the same name, so
         * nested components must qualify which one they mean.
         */
        private Provider<ErrorHandler> provideErrorHandlerProvider;

        private final class ComponentSignUpImpl implements ComponentSignUp {
            private Provider<APISignUp> provideApiProvider;
            private Provider<SignUpInteractor> provideInteractorProvider;
            private Provider<PinInteractor> providePinInteractorProvider;
            private Provider<SignUpPresenter> providePresenterProvider;

            private ComponentSignUpImpl(ModuleSignUp module) {
                initialize(module);
            }

            /**
             * Each provider is assigned before any later line passes it to a factory. The field is
             * read at the moment of the create call, so moving a line above the one it depends on
             * would pass null. DoubleCheck caches the first result, so one instance of this
             * component yields a single API, interactor and presenter however often inject runs. A
             * new component instance builds a fresh set.
             */
            private void initialize(ModuleSignUp module) {
                provideApiProvider = DoubleCheck.provider(ModuleSignUp_ProvideApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Arguments follow the factory's parameter order: API, then the root NSchedulers
                // provider, then the activity ErrorHandler provider.
                provideInteractorProvider = DoubleCheck.provider(ModuleSignUp_ProvideInteractorFactory.create(module, this.provideApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                providePinInteractorProvider = DoubleCheck.provider(ModuleSignUp_ProvidePinInteractorFactory.create(module, DaggerComponentApp.this.provideAccountProvider));
                // This PinInteractor is this component's own. ComponentPinImpl caches a separate
                // one, so the two share nothing through scoping.
                providePresenterProvider = DoubleCheck.provider(ModuleSignUp_ProvidePresenterFactory.create(module, this.provideInteractorProvider, this.providePinInteractorProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider));
            }

            @Override
            public void inject(FragmentSignUp target) {
                injectFragmentSignUp(target);
            }

            private FragmentSignUp injectFragmentSignUp(FragmentSignUp instance) {
                // The first get() here builds the whole chain (API, interactor, pin interactor,
                // presenter). Later injections through this component reuse that presenter.
                FragmentSignUp_MembersInjector.injectSignUpPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentQuickPickImpl implements ComponentQuickPick {
            /**
             * The three adapter providers share the raw ArrayAdapter type, so only their factories
             * tell them apart. Each must be paired with its matching injectAdapter call below.
             */
            private Provider<ArrayAdapter> provideBetArrayAdapterProvider;
            private Provider<ArrayAdapter> provideCombinationsArrayAdapterProvider;
            private Provider<ArrayAdapter> provideDrawsArrayAdapterProvider;
            private Provider<GameRulesMaxRowsAllowed> provideGameRulesMaxRowsAllowedProvider;
            private Provider<QuickPickInteractor> provideInteractorProvider;
            private Provider<QuickPickPresenter> providePresenterProvider;
            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentQuickPickImpl(ModuleQuickPick module) {
                initialize(module);
            }

            /**
             * The adapters have no dependencies and may be created in any order. The interactor,
             * rules and resource getter must all be assigned before the presenter line.
             */
            private void initialize(ModuleQuickPick module) {
                this.provideDrawsArrayAdapterProvider = DoubleCheck.provider(ModuleQuickPick_ProvideDrawsArrayAdapterFactory.create(module));
                this.provideBetArrayAdapterProvider = DoubleCheck.provider(ModuleQuickPick_ProvideBetArrayAdapterFactory.create(module));
                this.provideCombinationsArrayAdapterProvider = DoubleCheck.provider(ModuleQuickPick_ProvideCombinationsArrayAdapterFactory.create(module));
                this.provideInteractorProvider = DoubleCheck.provider(ModuleQuickPick_ProvideInteractorFactory.create(module, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.provideGameRulesMaxRowsAllowedProvider = DoubleCheck.provider(ModuleQuickPick_ProvideGameRulesMaxRowsAllowedFactory.create(module));
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleQuickPick_ProvidesResourceGetterFactory.create(module));
                this.providePresenterProvider = DoubleCheck.provider(ModuleQuickPick_ProvidePresenterFactory.create(module, this.provideInteractorProvider, this.provideGameRulesMaxRowsAllowedProvider, this.providesResourceGetterProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider));
            }

            @Override
            public void inject(FragmentQuickPick target) {
                injectFragmentQuickPick(target);
            }

            /**
             * Adapters and presenter are cached per component instance. A second FragmentQuickPick
             * injected through the same component receives the very same adapter and presenter
             * objects.
             */
            private FragmentQuickPick injectFragmentQuickPick(FragmentQuickPick instance) {
                FragmentQuickPick_MembersInjector.injectAdapterDraws(instance, this.provideDrawsArrayAdapterProvider.get());
                FragmentQuickPick_MembersInjector.injectAdapterBet(instance, this.provideBetArrayAdapterProvider.get());
                FragmentQuickPick_MembersInjector.injectAdapterCombinations(instance, this.provideCombinationsArrayAdapterProvider.get());
                FragmentQuickPick_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentChangePasswordImpl implements ComponentChangePassword {
            private Provider<APIChangePassword> provideApiProvider;
            private Provider<ChangePasswordInteractor> provideInteractorProvider;
            private Provider<ChangePasswordPresenter> providePresenterProvider;
            private Provider<ResourceGetter> providesResourceGetterProvider;

            /**
             * Same dependency order as the other components: API, then interactor, then resource
             * getter, then presenter.
             */
            private void initialize(ModuleChangePassword module) {
                this.provideApiProvider = DoubleCheck.provider(ModuleChangePassword_ProvideApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Same three-argument order as sign-up: API, root NSchedulers, activity
                // ErrorHandler.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleChangePassword_ProvideInteractorFactory.create(module, this.provideApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleChangePassword_ProvidesResourceGetterFactory.create(module));
                // The presenter also receives the account preferences, next to the interactor and
                // resource getter.
                this.providePresenterProvider = DoubleCheck.provider(ModuleChangePassword_ProvidePresenterFactory.create(module, this.provideInteractorProvider, this.providesResourceGetterProvider, DaggerComponentApp.this.provideAccountProvider));
            }

            @Override
            public void inject(FragmentChangePassword target) {
                injectFragmentChangePassword(target);
            }

            private FragmentChangePassword injectFragmentChangePassword(FragmentChangePassword instance) {
                FragmentChangePassword_MembersInjector.injectChangePasswordPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentForgotPasswordImpl implements ComponentForgotPassword {
            private Provider<APIResetPassword> provideApiProvider;
            private Provider<ForgotPasswordInteractor> provideInteractorProvider;
            private Provider<ForgotPasswordPresenter> providePresenterProvider;
            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentForgotPasswordImpl(ModuleForgotPassword module) {
                initialize(module);
            }

            private void initialize(ModuleForgotPassword module) {
                this.provideApiProvider = DoubleCheck.provider(ModuleForgotPassword_ProvideApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Same three-argument order as sign-up: API, root NSchedulers, activity
                // ErrorHandler.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleForgotPassword_ProvideInteractorFactory.create(module, this.provideApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleForgotPassword_ProvidesResourceGetterFactory.create(module));
                this.providePresenterProvider = DoubleCheck.provider(ModuleForgotPassword_ProvidePresenterFactory.create(module, this.provideInteractorProvider, this.providesResourceGetterProvider, DaggerComponentApp.this.provideAccountProvider));
            }

            @Override
            public void inject(FragmentForgotPassword target) {
                injectFragmentForgotPassword(target);
            }

            private FragmentForgotPassword injectFragmentForgotPassword(FragmentForgotPassword instance) {
                FragmentForgotPassword_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class PurchaseComponentImpl implements PurchaseComponent {
            private Provider<ApiBuyWager> provideBuyWagerApiProvider;
            private Provider<GetTicketApi> provideGetTicketApiProvider;
            private Provider<PurchaseInteractor> provideInteractorProvider;
            private Provider<PinConfirm> providePinValidationProvider;
            private Provider<PurchasePresenter> providePresenterProvider;
            private Provider<WalletApi> provideWalletApiProvider;
            private Provider<ResourceGetter> providesResourceGetterProvider;

            private PurchaseComponentImpl(PurchaseModule module) {
                initialize(module);
            }

            private void initialize(PurchaseModule module) {
                // GetTicketApi is built from the Realm provider, unlike the wager and wallet APIs,
                // which come from Retrofit.
                this.provideGetTicketApiProvider = DoubleCheck.provider(PurchaseModule_ProvideGetTicketApiFactory.create(module, DaggerComponentApp.this.providesRealmProvider));
                this.provideBuyWagerApiProvider = DoubleCheck.provider(PurchaseModule_ProvideBuyWagerApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideWalletApiProvider = DoubleCheck.provider(PurchaseModule_ProvideWalletApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // This interactor's order differs from the other components. The activity
                // ErrorHandler comes first and the root NSchedulers last, with the ticket API,
                // account preferences, wager API and wallet API in between. All three API
                // providers must be assigned above this line.
                this.provideInteractorProvider = DoubleCheck.provider(PurchaseModule_ProvideInteractorFactory.create(module, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideGetTicketApiProvider, DaggerComponentApp.this.provideAccountProvider, this.provideBuyWagerApiProvider, this.provideWalletApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(PurchaseModule_ProvidesResourceGetterFactory.create(module));
                // PinConfirm depends only on the account preferences.
                this.providePinValidationProvider = DoubleCheck.provider(PurchaseModule_ProvidePinValidationFactory.create(module, DaggerComponentApp.this.provideAccountProvider));
                // The account provider fills two parameters, so both arguments come from one
                // provider. The PinConfirm provider must be assigned on the line above, or the
                // presenter factory would receive null.
                this.providePresenterProvider = DoubleCheck.provider(PurchaseModule_ProvidePresenterFactory.create(module, this.provideInteractorProvider, this.providesResourceGetterProvider, DaggerComponentApp.this.provideAccountProvider, this.providePinValidationProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider, DaggerComponentApp.this.provideAccountProvider));
            }

            @Override
            public void inject(PurchaseFragment target) {
                injectPurchaseFragment(target);
            }

            /**
             * Only the presenter is injected. The APIs and interactor reach the fragment solely
             * through it.
             */
            private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
                PurchaseFragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentEmailValidationImpl implements ComponentEmailValidation {
            private Provider<ApiEmailVerification> provideApiProvider;
        }

        private final class ComponentDisablePinDialogImpl implements ComponentDisablePinDialog {
            private Provider<DisablePinProtectionDialogPresenter> providePresenterProvider;

            private ComponentDisablePinDialogImpl(ModuleDisablePinDialog module) {
                initialize(module);
            }

            private void initialize(ModuleDisablePinDialog module) {
                // The dialog presenter needs nothing but the account preferences and is cached per
                // dialog component instance.
                this.providePresenterProvider = DoubleCheck.provider(ModuleDisablePinDialog_ProvidePresenterFactory.create(module, DaggerComponentApp.this.provideAccountProvider));
            }

            @Override
            public void inject(DisablePinProtectionDialog target) {
                injectDisablePinProtectionDialog(target);
            }

            private DisablePinProtectionDialog injectDisablePinProtectionDialog(DisablePinProtectionDialog instance) {
                DisablePinProtectionDialog_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentPinProtectionImpl implements ComponentPinProtection {
            private Provider<PinProtectionPresenter> providePresenterProvider;

            private ComponentPinProtectionImpl(ModulePinProtection module) {
                initialize(module);
            }

            private void initialize(ModulePinProtection module) {
                // The presenter is built straight from the account preferences, with no interactor
                // in between.
                this.providePresenterProvider = DoubleCheck.provider(ModulePinProtection_ProvidePresenterFactory.create(module, DaggerComponentApp.this.provideAccountProvider));
            }

            @Override
            public void inject(FragmentPinProtection target) {
                injectFragmentPinProtection(target);
            }

            private FragmentPinProtection injectFragmentPinProtection(FragmentPinProtection instance) {
                FragmentPinProtection_MembersInjector.injectPinProtectionPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        private final class ComponentPinImpl implements ComponentPin {
            private Provider<PinInteractor> providePinInteractorProvider;
            private Provider<PinPresenter> providePinPresenterProvider;

            private ComponentPinImpl(ModulePin module) {
                initialize(module);
            }

            private void initialize(ModulePin module) {
                this.providePinInteractorProvider = DoubleCheck.provider(ModulePin_ProvidePinInteractorFactory.create(module, DaggerComponentApp.this.provideAccountProvider));
                // The interactor from the line above is passed as a provider. Both are cached, so
                // the presenter and any later get() share one interactor per component.
                this.providePinPresenterProvider = DoubleCheck.provider(ModulePin_ProvidePinPresenterFactory.create(module, this.providePinInteractorProvider));
            }

            @Override
            public void inject(FragmentPinSetup target) {
                injectFragmentPinSetup(target);
            }

            /**
             * The first injection creates the interactor and presenter. Later injections through
             * the same component reuse them.
             */
            private FragmentPinSetup injectFragmentPinSetup(FragmentPinSetup instance) {
                FragmentPinSetup_MembersInjector.injectPresenter(instance, this.providePinPresenterProvider.get());
                return instance;
            }
        }
    }
}
