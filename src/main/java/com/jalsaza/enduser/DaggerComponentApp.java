package com.jalsaza.enduser;
import com.jalsaza.enduser.appmain.updater.ModuleUpdater;
import com.jalsaza.enduser.appmain.updater.ModuleUpdater_ProvideUpdaterFactory;
import com.jalsaza.enduser.appmain.updater.Updater;
import com.jalsaza.enduser.contact.ComponentContact;
import com.jalsaza.enduser.contact.ModuleContactUs;
import com.jalsaza.enduser.favorites.detail.ComponentDetail;
import com.jalsaza.enduser.favorites.detail.ModuleDetail;
import com.jalsaza.enduser.favorites.edit.express.ComponentEditExpress;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress;
import com.jalsaza.enduser.favorites.edit.loto64.ComponentEdit64;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64;
import com.jalsaza.enduser.favorites.edit.super10.ComponentEditSuper10;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10;
import com.jalsaza.enduser.favorites.edit.trio.ComponentEditTrio;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio;
import com.jalsaza.enduser.favorites.list.ComponentList;
import com.jalsaza.enduser.favorites.list.ModuleList;
import com.jalsaza.enduser.favorites.picker.ComponentPicker;
import com.jalsaza.enduser.favorites.picker.ModulePicker;
import com.jalsaza.enduser.gmaps.directions.ComponentDirections;
import com.jalsaza.enduser.gmaps.directions.ModuleDirections;
import com.jalsaza.enduser.gmaps.storelocator.ComponentStoreLocator;
import com.jalsaza.enduser.gmaps.storelocator.ModuleStoreLocator;
import com.jalsaza.enduser.lastdraw.draw.ComponentLastDraw;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw;
import com.jalsaza.enduser.lastdraw.history.ComponentHistory;
import com.jalsaza.enduser.lastdraw.history.ModuleHistory;
import com.jalsaza.enduser.lastdraw.prizes.ComponentPrizes;
import com.jalsaza.enduser.lastdraw.prizes.ModulePrizes;
import com.jalsaza.enduser.login.ComponentLogin;
import com.jalsaza.enduser.login.ModuleLogin;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.forgotpassword.ComponentForgotPassword;
import com.jalsaza.enduser.login.forgotpassword.ModuleForgotPassword;
import com.jalsaza.enduser.login.pin.ComponentPin;
import com.jalsaza.enduser.login.pin.ModulePin;
import com.jalsaza.enduser.modulesglobal.ModuleErrorHandler;
import com.jalsaza.enduser.modulesglobal.ModuleErrorHandler_ProvideErrorHandlerFactory;
import com.jalsaza.enduser.nlsanalytics.ModuleNLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.ModuleNLSAnalytics_ProvideNLSAnalyticsFactory;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.overview.ComponentOverview;
import com.jalsaza.enduser.overview.ModuleOverview;
import com.jalsaza.enduser.overview.internal.ComponentOverviewInternal;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal;
import com.jalsaza.enduser.profile.ComponentEditProfile;
import com.jalsaza.enduser.profile.ModuleEditProfile;
import com.jalsaza.enduser.profile.changepassword.ComponentChangePassword;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword;
import com.jalsaza.enduser.profile.gamesettings.ComponentGameSettings;
import com.jalsaza.enduser.profile.gamesettings.ModuleGameSettings;
import com.jalsaza.enduser.profile.pin.ComponentDisablePinDialog;
import com.jalsaza.enduser.profile.pin.ComponentPinProtection;
import com.jalsaza.enduser.profile.pin.ModuleDisablePinDialog;
import com.jalsaza.enduser.profile.pin.ModulePinProtection;
import com.jalsaza.enduser.profile.transactions.ComponentWalletTransactions;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions;
import com.jalsaza.enduser.profile.transactions.details.ComponentTransactionDetails;
import com.jalsaza.enduser.profile.transactions.details.ModuleTransactionDetails;
import com.jalsaza.enduser.profile.wallet_fund.ComponentWalletFund;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund;
import com.jalsaza.enduser.profile.withdrawmoney.ComponentWithdrawMoneyToBank;
import com.jalsaza.enduser.profile.withdrawmoney.ModuleWithdrawMoneyToBank;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseComponent;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule;
import com.jalsaza.enduser.purchase.lottery.PurchaseComponent;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule;
import com.jalsaza.enduser.qrcodewager.ComponentQRCode;
import com.jalsaza.enduser.qrcodewager.ModuleQRCode;
import com.jalsaza.enduser.quickpick.ComponentQuickPick;
import com.jalsaza.enduser.quickpick.ModuleQuickPick;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersModule;
import com.jalsaza.enduser.rapid.RapidComponent;
import com.jalsaza.enduser.rapid.RapidModule;
import com.jalsaza.enduser.scan.ComponentScanTicket;
import com.jalsaza.enduser.scan.ModuleScanTicket;
import com.jalsaza.enduser.settings.ComponentSettings;
import com.jalsaza.enduser.settings.ModuleSettingsPage;
import com.jalsaza.enduser.settings.independentmodule.ModuleSettings;
import com.jalsaza.enduser.signup.ComponentEmailValidation;
import com.jalsaza.enduser.signup.ComponentSignUp;
import com.jalsaza.enduser.signup.EmailValidationModule;
import com.jalsaza.enduser.signup.ModuleSignUp;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryComponent;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryModule;
import com.jalsaza.enduser.tickethistory.parent_screen.ComponentTicketHistoryParent;
import com.jalsaza.enduser.tickethistory.parent_screen.ModuleTicketHistoryParent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * App-wide dependency graph. It holds one memoized provider per binding and creates child
 * components on demand. Everything it hands out lives as long as this component instance.
 */
public final class DaggerComponentApp implements ComponentApp {
    private Provider<Cache> provideOkHttpCacheMaspProvider;

    private Provider<NLSPreference> provideAccountProvider;

    private Provider<Retrofit> provideRetrofitDvaProvider;

    private Provider<OkHttpClient> provideOkHttpClientMapsProvider;

    private Provider<Retrofit> provideRetrofitGamesProvider;

    private Provider<Cache> provideOkHttpCacheGamesProvider;

    private Provider<OkHttpClient> provideOkHttpClientGamesProvider;

    private Provider<App> providesApplicationProvider;

    private Provider<Realm> providesRealmProvider;

    private Provider<NetworkManager> providesNetworkManagerProvider;

    private Provider<NLSAnalytics> provideNLSAnalyticsProvider;

    private Provider<NSchedulers> provideErrorHandlerProvider;

    private Provider<Updater> provideUpdaterProvider;

    /**
     * Private: instances come only from Builder.build(), which has already filled in the defaults
     * and checked the required modules.
     */
    private DaggerComponentApp(
            ModuleUpdater moduleUpdaterParam,
            ModuleApp moduleAppParam,
            ModuleHTTPClient moduleHTTPClientParam,
            ModuleNetworkManager moduleNetworkManagerParam,
            ModuleScheduler moduleSchedulerParam,
            ModuleAccount moduleAccountParam,
            ModuleNLSAnalytics moduleNLSAnalyticsParam) {

        initialize(
                moduleUpdaterParam,
                moduleAppParam,
                moduleHTTPClientParam,
                moduleNetworkManagerParam,
                moduleSchedulerParam,
                moduleAccountParam,
                moduleNLSAnalyticsParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds every app-level provider once. The order is a dependency order: each factory receives
     * the provider field as it stands at that moment, so a provider must be assigned before any
     * later factory takes it. Moving the application assignment below the cache assignments, for
     * example, would hand those factories null.
     */
    private void initialize(
            final ModuleUpdater moduleUpdaterParam,
            final ModuleApp moduleAppParam,
            final ModuleHTTPClient moduleHTTPClientParam,
            final ModuleNetworkManager moduleNetworkManagerParam,
            final ModuleScheduler moduleSchedulerParam,
            final ModuleAccount moduleAccountParam,
            final ModuleNLSAnalytics moduleNLSAnalyticsParam) {

        // Assigned first because both caches, the games client and the updater all take it.
        this.providesApplicationProvider =
                DoubleCheck.provider(
                        ModuleApp_ProvidesApplicationFactory.create(moduleAppParam));

        // Each binding is wrapped in DoubleCheck, so its module method runs at most once per
        // component. Every later get() returns that same object, even when the first calls come
        // from several threads at once.
        this.provideOkHttpCacheMaspProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideOkHttpCacheMaspFactory
                                .create(moduleHTTPClientParam, providesApplicationProvider));

        this.provideAccountProvider =
                DoubleCheck.provider(
                        ModuleAccount_ProvideAccountFactory.create(moduleAccountParam));

        // Uses the Masp cache, not the games cache. It shares the single account instance with the
        // games client.
        this.provideOkHttpClientMapsProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideOkHttpClientMapsFactory
                                .create(
                                        moduleHTTPClientParam,
                                        provideOkHttpCacheMaspProvider,
                                        provideAccountProvider));

        // Dva Retrofit sits on the maps client and is what retrofitGMPAS() returns.
        this.provideRetrofitDvaProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideRetrofitDvaFactory
                                .create(moduleHTTPClientParam, provideOkHttpClientMapsProvider));

        // A second cache, separate from the Masp one. It also depends on the application, so it
        // must follow that assignment.
        this.provideOkHttpCacheGamesProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideOkHttpCacheGamesFactory
                                .create(moduleHTTPClientParam, providesApplicationProvider));

        // Needs its cache, the account and the application, all assigned above.
        this.provideOkHttpClientGamesProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideOkHttpClientGamesFactory
                                .create(
                                        moduleHTTPClientParam,
                                        provideOkHttpCacheGamesProvider,
                                        provideAccountProvider,
                                        providesApplicationProvider));

        // Receives the same games client provider that okHttpClientGames() reads. Both accessors
        // therefore share one memoized OkHttpClient.
        this.provideRetrofitGamesProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideRetrofitGamesFactory
                                .create(moduleHTTPClientParam, provideOkHttpClientGamesProvider));

        // Realm, network manager and analytics depend on nothing else here. Their relative order
        // is free, but the network manager must be set before any child component is created.
        this.providesRealmProvider =
                DoubleCheck.provider(
                        ModuleApp_ProvidesRealmFactory.create(moduleAppParam));

        this.providesNetworkManagerProvider =
                DoubleCheck.provider(
                        ModuleNetworkManager_ProvidesNetworkManagerFactory
                                .create(moduleNetworkManagerParam));

        this.provideNLSAnalyticsProvider =
                DoubleCheck.provider(
                        ModuleNLSAnalytics_ProvideNLSAnalyticsFactory
                                .create(moduleNLSAnalyticsParam));

        // Despite the field name, this binding is an NSchedulers from ModuleScheduler, not the
        // ErrorHandler of the child component. Only the updater below takes it.
        this.provideErrorHandlerProvider =
                DoubleCheck.provider(
                        ModuleScheduler_ProvideErrorHandlerFactory.create(moduleSchedulerParam));

        // Kept last because it needs both the application provider and the NSchedulers provider
        // assigned above.
        this.provideUpdaterProvider =
                DoubleCheck.provider(
                        ModuleUpdater_ProvideUpdaterFactory
                                .create(
                                        moduleUpdaterParam,
                                        providesApplicationProvider,
                                        provideErrorHandlerProvider));
    }

    @Override
    public App application() {
        // Every accessor returns the memoized instance from initialize, so repeated calls give the
        // same object.
        return providesApplicationProvider.get();
    }

    /**
     * Returns the Dva Retrofit, the one built on the maps client.
     */
    @Override
    public Retrofit retrofitGMPAS() {
        return provideRetrofitDvaProvider.get();
    }

    @Override
    public Retrofit retrofitGames() {
        return provideRetrofitGamesProvider.get();
    }

    /**
     * Same client object that the games Retrofit was built with.
     */
    @Override
    public OkHttpClient okHttpClientGames() {
        return provideOkHttpClientGamesProvider.get();
    }

    @Override
    public Realm realm() {
        return providesRealmProvider.get();
    }

    @Override
    public NetworkManager networkManager() {
        return providesNetworkManagerProvider.get();
    }

    @Override
    public NLSPreference account() {
        return provideAccountProvider.get();
    }

    @Override
    public NLSAnalytics analytics() {
        return provideNLSAnalyticsProvider.get();
    }

    @Override
    public Updater updater() {
        return provideUpdaterProvider.get();
    }

    /**
     * Each call creates a new ComponentActivityImpl. The error handler inside it is therefore
     * shared within one child component but not across two calls. A null module throws
     * NullPointerException.
     */
    @Override
    public ComponentActivity get(ModuleErrorHandler moduleErrorHandler) {
        Preconditions.checkNotNull(moduleErrorHandler);
        return new ComponentActivityImpl(moduleErrorHandler);
    }

    public static final class Builder {
        private ModuleUpdater moduleUpdater;

        private ModuleApp moduleApp;

        private ModuleHTTPClient moduleHTTPClient;

        private ModuleNetworkManager moduleNetworkManager;

        private ModuleScheduler moduleScheduler;

        private ModuleAccount moduleAccount;

        private ModuleNLSAnalytics moduleNLSAnalytics;

        /**
         * Private so that builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Setters throw NullPointerException at once on null rather than leaving it for build().
         * Calling a setter again replaces the earlier module.
         */
        public Builder moduleUpdater(ModuleUpdater moduleUpdater) {
            this.moduleUpdater = Preconditions.checkNotNull(moduleUpdater);
            return this;
        }

        public Builder moduleApp(ModuleApp moduleApp) {
            this.moduleApp = Preconditions.checkNotNull(moduleApp);
            return this;
        }

        public Builder moduleHTTPClient(ModuleHTTPClient moduleHTTPClient) {
            this.moduleHTTPClient = Preconditions.checkNotNull(moduleHTTPClient);
            return this;
        }

        public Builder moduleNetworkManager(ModuleNetworkManager moduleNetworkManager) {
            this.moduleNetworkManager = Preconditions.checkNotNull(moduleNetworkManager);
            return this;
        }

        public Builder moduleScheduler(ModuleScheduler moduleScheduler) {
            this.moduleScheduler = Preconditions.checkNotNull(moduleScheduler);
            return this;
        }

        public Builder moduleAccount(ModuleAccount moduleAccount) {
            this.moduleAccount = Preconditions.checkNotNull(moduleAccount);
            return this;
        }

        public Builder moduleNLSAnalytics(ModuleNLSAnalytics moduleNLSAnalytics) {
            this.moduleNLSAnalytics = Preconditions.checkNotNull(moduleNLSAnalytics);
            return this;
        }

        /**
         * Only ModuleUpdater and ModuleScheduler may be left unset; they fall back to fresh
         * instances made with their no-argument constructors. Every other module must have been
         * passed in. Otherwise checkBuilderRequirement throws an IllegalStateException naming the
         * missing class, before any provider exists.
         */
        public ComponentApp build() {
            if (moduleUpdater == null) {
                this.moduleUpdater = new ModuleUpdater();
            }
            Preconditions.checkBuilderRequirement(moduleApp, ModuleApp.class);
            Preconditions.checkBuilderRequirement(moduleHTTPClient, ModuleHTTPClient.class);
            Preconditions.checkBuilderRequirement(moduleNetworkManager, ModuleNetworkManager.class);
            if (moduleScheduler == null) {
                this.moduleScheduler = new ModuleScheduler();
            }
            Preconditions.checkBuilderRequirement(moduleAccount, ModuleAccount.class);
            Preconditions.checkBuilderRequirement(moduleNLSAnalytics, ModuleNLSAnalytics.class);
            // By this point all seven modules are non-null.
            return new DaggerComponentApp(
                    moduleUpdater,
                    moduleApp,
                    moduleHTTPClient,
                    moduleNetworkManager,
                    moduleScheduler,
                    moduleAccount,
                    moduleNLSAnalytics);
        }
    }

    /**
     * Child component for one ModuleErrorHandler. As an inner class it reads the outer provider
     * fields, so it can only exist for an already built DaggerComponentApp.
     */
    private final class ComponentActivityImpl implements ComponentActivity {
        private Provider<ErrorHandler> provideErrorHandlerProvider;

        private ComponentActivityImpl(ModuleErrorHandler moduleErrorHandlerParam) {

            initialize(moduleErrorHandlerParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ModuleErrorHandler moduleErrorHandlerParam) {
            // Built from the parent's network manager and account providers. It therefore receives
            // the same single instances the app component hands out, not new ones.
            this.provideErrorHandlerProvider =
                    DoubleCheck.provider(
                            ModuleErrorHandler_ProvideErrorHandlerFactory
                                    .create(
                                            moduleErrorHandlerParam,
                                            DaggerComponentApp.this.providesNetworkManagerProvider,
                                            DaggerComponentApp.this.provideAccountProvider));
        }

        @Override
        public ErrorHandler errorHandler() {
            return provideErrorHandlerProvider.get();
        }

        /**
         * Every get below returns a new child component per call and throws NullPointerException
         * for a null module. Nothing is cached here, so two calls with the same module give two
         * separate components.
         */
        @Override
        public RapidComponent get(RapidModule rapidModule) {
            Preconditions.checkNotNull(rapidModule);
            return new RapidComponentImpl(rapidModule);
        }

        @Override
        public TicketHistoryComponent get(TicketHistoryModule ticketHistoryModule) {
            Preconditions.checkNotNull(ticketHistoryModule);
            return new TicketHistoryComponentImpl(ticketHistoryModule);
        }

        @Override
        public ComponentScanTicket get(ModuleScanTicket moduleScanTicket) {
            Preconditions.checkNotNull(moduleScanTicket);
            return new ComponentScanTicketImpl(moduleScanTicket);
        }

        @Override
        public ComponentEditTrio get(ModuleEditTrio moduleEditTrio) {
            Preconditions.checkNotNull(moduleEditTrio);
            return new ComponentEditTrioImpl(moduleEditTrio);
        }

        @Override
        public ComponentEditSuper10 get(ModuleEditSuper10 moduleEditSuper10) {
            Preconditions.checkNotNull(moduleEditSuper10);
            return new ComponentEditSuper10Impl(moduleEditSuper10);
        }

        @Override
        public ComponentEditExpress get(ModuleEditExpress moduleEditExpress) {
            Preconditions.checkNotNull(moduleEditExpress);
            return new ComponentEditExpressImpl(moduleEditExpress);
        }

        @Override
        public ComponentEdit64 get(ModuleEdit64 moduleEdit64) {
            Preconditions.checkNotNull(moduleEdit64);
            return new ComponentEdit64Impl(moduleEdit64);
        }

        @Override
        public ComponentOverviewInternal get(ModuleOverviewInternal moduleOverviewInternal) {
            Preconditions.checkNotNull(moduleOverviewInternal);
            return new ComponentOverviewInternalImpl(moduleOverviewInternal);
        }

        /**
         * Takes a ModulePicker, whatever the parameter is called.
         */
        @Override
        public ComponentPicker get(ModulePicker moduleLottery) {
            Preconditions.checkNotNull(moduleLottery);
            return new ComponentPickerImpl(moduleLottery);
        }

        @Override
        public ComponentHistory get(ModuleHistory moduleHistory) {
            Preconditions.checkNotNull(moduleHistory);
            return new ComponentHistoryImpl(moduleHistory);
        }

        @Override
        public ComponentLastDraw get(ModuleLastDraw moduleLastDraw) {
            Preconditions.checkNotNull(moduleLastDraw);
            return new ComponentLastDrawImpl(moduleLastDraw);
        }

        @Override
        public ComponentDetail get(ModuleDetail moduleDetail) {
            Preconditions.checkNotNull(moduleDetail);
            return new ComponentDetailImpl(moduleDetail);
        }

        @Override
        public ComponentQRCode get(ModuleQRCode moduleQRCode) {
            Preconditions.checkNotNull(moduleQRCode);
            return new ComponentQRCodeImpl(moduleQRCode);
        }

        @Override
        public ComponentList get(ModuleList moduleList) {
            Preconditions.checkNotNull(moduleList);
            return new ComponentListImpl(moduleList);
        }

        @Override
        public ComponentDirections get(ModuleDirections moduleDirections) {
            Preconditions.checkNotNull(moduleDirections);
            return new ComponentDirectionsImpl(moduleDirections);
        }

        @Override
        public ComponentStoreLocator get(ModuleStoreLocator moduleStoreLocator) {
            Preconditions.checkNotNull(moduleStoreLocator);
            return new ComponentStoreLocatorImpl(moduleStoreLocator);
        }

        @Override
        public ComponentContact get(ModuleContactUs moduleContactUs) {
            Preconditions.checkNotNull(moduleContactUs);
            return new ComponentContactImpl(moduleContactUs);
        }

        /**
         * The only child that needs two modules. Both must be non-null, and ModuleSettings is
         * checked first.
         */
        @Override
        public ComponentSettings get(
                ModuleSettings moduleSettings, ModuleSettingsPage moduleSettingsPage) {
            Preconditions.checkNotNull(moduleSettings);
            Preconditions.checkNotNull(moduleSettingsPage);
            return new ComponentSettingsImpl(moduleSettings, moduleSettingsPage);
        }

        @Override
        public ComponentPrizes get(ModulePrizes modulePrizes) {
            Preconditions.checkNotNull(modulePrizes);
            return new ComponentPrizesImpl(modulePrizes);
        }

        @Override
        public ComponentLogin get(ModuleLogin moduleLogin) {
            Preconditions.checkNotNull(moduleLogin);
            return new ComponentLoginImpl(moduleLogin);
        }

        @Override
        public ComponentEditProfile get(ModuleEditProfile moduleEditProfile) {
            Preconditions.checkNotNull(moduleEditProfile);
            return new ComponentEditProfileImpl(moduleEditProfile);
        }

        @Override
        public ComponentChangePassword get(ModuleChangePassword moduleChangePassword) {
            Preconditions.checkNotNull(moduleChangePassword);
            return new ComponentChangePasswordImpl(moduleChangePassword);
        }

        @Override
        public ComponentQuickPick get(ModuleQuickPick moduleQuickPick) {
            Preconditions.checkNotNull(moduleQuickPick);
            return new ComponentQuickPickImpl(moduleQuickPick);
        }

        @Override
        public ComponentPin get(ModulePin modulePin) {
            Preconditions.checkNotNull(modulePin);
            return new ComponentPinImpl(modulePin);
        }

        @Override
        public ComponentPinProtection get(ModulePinProtection modulePinProtection) {
            Preconditions.checkNotNull(modulePinProtection);
            return new ComponentPinProtectionImpl(modulePinProtection);
        }

        @Override
        public ComponentDisablePinDialog get(ModuleDisablePinDialog moduleDisablePinDialog) {
            Preconditions.checkNotNull(moduleDisablePinDialog);
            return new ComponentDisablePinDialogImpl(moduleDisablePinDialog);
        }

        @Override
        public ComponentSignUp get(ModuleSignUp moduleSignUp) {
            Preconditions.checkNotNull(moduleSignUp);
            return new ComponentSignUpImpl(moduleSignUp);
        }

        @Override
        public ComponentForgotPassword get(ModuleForgotPassword moduleForgotPassword) {
            Preconditions.checkNotNull(moduleForgotPassword);
            return new ComponentForgotPasswordImpl(moduleForgotPassword);
        }

        @Override
        public PurchaseComponent get(PurchaseModule purchaseModule) {
            Preconditions.checkNotNull(purchaseModule);
            return new PurchaseComponentImpl(purchaseModule);
        }

        @Override
        public ComponentEmailValidation get(EmailValidationModule emailValidationModule) {
            Preconditions.checkNotNull(emailValidationModule);
            return new ComponentEmailValidationImpl(emailValidationModule);
        }

        @Override
        public InstantPurchaseComponent get(InstantPurchaseModule instantPurchaseModule) {
            Preconditions.checkNotNull(instantPurchaseModule);
            return new InstantPurchaseComponentImpl(instantPurchaseModule);
        }

        @Override
        public ComponentOverview get(ModuleOverview moduleOverview) {
            Preconditions.checkNotNull(moduleOverview);
            return new ComponentOverviewImpl(moduleOverview);
        }

        @Override
        public ComponentGrossaPickNumbers get(GrossaPickNumbersModule grossaPickNumbersModule) {
            Preconditions.checkNotNull(grossaPickNumbersModule);
            return new ComponentGrossaPickNumbersImpl(grossaPickNumbersModule);
        }

        @Override
        public ComponentWalletFund get(ModuleWalletFund moduleWalletFund) {
            Preconditions.checkNotNull(moduleWalletFund);
            return new ComponentWalletFundImpl(moduleWalletFund);
        }

        /**
         * Takes a ModuleWalletTransactions, whatever the parameter is called.
         */
        @Override
        public ComponentWalletTransactions get(ModuleWalletTransactions moduleWalletWithdrawalOrTransactions) {
            Preconditions.checkNotNull(moduleWalletWithdrawalOrTransactions);
            return new ComponentWalletTransactionsImpl(moduleWalletWithdrawalOrTransactions);
        }

        @Override
        public ComponentTicketHistoryParent get(ModuleTicketHistoryParent moduleTicketHistoryParent) {
            Preconditions.checkNotNull(moduleTicketHistoryParent);
            return new ComponentTicketHistoryParentImpl(moduleTicketHistoryParent);
        }

        @Override
        public ComponentWithdrawMoneyToBank get(ModuleWithdrawMoneyToBank moduleWithdrawMoneyToBank) {
            Preconditions.checkNotNull(moduleWithdrawMoneyToBank);
            return new ComponentWithdrawMoneyToBankImpl(moduleWithdrawMoneyToBank);
        }

        @Override
        public ComponentTransactionDetails get(ModuleTransactionDetails moduleTransactionDetails) {
            Preconditions.checkNotNull(moduleTransactionDetails);
            return new ComponentTransactionDetailsImpl(moduleTransactionDetails);
        }

        @Override
        public ComponentGameSettings get(ModuleGameSettings moduleGameSettings) {
            Preconditions.checkNotNull(moduleGameSettings);
            return new ComponentGameSettingsImpl(moduleGameSettings);
        }
    }
}
