package com.jalsaza.enduser;

import androidx.webkit.WebViewAssetLoader;
import com.jalsaza.enduser.arcamera.ArCameraPresenter;
import com.jalsaza.enduser.arcamera.ComponentArCamera;
import com.jalsaza.enduser.arcamera.FragmentArCamera;
import com.jalsaza.enduser.arcamera.FragmentArCamera_MembersInjector;
import com.jalsaza.enduser.arcamera.ModuleArCamera;
import com.jalsaza.enduser.arcamera.ModuleArCamera_ProvidePresenterFactory;
import com.jalsaza.enduser.arcamera.ModuleArCamera_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.games.ComponentGames;
import com.jalsaza.enduser.lastdraw.games.FragmentGames;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvideAPIFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvideAPIHistoryFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvideFragmentControllerFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvideInteractorFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvidePresenterFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGames_MembersInjector;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.accountaccess.AccountAccessInteractor;
import com.jalsaza.enduser.profile.accountaccess.AccountAccessPresenter;
import com.jalsaza.enduser.profile.accountaccess.ComponentAccountAccess;
import com.jalsaza.enduser.profile.accountaccess.FragmentAccountAccess;
import com.jalsaza.enduser.profile.accountaccess.FragmentAccountAccess_MembersInjector;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess_ProvideAccountAccessApiFactory;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess_ProvideFragmentControllerFactory;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.profile.accountaccess.api.AccountAccessAPI;
import com.jalsaza.enduser.profile.deleteaccount.ComponentDeleteAccount;
import com.jalsaza.enduser.profile.deleteaccount.DeleteAccountInteractor;
import com.jalsaza.enduser.profile.deleteaccount.DeleteAccountPresenter;
import com.jalsaza.enduser.profile.deleteaccount.FragmentDeleteAccount;
import com.jalsaza.enduser.profile.deleteaccount.FragmentDeleteAccount_MembersInjector;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount_ProvideAccountAccessApiFactory;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount_ProvideFragmentControllerFactory;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.profile.deleteaccount.api.DeleteAccountAPI;
import com.jalsaza.enduser.profile.limits.ComponentWalletLimits;
import com.jalsaza.enduser.profile.limits.FragmentLimits;
import com.jalsaza.enduser.profile.limits.FragmentLimits_MembersInjector;
import com.jalsaza.enduser.profile.limits.LimitsAPI;
import com.jalsaza.enduser.profile.limits.LimitsInteractor;
import com.jalsaza.enduser.profile.limits.LimitsPresenter;
import com.jalsaza.enduser.profile.limits.ModuleLimits;
import com.jalsaza.enduser.profile.limits.ModuleLimits_ProvideFragmentControllerFactory;
import com.jalsaza.enduser.profile.limits.ModuleLimits_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.limits.ModuleLimits_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.limits.ModuleLimits_ProvideWalletApiFactory;
import com.jalsaza.enduser.profile.limits.ModuleLimits_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.webgames.ComponentLoginWeb;
import com.jalsaza.enduser.webgames.ComponentUnauthorizedWeb;
import com.jalsaza.enduser.webgames.ComponentWebGames;
import com.jalsaza.enduser.webgames.LoginWebFragment;
import com.jalsaza.enduser.webgames.LoginWebFragment_MembersInjector;
import com.jalsaza.enduser.webgames.ModuleLoginWeb;
import com.jalsaza.enduser.webgames.ModuleLoginWeb_ProvidePresenterFactory;
import com.jalsaza.enduser.webgames.ModuleLoginWeb_ProvidesAssetLoaderGetterFactory;
import com.jalsaza.enduser.webgames.ModuleUnauthorizedWeb;
import com.jalsaza.enduser.webgames.ModuleUnauthorizedWeb_ProvidePresenterFactory;
import com.jalsaza.enduser.webgames.ModuleUnauthorizedWeb_ProvidesAssetLoaderGetterFactory;
import com.jalsaza.enduser.webgames.ModuleWebGames;
import com.jalsaza.enduser.webgames.ModuleWebGames_ProvidePresenterFactory;
import com.jalsaza.enduser.webgames.ModuleWebGames_ProvidesAssetLoaderGetterFactory;
import com.jalsaza.enduser.webgames.UnauthorizedWebFragment;
import com.jalsaza.enduser.webgames.UnauthorizedWebFragment_MembersInjector;
import com.jalsaza.enduser.webgames.WebGameFragment;
import com.jalsaza.enduser.webgames.WebGameFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dependency wiring for the feature-level components: each inner component sets up its
 * providers and injects its fragment's members.
 */
public final class DaggerComponentApp implements ComponentApp {
  /**
   * App-level providers are shared by every feature component through DaggerComponentApp.this.
   * Each factory receives the field's value when its component is initialized, so these fields
   * must be set before any feature component is constructed.
   */
  private Provider<Retrofit> provideRetrofitGamesProvider;

  /**
   * Supplies NSchedulers, not an error handler. ComponentActivityImpl has a field of the same name
   * that supplies ErrorHandler, so every use is qualified with its owner to pick the right one.
   */
  private Provider<NSchedulers> provideErrorHandlerProvider;

  private Provider<NLSAnalytics> provideNLSAnalyticsProvider;

  private Provider<NLSPreference> provideAccountProvider;

  private final class ComponentActivityImpl implements ComponentActivity {
    /**
     * This is the activity-level ErrorHandler. It shadows the app-level field of the same name, so
     * inner components reach it through ComponentActivityImpl.this.
     */
    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private final class ComponentWebGamesImpl implements ComponentWebGames {
      private Provider providePresenterProvider;

      private Provider<WebViewAssetLoader> providesAssetLoaderGetterProvider;

      /**
       * Each component instance gets its own memoized providers. A new ComponentWebGamesImpl
       * therefore yields a new presenter and a new asset loader, while analytics and account stay
       * shared app-wide.
       */
      private ComponentWebGamesImpl(ModuleWebGames moduleWebGames) {

        initialize(moduleWebGames);

      }

      private void initialize(final ModuleWebGames moduleWebGames) {
        // DoubleCheck memoizes the result, so every inject on this component hands out the same
        // presenter instance.
        this.providePresenterProvider = DoubleCheck.provider(ModuleWebGames_ProvidePresenterFactory.create(moduleWebGames, DaggerComponentApp.this.provideNLSAnalyticsProvider, DaggerComponentApp.this.provideAccountProvider));
        this.providesAssetLoaderGetterProvider = DoubleCheck.provider(ModuleWebGames_ProvidesAssetLoaderGetterFactory.create(moduleWebGames));
      }

      @Override
      public void inject(WebGameFragment instance) {
        injectWebGameFragment(instance);
      }

      /**
       * Assigns the presenter and the asset loader to the fragment. The returned instance is not
       * used by inject.
       */
      private WebGameFragment injectWebGameFragment(WebGameFragment instance) {
        WebGameFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        WebGameFragment_MembersInjector.injectWebViewAssetLoader(instance, providesAssetLoaderGetterProvider.get());
        return instance;
      }
    }

    private final class ComponentUnauthorizedWebImpl implements ComponentUnauthorizedWeb {
      private Provider providePresenterProvider;

      private Provider<WebViewAssetLoader> providesAssetLoaderGetterProvider;

      private ComponentUnauthorizedWebImpl(ModuleUnauthorizedWeb moduleUnauthorizedWeb) {

        initialize(moduleUnauthorizedWeb);

      }

      private void initialize(final ModuleUnauthorizedWeb moduleUnauthorizedWeb) {
        // Built from the same app-level analytics and account providers as the web games
        // presenter. Only the module differs.
        this.providePresenterProvider = DoubleCheck.provider(ModuleUnauthorizedWeb_ProvidePresenterFactory.create(moduleUnauthorizedWeb, DaggerComponentApp.this.provideNLSAnalyticsProvider, DaggerComponentApp.this.provideAccountProvider));
        this.providesAssetLoaderGetterProvider = DoubleCheck.provider(ModuleUnauthorizedWeb_ProvidesAssetLoaderGetterFactory.create(moduleUnauthorizedWeb));
      }

      @Override
      public void inject(UnauthorizedWebFragment instance) {
        injectUnauthorizedWebFragment(instance);
      }

      private UnauthorizedWebFragment injectUnauthorizedWebFragment(UnauthorizedWebFragment instance) {
        UnauthorizedWebFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        UnauthorizedWebFragment_MembersInjector.injectWebViewAssetLoader(instance, providesAssetLoaderGetterProvider.get());
        return instance;
      }
    }

    private final class ComponentLoginWebImpl implements ComponentLoginWeb {
      private Provider providePresenterProvider;

      private Provider<WebViewAssetLoader> providesAssetLoaderGetterProvider;

      private ComponentLoginWebImpl(ModuleLoginWeb moduleLoginWeb) {

        initialize(moduleLoginWeb);

      }

      private void initialize(final ModuleLoginWeb moduleLoginWeb) {
        // DoubleCheck keeps one presenter per component, so repeated injects into new
        // LoginWebFragment instances share it.
        this.providePresenterProvider = DoubleCheck.provider(ModuleLoginWeb_ProvidePresenterFactory.create(moduleLoginWeb, DaggerComponentApp.this.provideNLSAnalyticsProvider, DaggerComponentApp.this.provideAccountProvider));
        this.providesAssetLoaderGetterProvider = DoubleCheck.provider(ModuleLoginWeb_ProvidesAssetLoaderGetterFactory.create(moduleLoginWeb));
      }

      @Override
      public void inject(LoginWebFragment instance) {
        injectLoginWebFragment(instance);
      }

      private LoginWebFragment injectLoginWebFragment(LoginWebFragment instance) {
        LoginWebFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        LoginWebFragment_MembersInjector.injectWebViewAssetLoader(instance, providesAssetLoaderGetterProvider.get());
        return instance;
      }
    }

    private final class ComponentGamesImpl implements ComponentGames {
      private Provider<APIDraws> provideAPIProvider;

      private Provider<APIHistory> provideAPIHistoryProvider;

      private Provider provideInteractorProvider;

      private Provider providePresenterProvider;

      private Provider<FragmentController> provideFragmentControllerProvider;

      private ComponentGamesImpl(FragmentGamesModule fragmentGamesModule) {

        initialize(fragmentGamesModule);

      }

      /**
       * Order matters. Each factory captures the current value of the provider fields it is given.
       * The API providers must be assigned before the interactor, and the interactor before the
       * presenter, or a null provider would be captured.
       */
      private void initialize(final FragmentGamesModule fragmentGamesModule) {
        // Both game APIs come from the same app-level Retrofit provider.
        this.provideAPIProvider = DoubleCheck.provider(FragmentGamesModule_ProvideAPIFactory.create(fragmentGamesModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideAPIHistoryProvider = DoubleCheck.provider(FragmentGamesModule_ProvideAPIHistoryFactory.create(fragmentGamesModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Arguments must follow the factory's create signature. Here the order is activity
        // ErrorHandler, draws API, history API, then app-level NSchedulers.
        this.provideInteractorProvider = DoubleCheck.provider(FragmentGamesModule_ProvideInteractorFactory.create(fragmentGamesModule, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideAPIProvider, this.provideAPIHistoryProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providePresenterProvider = DoubleCheck.provider(FragmentGamesModule_ProvidePresenterFactory.create(fragmentGamesModule, this.provideInteractorProvider));
        this.provideFragmentControllerProvider = DoubleCheck.provider(FragmentGamesModule_ProvideFragmentControllerFactory.create(fragmentGamesModule));
      }

      @Override
      public void inject(FragmentGames instance) {
        injectFragmentGames(instance);
      }

      /**
       * Only the presenter and the controller are set. The interactor and the APIs reach the
       * fragment only through the presenter.
       */
      private FragmentGames injectFragmentGames(FragmentGames instance) {
        FragmentGames_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        FragmentGames_MembersInjector.injectController(instance, provideFragmentControllerProvider.get());
        return instance;
      }
    }

    private final class ComponentArCameraImpl implements ComponentArCamera {
      private Provider<ArCameraPresenter> providePresenterProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private void initialize(final ModuleArCamera moduleArCamera) {
        // The resource getter provider is assigned inside the argument list. That way the field is
        // set before the presenter factory captures it, and both hold the same memoized provider.
        this.providePresenterProvider = DoubleCheck.provider(ModuleArCamera_ProvidePresenterFactory.create(moduleArCamera, this.providesResourceGetterProvider = DoubleCheck.provider(ModuleArCamera_ProvidesResourceGetterFactory.create(moduleArCamera))));
      }

      @Override
      public void inject(FragmentArCamera instance) {
        injectFragmentArCamera(instance);
      }

      /**
       * The resource getter is not injected into the fragment. It is used only to build the
       * presenter.
       */
      private FragmentArCamera injectFragmentArCamera(FragmentArCamera instance) {
        FragmentArCamera_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    private final class ComponentAccountAccessImpl implements ComponentAccountAccess {
      private Provider<AccountAccessAPI> provideAccountAccessApiProvider;

      private Provider<AccountAccessInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<AccountAccessPresenter> providePresenterProvider;

      private Provider<FragmentController> provideFragmentControllerProvider;

      private ComponentAccountAccessImpl(ModuleAccountAccess moduleAccountAccess) {

        initialize(moduleAccountAccess);

      }

      /**
       * Assignment order follows the dependency chain: API, then interactor, then resource getter,
       * then presenter. The presenter factory captures the resource getter and interactor fields,
       * so both must already be non-null.
       */
      private void initialize(final ModuleAccountAccess moduleAccountAccess) {
        this.provideAccountAccessApiProvider = DoubleCheck.provider(ModuleAccountAccess_ProvideAccountAccessApiFactory.create(moduleAccountAccess, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // The order is activity ErrorHandler, account access API, then app-level NSchedulers.
        // Swapping the two error-handler-named providers would not type-check, because they supply
        // different types.
        this.provideInteractorProvider = DoubleCheck.provider(ModuleAccountAccess_ProvideInteractorFactory.create(moduleAccountAccess, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideAccountAccessApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providesResourceGetterProvider = DoubleCheck.provider(ModuleAccountAccess_ProvidesResourceGetterFactory.create(moduleAccountAccess));
        this.providePresenterProvider = DoubleCheck.provider(ModuleAccountAccess_ProvidePresenterFactory.create(moduleAccountAccess, this.provideInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.providesResourceGetterProvider));
        this.provideFragmentControllerProvider = DoubleCheck.provider(ModuleAccountAccess_ProvideFragmentControllerFactory.create(moduleAccountAccess));
      }

      @Override
      public void inject(FragmentAccountAccess instance) {
        injectFragmentAccountAccess(instance);
      }

      /**
       * The presenter and the fragment get the same ResourceGetter instance, because the provider
       * is memoized per component.
       */
      private FragmentAccountAccess injectFragmentAccountAccess(FragmentAccountAccess instance) {
        FragmentAccountAccess_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        FragmentAccountAccess_MembersInjector.injectController(instance, provideFragmentControllerProvider.get());
        FragmentAccountAccess_MembersInjector.injectResourceGetter(instance, providesResourceGetterProvider.get());
        return instance;
      }
    }

    private final class ComponentWalletLimitsImpl implements ComponentWalletLimits {
      private Provider<LimitsAPI> provideWalletApiProvider;

      private Provider<LimitsInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<LimitsPresenter> providePresenterProvider;

      private Provider<FragmentController> provideFragmentControllerProvider;

      private ComponentWalletLimitsImpl(ModuleLimits moduleLimits) {

        initialize(moduleLimits);

      }

      private void initialize(final ModuleLimits moduleLimits) {
        this.provideWalletApiProvider = DoubleCheck.provider(ModuleLimits_ProvideWalletApiFactory.create(moduleLimits, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Argument order differs from the other interactors. Here it is wallet API, then app-level
        // NSchedulers, then activity ErrorHandler, then account. It must match the ModuleLimits
        // factory exactly.
        this.provideInteractorProvider = DoubleCheck.provider(ModuleLimits_ProvideInteractorFactory.create(moduleLimits, this.provideWalletApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider, DaggerComponentApp.this.provideAccountProvider));
        this.providesResourceGetterProvider = DoubleCheck.provider(ModuleLimits_ProvidesResourceGetterFactory.create(moduleLimits));
        // The presenter also takes the app-level account provider directly, not only through the
        // interactor.
        this.providePresenterProvider = DoubleCheck.provider(ModuleLimits_ProvidePresenterFactory.create(moduleLimits, this.provideInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.providesResourceGetterProvider));
        this.provideFragmentControllerProvider = DoubleCheck.provider(ModuleLimits_ProvideFragmentControllerFactory.create(moduleLimits));
      }

      @Override
      public void inject(FragmentLimits instance) {
        injectFragmentLimits(instance);
      }

      /**
       * As with account access, the ResourceGetter given to the presenter and to the fragment is
       * one shared instance.
       */
      private FragmentLimits injectFragmentLimits(FragmentLimits instance) {
        FragmentLimits_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        FragmentLimits_MembersInjector.injectController(instance, provideFragmentControllerProvider.get());
        FragmentLimits_MembersInjector.injectResourceGetter(instance, providesResourceGetterProvider.get());
        return instance;
      }
    }

    private final class ComponentDeleteAccountImpl implements ComponentDeleteAccount {
      private Provider<DeleteAccountAPI> provideAccountAccessApiProvider;

      private Provider<DeleteAccountInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<DeleteAccountPresenter> providePresenterProvider;

      private Provider<FragmentController> provideFragmentControllerProvider;

      private ComponentDeleteAccountImpl(ModuleDeleteAccount moduleDeleteAccount) {

        initialize(moduleDeleteAccount);

      }

      private void initialize(final ModuleDeleteAccount moduleDeleteAccount) {
        // The fragment controller has no dependencies, so assigning it first does not affect the
        // chain that follows.
        this.provideFragmentControllerProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvideFragmentControllerFactory.create(moduleDeleteAccount));
        // The field is named provideAccountAccessApiProvider but holds a DeleteAccountAPI, and is
        // built from the same app-level Retrofit as the other feature APIs.
        this.provideAccountAccessApiProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvideAccountAccessApiFactory.create(moduleDeleteAccount, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // The interactor needs the API provider above to be assigned already. Its argument order
        // is activity ErrorHandler, API, then app-level NSchedulers.
        this.provideInteractorProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvideInteractorFactory.create(moduleDeleteAccount, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideAccountAccessApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providesResourceGetterProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvidesResourceGetterFactory.create(moduleDeleteAccount));
        // Resource getter and interactor are both assigned before this line. The presenter
        // captures their providers at this point.
        this.providePresenterProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvidePresenterFactory.create(moduleDeleteAccount, this.provideInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.providesResourceGetterProvider));
      }

      @Override
      public void inject(FragmentDeleteAccount instance) {
        injectFragmentDeleteAccount(instance);
      }

      /**
       * The controller is injected before the presenter. The resource getter is used only by the
       * presenter and is not set on this fragment.
       */
      private FragmentDeleteAccount injectFragmentDeleteAccount(FragmentDeleteAccount instance) {
        FragmentDeleteAccount_MembersInjector.injectController(instance, provideFragmentControllerProvider.get());
        FragmentDeleteAccount_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }
  }
}
