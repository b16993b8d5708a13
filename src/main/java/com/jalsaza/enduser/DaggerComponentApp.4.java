package com.jalsaza.enduser;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jalsaza.enduser.favorites.detail.ComponentDetail;
import com.jalsaza.enduser.favorites.detail.DetailPresenter;
import com.jalsaza.enduser.favorites.detail.DetailRowInteractor;
import com.jalsaza.enduser.favorites.detail.FragmentFavoriteDetailTicket;
import com.jalsaza.enduser.favorites.detail.FragmentFavoriteDetailTicket_MembersInjector;
import com.jalsaza.enduser.favorites.detail.ModuleDetail;
import com.jalsaza.enduser.favorites.detail.ModuleDetail_ProvideInteractorFactory;
import com.jalsaza.enduser.favorites.detail.ModuleDetail_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.edit.EditRowListener;
import com.jalsaza.enduser.favorites.edit.loto64.ComponentEdit64;
import com.jalsaza.enduser.favorites.edit.loto64.EditPresenter64;
import com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64;
import com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64_MembersInjector;
import com.jalsaza.enduser.favorites.list.ComponentList;
import com.jalsaza.enduser.favorites.list.FavoritesListInteractor;
import com.jalsaza.enduser.favorites.list.FavoritesListPresenter;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList;
import com.jalsaza.enduser.favorites.list.ModuleList;
import com.jalsaza.enduser.favorites.list.ModuleList_ProvideInteractorFactory;
import com.jalsaza.enduser.favorites.list.ModuleList_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.list.ModuleList_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.favorites.picker.ComponentPicker;
import com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber;
import com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber_MembersInjector;
import com.jalsaza.enduser.favorites.picker.GameAdapter;
import com.jalsaza.enduser.favorites.picker.ModulePicker;
import com.jalsaza.enduser.favorites.picker.ModulePicker_ProvideEditRowListenerFactory;
import com.jalsaza.enduser.favorites.picker.ModulePicker_ProvideFragmentViewBuilderFactory;
import com.jalsaza.enduser.favorites.picker.ModulePicker_ProvideGameAdapterFactory;
import com.jalsaza.enduser.favorites.picker.ModulePicker_ProvideGameRulesFactory;
import com.jalsaza.enduser.favorites.picker.ModulePicker_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.picker.PickerPresenter;
import com.jalsaza.enduser.favorites.picker.RowPickerRules;
import com.jalsaza.enduser.lastdraw.draw.ComponentLastDraw;
import com.jalsaza.enduser.lastdraw.draw.DrawInfoPagerAdapter;
import com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw;
import com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw_MembersInjector;
import com.jalsaza.enduser.lastdraw.draw.LastDrawInteractor;
import com.jalsaza.enduser.lastdraw.draw.LastDrawPresenter;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw_ProvideAPIFactory;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw_ProvideAPIHistoryFactory;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw_ProvideInteractorFactory;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw_ProvidePagerAdapterFactory;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw_ProvidePresenterFactory;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw_ProvidesApiLastDrawsRealmFactory;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.draw.api.APILastDrawsRealm;
import com.jalsaza.enduser.lastdraw.history.ComponentHistory;
import com.jalsaza.enduser.lastdraw.history.FragmentHistory;
import com.jalsaza.enduser.lastdraw.history.FragmentHistory_MembersInjector;
import com.jalsaza.enduser.lastdraw.history.HistoryInteractor;
import com.jalsaza.enduser.lastdraw.history.HistoryPresenter;
import com.jalsaza.enduser.lastdraw.history.ModuleHistory;
import com.jalsaza.enduser.lastdraw.history.ModuleHistory_ProvideAPIFactory;
import com.jalsaza.enduser.lastdraw.history.ModuleHistory_ProvideInteractorFactory;
import com.jalsaza.enduser.lastdraw.history.ModuleHistory_ProvidePresenterFactory;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.overview.OverviewQuickPickDrawInfo;
import com.jalsaza.enduser.overview.OverviewQuickPickDrawInfo_MembersInjector;
import com.jalsaza.enduser.overview.internal.ComponentOverviewInternal;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal_ProvideAPIFactory;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal_ProvideAPIHistoryFactory;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal_ProvideInteractorFactory;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal_ProvidePresenterFactory;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.overview.internal.OverviewInteractorInternal;
import com.jalsaza.enduser.overview.internal.OverviewPresenterInternal;
import com.jalsaza.enduser.qrcodewager.ComponentQRCode;
import com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager;
import com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager_MembersInjector;
import com.jalsaza.enduser.qrcodewager.ModuleQRCode;
import com.jalsaza.enduser.qrcodewager.ModuleQRCode_ProvideInteractorFactory;
import com.jalsaza.enduser.qrcodewager.ModuleQRCode_ProvidePresenterFactory;
import com.jalsaza.enduser.qrcodewager.QRCodeInteractor;
import com.jalsaza.enduser.qrcodewager.QRCodePresenter;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Two fields in this file share the name provideErrorHandlerProvider. This one supplies
 * NSchedulers, and the one in ComponentActivityImpl supplies ErrorHandler. Factories that take
 * both rely on the DaggerComponentApp.this or ComponentActivityImpl.this qualifier to pick the
 * right one.
 */
public final class DaggerComponentApp implements ComponentApp {
  private Provider<NSchedulers> provideErrorHandlerProvider;

  private Provider<App> providesApplicationProvider;

  private Provider<NLSAnalytics> provideNLSAnalyticsProvider;

  private Provider<NetworkManager> providesNetworkManagerProvider;

  private Provider<Retrofit> provideRetrofitGamesProvider;

  private Provider<Realm> providesRealmProvider;

  /**
   * Activity-level graph. Each nested Impl reaches activity bindings through
   * ComponentActivityImpl.this and app bindings through DaggerComponentApp.this. A nested Impl
   * therefore lives no longer than the activity graph that holds it.
   */
  private final class ComponentActivityImpl implements ComponentActivity {
    private Provider<ErrorHandler> provideErrorHandlerProvider;

    /**
     * Graph for the favorite detail screen. The interactor and presenter are memoized per instance
     * of this class, so each new instance gets its own pair.
     */
    private final class ComponentDetailImpl implements ComponentDetail {
      private Provider<DetailRowInteractor> provideInteractorProvider;

      private Provider<DetailPresenter> providePresenterProvider;

      private ComponentDetailImpl(ModuleDetail detailModule) {
        initialize(detailModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleDetail detailModule) {
        // DoubleCheck wraps the factory so that the first get() builds the interactor and later
        // calls return that same instance. Nothing is built here, only wired.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleDetail_ProvideInteractorFactory.create(
                    detailModule,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider));
        // Because the interactor provider is memoized, the presenter always wraps the same
        // interactor instance as every other consumer in this graph.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleDetail_ProvidePresenterFactory.create(
                    detailModule, this.provideInteractorProvider));
      }

      @Override
      public void inject(FragmentFavoriteDetailTicket fragment) {
        injectFragmentFavoriteDetailTicket(fragment);
      }

      /**
       * Returns the instance for chaining, but inject() ignores the result. Each call fetches the
       * presenter from a memoized provider, so injecting two fragments from one graph gives both
       * the same presenter.
       */
      private FragmentFavoriteDetailTicket injectFragmentFavoriteDetailTicket(
          FragmentFavoriteDetailTicket instance) {
        FragmentFavoriteDetailTicket_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Edit screen graph for the 64 variant. It supplies a presenter, a resource getter and two
     * adapter/listener pairs, one pair for combinations and one for draws.
     */
    private final class ComponentEdit64Impl implements ComponentEdit64 {
      private Provider<AdapterView.OnItemSelectedListener> provideCombinationsOnItemSelectedListenerProvider;

      private Provider<ArrayAdapter> provideCombinationsArrayAdapterProvider;

      private Provider<EditPresenter64> providePresenterProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideDrawsOnItemSelectedListenerProvider;

      private Provider<ArrayAdapter> provideDrawsArrayAdapterProvider;

      @Override
      public void inject(FragmentFavoriteTicketsEdit64 fragment) {
        injectFragmentFavoriteTicketsEdit64(fragment);
      }

      /**
       * Fields are set one after another in this order. The fragment holds every dependency only
       * after the last call returns.
       */
      private FragmentFavoriteTicketsEdit64 injectFragmentFavoriteTicketsEdit64(
          FragmentFavoriteTicketsEdit64 instance) {
        FragmentFavoriteTicketsEdit64_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        FragmentFavoriteTicketsEdit64_MembersInjector.injectAdapterCombinations(
            instance, provideCombinationsArrayAdapterProvider.get());
        FragmentFavoriteTicketsEdit64_MembersInjector.injectListenerCombinations(
            instance, provideCombinationsOnItemSelectedListenerProvider.get());
        FragmentFavoriteTicketsEdit64_MembersInjector.injectResourceGetter(
            instance, providesResourceGetterProvider.get());
        FragmentFavoriteTicketsEdit64_MembersInjector.injectAdapterDraws(
            instance, provideDrawsArrayAdapterProvider.get());
        FragmentFavoriteTicketsEdit64_MembersInjector.injectListenerDraws(
            instance, provideDrawsOnItemSelectedListenerProvider.get());
        return instance;
      }
    }

    /**
     * History screen graph. The interactor draws on both error-handling bindings, the app Realm
     * and a Retrofit-backed history API.
     */
    private final class ComponentHistoryImpl implements ComponentHistory {
      private Provider<APIHistory> provideAPIProvider;

      private Provider<HistoryInteractor> provideInteractorProvider;

      private Provider<HistoryPresenter> providePresenterProvider;

      private ComponentHistoryImpl(ModuleHistory moduleHistory) {
        initialize(moduleHistory);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleHistory moduleHistory) {
        this.provideAPIProvider =
            DoubleCheck.provider(
                ModuleHistory_ProvideAPIFactory.create(
                    moduleHistory, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Argument order must match the factory. The activity ErrorHandler comes first and the
        // app-level NSchedulers provider comes last; both fields have the same name and differ
        // only by qualifier.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleHistory_ProvideInteractorFactory.create(
                    moduleHistory,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider,
                    provideAPIProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleHistory_ProvidePresenterFactory.create(
                    moduleHistory, provideInteractorProvider));
      }

      @Override
      public void inject(FragmentHistory fragment) {
        injectFragmentHistory(fragment);
      }

      private FragmentHistory injectFragmentHistory(FragmentHistory instance) {
        FragmentHistory_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Last-draw screen graph. Here the presenter feeds both the fragment and the pager adapter.
     */
    private final class ComponentLastDrawImpl implements ComponentLastDraw {
      private Provider<APILastDrawsRealm> providesApiLastDrawsRealmProvider;

      private Provider<APIDraws> provideAPIProvider;

      private Provider<APIHistory> provideAPIHistoryProvider;

      private Provider<LastDrawInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<DrawInfoPagerAdapter> providePagerAdapterProvider;

      private Provider<LastDrawPresenter> providePresenterProvider;

      private ComponentLastDrawImpl(ModuleLastDraw moduleLastDraw) {
        initialize(moduleLastDraw);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleLastDraw moduleLastDraw) {
        this.providesApiLastDrawsRealmProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvidesApiLastDrawsRealmFactory.create(
                    moduleLastDraw, DaggerComponentApp.this.providesRealmProvider));
        this.provideAPIProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvideAPIFactory.create(
                    moduleLastDraw, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // History API built from the same Retrofit provider as the draw API. It is memoized
        // separately from ComponentHistoryImpl's history API, so the two graphs never share an
        // instance.
        this.provideAPIHistoryProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvideAPIHistoryFactory.create(
                    moduleLastDraw, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Unlike the list and internal-overview graphs, this resource getter is built from the
        // module alone, without the application provider.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(ModuleLastDraw_ProvidesResourceGetterFactory.create(moduleLastDraw));
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvideInteractorFactory.create(
                    moduleLastDraw,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    providesApiLastDrawsRealmProvider,
                    provideAPIProvider,
                    provideAPIHistoryProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    providesResourceGetterProvider));
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvidePresenterFactory.create(
                    moduleLastDraw,
                    provideInteractorProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    providesResourceGetterProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider));
        // The adapter is given the memoized presenter provider. The adapter and the fragment
        // therefore see one presenter instance per graph, whichever of them calls get() first.
        this.providePagerAdapterProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvidePagerAdapterFactory.create(moduleLastDraw, providePresenterProvider));
      }

      @Override
      public void inject(FragmentLastDraw fragment) {
        injectFragmentLastDraw(fragment);
      }

      /**
       * The presenter is injected before the adapter. Since both come from memoized providers,
       * this order does not change which instances are handed out.
       */
      private FragmentLastDraw injectFragmentLastDraw(FragmentLastDraw instance) {
        FragmentLastDraw_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        FragmentLastDraw_MembersInjector.injectAdapter(instance, providePagerAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Favorites list graph. The resource getter here depends on the application provider.
     */
    private final class ComponentListImpl implements ComponentList {
      private Provider<FavoritesListInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<FavoritesListPresenter> providePresenterProvider;

      private ComponentListImpl(ModuleList moduleList) {
        initialize(moduleList);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleList moduleList) {
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleList_ProvideInteractorFactory.create(
                    moduleList,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider));
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleList_ProvidesResourceGetterFactory.create(
                    moduleList, DaggerComponentApp.this.providesApplicationProvider));
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleList_ProvidePresenterFactory.create(
                    moduleList,
                    provideInteractorProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider,
                    providesResourceGetterProvider));
      }

      @Override
      public void inject(FragmentFavoriteTicketsList fragment) {
        injectFragmentFavoriteTicketsList(fragment);
      }
    }

    /**
     * Overview graph for the quick-pick draw info view. It wires two Retrofit-backed APIs into an
     * interactor, plus network and analytics bindings into the presenter.
     */
    private final class ComponentOverviewInternalImpl implements ComponentOverviewInternal {
      private Provider<APIDraws> provideAPIProvider;

      private Provider<APIHistory> provideAPIHistoryProvider;

      private Provider<OverviewInteractorInternal> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<OverviewPresenterInternal> providePresenterProvider;

      private ComponentOverviewInternalImpl(ModuleOverviewInternal moduleOverviewInternal) {
        initialize(moduleOverviewInternal);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleOverviewInternal moduleOverviewInternal) {
        this.provideAPIProvider =
            DoubleCheck.provider(
                ModuleOverviewInternal_ProvideAPIFactory.create(
                    moduleOverviewInternal, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideAPIHistoryProvider =
            DoubleCheck.provider(
                ModuleOverviewInternal_ProvideAPIHistoryFactory.create(
                    moduleOverviewInternal, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // This interactor is built without a Realm. It takes only the two APIs plus the activity
        // ErrorHandler and the app-level NSchedulers.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleOverviewInternal_ProvideInteractorFactory.create(
                    moduleOverviewInternal,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    provideAPIProvider,
                    provideAPIHistoryProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleOverviewInternal_ProvidesResourceGetterFactory.create(
                    moduleOverviewInternal, DaggerComponentApp.this.providesApplicationProvider));
        // Of the presenters in this file, only this one receives the network manager provider.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleOverviewInternal_ProvidePresenterFactory.create(
                    moduleOverviewInternal,
                    provideInteractorProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesNetworkManagerProvider,
                    providesResourceGetterProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider));
      }

      @Override
      public void inject(OverviewQuickPickDrawInfo info) {
        injectOverviewQuickPickDrawInfo(info);
      }

      private OverviewQuickPickDrawInfo injectOverviewQuickPickDrawInfo(
          OverviewQuickPickDrawInfo instance) {
        OverviewQuickPickDrawInfo_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Number picker graph. The game rules and edit-row listener feed the presenter. The game
     * adapter and view builder need only the module and can be created in any order relative to
     * the presenter.
     */
    private final class ComponentPickerImpl implements ComponentPicker {
      private Provider<RowPickerRules> provideGameRulesProvider;

      private Provider<EditRowListener> provideEditRowListenerProvider;

      private Provider<PickerPresenter> providePresenterProvider;

      private Provider<GameAdapter> provideGameAdapterProvider;

      private Provider<FragmentViewBuilder> provideFragmentViewBuilderProvider;

      private ComponentPickerImpl(ModulePicker modulePicker) {
        initialize(modulePicker);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModulePicker modulePicker) {
        this.provideGameRulesProvider =
            DoubleCheck.provider(ModulePicker_ProvideGameRulesFactory.create(modulePicker));
        this.provideEditRowListenerProvider =
            DoubleCheck.provider(ModulePicker_ProvideEditRowListenerFactory.create(modulePicker));
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModulePicker_ProvidePresenterFactory.create(
                    modulePicker, provideGameRulesProvider, provideEditRowListenerProvider));
        this.provideGameAdapterProvider =
            DoubleCheck.provider(ModulePicker_ProvideGameAdapterFactory.create(modulePicker));
        this.provideFragmentViewBuilderProvider =
            DoubleCheck.provider(ModulePicker_ProvideFragmentViewBuilderFactory.create(modulePicker));
      }

      @Override
      public void inject(FragmentFavoriteTicketsPickNumber fragment) {
        injectFragmentFavoriteTicketsPickNumber(fragment);
      }

      /**
       * Injects the presenter, adapter and view builder in that order. Each value is memoized per
       * graph instance.
       */
      private FragmentFavoriteTicketsPickNumber injectFragmentFavoriteTicketsPickNumber(
          FragmentFavoriteTicketsPickNumber instance) {
        FragmentFavoriteTicketsPickNumber_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        FragmentFavoriteTicketsPickNumber_MembersInjector.injectAdapter(
            instance, provideGameAdapterProvider.get());
        FragmentFavoriteTicketsPickNumber_MembersInjector.injectBuilder(
            instance, provideFragmentViewBuilderProvider.get());
        return instance;
      }
    }

    /**
     * QR code wager graph. The interactor gets the activity ErrorHandler, the app Realm and the
     * app-level NSchedulers, in that argument order.
     */
    private final class ComponentQRCodeImpl implements ComponentQRCode {
      private Provider<QRCodeInteractor> provideInteractorProvider;

      private Provider<QRCodePresenter> providePresenterProvider;

      private ComponentQRCodeImpl(ModuleQRCode moduleQRCode) {
        initialize(moduleQRCode);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleQRCode moduleQRCode) {
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleQRCode_ProvideInteractorFactory.create(
                    moduleQRCode,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleQRCode_ProvidePresenterFactory.create(
                    moduleQRCode, provideInteractorProvider));
      }

      @Override
      public void inject(FragmentQRCodeWager fragment) {
        injectFragmentQRCodeWager(fragment);
      }

      private FragmentQRCodeWager injectFragmentQRCodeWager(FragmentQRCodeWager instance) {
        FragmentQRCodeWager_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }
  }
}
