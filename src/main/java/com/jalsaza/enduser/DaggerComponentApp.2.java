package com.jalsaza.enduser;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationComponent;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationModule;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableComponent;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableModule;
import com.jalsaza.enduser.arcamera.ComponentArCamera;
import com.jalsaza.enduser.arcamera.ModuleArCamera;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.favorites.edit.trio.ComponentEditTrio;
import com.jalsaza.enduser.favorites.edit.trio.EditPresenterTrio;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio;
import com.jalsaza.enduser.invisiblefragment.ComponentAfterLoginInstantChecker;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ComponentTryAgain;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker;
import com.jalsaza.enduser.lastdraw.games.ComponentGames;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ComponentMainActivity;
import com.jalsaza.enduser.mainactivity.MainActivityModule;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.accountaccess.ComponentAccountAccess;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess;
import com.jalsaza.enduser.profile.deleteaccount.ComponentDeleteAccount;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount;
import com.jalsaza.enduser.profile.limits.ComponentWalletLimits;
import com.jalsaza.enduser.profile.limits.ModuleLimits;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ComponentConfirmPin;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListener;
import com.jalsaza.enduser.rapid.RapidComponent;
import com.jalsaza.enduser.rapid.RapidFragmentChildScratch;
import com.jalsaza.enduser.rapid.RapidFragmentChildScratch_MembersInjector;
import com.jalsaza.enduser.rapid.RapidInfoModule;
import com.jalsaza.enduser.rapid.RapidInteractor;
import com.jalsaza.enduser.rapid.RapidModule;
import com.jalsaza.enduser.rapid.RapidModule_ProvideApiInstantGameFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvideGetScratchApiFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvideInteractorFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvideParticleManagerFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvidePaymentErrorHandlerFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvidePlayDemoInstantGameListenerFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvidePresenterFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvideRootFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.rapid.RapidModule_ProvidesTicketHistoryRealmAPIFactory;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.api.GetScratchApi;
import com.jalsaza.enduser.rapid.particle.ParticleManager;
import com.jalsaza.enduser.responsiblegambling.ComponentResponsibleGambling;
import com.jalsaza.enduser.responsiblegambling.ModuleResponsibleGambling;
import com.jalsaza.enduser.scan.ComponentScanTicket;
import com.jalsaza.enduser.scan.FragmentScanTicket;
import com.jalsaza.enduser.scan.FragmentScanTicket_MembersInjector;
import com.jalsaza.enduser.scan.ModuleScanTicket;
import com.jalsaza.enduser.scan.ModuleScanTicket_ProvideApiFactory;
import com.jalsaza.enduser.scan.ModuleScanTicket_ProvideInteractorFactory;
import com.jalsaza.enduser.scan.ModuleScanTicket_ProvidePresenterFactory;
import com.jalsaza.enduser.scan.ScanTicketInteractor;
import com.jalsaza.enduser.scan.ScanTicketPresenter;
import com.jalsaza.enduser.scan.api.ApiScanTicket;
import com.jalsaza.enduser.tickethistory.details.ComponentTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.drawgames.TicketBuyingHistoryInteractor;
import com.jalsaza.enduser.tickethistory.drawgames.TicketBuyingHistoryPresenter;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryComponent;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryModule;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryModule_ProvideApiFactory;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryModule_ProvideInteractorFactory;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryModule_ProvidePresenterFactory;
import com.jalsaza.enduser.tickethistory.drawgames.TicketTicketHistoryFragment;
import com.jalsaza.enduser.tickethistory.drawgames.TicketTicketHistoryFragment_MembersInjector;
import com.jalsaza.enduser.tickethistory.drawgames.api.TicketBuyingHistoryAPI;
import com.jalsaza.enduser.tickethistory.instantgames.ComponentInstantBuyingHistory;
import com.jalsaza.enduser.tickethistory.instantgames.ModuleInstantBuyingHistory;
import com.jalsaza.enduser.tickethistory.instantgames.details.ComponentInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.instantgames.details.ModuleInstantBuyDetails;
import com.jalsaza.enduser.webgames.ComponentLoginWeb;
import com.jalsaza.enduser.webgames.ComponentUnauthorizedWeb;
import com.jalsaza.enduser.webgames.ComponentWebGames;
import com.jalsaza.enduser.webgames.ModuleLoginWeb;
import com.jalsaza.enduser.webgames.ModuleUnauthorizedWeb;
import com.jalsaza.enduser.webgames.ModuleWebGames;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Nested components read its providers through DaggerComponentApp.this, and their
 * initialize methods copy each field's current value into a factory, so these fields must be
 * assigned before any nested component is built.
 */
public final class DaggerComponentApp implements ComponentApp {
  private Provider<Realm> providesRealmProvider;

  private Provider<Retrofit> provideRetrofitGamesProvider;

  private Provider<NLSPreference> provideAccountProvider;

  private Provider<NLSAnalytics> provideNLSAnalyticsProvider;

  /**
   * Despite its name this field provides NSchedulers, not an ErrorHandler. ComponentActivityImpl
   * declares a field with the same name for ErrorHandler, so nested code reaches this one only
   * through DaggerComponentApp.this.
   */
  private Provider<NSchedulers> provideErrorHandlerProvider;

  /**
   * Activity-level component. Each get call builds a new child component with its own memoized
   * providers and caches nothing, so two calls yield separate object graphs even with the same
   * module.
   */
  private final class ComponentActivityImpl implements ComponentActivity {
    /**
     * Shadows the outer field of the same name and holds ErrorHandler. Interactor factories take
     * both: this one as ComponentActivityImpl.this and the NSchedulers one as
     * DaggerComponentApp.this.
     */
    private Provider<ErrorHandler> provideErrorHandlerProvider;

    @Override
    public ComponentTicketBuyDetails get(ModuleTicketBuyDetails module) {
      // A null module throws NullPointerException here instead of failing later inside a factory.
      Preconditions.checkNotNull(module);
      return new ComponentTicketBuyDetailsImpl(module);
    }

    @Override
    public ComponentRapidInfo get(RapidInfoModule module) {
      Preconditions.checkNotNull(module);
      return new ComponentRapidInfoImpl(module);
    }

    @Override
    public ComponentInstantBuyingHistory get(ModuleInstantBuyingHistory module) {
      Preconditions.checkNotNull(module);
      return new ComponentInstantBuyingHistoryImpl(module);
    }

    @Override
    public ComponentInstantBuyDetails get(ModuleInstantBuyDetails module) {
      Preconditions.checkNotNull(module);
      return new ComponentInstantBuyDetailsImpl(module);
    }

    @Override
    public ComponentAfterLoginInstantChecker get(ModuleAfterLoginInstantChecker module) {
      Preconditions.checkNotNull(module);
      return new ComponentAfterLoginInstantCheckerImpl(module);
    }

    @Override
    public ComponentTryAgain get(ModuleTryAgain module) {
      Preconditions.checkNotNull(module);
      return new ComponentTryAgainImpl(module);
    }

    @Override
    public ComponentResponsibleGambling get(ModuleResponsibleGambling module) {
      Preconditions.checkNotNull(module);
      return new ComponentResponsibleGamblingImpl(module);
    }

    @Override
    public ComponentMainActivity get(MainActivityModule module) {
      Preconditions.checkNotNull(module);
      return new ComponentMainActivityImpl(module);
    }

    @Override
    public UpdateInstallationComponent get(UpdateInstallationModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateInstallationComponentImpl(module);
    }

    @Override
    public UpdateAvailableComponent get(UpdateAvailableModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateAvailableComponentImpl(module);
    }

    @Override
    public ComponentConfirmPin get(ModuleConfirmPin module) {
      Preconditions.checkNotNull(module);
      return new ComponentConfirmPinImpl(module);
    }

    @Override
    public ComponentArCamera get(ModuleArCamera module) {
      Preconditions.checkNotNull(module);
      return new ComponentArCameraImpl(module);
    }

    @Override
    public ComponentWalletLimits get(ModuleLimits module) {
      Preconditions.checkNotNull(module);
      return new ComponentWalletLimitsImpl(module);
    }

    @Override
    public ComponentGames get(FragmentGamesModule module) {
      Preconditions.checkNotNull(module);
      return new ComponentGamesImpl(module);
    }

    @Override
    public ComponentAccountAccess get(ModuleAccountAccess module) {
      Preconditions.checkNotNull(module);
      return new ComponentAccountAccessImpl(module);
    }

    @Override
    public ComponentWebGames get(ModuleWebGames module) {
      Preconditions.checkNotNull(module);
      return new ComponentWebGamesImpl(module);
    }

    @Override
    public ComponentUnauthorizedWeb get(ModuleUnauthorizedWeb module) {
      Preconditions.checkNotNull(module);
      return new ComponentUnauthorizedWebImpl(module);
    }

    @Override
    public ComponentLoginWeb get(ModuleLoginWeb module) {
      Preconditions.checkNotNull(module);
      return new ComponentLoginWebImpl(module);
    }

    @Override
    public ComponentDeleteAccount get(ModuleDeleteAccount module) {
      Preconditions.checkNotNull(module);
      return new ComponentDeleteAccountImpl(module);
    }

    /**
     * Rapid child component. Every binding is wrapped in DoubleCheck, so each object is created
     * lazily, at most once per RapidComponentImpl instance, and reused after that, also across
     * threads.
     */
    private final class RapidComponentImpl implements RapidComponent {
      private Provider<PlayDemoInstantGameListener> providePlayDemoInstantGameListenerProvider;

      private Provider<GetScratchApi> provideGetScratchApiProvider;

      private Provider<ApiBuyInstantGame> provideApiInstantGameProvider;

      private Provider<TicketHistoryRealmAPI> providesTicketHistoryRealmAPIProvider;

      private Provider<RapidInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<View> provideRootProvider;

      private Provider<ParticleManager> provideParticleManagerProvider;

      private Provider<InstantGamesErrorHandler> providePaymentErrorHandlerProvider;

      private Provider<RapidPresenter> providePresenterProvider;

      private RapidComponentImpl(RapidModule rapidModule) {

        initialize(rapidModule);
      }

      /**
       * Assignment order matters. Each factory receives the provider field's value at the moment
       * create is called, so a provider must be assigned before any later one that depends on it.
       * Moving provideInteractorProvider above provideGetScratchApiProvider would hand the factory
       * null. No object is built here; creation starts on the first get().
       */
      private void initialize(final RapidModule rapidModule) {
        this.providePlayDemoInstantGameListenerProvider =
            DoubleCheck.provider(
                RapidModule_ProvidePlayDemoInstantGameListenerFactory.create(rapidModule));

        this.provideGetScratchApiProvider =
            DoubleCheck.provider(
                RapidModule_ProvideGetScratchApiFactory.create(
                    rapidModule, DaggerComponentApp.this.providesRealmProvider));

        this.provideApiInstantGameProvider =
            DoubleCheck.provider(
                RapidModule_ProvideApiInstantGameFactory.create(
                    rapidModule, DaggerComponentApp.this.provideRetrofitGamesProvider));

        this.providesTicketHistoryRealmAPIProvider =
            DoubleCheck.provider(
                RapidModule_ProvidesTicketHistoryRealmAPIFactory.create(
                    rapidModule, DaggerComponentApp.this.providesRealmProvider));

        // The interactor mixes the activity-level ErrorHandler with the app-level NSchedulers.
        // Both fields have the same name, so the outer-class qualifier is the only thing telling
        // them apart.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                RapidModule_ProvideInteractorFactory.create(
                    rapidModule,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    provideGetScratchApiProvider,
                    provideApiInstantGameProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    providesTicketHistoryRealmAPIProvider));

        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                RapidModule_ProvidesResourceGetterFactory.create(rapidModule));

        this.provideRootProvider =
            DoubleCheck.provider(RapidModule_ProvideRootFactory.create(rapidModule));

        // The particle manager receives the same memoized root View that
        // injectRapidFragmentChildScratch later assigns to the fragment, because both read
        // provideRootProvider.
        this.provideParticleManagerProvider =
            DoubleCheck.provider(RapidModule_ProvideParticleManagerFactory.create(
                rapidModule,
                provideRootProvider,
                DaggerComponentApp.this.provideAccountProvider));

        this.providePaymentErrorHandlerProvider =
            DoubleCheck.provider(
                RapidModule_ProvidePaymentErrorHandlerFactory.create(rapidModule));

        // Last in the chain because it depends on four providers assigned above plus two app-level
        // ones. Its first get() builds the interactor, resource getter, particle manager and
        // payment error handler on demand.
        this.providePresenterProvider =
            DoubleCheck.provider(
                RapidModule_ProvidePresenterFactory.create(
                    rapidModule,
                    provideInteractorProvider,
                    providesResourceGetterProvider,
                    provideParticleManagerProvider,
                    providePaymentErrorHandlerProvider,
                    DaggerComponentApp.this.provideAccountProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider));
      }

      @Override
      public void inject(RapidFragmentChildScratch rapidFragmentChildScratch) {
        injectRapidFragmentChildScratch(rapidFragmentChildScratch);
      }

      /**
       * Sets the listener, then the presenter, then the root. The first
       * providePresenterProvider.get() builds the whole presenter graph. A second fragment
       * injected by the same component gets the same presenter, listener and View, not fresh ones.
       */
      private RapidFragmentChildScratch injectRapidFragmentChildScratch(
          RapidFragmentChildScratch instance) {
        RapidFragmentChildScratch_MembersInjector.injectListener(
            instance, providePlayDemoInstantGameListenerProvider.get());
        RapidFragmentChildScratch_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        RapidFragmentChildScratch_MembersInjector.injectRoot(
            instance, provideRootProvider.get());
        return instance;
      }
    }

    /**
     * Ticket history child component. The API uses the app's games Retrofit, the interactor
     * combines it with both error-handler providers, and the presenter wraps the interactor. All
     * are memoized per component instance.
     */
    private final class TicketHistoryComponentImpl implements TicketHistoryComponent {
      private Provider<TicketBuyingHistoryAPI> provideApiProvider;

      private Provider<TicketBuyingHistoryInteractor> provideInteractorProvider;

      private Provider<TicketBuyingHistoryPresenter> providePresenterProvider;

      private TicketHistoryComponentImpl(TicketHistoryModule ticketHistoryModule) {

        initialize(ticketHistoryModule);
      }

      /**
       * Same ordering rule: API, then interactor, then presenter, since each factory captures the
       * earlier field's value when create is called.
       */
      private void initialize(final TicketHistoryModule ticketHistoryModule) {
        this.provideApiProvider =
            DoubleCheck.provider(
                TicketHistoryModule_ProvideApiFactory.create(
                    ticketHistoryModule, DaggerComponentApp.this.provideRetrofitGamesProvider));

        this.provideInteractorProvider =
            DoubleCheck.provider(
                TicketHistoryModule_ProvideInteractorFactory.create(
                    ticketHistoryModule,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    provideApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));

        this.providePresenterProvider =
            DoubleCheck.provider(
                TicketHistoryModule_ProvidePresenterFactory.create(
                    ticketHistoryModule, provideInteractorProvider));
      }

      @Override
      public void inject(TicketTicketHistoryFragment ticketTicketHistoryFragment) {
        injectTicketTicketHistoryFragment(ticketTicketHistoryFragment);
      }

      private TicketTicketHistoryFragment injectTicketTicketHistoryFragment(
          TicketTicketHistoryFragment instance) {
        // Only the presenter is injected. Repeat injections through the same component receive the
        // same presenter instance.
        TicketTicketHistoryFragment_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Scan ticket component, wired like TicketHistoryComponentImpl. It has an API on the games
     * Retrofit, an interactor with the activity ErrorHandler and the app NSchedulers, and a
     * presenter on top.
     */
    private final class ComponentScanTicketImpl implements ComponentScanTicket {
      private Provider<ApiScanTicket> provideApiProvider;

      private Provider<ScanTicketInteractor> provideInteractorProvider;

      private Provider<ScanTicketPresenter> providePresenterProvider;

      private ComponentScanTicketImpl(ModuleScanTicket module) {

        initialize(module);
      }

      /**
       * API first, then interactor, then presenter. Any other order would pass a null provider
       * into a factory.
       */
      private void initialize(final ModuleScanTicket module) {
        this.provideApiProvider =
            DoubleCheck.provider(
                ModuleScanTicket_ProvideApiFactory.create(
                    module, DaggerComponentApp.this.provideRetrofitGamesProvider));

        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleScanTicket_ProvideInteractorFactory.create(
                    module,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    provideApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));

        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleScanTicket_ProvidePresenterFactory.create(
                    module, provideInteractorProvider));
      }

      @Override
      public void inject(FragmentScanTicket fragmentScanTicket) {
        injectFragmentScanTicket(fragmentScanTicket);
      }

      private FragmentScanTicket injectFragmentScanTicket(FragmentScanTicket instance) {
        FragmentScanTicket_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Edit-trio component. The two ArrayAdapter providers share a raw type, and so do the two
     * OnItemSelectedListener providers, so only the field names tell draws from bet. Keep each
     * pair matched when wiring them.
     */
    private final class ComponentEditTrioImpl implements ComponentEditTrio {
      private Provider<EditRowInteractor> providePickerColumnInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<GameRulesMaxRowsAllowed> provideGameRulesMaxRowsAllowedProvider;

      private Provider<ArrayAdapter> provideDrawsArrayAdapterProvider;

      private Provider<ArrayAdapter> provideBetArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideDrawsOnItemSelectedListenerProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideBetOnItemSelectedListenerProvider;

      private Provider<EditPresenterTrio> providePresenterProvider;

      private ComponentEditTrioImpl(ModuleEditTrio moduleEditTrio) {

        initialize(moduleEditTrio);
      }

    }
  }
}
