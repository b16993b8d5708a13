package com.jalsaza.enduser;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.MainActivityInteractor;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.overview.API.OverviewAPI;
import com.jalsaza.enduser.overview.ComponentOverview;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.overview.FragmentOverview_MembersInjector;
import com.jalsaza.enduser.overview.ModuleOverview;
import com.jalsaza.enduser.overview.ModuleOverview_ProvideAPIFactory;
import com.jalsaza.enduser.overview.ModuleOverview_ProvideBuyInstantGameApiFactory;
import com.jalsaza.enduser.overview.ModuleOverview_ProvideInstantGamesErrorHandlerFactory;
import com.jalsaza.enduser.overview.ModuleOverview_ProvideInteractorFactory;
import com.jalsaza.enduser.overview.ModuleOverview_ProvideOverviewAPIFactory;
import com.jalsaza.enduser.overview.ModuleOverview_ProvideOverviewInteractorFactory;
import com.jalsaza.enduser.overview.ModuleOverview_ProvidePresenterFactory;
import com.jalsaza.enduser.overview.ModuleOverview_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.overview.OverviewInteractor;
import com.jalsaza.enduser.overview.OverviewPresenter;
import com.jalsaza.enduser.profile.transactions.ComponentWalletTransactions;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions_ProvideWalletApiFactory;
import com.jalsaza.enduser.profile.transactions.WalletTransactionsInteractor;
import com.jalsaza.enduser.profile.transactions.WalletTransactionsPresenter;
import com.jalsaza.enduser.profile.wallet_fund.ComponentWalletFund;
import com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund;
import com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund_MembersInjector;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund_ProvideInteractorMainActivityFactory;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund_ProvideInteractorWalletFundFactory;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund_ProvideLoginApiFactory;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund_ProvideWalletApiFactory;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.profile.wallet_fund.WalletFundInteractor;
import com.jalsaza.enduser.profile.wallet_fund.WalletFundPresenter;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseComponent;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment_MembersInjector;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseInteractor;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule_ProvideBuyWagerApiFactory;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule_ProvideInteractorFactory;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule_ProvidePaymentErrorHandlerFactory;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule_ProvidePinValidationFactory;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule_ProvidePresenterFactory;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule_ProvideWalletApiFactory;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule_ProvidesTicketHistoryRealmAPIFactory;
import com.jalsaza.enduser.purchase.instant.InstantPurchasePresenter;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.quickpick.grossa.ApiGrossa;
import com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers;
import com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers_MembersInjector;
import com.jalsaza.enduser.quickpick.grossa.GrossaInteractor;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersModule;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersModule_ProvideApiFactory;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersModule_ProvideInteractorFactory;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersModule_ProvidePresenterFactory;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersModule_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersPresenter;
import com.jalsaza.enduser.signup.ApiEmailVerification;
import com.jalsaza.enduser.signup.ComponentEmailValidation;
import com.jalsaza.enduser.signup.EmailValidationModule;
import com.jalsaza.enduser.signup.EmailValidationModule_ProvideApiFactory;
import com.jalsaza.enduser.signup.EmailValidationModule_ProvideEmailVerificationPresenterFactory;
import com.jalsaza.enduser.signup.EmailValidationModule_ProvideInteractorFactory;
import com.jalsaza.enduser.signup.EmailVerificationInteractor;
import com.jalsaza.enduser.signup.EmailVerificationPresenter;
import com.jalsaza.enduser.signup.FragmentEmailVerification;
import com.jalsaza.enduser.signup.FragmentEmailVerification_MembersInjector;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. The nested components read its providers through DaggerComponentApp.this. Each
 * nested initialize passes the current value of those fields into its factories, so the fields
 * must already be set when a nested component is built. A field that is still null at that point
 * stays null inside the factories built from it.
 */
public final class DaggerComponentApp implements ComponentApp {
  private Provider<App> providesApplicationProvider;

  /**
   * Despite the name, this provides NSchedulers. It shares its name with the activity-level
   * Provider<ErrorHandler> field, so only the DaggerComponentApp.this qualifier tells the two
   * apart.
   */
  private Provider<NSchedulers> provideErrorHandlerProvider;

  private Provider<Retrofit> provideRetrofitGamesProvider;

  private Provider<Realm> providesRealmProvider;

  private Provider<NLSPreference> provideAccountProvider;

  private Provider<NetworkManager> providesNetworkManagerProvider;

  private Provider<NLSAnalytics> provideNLSAnalyticsProvider;

  /**
   * Activity-level component. Its provideErrorHandlerProvider shadows the outer field of the same
   * name. Inside the classes nested here, an unqualified reference binds to this ErrorHandler
   * provider, so keep the explicit qualifier wherever the NSchedulers provider is meant.
   */
  private final class ComponentActivityImpl implements ComponentActivity {
    private Provider<ErrorHandler> provideErrorHandlerProvider;

    /**
     * Every provider here is wrapped in DoubleCheck. It creates its object on the first get() and
     * returns that same object afterwards. Fragments injected through one instance of this
     * component therefore share a single API, interactor and presenter.
     */
    private final class ComponentEmailValidationImpl implements ComponentEmailValidation {
      private Provider<ApiEmailVerification> provideApiProvider;

      private Provider<EmailVerificationInteractor> provideInteractorProvider;

      private Provider<EmailVerificationPresenter> provideEmailVerificationPresenterProvider;

      /**
       * All providers are wired once here. No dependency is constructed until the first inject.
       */
      private ComponentEmailValidationImpl(EmailValidationModule emailValidationModule) {

        initialize(emailValidationModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final EmailValidationModule emailValidationModule) {
        // Within initialize, order follows dependencies. A provider must be assigned before it is
        // handed to a later factory, because the factory receives the field's current value.
        // Moving this below the interactor would pass null.
        this.provideApiProvider =
            DoubleCheck.provider(
                EmailValidationModule_ProvideApiFactory.create(
                    emailValidationModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Takes both error-handling providers: the app-level NSchedulers one and the
        // activity-level ErrorHandler one. The argument order must match the factory parameters.
        // Their different types make a swap fail to compile.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                EmailValidationModule_ProvideInteractorFactory.create(
                    emailValidationModule,
                    this.provideApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    ComponentActivityImpl.this.provideErrorHandlerProvider));
        // The presenter depends on the account preference and on the interactor above. It sits
        // last because it consumes providers assigned earlier.
        this.provideEmailVerificationPresenterProvider =
            DoubleCheck.provider(
                EmailValidationModule_ProvideEmailVerificationPresenterFactory.create(
                    emailValidationModule,
                    DaggerComponentApp.this.provideAccountProvider,
                    this.provideInteractorProvider));
      }

      @Override
      public void inject(FragmentEmailVerification fragment) {
        injectFragmentEmailVerification(fragment);
      }

      private FragmentEmailVerification injectFragmentEmailVerification(
          FragmentEmailVerification instance) {
        // The first call runs the whole chain: API, interactor, then presenter. Later calls reuse
        // the cached presenter. inject discards the returned instance.
        FragmentEmailVerification_MembersInjector.injectPresenter(
            instance, this.provideEmailVerificationPresenterProvider.get());
        return instance;
      }
    }

    /**
     * The purchase component keeps its own buy-wager and wallet API instances. They are separate
     * from the ones held by the overview and wallet components.
     */
    private final class InstantPurchaseComponentImpl implements InstantPurchaseComponent {
      private Provider<ApiBuyInstantGame> provideBuyWagerApiProvider;

      private Provider<WalletApi> provideWalletApiProvider;

      private Provider<TicketHistoryRealmAPI> providesTicketHistoryRealmAPIProvider;

      private Provider<InstantPurchaseInteractor> provideInteractorProvider;

      private Provider<PinConfirm> providePinValidationProvider;

      private Provider<InstantGamesErrorHandler> providePaymentErrorHandlerProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<InstantPurchasePresenter> providePresenterProvider;

      private InstantPurchaseComponentImpl(InstantPurchaseModule instantPurchaseModule) {

        initialize(instantPurchaseModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InstantPurchaseModule instantPurchaseModule) {
        this.provideBuyWagerApiProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvideBuyWagerApiFactory.create(
                    instantPurchaseModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideWalletApiProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvideWalletApiFactory.create(
                    instantPurchaseModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Ticket history is read from the app-level Realm provider, not from Retrofit.
        this.providesTicketHistoryRealmAPIProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidesTicketHistoryRealmAPIFactory.create(
                    instantPurchaseModule, DaggerComponentApp.this.providesRealmProvider));
        // Must follow the three API providers above, because it consumes them. It also takes both
        // error-handling providers and the account preference.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvideInteractorFactory.create(
                    instantPurchaseModule,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    this.provideBuyWagerApiProvider,
                    this.provideWalletApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    this.providesTicketHistoryRealmAPIProvider,
                    DaggerComponentApp.this.provideAccountProvider));
        // Depends only on the account preference.
        this.providePinValidationProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidePinValidationFactory.create(
                    instantPurchaseModule, DaggerComponentApp.this.provideAccountProvider));
        // Takes nothing beyond the module.
        this.providePaymentErrorHandlerProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidePaymentErrorHandlerFactory.create(
                    instantPurchaseModule));
        // Unlike the overview and number-pick components, this ResourceGetter is built from the
        // module alone, without the application provider.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidesResourceGetterFactory.create(instantPurchaseModule));
        // provideAccountProvider appears twice, as the second and the last argument, so both
        // NLSPreference parameters are fed by the same provider. Changing one without the other
        // would give the presenter two different sources.
        this.providePresenterProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidePresenterFactory.create(
                    instantPurchaseModule,
                    DaggerComponentApp.this.provideAccountProvider,
                    this.provideInteractorProvider,
                    this.providePinValidationProvider,
                    this.providePaymentErrorHandlerProvider,
                    this.providesResourceGetterProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider,
                    DaggerComponentApp.this.provideAccountProvider));
      }

      @Override
      public void inject(InstantPurchaseFragment fragment) {
        injectInstantPurchaseFragment(fragment);
      }

      private InstantPurchaseFragment injectInstantPurchaseFragment(
          InstantPurchaseFragment instance) {
        InstantPurchaseFragment_MembersInjector.injectPresenter(
            instance, this.providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Fields are declared in a different order from their assignment. Only the assignment order in
     * initialize matters, and it follows dependencies.
     */
    private final class ComponentOverviewImpl implements ComponentOverview {
      private Provider<OverviewPresenter> providePresenterProvider;

      private Provider<ApiBuyInstantGame> provideBuyInstantGameApiProvider;

      private Provider<ApiDemoInstantGame> provideAPIProvider;

      private Provider<OverviewAPI> provideOverviewAPIProvider;

      private Provider<InstantGameInteractor> provideInteractorProvider;

      private Provider<OverviewInteractor> provideOverviewInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<InstantGamesErrorHandler> provideInstantGamesErrorHandlerProvider;

      private ComponentOverviewImpl(ModuleOverview moduleOverview) {

        initialize(moduleOverview);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleOverview moduleOverview) {
        // Two Retrofit-backed APIs feed the instant-game interactor. Both must be assigned before
        // it.
        this.provideBuyInstantGameApiProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideBuyInstantGameApiFactory.create(
                    moduleOverview, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideAPIProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideAPIFactory.create(
                    moduleOverview, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // InstantGameInteractor combines the buy API and the demo API with both error-handling
        // providers.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideInteractorFactory.create(
                    moduleOverview,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    this.provideBuyInstantGameApiProvider,
                    this.provideAPIProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        // Has no dependencies. It is placed here only because the presenter below needs it.
        this.provideInstantGamesErrorHandlerProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideInstantGamesErrorHandlerFactory.create(moduleOverview));
        // This ResourceGetter is built from the application provider.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvidesResourceGetterFactory.create(
                    moduleOverview, DaggerComponentApp.this.providesApplicationProvider));
        this.provideOverviewAPIProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideOverviewAPIFactory.create(
                    moduleOverview, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // A second, independent interactor for overview data. It uses its own OverviewAPI and both
        // error-handling providers.
        this.provideOverviewInteractorProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideOverviewInteractorFactory.create(
                    moduleOverview,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    this.provideOverviewAPIProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        // Must come last, since it consumes both interactors, the error handler and the resource
        // getter. It is the only presenter here that also receives the network manager.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvidePresenterFactory.create(
                    moduleOverview,
                    this.provideInteractorProvider,
                    DaggerComponentApp.this.provideAccountProvider,
                    this.provideInstantGamesErrorHandlerProvider,
                    this.providesResourceGetterProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider,
                    this.provideOverviewInteractorProvider,
                    DaggerComponentApp.this.providesNetworkManagerProvider));
      }

      @Override
      public void inject(FragmentOverview fragment) {
        injectFragmentOverview(fragment);
      }

      private FragmentOverview injectFragmentOverview(FragmentOverview instance) {
        // The first call builds both interactor chains. Later injections through this component
        // reuse the same presenter.
        FragmentOverview_MembersInjector.injectOverviewPresenter(
            instance, this.providePresenterProvider.get());
        return instance;
      }
    }

    private final class ComponentGrossaPickNumbersImpl implements ComponentGrossaPickNumbers {
      private Provider<GrossaPickNumbersPresenter> providePresenterProvider;

      private Provider<ApiGrossa> provideApiProvider;

      private Provider<GrossaInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private ComponentGrossaPickNumbersImpl(GrossaPickNumbersModule grossaPickNumbersModule) {

        initialize(grossaPickNumbersModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GrossaPickNumbersModule grossaPickNumbersModule) {
        // The API comes first, because the interactor below consumes it.
        this.provideApiProvider =
            DoubleCheck.provider(
                GrossaPickNumbersModule_ProvideApiFactory.create(
                    grossaPickNumbersModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Error-handling providers are passed app-level first, then activity-level. This order
        // matches the email-validation and wallet-fund interactors but differs from the overview
        // and transactions ones.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                GrossaPickNumbersModule_ProvideInteractorFactory.create(
                    grossaPickNumbersModule,
                    this.provideApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    ComponentActivityImpl.this.provideErrorHandlerProvider));
        // Built from the application provider, like the overview ResourceGetter.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                GrossaPickNumbersModule_ProvidesResourceGetterFactory.create(
                    grossaPickNumbersModule, DaggerComponentApp.this.providesApplicationProvider));
        // The presenter takes the interactor, analytics and resource getter, but not the account
        // preference.
        this.providePresenterProvider =
            DoubleCheck.provider(
                GrossaPickNumbersModule_ProvidePresenterFactory.create(
                    grossaPickNumbersModule,
                    this.provideInteractorProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider,
                    this.providesResourceGetterProvider));
      }

      @Override
      public void inject(FragmentGrossaPickNumbers fragment) {
        injectFragmentGrossaPickNumbers(fragment);
      }

      private FragmentGrossaPickNumbers injectFragmentGrossaPickNumbers(
          FragmentGrossaPickNumbers instance) {
        FragmentGrossaPickNumbers_MembersInjector.injectPresenter(
            instance, this.providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Within this component, one WalletApi instance is shared by both interactors below, because
     * both receive the same scoped provider.
     */
    private final class ComponentWalletFundImpl implements ComponentWalletFund {
      private Provider<WalletFundPresenter> providePresenterProvider;

      private Provider<WalletApi> provideWalletApiProvider;

      private Provider<WalletFundInteractor> provideInteractorWalletFundProvider;

      private Provider<APILogin> provideLoginApiProvider;

      private Provider<MainActivityInteractor> provideInteractorMainActivityProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private ComponentWalletFundImpl(ModuleWalletFund moduleWalletFund) {

        initialize(moduleWalletFund);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleWalletFund moduleWalletFund) {
        // Assigned first: the wallet-fund interactor and the main-activity interactor both consume
        // it.
        this.provideWalletApiProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvideWalletApiFactory.create(
                    moduleWalletFund, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Besides the wallet API and both error-handling providers, this also takes the account
        // preference.
        this.provideInteractorWalletFundProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvideInteractorWalletFundFactory.create(
                    moduleWalletFund,
                    this.provideWalletApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.provideAccountProvider));
        // Must be assigned before the main-activity interactor, which consumes it.
        this.provideLoginApiProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvideLoginApiFactory.create(
                    moduleWalletFund, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Because it is scoped to this component, each ComponentWalletFundImpl gets its own
        // MainActivityInteractor, built from this component's wallet and login APIs.
        this.provideInteractorMainActivityProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvideInteractorMainActivityFactory.create(
                    moduleWalletFund,
                    this.provideWalletApiProvider,
                    this.provideLoginApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    ComponentActivityImpl.this.provideErrorHandlerProvider));
        // Takes nothing beyond the module, like the purchase component's ResourceGetter.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvidesResourceGetterFactory.create(moduleWalletFund));
        // The presenter receives two interactors: wallet funding and main activity. Both must be
        // assigned above.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvidePresenterFactory.create(
                    moduleWalletFund,
                    this.provideInteractorWalletFundProvider,
                    this.provideInteractorMainActivityProvider,
                    DaggerComponentApp.this.provideAccountProvider,
                    this.providesResourceGetterProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider));
      }

      @Override
      public void inject(FragmentWalletFund fragment) {
        injectFragmentWalletFund(fragment);
      }

      private FragmentWalletFund injectFragmentWalletFund(FragmentWalletFund instance) {
        FragmentWalletFund_MembersInjector.injectPresenter(
            instance, this.providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern as the other components: a scoped wallet API, then an interactor, then a
     * presenter.
     */
    private final class ComponentWalletTransactionsImpl implements ComponentWalletTransactions {
      private Provider<WalletTransactionsPresenter> providePresenterProvider;

      private Provider<WalletApi> provideWalletApiProvider;

      private Provider<WalletTransactionsInteractor> provideInteractorProvider;

      private ComponentWalletTransactionsImpl(ModuleWalletTransactions moduleWalletTransactions) {

        initialize(moduleWalletTransactions);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleWalletTransactions moduleWalletTransactions) {
        // This WalletApi instance belongs to this component only. It is not shared with the
        // wallet-fund or purchase components.
        this.provideWalletApiProvider =
            DoubleCheck.provider(
                ModuleWalletTransactions_ProvideWalletApiFactory.create(
                    moduleWalletTransactions, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Error-handling providers are passed activity-level first, then app-level, matching the
        // overview interactors.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleWalletTransactions_ProvideInteractorFactory.create(
                    moduleWalletTransactions,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    this.provideWalletApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        // Built from the interactor and the account preference only.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleWalletTransactions_ProvidePresenterFactory.create(
                    moduleWalletTransactions,
                    this.provideInteractorProvider,
                    DaggerComponentApp.this.provideAccountProvider));
      }
    }
  }
}
