package com.jalsaza.enduser;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.favorites.edit.express.ComponentEditExpress;
import com.jalsaza.enduser.favorites.edit.express.EditPresenterExpress;
import com.jalsaza.enduser.favorites.edit.express.FragmentFavoriteTicketsEditExpress;
import com.jalsaza.enduser.favorites.edit.express.FragmentFavoriteTicketsEditExpress_MembersInjector;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvideBetArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvideBetOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvideCombinationsArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvideCombinationsOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvideDrawsArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvideDrawsOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvideGameRulesMaxRowsAllowedFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvidePickerColumnInteractorFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.favorites.edit.loto64.ComponentEdit64;
import com.jalsaza.enduser.favorites.edit.loto64.EditPresenter64;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64_ProvideCombinationsArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64_ProvideCombinationsOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64_ProvideDrawsArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64_ProvideDrawsOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64_ProvideGameRulesMaxRowsAllowedFactory;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64_ProvidePickerColumnInteractorFactory;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.favorites.edit.super10.ComponentEditSuper10;
import com.jalsaza.enduser.favorites.edit.super10.EditPresenterSuper10;
import com.jalsaza.enduser.favorites.edit.super10.FragmentFavoriteTicketsEditSuper10;
import com.jalsaza.enduser.favorites.edit.super10.FragmentFavoriteTicketsEditSuper10_MembersInjector;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10_ProvideBetArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10_ProvideBetOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10_ProvideDrawsArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10_ProvideDrawsOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10_ProvideGameRulesMaxRowsAllowedFactory;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10_ProvidePickerColumnInteractorFactory;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.favorites.edit.trio.ComponentEditTrio;
import com.jalsaza.enduser.favorites.edit.trio.EditPresenterTrio;
import com.jalsaza.enduser.favorites.edit.trio.FragmentFavoriteTicketsEditTrio;
import com.jalsaza.enduser.favorites.edit.trio.FragmentFavoriteTicketsEditTrio_MembersInjector;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio_ProvideBetArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio_ProvideBetOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio_ProvideDrawsArrayAdapterFactory;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio_ProvideDrawsOnItemSelectedListenerFactory;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio_ProvideGameRulesMaxRowsAllowedFactory;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio_ProvidePickerColumnInteractorFactory;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * App-level graph. Its NLSAnalytics and Realm providers are shared by every edit component nested
 * under ComponentActivityImpl.
 */
public final class DaggerComponentApp implements ComponentApp {
  private Provider<NLSAnalytics> provideNLSAnalyticsProvider;

  private Provider<NSchedulers> provideErrorHandlerProvider;

  private Provider<Realm> providesRealmProvider;

  /**
   * Holds the activity-level ErrorHandler provider that the per-game edit components below read
   * through ComponentActivityImpl.this.
   */
  private final class ComponentActivityImpl implements ComponentActivity {
    /**
     * Shadows the app-level field of the same name. The edit components qualify the reference so
     * that they get this ErrorHandler.
     */
    private Provider<ErrorHandler> provideErrorHandlerProvider;

    /**
     * Edit graph for Trio favorites: a bet selector and a draws selector, both backed by one
     * presenter.
     */
    private final class ComponentEditTrioImpl implements ComponentEditTrio {
      private Provider<EditRowInteractor> providePickerColumnInteractorProvider;

      private Provider<GameRulesMaxRowsAllowed> provideGameRulesMaxRowsAllowedProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<EditPresenterTrio> providePresenterProvider;

      private Provider<ArrayAdapter> provideBetArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideBetOnItemSelectedListenerProvider;

      private Provider<ArrayAdapter> provideDrawsArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideDrawsOnItemSelectedListenerProvider;

      /**
       * Each binding is wrapped in DoubleCheck, so it is built once on first get() and then reused
       * for the life of this component.
       */
      private void initialize(final ModuleEditTrio moduleEditTrio) {

        // The qualified ComponentActivityImpl.this picks the activity's ErrorHandler provider, not
        // the app-level field of the same name that holds NSchedulers. Realm comes from the app
        // level, so this interactor lives inside the activity component that created this one.
        this.providePickerColumnInteractorProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvidePickerColumnInteractorFactory.create(
                    moduleEditTrio,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider));

        this.provideGameRulesMaxRowsAllowedProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvideGameRulesMaxRowsAllowedFactory.create(moduleEditTrio));

        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvidesResourceGetterFactory.create(moduleEditTrio));

        // Must stay after the interactor, rules and resource getter assignments above: create()
        // captures those provider fields as they are now, so moving this earlier would hand the
        // presenter factory null providers. DoubleCheck makes this one presenter per component,
        // shared by every listener and fragment it serves.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvidePresenterFactory.create(
                    moduleEditTrio,
                    providePickerColumnInteractorProvider,
                    provideGameRulesMaxRowsAllowedProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider,
                    providesResourceGetterProvider));

        this.provideBetArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvideBetArrayAdapterFactory.create(moduleEditTrio));

        // Runs after providePresenterProvider is assigned because the listener factory captures
        // that field. Through DoubleCheck the listener reaches the same presenter instance that
        // the fragment gets.
        this.provideBetOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvideBetOnItemSelectedListenerFactory.create(
                    moduleEditTrio, providePresenterProvider));

        this.provideDrawsArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvideDrawsArrayAdapterFactory.create(moduleEditTrio));

        this.provideDrawsOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvideDrawsOnItemSelectedListenerFactory.create(
                    moduleEditTrio, providePresenterProvider));
      }

      /**
       * Delegates to the members-injection helper, which sets each field on the given fragment.
       */
      @Override
      public void inject(FragmentFavoriteTicketsEditTrio fragmentFavoriteTicketsEditTrio) {
        injectFragmentFavoriteTicketsEditTrio(fragmentFavoriteTicketsEditTrio);
      }

      /**
       * Each get() goes through DoubleCheck, so every fragment injected by this component instance
       * receives the same presenter, adapters, listeners and resource getter. The listeners
       * injected here call into the presenter injected first.
       */
      private FragmentFavoriteTicketsEditTrio injectFragmentFavoriteTicketsEditTrio(
          FragmentFavoriteTicketsEditTrio instance) {
        FragmentFavoriteTicketsEditTrio_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        FragmentFavoriteTicketsEditTrio_MembersInjector.injectAdapterBet(
            instance, provideBetArrayAdapterProvider.get());
        FragmentFavoriteTicketsEditTrio_MembersInjector.injectListenerBet(
            instance, provideBetOnItemSelectedListenerProvider.get());
        FragmentFavoriteTicketsEditTrio_MembersInjector.injectAdapterDraws(
            instance, provideDrawsArrayAdapterProvider.get());
        FragmentFavoriteTicketsEditTrio_MembersInjector.injectResourceGetter(
            instance, providesResourceGetterProvider.get());
        FragmentFavoriteTicketsEditTrio_MembersInjector.injectListenerDraws(
            instance, provideDrawsOnItemSelectedListenerProvider.get());
        return instance;
      }
    }

    /**
     * Edit graph for Super10 favorites, wired the same way as Trio: a bet selector and a draws
     * selector over one presenter.
     */
    private final class ComponentEditSuper10Impl implements ComponentEditSuper10 {
      private Provider<EditRowInteractor> providePickerColumnInteractorProvider;

      private Provider<GameRulesMaxRowsAllowed> provideGameRulesMaxRowsAllowedProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<EditPresenterSuper10> providePresenterProvider;

      private Provider<ArrayAdapter> provideBetArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideBetOnItemSelectedListenerProvider;

      private Provider<ArrayAdapter> provideDrawsArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideDrawsOnItemSelectedListenerProvider;

      /**
       * All providers are built eagerly here; nothing is instantiated until the first get().
       */
      private ComponentEditSuper10Impl(ModuleEditSuper10 moduleEditSuper10) {
        initialize(moduleEditSuper10);
      }

      /**
       * Assignment order follows dependencies: each provider used as a factory argument is
       * assigned before the line that uses it.
       */
      private void initialize(final ModuleEditSuper10 moduleEditSuper10) {

        this.providePickerColumnInteractorProvider =
            DoubleCheck.provider(
                ModuleEditSuper10_ProvidePickerColumnInteractorFactory.create(
                    moduleEditSuper10,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider));

        this.provideGameRulesMaxRowsAllowedProvider =
            DoubleCheck.provider(
                ModuleEditSuper10_ProvideGameRulesMaxRowsAllowedFactory.create(moduleEditSuper10));

        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleEditSuper10_ProvidesResourceGetterFactory.create(moduleEditSuper10));

        // Same ordering rule as the other edit components: the interactor, rules and resource
        // getter providers must already be assigned, or this factory captures nulls.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleEditSuper10_ProvidePresenterFactory.create(
                    moduleEditSuper10,
                    providePickerColumnInteractorProvider,
                    provideGameRulesMaxRowsAllowedProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider,
                    providesResourceGetterProvider));

        this.provideBetArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEditSuper10_ProvideBetArrayAdapterFactory.create(moduleEditSuper10));

        // Must follow the presenter assignment, like the draws listener below, since both capture
        // providePresenterProvider.
        this.provideBetOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditSuper10_ProvideBetOnItemSelectedListenerFactory.create(
                    moduleEditSuper10, providePresenterProvider));

        this.provideDrawsArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEditSuper10_ProvideDrawsArrayAdapterFactory.create(moduleEditSuper10));

        this.provideDrawsOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditSuper10_ProvideDrawsOnItemSelectedListenerFactory.create(
                    moduleEditSuper10, providePresenterProvider));
      }

      @Override
      public void inject(FragmentFavoriteTicketsEditSuper10 fragmentFavoriteTicketsEditSuper10) {
        injectFragmentFavoriteTicketsEditSuper10(fragmentFavoriteTicketsEditSuper10);
      }

      private FragmentFavoriteTicketsEditSuper10 injectFragmentFavoriteTicketsEditSuper10(
          FragmentFavoriteTicketsEditSuper10 instance) {
        // All values come from scoped providers, so a second fragment injected by this component
        // shares the same presenter and adapters.
        FragmentFavoriteTicketsEditSuper10_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        FragmentFavoriteTicketsEditSuper10_MembersInjector.injectAdapterBet(
            instance, provideBetArrayAdapterProvider.get());
        FragmentFavoriteTicketsEditSuper10_MembersInjector.injectListenerBet(
            instance, provideBetOnItemSelectedListenerProvider.get());
        FragmentFavoriteTicketsEditSuper10_MembersInjector.injectAdapterDraws(
            instance, provideDrawsArrayAdapterProvider.get());
        FragmentFavoriteTicketsEditSuper10_MembersInjector.injectResourceGetter(
            instance, providesResourceGetterProvider.get());
        FragmentFavoriteTicketsEditSuper10_MembersInjector.injectListenerDraws(
            instance, provideDrawsOnItemSelectedListenerProvider.get());
        return instance;
      }
    }

    /**
     * Edit graph for Express favorites. Besides bet and draws, it has a combinations selector; all
     * three listeners feed one presenter.
     */
    private final class ComponentEditExpressImpl implements ComponentEditExpress {
      private Provider<EditRowInteractor> providePickerColumnInteractorProvider;

      private Provider<GameRulesMaxRowsAllowed> provideGameRulesMaxRowsAllowedProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<EditPresenterExpress> providePresenterProvider;

      private Provider<ArrayAdapter> provideBetArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideBetOnItemSelectedListenerProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideCombinationsOnItemSelectedListenerProvider;

      private Provider<ArrayAdapter> provideDrawsArrayAdapterProvider;

      private Provider<ArrayAdapter> provideCombinationsArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideDrawsOnItemSelectedListenerProvider;

      /**
       * Providers are assembled here, while the objects themselves are created lazily on first
       * get().
       */
      private ComponentEditExpressImpl(ModuleEditExpress moduleEditExpress) {
        initialize(moduleEditExpress);
      }

      /**
       * Assignment order follows dependencies. The three listeners need the presenter, and the
       * presenter needs the interactor, rules and resource getter.
       */
      private void initialize(final ModuleEditExpress moduleEditExpress) {

        this.providePickerColumnInteractorProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvidePickerColumnInteractorFactory.create(
                    moduleEditExpress,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider));

        this.provideGameRulesMaxRowsAllowedProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvideGameRulesMaxRowsAllowedFactory.create(moduleEditExpress));

        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvidesResourceGetterFactory.create(moduleEditExpress));

        // Same ordering rule as the other edit components: the presenter's four input providers
        // must be assigned above this line.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvidePresenterFactory.create(
                    moduleEditExpress,
                    providePickerColumnInteractorProvider,
                    provideGameRulesMaxRowsAllowedProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider,
                    providesResourceGetterProvider));

        this.provideBetArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvideBetArrayAdapterFactory.create(moduleEditExpress));

        this.provideBetOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvideBetOnItemSelectedListenerFactory.create(
                    moduleEditExpress, providePresenterProvider));

        // Needs providePresenterProvider already set. It does not depend on the combinations
        // adapter, so creating it before that adapter is fine.
        this.provideCombinationsOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvideCombinationsOnItemSelectedListenerFactory.create(
                    moduleEditExpress, providePresenterProvider));

        this.provideDrawsArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvideDrawsArrayAdapterFactory.create(moduleEditExpress));

        this.provideCombinationsArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvideCombinationsArrayAdapterFactory.create(moduleEditExpress));

        this.provideDrawsOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditExpress_ProvideDrawsOnItemSelectedListenerFactory.create(
                    moduleEditExpress, providePresenterProvider));
      }

      @Override
      public void inject(FragmentFavoriteTicketsEditExpress fragmentFavoriteTicketsEditExpress) {
        injectFragmentFavoriteTicketsEditExpress(fragmentFavoriteTicketsEditExpress);
      }

      /**
       * Unlike Trio and Super10, this component also injects a combinations adapter and listener.
       * Every value is the single per-component instance.
       */
      private FragmentFavoriteTicketsEditExpress injectFragmentFavoriteTicketsEditExpress(
          FragmentFavoriteTicketsEditExpress instance) {
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectAdapterBet(
            instance, provideBetArrayAdapterProvider.get());
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectListenerBet(
            instance, provideBetOnItemSelectedListenerProvider.get());
        // The combinations listener is wired to the same presenter as the bet and draws listeners.
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectListenerCombinations(
            instance, provideCombinationsOnItemSelectedListenerProvider.get());
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectAdapterDraws(
            instance, provideDrawsArrayAdapterProvider.get());
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectAdapterCombinations(
            instance, provideCombinationsArrayAdapterProvider.get());
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectResourceGetter(
            instance, providesResourceGetterProvider.get());
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectListenerDraws(
            instance, provideDrawsOnItemSelectedListenerProvider.get());
        return instance;
      }
    }

    /**
     * Edit graph for Loto64 favorites. It has combinations and draws selectors and no bet
     * selector.
     */
    private final class ComponentEdit64Impl implements ComponentEdit64 {
      private Provider<EditRowInteractor> providePickerColumnInteractorProvider;

      private Provider<GameRulesMaxRowsAllowed> provideGameRulesMaxRowsAllowedProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<EditPresenter64> providePresenterProvider;

      private Provider<ArrayAdapter> provideCombinationsArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideCombinationsOnItemSelectedListenerProvider;

      private Provider<ArrayAdapter> provideDrawsArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideDrawsOnItemSelectedListenerProvider;

      /**
       * Providers are assembled here. The objects themselves are created on first get().
       */
      private ComponentEdit64Impl(ModuleEdit64 moduleEdit64) {
        initialize(moduleEdit64);
      }

      /**
       * Assignment order follows dependencies, with the presenter placed before both listeners
       * that capture it.
       */
      private void initialize(final ModuleEdit64 moduleEdit64) {

        this.providePickerColumnInteractorProvider =
            DoubleCheck.provider(
                ModuleEdit64_ProvidePickerColumnInteractorFactory.create(
                    moduleEdit64,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider));

        this.provideGameRulesMaxRowsAllowedProvider =
            DoubleCheck.provider(
                ModuleEdit64_ProvideGameRulesMaxRowsAllowedFactory.create(moduleEdit64));

        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleEdit64_ProvidesResourceGetterFactory.create(moduleEdit64));

        // Same ordering rule as the other edit components: the presenter's input providers are
        // assigned above so that create() does not capture nulls.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleEdit64_ProvidePresenterFactory.create(
                    moduleEdit64,
                    providePickerColumnInteractorProvider,
                    provideGameRulesMaxRowsAllowedProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider,
                    providesResourceGetterProvider));

        this.provideCombinationsArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEdit64_ProvideCombinationsArrayAdapterFactory.create(moduleEdit64));

        // Needs providePresenterProvider already set; the adapter assigned just above is not one
        // of its inputs.
        this.provideCombinationsOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEdit64_ProvideCombinationsOnItemSelectedListenerFactory.create(
                    moduleEdit64, providePresenterProvider));

        this.provideDrawsArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEdit64_ProvideDrawsArrayAdapterFactory.create(moduleEdit64));

        this.provideDrawsOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEdit64_ProvideDrawsOnItemSelectedListenerFactory.create(
                    moduleEdit64, providePresenterProvider));
      }

    }
  }
}
