/*
 * Builds and holds the app's object graph in three tiers: a root component created once through
 * Builder, an activity-level component returned by get(ModuleErrorHandler), and one small screen
 * component per feature returned by that activity component. The root's initialize wires memoized
 * providers for the application, two HTTP stacks (each a cache, a client and a Retrofit), Realm,
 * the network manager, analytics, schedulers and the updater. Each screen component reads those
 * root providers plus the activity's ErrorHandler provider, creates its own API, interactor,
 * resource-getter and presenter providers in dependency order, and pushes the results into a
 * fragment, dialog or activity through its inject method. No object is built while wiring: each
 * one is created on the first get() of its provider and then reused for as long as the component
 * that owns that provider lives.
 */
package com.jalsaza.enduser;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.webkit.WebViewAssetLoader;

import com.jalsaza.enduser.appmain.APIMain;
import com.jalsaza.enduser.appmain.MainInteractor;
import com.jalsaza.enduser.appmain.MainPresenter;
import com.jalsaza.enduser.appmain.updater.ModuleUpdater;
import com.jalsaza.enduser.appmain.updater.ModuleUpdater_ProvideUpdaterFactory;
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
import com.jalsaza.enduser.arcamera.FragmentArCamera;
import com.jalsaza.enduser.arcamera.FragmentArCamera_MembersInjector;
import com.jalsaza.enduser.arcamera.ModuleArCamera;
import com.jalsaza.enduser.arcamera.ModuleArCamera_ProvidePresenterFactory;
import com.jalsaza.enduser.arcamera.ModuleArCamera_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.contact.ComponentContact;
import com.jalsaza.enduser.contact.ContactUsInteractor;
import com.jalsaza.enduser.contact.ContactUsPresenter;
import com.jalsaza.enduser.contact.FragmentContactUs;
import com.jalsaza.enduser.contact.FragmentContactUs_MembersInjector;
import com.jalsaza.enduser.contact.ModuleContactUs;
import com.jalsaza.enduser.contact.ModuleContactUs_ProvideInteractorFactory;
import com.jalsaza.enduser.contact.ModuleContactUs_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.detail.ComponentDetail;
import com.jalsaza.enduser.favorites.detail.DetailPresenter;
import com.jalsaza.enduser.favorites.detail.DetailRowInteractor;
import com.jalsaza.enduser.favorites.detail.FragmentFavoriteDetailTicket;
import com.jalsaza.enduser.favorites.detail.FragmentFavoriteDetailTicket_MembersInjector;
import com.jalsaza.enduser.favorites.detail.ModuleDetail;
import com.jalsaza.enduser.favorites.detail.ModuleDetail_ProvideInteractorFactory;
import com.jalsaza.enduser.favorites.detail.ModuleDetail_ProvidePresenterFactory;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.EditRowListener;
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
import com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64;
import com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64_MembersInjector;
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
import com.jalsaza.enduser.favorites.list.ComponentList;
import com.jalsaza.enduser.favorites.list.FavoritesListInteractor;
import com.jalsaza.enduser.favorites.list.FavoritesListPresenter;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList_MembersInjector;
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
import com.jalsaza.enduser.lastdraw.games.ComponentGames;
import com.jalsaza.enduser.lastdraw.games.FragmentGames;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvideAPIFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvideAPIHistoryFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvideFragmentControllerFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvideInteractorFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule_ProvidePresenterFactory;
import com.jalsaza.enduser.lastdraw.games.FragmentGames_MembersInjector;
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
import com.jalsaza.enduser.modulesglobal.ModuleErrorHandler;
import com.jalsaza.enduser.modulesglobal.ModuleErrorHandler_ProvideErrorHandlerFactory;
import com.jalsaza.enduser.nlsanalytics.ModuleNLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.ModuleNLSAnalytics_ProvideNLSAnalyticsFactory;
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
import com.jalsaza.enduser.profile.gamesettings.ComponentGameSettings;
import com.jalsaza.enduser.profile.gamesettings.FragmentGameSettings;
import com.jalsaza.enduser.profile.gamesettings.FragmentGameSettings_MembersInjector;
import com.jalsaza.enduser.profile.gamesettings.GameSettingsPresenter;
import com.jalsaza.enduser.profile.gamesettings.ModuleGameSettings;
import com.jalsaza.enduser.profile.gamesettings.ModuleGameSettings_ProvidePresenterFactory;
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
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ComponentConfirmPin;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment_MembersInjector;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinPresenter;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin_ProvidePinValidationFactory;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.transactions.ComponentWalletTransactions;
import com.jalsaza.enduser.profile.transactions.FragmentWalletTransactions;
import com.jalsaza.enduser.profile.transactions.FragmentWalletTransactions_MembersInjector;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions_ProvideWalletApiFactory;
import com.jalsaza.enduser.profile.transactions.WalletTransactionsInteractor;
import com.jalsaza.enduser.profile.transactions.WalletTransactionsPresenter;
import com.jalsaza.enduser.profile.transactions.details.ComponentTransactionDetails;
import com.jalsaza.enduser.profile.transactions.details.FragmentTransactionDetails;
import com.jalsaza.enduser.profile.transactions.details.FragmentTransactionDetails_MembersInjector;
import com.jalsaza.enduser.profile.transactions.details.ModuleTransactionDetails;
import com.jalsaza.enduser.profile.transactions.details.ModuleTransactionDetails_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.transactions.details.ModuleTransactionDetails_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.transactions.details.ModuleTransactionDetails_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.profile.transactions.details.TransactionDetailsInteractor;
import com.jalsaza.enduser.profile.transactions.details.TransactionDetailsPresenter;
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
import com.jalsaza.enduser.profile.withdrawmoney.ComponentWithdrawMoneyToBank;
import com.jalsaza.enduser.profile.withdrawmoney.FragmentWithdrawMoneyToBank;
import com.jalsaza.enduser.profile.withdrawmoney.FragmentWithdrawMoneyToBank_MembersInjector;
import com.jalsaza.enduser.profile.withdrawmoney.ModuleWithdrawMoneyToBank;
import com.jalsaza.enduser.profile.withdrawmoney.ModuleWithdrawMoneyToBank_ProvideInteractorFactory;
import com.jalsaza.enduser.profile.withdrawmoney.ModuleWithdrawMoneyToBank_ProvidePresenterFactory;
import com.jalsaza.enduser.profile.withdrawmoney.ModuleWithdrawMoneyToBank_ProvideWalletApiFactory;
import com.jalsaza.enduser.profile.withdrawmoney.ModuleWithdrawMoneyToBank_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.profile.withdrawmoney.WithdrawMoneyToBankInteractor;
import com.jalsaza.enduser.profile.withdrawmoney.WithdrawMoneyToBankPresenter;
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
import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListener;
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
import com.jalsaza.enduser.qrcodewager.ComponentQRCode;
import com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager;
import com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager_MembersInjector;
import com.jalsaza.enduser.qrcodewager.ModuleQRCode;
import com.jalsaza.enduser.qrcodewager.ModuleQRCode_ProvideInteractorFactory;
import com.jalsaza.enduser.qrcodewager.ModuleQRCode_ProvidePresenterFactory;
import com.jalsaza.enduser.qrcodewager.QRCodeInteractor;
import com.jalsaza.enduser.qrcodewager.QRCodePresenter;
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
import com.jalsaza.enduser.rapid.RapidComponent;
import com.jalsaza.enduser.rapid.RapidFragmentChildInfo;
import com.jalsaza.enduser.rapid.RapidFragmentChildInfo_MembersInjector;
import com.jalsaza.enduser.rapid.RapidFragmentChildScratch;
import com.jalsaza.enduser.rapid.RapidFragmentChildScratch_MembersInjector;
import com.jalsaza.enduser.rapid.RapidInfoModule;
import com.jalsaza.enduser.rapid.RapidInfoModule_ProvidePresenterFactory;
import com.jalsaza.enduser.rapid.RapidInfoModule_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.rapid.RapidInfoPresenter;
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
import com.jalsaza.enduser.responsiblegambling.ModuleResponsibleGambling_ProvidePresenterFactory;
import com.jalsaza.enduser.responsiblegambling.ModuleResponsibleGambling_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment;
import com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment_MembersInjector;
import com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingPresenter;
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
import com.jalsaza.enduser.settings.ComponentSettings;
import com.jalsaza.enduser.settings.FragmentSettings;
import com.jalsaza.enduser.settings.FragmentSettings_MembersInjector;
import com.jalsaza.enduser.settings.ModuleSettingsPage;
import com.jalsaza.enduser.settings.ModuleSettingsPage_ProvidePresenterFactory;
import com.jalsaza.enduser.settings.SettingsInteractor;
import com.jalsaza.enduser.settings.SettingsPresenter;
import com.jalsaza.enduser.settings.independentmodule.ModuleSettings;
import com.jalsaza.enduser.settings.independentmodule.ModuleSettings_ProvideInteractorFactory;
import com.jalsaza.enduser.signup.APISignUp;
import com.jalsaza.enduser.signup.ApiEmailVerification;
import com.jalsaza.enduser.signup.ComponentEmailValidation;
import com.jalsaza.enduser.signup.ComponentSignUp;
import com.jalsaza.enduser.signup.EmailValidationModule;
import com.jalsaza.enduser.signup.EmailValidationModule_ProvideApiFactory;
import com.jalsaza.enduser.signup.EmailValidationModule_ProvideEmailVerificationPresenterFactory;
import com.jalsaza.enduser.signup.EmailValidationModule_ProvideInteractorFactory;
import com.jalsaza.enduser.signup.EmailVerificationInteractor;
import com.jalsaza.enduser.signup.EmailVerificationPresenter;
import com.jalsaza.enduser.signup.FragmentEmailVerification;
import com.jalsaza.enduser.signup.FragmentEmailVerification_MembersInjector;
import com.jalsaza.enduser.signup.FragmentSignUp;
import com.jalsaza.enduser.signup.FragmentSignUp_MembersInjector;
import com.jalsaza.enduser.signup.ModuleSignUp;
import com.jalsaza.enduser.signup.ModuleSignUp_ProvideApiFactory;
import com.jalsaza.enduser.signup.ModuleSignUp_ProvideInteractorFactory;
import com.jalsaza.enduser.signup.ModuleSignUp_ProvidePinInteractorFactory;
import com.jalsaza.enduser.signup.ModuleSignUp_ProvidePresenterFactory;
import com.jalsaza.enduser.signup.SignUpInteractor;
import com.jalsaza.enduser.signup.SignUpPresenter;
import com.jalsaza.enduser.tickethistory.details.ComponentTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.details.FragmentTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.details.FragmentTicketBuyDetails_MembersInjector;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails_ProvideAPIDrawsFactory;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails_ProvideAPITicketBuyDetailsFactory;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails_ProvideInteractorFactory;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails_ProvidePresenterFactory;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.tickethistory.details.TicketBuyDetailsInteractor;
import com.jalsaza.enduser.tickethistory.details.TicketBuyDetailsPresenter;
import com.jalsaza.enduser.tickethistory.details.api.APITicketBuyDetails;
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
import com.jalsaza.enduser.tickethistory.instantgames.InstantBuyingHistoryInteractor;
import com.jalsaza.enduser.tickethistory.instantgames.InstantBuyingHistoryPresenter;
import com.jalsaza.enduser.tickethistory.instantgames.InstantTicketHistoryFragment;
import com.jalsaza.enduser.tickethistory.instantgames.InstantTicketHistoryFragment_MembersInjector;
import com.jalsaza.enduser.tickethistory.instantgames.ModuleInstantBuyingHistory;
import com.jalsaza.enduser.tickethistory.instantgames.ModuleInstantBuyingHistory_ProvideAPIInstantsBuyingHistoryFactory;
import com.jalsaza.enduser.tickethistory.instantgames.ModuleInstantBuyingHistory_ProvideInteractorFactory;
import com.jalsaza.enduser.tickethistory.instantgames.ModuleInstantBuyingHistory_ProvidePresenterFactory;
import com.jalsaza.enduser.tickethistory.instantgames.ModuleInstantBuyingHistory_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.tickethistory.instantgames.api.APIInstantsBuyingHistory;
import com.jalsaza.enduser.tickethistory.instantgames.details.ComponentInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.instantgames.details.FragmentInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.instantgames.details.FragmentInstantBuyDetails_MembersInjector;
import com.jalsaza.enduser.tickethistory.instantgames.details.InstantBuyDetailsInteractor;
import com.jalsaza.enduser.tickethistory.instantgames.details.InstantBuyDetailsPresenter;
import com.jalsaza.enduser.tickethistory.instantgames.details.ModuleInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.instantgames.details.ModuleInstantBuyDetails_ProvideInteractorFactory;
import com.jalsaza.enduser.tickethistory.instantgames.details.ModuleInstantBuyDetails_ProvidePresenterFactory;
import com.jalsaza.enduser.tickethistory.instantgames.details.ModuleInstantBuyDetails_ProvidesResourceGetterFactory;
import com.jalsaza.enduser.tickethistory.parent_screen.ComponentTicketHistoryParent;
import com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent;
import com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent_MembersInjector;
import com.jalsaza.enduser.tickethistory.parent_screen.ModuleTicketHistoryParent;
import com.jalsaza.enduser.tickethistory.parent_screen.ModuleTicketHistoryParent_ProvidePagerAdapterFactory;
import com.jalsaza.enduser.tickethistory.parent_screen.adapter.TicketHistoryPagerAdapter;
import com.jalsaza.enduser.wallet.api.WalletApi;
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
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * App-wide dependency graph. It holds one memoized provider per binding and creates child
 * components on demand. Everything it hands out lives as long as this component instance.
 *
 * Root component. Nested components read its providers through DaggerComponentApp.this, and their
 * initialize methods copy each field's current value into a factory, so these fields must be
 * assigned before any nested component is built.
 *
 * Two fields in this file share the name provideErrorHandlerProvider. This one supplies
 * NSchedulers, and the one in ComponentActivityImpl supplies ErrorHandler. Factories that take
 * both rely on the DaggerComponentApp.this or ComponentActivityImpl.this qualifier to pick the
 * right one.
 */
public final class DaggerComponentApp implements ComponentApp {
    /**
     * Memoized OkHttp cache for the maps stack, whose field and factory names carry the spelling
     * Masp. Its factory also receives the application provider, so the first request for this
     * cache can create the App instance first. Within this class, only the maps client consumes
     * it.
     */
    private Provider<Cache> provideOkHttpCacheMaspProvider;

    /**
     * One NLSPreference per root component. The maps client, the games client, every
     * activity-level ErrorHandler and many screen interactors and presenters receive this same
     * provider, so any state the object holds is shared by every screen built from this root.
     */
    private Provider<NLSPreference> provideAccountProvider;

    /**
     * Retrofit built on the maps client. retrofitGMPAS() returns it, and the directions API and
     * the store locator's APIGmapsDistance are created from it, while the other network APIs in
     * this class are created from the games Retrofit.
     */
    private Provider<Retrofit> provideRetrofitDvaProvider;

    /**
     * OkHttpClient for the maps stack, combining the Masp cache with the account. The Dva Retrofit
     * is its only consumer here.
     */
    private Provider<OkHttpClient> provideOkHttpClientMapsProvider;

    /**
     * Retrofit built on the games client. Screen components create most of their network API
     * interfaces from it, so those APIs share one client, one cache and one account object for the
     * life of this root.
     */
    private Provider<Retrofit> provideRetrofitGamesProvider;

    /**
     * A second Cache object for the games stack, also built with the application provider and
     * distinct from the Masp cache held above.
     */
    private Provider<Cache> provideOkHttpCacheGamesProvider;

    /**
     * OkHttpClient for the games stack. Unlike the maps client it also takes the application
     * provider. okHttpClientGames() exposes this very instance, and the games Retrofit wraps it.
     */
    private Provider<OkHttpClient> provideOkHttpClientGamesProvider;

    /**
     * Memoized App from ModuleApp. It feeds both caches, the games client, the updater and the
     * resource getters of a few screens, so requesting any of those first creates the App.
     */
    private Provider<App> providesApplicationProvider;

    /**
     * A single Realm per root component. Every Realm-backed API and interactor below receives this
     * provider and so gets the one instance it memoizes. Realm binds an instance to the thread
     * that opened it, so this shared instance is only usable on the thread where its first get()
     * ran.
     */
    private Provider<Realm> providesRealmProvider;

    /**
     * NetworkManager read by every activity-level ErrorHandler, the internal overview presenter,
     * the overview presenter and the updater presenter of the main activity.
     */
    private Provider<NetworkManager> providesNetworkManagerProvider;

    /**
     * NLSAnalytics handed to many screen presenters and to the web-game presenters; one instance
     * per root, so every screen reports through the same object.
     */
    private Provider<NLSAnalytics> provideNLSAnalyticsProvider;

    /**
     * Besides the updater, many screen interactors and some presenters take this scheduler
     * provider next to the activity-level ErrorHandler provider.
     */
    private Provider<NSchedulers> provideErrorHandlerProvider;

    /**
     * Updater shared app-wide: the main activity's updater presenter and the update-available and
     * update-installation screens all receive this one provider, so they observe the same Updater
     * object.
     */
    private Provider<Updater> provideUpdaterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected missing
     * required modules and filled in the two defaults; none of these parameters is null by the
     * time they arrive here.
     */
    private DaggerComponentApp(
            ModuleUpdater moduleUpdaterParam,
            ModuleApp moduleAppParam,
            ModuleHTTPClient moduleHTTPClientParam,
            ModuleNetworkManager moduleNetworkManagerParam,
            ModuleScheduler moduleSchedulerParam,
            ModuleAccount moduleAccountParam,
            ModuleNLSAnalytics moduleNLSAnalyticsParam) {

        // Wiring runs inside the constructor, so a caller never holds a DaggerComponentApp whose
        // provider fields are still unset. Nested components copy those fields when they are
        // created and depend on this.
        initialize(
                moduleUpdaterParam,
                moduleAppParam,
                moduleHTTPClientParam,
                moduleNetworkManagerParam,
                moduleSchedulerParam,
                moduleAccountParam,
                moduleNLSAnalyticsParam);
    }

    /**
     * Each call returns a fresh Builder with no modules set; builders share no state with each
     * other or with components built earlier.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates providers only; no module method runs here, because each DoubleCheck defers its
     * factory until the first get(). Order matters because each factory is handed the current
     * value of every field it is passed, so a field must be assigned before any statement that
     * passes it: the Masp cache needs providesApplicationProvider set already, and the maps client
     * needs both the cache and the account.
     */
    private void initialize(
            final ModuleUpdater moduleUpdaterParam,
            final ModuleApp moduleAppParam,
            final ModuleHTTPClient moduleHTTPClientParam,
            final ModuleNetworkManager moduleNetworkManagerParam,
            final ModuleScheduler moduleSchedulerParam,
            final ModuleAccount moduleAccountParam,
            final ModuleNLSAnalytics moduleNLSAnalyticsParam) {

        // Assigned first because the Masp cache, the games cache, the games client and the updater
        // all take it.
        this.providesApplicationProvider =
                DoubleCheck.provider(
                        ModuleApp_ProvidesApplicationFactory.create(moduleAppParam));

        // Relies on providesApplicationProvider from the statement above; swapping the two would
        // hand this factory null instead of a provider.
        this.provideOkHttpCacheMaspProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideOkHttpCacheMaspFactory
                                .create(moduleHTTPClientParam, providesApplicationProvider));

        // The account provider needs only its module and must exist before both HTTP clients,
        // which pass it.
        this.provideAccountProvider =
                DoubleCheck.provider(
                        ModuleAccount_ProvideAccountFactory.create(moduleAccountParam));

        // Maps client built from the Masp cache and the account, both assigned above.
        this.provideOkHttpClientMapsProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideOkHttpClientMapsFactory
                                .create(
                                        moduleHTTPClientParam,
                                        provideOkHttpCacheMaspProvider,
                                        provideAccountProvider));

        // Worked example of the lazy chain: the first retrofitGMPAS() call asks this provider,
        // which needs the maps client, which needs the Masp cache (and through it the App) and the
        // account, so those four objects are created in that dependency order and the Retrofit
        // last.
        this.provideRetrofitDvaProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideRetrofitDvaFactory
                                .create(moduleHTTPClientParam, provideOkHttpClientMapsProvider));

        // Games cache; independent of the maps stack, it needs only the application.
        this.provideOkHttpCacheGamesProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideOkHttpCacheGamesFactory
                                .create(moduleHTTPClientParam, providesApplicationProvider));

        // Games client takes the games cache, the account and the application, in the argument
        // order this factory defines; all three are assigned above.
        this.provideOkHttpClientGamesProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideOkHttpClientGamesFactory
                                .create(
                                        moduleHTTPClientParam,
                                        provideOkHttpCacheGamesProvider,
                                        provideAccountProvider,
                                        providesApplicationProvider));

        // Games Retrofit wraps the games client; its first get() resolves client, cache, account
        // and application before creating the Retrofit itself.
        this.provideRetrofitGamesProvider =
                DoubleCheck.provider(
                        ModuleHTTPClient_ProvideRetrofitGamesFactory
                                .create(moduleHTTPClientParam, provideOkHttpClientGamesProvider));

        // Realm depends only on ModuleApp, so its position within this method is free.
        this.providesRealmProvider =
                DoubleCheck.provider(
                        ModuleApp_ProvidesRealmFactory.create(moduleAppParam));

        // NetworkManager needs only its module; ComponentActivityImpl reads it when it builds the
        // ErrorHandler.
        this.providesNetworkManagerProvider =
                DoubleCheck.provider(
                        ModuleNetworkManager_ProvidesNetworkManagerFactory
                                .create(moduleNetworkManagerParam));

        // Analytics has no dependencies beyond its module.
        this.provideNLSAnalyticsProvider =
                DoubleCheck.provider(
                        ModuleNLSAnalytics_ProvideNLSAnalyticsFactory
                                .create(moduleNLSAnalyticsParam));

        // Must be assigned before the updater below, whose factory takes this provider.
        this.provideErrorHandlerProvider =
                DoubleCheck.provider(
                        ModuleScheduler_ProvideErrorHandlerFactory.create(moduleSchedulerParam));

        // Built last because it needs both the application and the scheduler provider; moved above
        // the scheduler assignment, it would receive null for the latter.
        this.provideUpdaterProvider =
                DoubleCheck.provider(
                        ModuleUpdater_ProvideUpdaterFactory
                                .create(
                                        moduleUpdaterParam,
                                        providesApplicationProvider,
                                        provideErrorHandlerProvider));
    }

    /**
     * The provision methods below each forward to a memoized provider, so repeated calls on one
     * component return the same object, and the first call may build a whole chain of
     * dependencies.
     */
    @Override
    public App application() {
        return providesApplicationProvider.get();
    }

    /**
     * Returns the Dva Retrofit, the one built on the maps client and the Masp cache.
     */
    @Override
    public Retrofit retrofitGMPAS() {
        return provideRetrofitDvaProvider.get();
    }

    /**
     * First call creates the games cache, account, App and games client before the Retrofit; later
     * calls return that same Retrofit.
     */
    @Override
    public Retrofit retrofitGames() {
        return provideRetrofitGamesProvider.get();
    }

    /**
     * The same client instance the games Retrofit wraps, so direct requests made with it share its
     * connection pool and cache with the Retrofit calls.
     */
    @Override
    public OkHttpClient okHttpClientGames() {
        return provideOkHttpClientGamesProvider.get();
    }

    /**
     * Returns the single memoized Realm; see the field note on its thread binding.
     */
    @Override
    public Realm realm() {
        return providesRealmProvider.get();
    }

    @Override
    public NetworkManager networkManager() {
        return providesNetworkManagerProvider.get();
    }

    /**
     * The same NLSPreference every screen presenter and interactor built from this root receives.
     */
    @Override
    public NLSPreference account() {
        return provideAccountProvider.get();
    }

    @Override
    public NLSAnalytics analytics() {
        return provideNLSAnalyticsProvider.get();
    }

    /**
     * Returns the shared Updater; first call also creates the App and the schedulers object it
     * depends on.
     */
    @Override
    public Updater updater() {
        return provideUpdaterProvider.get();
    }

    /**
     * A null module throws NullPointerException before any wiring. Each call builds a new activity
     * component with its own ErrorHandler, while every root-level object stays shared between
     * those components.
     */
    @Override
    public ComponentActivity get(ModuleErrorHandler moduleErrorHandler) {
        Preconditions.checkNotNull(moduleErrorHandler);
        return new ComponentActivityImpl(moduleErrorHandler);
    }

    /**
     * Collects the seven modules the root needs. Setters reject null at once with
     * NullPointerException and return this for chaining; calling a setter twice keeps the last
     * module. Only moduleUpdater and moduleScheduler may be left unset.
     */
    public static final class Builder {
        private ModuleUpdater moduleUpdater;

        private ModuleApp moduleApp;

        private ModuleHTTPClient moduleHTTPClient;

        private ModuleNetworkManager moduleNetworkManager;

        private ModuleScheduler moduleScheduler;

        private ModuleAccount moduleAccount;

        private ModuleNLSAnalytics moduleNLSAnalytics;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        /**
         * Optional: build() supplies a new ModuleUpdater when this is never called.
         */
        public Builder moduleUpdater(ModuleUpdater moduleUpdater) {
            this.moduleUpdater = Preconditions.checkNotNull(moduleUpdater);
            return this;
        }

        /**
         * Required: build() throws IllegalStateException if this is never called.
         */
        public Builder moduleApp(ModuleApp moduleApp) {
            this.moduleApp = Preconditions.checkNotNull(moduleApp);
            return this;
        }

        /**
         * Required, like moduleApp; both HTTP stacks come from this one module.
         */
        public Builder moduleHTTPClient(ModuleHTTPClient moduleHTTPClient) {
            this.moduleHTTPClient = Preconditions.checkNotNull(moduleHTTPClient);
            return this;
        }

        /**
         * Required; feeds the NetworkManager that every activity ErrorHandler uses.
         */
        public Builder moduleNetworkManager(ModuleNetworkManager moduleNetworkManager) {
            this.moduleNetworkManager = Preconditions.checkNotNull(moduleNetworkManager);
            return this;
        }

        /**
         * Optional: build() supplies a new ModuleScheduler when this is never called.
         */
        public Builder moduleScheduler(ModuleScheduler moduleScheduler) {
            this.moduleScheduler = Preconditions.checkNotNull(moduleScheduler);
            return this;
        }

        /**
         * Required; the module behind the shared NLSPreference.
         */
        public Builder moduleAccount(ModuleAccount moduleAccount) {
            this.moduleAccount = Preconditions.checkNotNull(moduleAccount);
            return this;
        }

        /**
         * Required; the module behind the shared analytics object.
         */
        public Builder moduleNLSAnalytics(ModuleNLSAnalytics moduleNLSAnalytics) {
            this.moduleNLSAnalytics = Preconditions.checkNotNull(moduleNLSAnalytics);
            return this;
        }

        /**
         * Example: setting only moduleApp, moduleHTTPClient, moduleNetworkManager, moduleAccount
         * and moduleNLSAnalytics passes every check, and the two defaults are created. Leaving out
         * moduleAccount instead throws IllegalStateException at its check, after both defaults
         * have already been stored in this builder.
         */
        public ComponentApp build() {
            // The default is written back into the builder, so a second build() on the same
            // builder reuses this ModuleUpdater rather than creating another.
            if (moduleUpdater == null) {
                this.moduleUpdater = new ModuleUpdater();
            }
            // Each check throws IllegalStateException naming the missing module class; checks run
            // in this order, so the first missing module in the list is the one reported.
            Preconditions.checkBuilderRequirement(moduleApp, ModuleApp.class);
            Preconditions.checkBuilderRequirement(moduleHTTPClient, ModuleHTTPClient.class);
            Preconditions.checkBuilderRequirement(moduleNetworkManager, ModuleNetworkManager.class);
            // Same write-back as for the updater module: later builds from this builder share the
            // ModuleScheduler created here.
            if (moduleScheduler == null) {
                this.moduleScheduler = new ModuleScheduler();
            }
            Preconditions.checkBuilderRequirement(moduleAccount, ModuleAccount.class);
            Preconditions.checkBuilderRequirement(moduleNLSAnalytics, ModuleNLSAnalytics.class);
            // Each build() call yields a separate root with its own providers, even though the
            // module objects passed in are the same ones.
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
     *
     * Activity-level component. Each get call builds a new child component with its own memoized
     * providers and caches nothing, so two calls yield separate object graphs even with the same
     * module. Every screen component below it is an inner class, so each can read both this
     * class's ErrorHandler provider and the root providers.
     */
    private final class ComponentActivityImpl implements ComponentActivity {
        /**
         * Memoized per activity component. Every screen component created through this instance
         * reads this field, so all of them share one ErrorHandler.
         */
        private Provider<ErrorHandler> provideErrorHandlerProvider;

        /**
         * Reads root fields during initialize; they are already set because the root wires itself
         * in its own constructor.
         */
        private ComponentActivityImpl(ModuleErrorHandler moduleErrorHandlerParam) {

            initialize(moduleErrorHandlerParam);
        }

        /**
         * Builds only the ErrorHandler provider; each screen component wires its own providers
         * when it is created through one of the get methods.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ModuleErrorHandler moduleErrorHandlerParam) {
            // ErrorHandlers of different activity components are distinct objects, but all of them
            // are built from the same root NetworkManager and NLSPreference.
            this.provideErrorHandlerProvider =
                    DoubleCheck.provider(
                            ModuleErrorHandler_ProvideErrorHandlerFactory
                                    .create(
                                            moduleErrorHandlerParam,
                                            DaggerComponentApp.this.providesNetworkManagerProvider,
                                            DaggerComponentApp.this.provideAccountProvider));
        }

        /**
         * Returns the memoized ErrorHandler, the same object the screen interactors built under
         * this component receive.
         */
        @Override
        public ErrorHandler errorHandler() {
            return provideErrorHandlerProvider.get();
        }

        /**
         * The get methods below each check their module (a null throws NullPointerException) and
         * return a new screen component, caching nothing. Fragments injected through one returned
         * component share its memoized presenter; calling get again yields fresh ones.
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
         * Both modules are checked in order, so a null moduleSettings throws before
         * moduleSettingsPage is examined. The first module drives the interactor, the second the
         * presenter.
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

    /**
     * Still members of ComponentActivityImpl: a null module throws NullPointerException, and each
     * call builds a new component whose providers have not yet created anything.
     */
    @Override
    public ComponentTicketBuyDetails get(ModuleTicketBuyDetails module) {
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

    /**
     * Each call gives a main-activity graph with fresh presenters, while the Updater inside the
     * updater presenter stays the root's shared instance.
     */
    @Override
    public ComponentMainActivity get(MainActivityModule module) {
      Preconditions.checkNotNull(module);
      return new ComponentMainActivityImpl(module);
    }

    /**
     * The returned component's presenter is built on the root Updater, so it sees the same update
     * state as the main activity and the update-available screen.
     */
    @Override
    public UpdateInstallationComponent get(UpdateInstallationModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateInstallationComponentImpl(module);
    }

    /**
     * Like the installation screen, this presenter is built on the shared root Updater.
     */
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
     * Graph for the scratch child screen: a Realm-backed scratch API, an instant-game purchase API
     * on the games Retrofit and a Realm ticket-history API feed one interactor, and the presenter
     * adds a particle manager, a payment error handler, a resource getter, the account and
     * analytics.
     */
    private final class RapidComponentImpl implements RapidComponent {
      /**
       * Built from the module alone and injected as the fragment's listener.
       */
      private Provider<PlayDemoInstantGameListener> providePlayDemoInstantGameListenerProvider;

      /**
       * Created from the root Realm rather than from a Retrofit.
       */
      private Provider<GetScratchApi> provideGetScratchApiProvider;

      /**
       * Built on the games Retrofit.
       */
      private Provider<ApiBuyInstantGame> provideApiInstantGameProvider;

      /**
       * Also built on the root Realm, so it and the scratch API receive the same Realm instance.
       */
      private Provider<TicketHistoryRealmAPI> providesTicketHistoryRealmAPIProvider;

      /**
       * Combines the three APIs with the activity ErrorHandler and the root schedulers.
       */
      private Provider<RapidInteractor> provideInteractorProvider;

      /**
       * ResourceGetter from the module alone.
       */
      private Provider<ResourceGetter> providesResourceGetterProvider;

      /**
       * One View per component: the fragment's root member and the particle manager both get this
       * same object.
       */
      private Provider<View> provideRootProvider;

      /**
       * Particle manager built on the root view and the account.
       */
      private Provider<ParticleManager> provideParticleManagerProvider;

      /**
       * InstantGamesErrorHandler for the payment path, built from the module alone.
       */
      private Provider<InstantGamesErrorHandler> providePaymentErrorHandlerProvider;

      /**
       * The presenter the fragment receives; every fragment injected through this component gets
       * the same one.
       */
      private Provider<RapidPresenter> providePresenterProvider;

      private RapidComponentImpl(RapidModule rapidModule) {

        initialize(rapidModule);
      }

      /**
       * Order: the interactor needs the scratch, purchase and ticket-history APIs, the particle
       * manager needs the root view, and the presenter needs everything else; placing any consumer
       * above its inputs would hand its factory null.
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

        // Gathers the scratch, purchase and ticket-history APIs assigned above; the error handler
        // comes from the activity component and the schedulers from the root.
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

        // Needs provideRootProvider, assigned just above.
        this.provideParticleManagerProvider =
            DoubleCheck.provider(RapidModule_ProvideParticleManagerFactory.create(
                rapidModule,
                provideRootProvider,
                DaggerComponentApp.this.provideAccountProvider));

        this.providePaymentErrorHandlerProvider =
            DoubleCheck.provider(
                RapidModule_ProvidePaymentErrorHandlerFactory.create(rapidModule));

        // Assigned last because it draws on five providers of this component plus the account and
        // analytics from the root.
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
       * Sets listener, presenter and root in that order; fragments injected from one component get
       * identical instances of all three.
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
     * Draw-game ticket history graph: an API on the games Retrofit, an interactor with the
     * activity ErrorHandler and root schedulers, and a presenter over that interactor.
     */
    private final class TicketHistoryComponentImpl implements TicketHistoryComponent {
      private Provider<TicketBuyingHistoryAPI> provideApiProvider;

      private Provider<TicketBuyingHistoryInteractor> provideInteractorProvider;

      private Provider<TicketBuyingHistoryPresenter> providePresenterProvider;

      private TicketHistoryComponentImpl(TicketHistoryModule ticketHistoryModule) {

        initialize(ticketHistoryModule);
      }

      /**
       * Three steps in dependency order; each statement passes the field assigned just before it.
       */
      private void initialize(final TicketHistoryModule ticketHistoryModule) {
        this.provideApiProvider =
            DoubleCheck.provider(
                TicketHistoryModule_ProvideApiFactory.create(
                    ticketHistoryModule, DaggerComponentApp.this.provideRetrofitGamesProvider));

        // Factory argument order is ErrorHandler, API, schedulers; other factories in this class
        // order these arguments differently, so each call follows its own factory's signature.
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

      /**
       * Only the presenter is injected; the API and interactor reach the fragment only through it.
       */
      private TicketTicketHistoryFragment injectTicketTicketHistoryFragment(
          TicketTicketHistoryFragment instance) {
        TicketTicketHistoryFragment_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Ticket scanning graph with the same three-step shape: API on the games Retrofit, interactor,
     * presenter.
     */
    private final class ComponentScanTicketImpl implements ComponentScanTicket {
      private Provider<ApiScanTicket> provideApiProvider;

      private Provider<ScanTicketInteractor> provideInteractorProvider;

      private Provider<ScanTicketPresenter> providePresenterProvider;

      private ComponentScanTicketImpl(ModuleScanTicket module) {

        initialize(module);
      }

      /**
       * The API must be assigned before the interactor and the interactor before the presenter,
       * since each factory receives the previous field.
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

      /**
       * A second fragment injected by this component gets the same presenter, because the provider
       * is memoized.
       */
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
     *
     * Edit graph for Trio favorites: a bet selector and a draws selector, both backed by one
     * presenter.
     */
    private final class ComponentEditTrioImpl implements ComponentEditTrio {
      /**
       * Interactor over the root Realm and the activity ErrorHandler; within this component, only
       * the presenter consumes it.
       */
      private Provider<EditRowInteractor> providePickerColumnInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      /**
       * Row-limit rules from the module, handed only to the presenter.
       */
      private Provider<GameRulesMaxRowsAllowed> provideGameRulesMaxRowsAllowedProvider;

      private Provider<ArrayAdapter> provideDrawsArrayAdapterProvider;

      private Provider<ArrayAdapter> provideBetArrayAdapterProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideDrawsOnItemSelectedListenerProvider;

      private Provider<AdapterView.OnItemSelectedListener> provideBetOnItemSelectedListenerProvider;

      private Provider<EditPresenterTrio> providePresenterProvider;

      private ComponentEditTrioImpl(ModuleEditTrio moduleEditTrio) {

        initialize(moduleEditTrio);
      }

      /**
       * Order: the presenter needs the interactor, rules and resource getter assigned above it,
       * and both listener providers need the presenter; the two adapters depend on the module
       * alone, so only their listeners are bound to this order.
       */
      private void initialize(final ModuleEditTrio moduleEditTrio) {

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

        // The presenter also takes the root analytics object.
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

        // Built from the presenter provider, so the bet listener resolves to the same presenter
        // instance the fragment receives.
        this.provideBetOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvideBetOnItemSelectedListenerFactory.create(
                    moduleEditTrio, providePresenterProvider));

        this.provideDrawsArrayAdapterProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvideDrawsArrayAdapterFactory.create(moduleEditTrio));

        // Same for the draws listener: it and the bet listener both resolve to the single memoized
        // presenter.
        this.provideDrawsOnItemSelectedListenerProvider =
            DoubleCheck.provider(
                ModuleEditTrio_ProvideDrawsOnItemSelectedListenerFactory.create(
                    moduleEditTrio, providePresenterProvider));
      }

      @Override
      public void inject(FragmentFavoriteTicketsEditTrio fragmentFavoriteTicketsEditTrio) {
        injectFragmentFavoriteTicketsEditTrio(fragmentFavoriteTicketsEditTrio);
      }

      /**
       * Injects six members; the resource getter handed here is the one the presenter received,
       * since both come from one memoized provider.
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
     * Super10 favorites edit graph with the same bet and draws selector pairs and the same
     * dependencies as the Trio graph; only the module and presenter types differ. Both
     * ArrayAdapter fields share one raw type here too, so only their names separate bet from
     * draws.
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

      private ComponentEditSuper10Impl(ModuleEditSuper10 moduleEditSuper10) {
        initialize(moduleEditSuper10);
      }

      /**
       * Same ordering rule as the Trio graph: the presenter is assigned before the bet and draws
       * listener providers, which are built from it.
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

        // Presenter from the interactor, row rules, root analytics and resource getter, all
        // assigned above.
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

      /**
       * Injects presenter, bet adapter and listener, draws adapter, resource getter and draws
       * listener; every value comes from a memoized provider, so injection order does not change
       * what the fragment receives.
       */
      private FragmentFavoriteTicketsEditSuper10 injectFragmentFavoriteTicketsEditSuper10(
          FragmentFavoriteTicketsEditSuper10 instance) {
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
     * Express favorites edit graph with three selectors, bet, combinations and draws, each an
     * ArrayAdapter plus an OnItemSelectedListener. All three adapters share one type and all three
     * listeners share another, so only the field names keep each pair matched.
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

      private ComponentEditExpressImpl(ModuleEditExpress moduleEditExpress) {
        initialize(moduleEditExpress);
      }

      /**
       * The presenter must be assigned before all three listener providers, which are built from
       * it; the three adapters depend only on the module.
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

        // Same inputs as the other edit presenters: interactor, row rules, root analytics and
        // resource getter.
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

        // Combinations listener, the selector the Express graph adds over the Trio and Super10
        // graphs; it too is built from the presenter provider.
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
       * Injects eight members; each listener resolves to the one presenter that is also injected
       * first.
       */
      private FragmentFavoriteTicketsEditExpress injectFragmentFavoriteTicketsEditExpress(
          FragmentFavoriteTicketsEditExpress instance) {
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectAdapterBet(
            instance, provideBetArrayAdapterProvider.get());
        FragmentFavoriteTicketsEditExpress_MembersInjector.injectListenerBet(
            instance, provideBetOnItemSelectedListenerProvider.get());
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
     *
     * Edit screen graph for the 64 variant. It supplies a presenter, a resource getter and two
     * adapter/listener pairs, one pair for combinations and one for draws.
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

      private ComponentEdit64Impl(ModuleEdit64 moduleEdit64) {
        initialize(moduleEdit64);
      }

      /**
       * Same rule: the presenter is assigned before the combinations and draws listener providers,
       * which are built from it.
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

        // Presenter from interactor, row rules, root analytics and resource getter, matching the
        // other edit graphs.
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

      @Override
      public void inject(FragmentFavoriteTicketsEdit64 fragment) {
        injectFragmentFavoriteTicketsEdit64(fragment);
      }

      /**
       * The combinations pair is set before the resource getter and the draws pair after; all
       * values are memoized, so the order does not affect what is injected.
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
     * Favorite detail graph: a Realm-backed interactor with the activity ErrorHandler, and a
     * presenter on top of it.
     */
    private final class ComponentDetailImpl implements ComponentDetail {
      private Provider<DetailRowInteractor> provideInteractorProvider;

      private Provider<DetailPresenter> providePresenterProvider;

      private ComponentDetailImpl(ModuleDetail detailModule) {
        initialize(detailModule);
      }

      /**
       * The interactor must be assigned first, since the presenter factory receives
       * this.provideInteractorProvider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ModuleDetail detailModule) {
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleDetail_ProvideInteractorFactory.create(
                    detailModule,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.providesRealmProvider));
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
       * Only the presenter reaches the fragment; the interactor stays behind it.
       */
      private FragmentFavoriteDetailTicket injectFragmentFavoriteDetailTicket(
          FragmentFavoriteDetailTicket instance) {
        FragmentFavoriteDetailTicket_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Draw history graph: an API on the games Retrofit plus the root Realm feed an interactor,
     * which feeds the presenter.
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
        // Must precede the interactor, which receives this provider.
        this.provideAPIProvider =
            DoubleCheck.provider(
                ModuleHistory_ProvideAPIFactory.create(
                    moduleHistory, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // The interactor gets both the root Realm and the remote history API, along with the
        // activity ErrorHandler and the root schedulers.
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

      /**
       * Fragments injected through one component share this presenter.
       */
      private FragmentHistory injectFragmentHistory(FragmentHistory instance) {
        FragmentHistory_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Last-draw graph: a Realm-backed draws API and two games-Retrofit APIs feed the interactor;
     * the presenter feeds both the fragment and a pager adapter.
     */
    private final class ComponentLastDrawImpl implements ComponentLastDraw {
      /**
       * Built on the root Realm.
       */
      private Provider<APILastDrawsRealm> providesApiLastDrawsRealmProvider;

      /**
       * Draws API on the games Retrofit.
       */
      private Provider<APIDraws> provideAPIProvider;

      /**
       * History API on the games Retrofit, separate from the one ComponentHistoryImpl creates
       * because each component memoizes its own.
       */
      private Provider<APIHistory> provideAPIHistoryProvider;

      private Provider<LastDrawInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      /**
       * Built from the presenter provider, so it depends on the presenter being assigned first.
       */
      private Provider<DrawInfoPagerAdapter> providePagerAdapterProvider;

      private Provider<LastDrawPresenter> providePresenterProvider;

      private ComponentLastDrawImpl(ModuleLastDraw moduleLastDraw) {
        initialize(moduleLastDraw);
      }

      /**
       * Order: the resource getter is assigned before the interactor, which takes it; the
       * presenter follows the interactor, and the pager adapter comes last because it needs the
       * presenter.
       */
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
        this.provideAPIHistoryProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvideAPIHistoryFactory.create(
                    moduleLastDraw, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.providesResourceGetterProvider =
            DoubleCheck.provider(ModuleLastDraw_ProvidesResourceGetterFactory.create(moduleLastDraw));
        // Six inputs: activity ErrorHandler, the Realm draws API, the two remote APIs, root
        // schedulers and the resource getter.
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
        // Besides the interactor, the presenter also takes the root schedulers, the resource
        // getter and analytics directly.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvidePresenterFactory.create(
                    moduleLastDraw,
                    provideInteractorProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    providesResourceGetterProvider,
                    DaggerComponentApp.this.provideNLSAnalyticsProvider));
        this.providePagerAdapterProvider =
            DoubleCheck.provider(
                ModuleLastDraw_ProvidePagerAdapterFactory.create(moduleLastDraw, providePresenterProvider));
      }

      @Override
      public void inject(FragmentLastDraw fragment) {
        injectFragmentLastDraw(fragment);
      }

      /**
       * The adapter and the fragment see the same presenter, since the adapter factory received
       * the memoized presenter provider.
       */
      private FragmentLastDraw injectFragmentLastDraw(FragmentLastDraw instance) {
        FragmentLastDraw_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        FragmentLastDraw_MembersInjector.injectAdapter(instance, providePagerAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Favorites list graph: a Realm-backed interactor with the activity ErrorHandler, a resource
     * getter and a presenter.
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
        // This resource getter is built with the root application provider, unlike the many
        // screens whose resource getter comes from the module alone.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleList_ProvidesResourceGetterFactory.create(
                    moduleList, DaggerComponentApp.this.providesApplicationProvider));
        // Presenter from the interactor, root analytics and the resource getter, all assigned
        // above.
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

            /**
             * Only the presenter is injected.
             */
            private FragmentFavoriteTicketsList injectFragmentFavoriteTicketsList(FragmentFavoriteTicketsList instance) {
                FragmentFavoriteTicketsList_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
    }

    /**
     * Quick-pick draw-info graph: draws and history APIs on the games Retrofit feed one
     * interactor; the presenter adds the root schedulers, network manager, resource getter and
     * analytics.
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
        // Interactor from both APIs assigned just above, plus the activity ErrorHandler and root
        // schedulers.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleOverviewInternal_ProvideInteractorFactory.create(
                    moduleOverviewInternal,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    provideAPIProvider,
                    provideAPIHistoryProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        // Built with the root application provider, so the first presenter request may also create
        // the App.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleOverviewInternal_ProvidesResourceGetterFactory.create(
                    moduleOverviewInternal, DaggerComponentApp.this.providesApplicationProvider));
        // The presenter receives the NetworkManager directly, along with the interactor and
        // schedulers.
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

      /**
       * The injection target is OverviewQuickPickDrawInfo, which receives only the presenter.
       */
      private OverviewQuickPickDrawInfo injectOverviewQuickPickDrawInfo(
          OverviewQuickPickDrawInfo instance) {
        OverviewQuickPickDrawInfo_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Number picker graph; it reads no provider from either enclosing class, so all of its objects
     * come from the ModulePicker alone.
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
        // The presenter needs the rules and the edit-row listener assigned above; the game adapter
        // and view builder are independent of it.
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
       * Injects presenter, adapter and view builder; all three are memoized for this component.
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
     * QR code wager graph: an interactor on the root Realm with the activity ErrorHandler and root
     * schedulers, and a presenter over it.
     */
    private final class ComponentQRCodeImpl implements ComponentQRCode {
      private Provider<QRCodeInteractor> provideInteractorProvider;

      private Provider<QRCodePresenter> providePresenterProvider;

      private ComponentQRCodeImpl(ModuleQRCode moduleQRCode) {
        initialize(moduleQRCode);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleQRCode moduleQRCode) {
        // Interactor assigned before the presenter, whose factory receives it.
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

      /**
       * The fragment gets only the presenter.
       */
      private FragmentQRCodeWager injectFragmentQRCodeWager(FragmentQRCodeWager instance) {
        FragmentQRCodeWager_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

        /**
         * Settings graph built from two modules: ModuleSettings provides the Realm-backed
         * interactor and ModuleSettingsPage provides the presenter.
         */
        private final class ComponentSettingsImpl implements ComponentSettings {
            private Provider<SettingsInteractor> provideInteractorProvider;
            private Provider<SettingsPresenter> providePresenterProvider;

            private ComponentSettingsImpl(ModuleSettings moduleSettings, ModuleSettingsPage moduleSettingsPage) {
                initialize(moduleSettings, moduleSettingsPage);
            }

            private void initialize(final ModuleSettings moduleSettings,
                                    final ModuleSettingsPage moduleSettingsPage) {
                // Uses the activity ErrorHandler and the root Realm.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleSettings_ProvideInteractorFactory
                        .create(moduleSettings, ComponentActivityImpl.this.provideErrorHandlerProvider, DaggerComponentApp.this.providesRealmProvider));
                // Links the two modules: the presenter comes from the page module but consumes the
                // interactor provider built from the other module, so the interactor must be
                // assigned first.
                this.providePresenterProvider = DoubleCheck.provider(ModuleSettingsPage_ProvidePresenterFactory
                        .create(moduleSettingsPage, this.provideInteractorProvider));
            }

            @Override
            public void inject(FragmentSettings fragmentSettings) {
                injectFragmentSettings(fragmentSettings);
            }

            /**
             * Only the presenter is injected.
             */
            private FragmentSettings injectFragmentSettings(FragmentSettings instance) {
                FragmentSettings_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * Directions graph whose API is built on the Dva Retrofit of the maps stack.
         */
        private final class ComponentDirectionsImpl implements ComponentDirections {
            private Provider<APIGmapsDirections> provideAPIProvider;

            private Provider<DirectionsInteractor> provideInteractorProvider;

            private Provider<DirectionPresenter> providePresenterProvider;

            private ComponentDirectionsImpl(ModuleDirections moduleDirections) {
                initialize(moduleDirections);
            }

            private void initialize(final ModuleDirections moduleDirections) {
                // Directions API on the maps-stack Retrofit, not the games one.
                this.provideAPIProvider = DoubleCheck
                        .provider(ModuleDirections_ProvideAPIFactory.create(moduleDirections, DaggerComponentApp.this.provideRetrofitDvaProvider));
                // This factory takes the API before the ErrorHandler and then the schedulers;
                // argument order varies between factories, so each call follows its own factory's
                // signature.
                this.provideInteractorProvider = DoubleCheck.provider(
                        ModuleDirections_ProvideInteractorFactory.create(moduleDirections, this.provideAPIProvider, ComponentActivityImpl.this.provideErrorHandlerProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                // The presenter also takes the root schedulers directly.
                this.providePresenterProvider = DoubleCheck
                        .provider(ModuleDirections_ProvidePresenterFactory.create(moduleDirections, this.provideInteractorProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
            }

            @Override
            public void inject(FragmentDirections fragmentDirections) {
                injectFragmentDirections(fragmentDirections);
            }

            private FragmentDirections injectFragmentDirections(FragmentDirections instance) {
                FragmentDirections_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * Contact graph; its interactor needs only the activity ErrorHandler and no API from this
         * class.
         */
        private final class ComponentContactImpl implements ComponentContact {
            private Provider<ContactUsInteractor> provideInteractorProvider;
            private Provider<ContactUsPresenter> providePresenterProvider;

            private ComponentContactImpl(ModuleContactUs moduleContactUs) {
                initialize(moduleContactUs);
            }

            private void initialize(final ModuleContactUs moduleContactUs) {
                // Interactor first, because the presenter factory receives it.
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
                FragmentContactUs_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * Store locator graph drawing on both HTTP stacks: two APIs on the games Retrofit and one
         * on the maps-stack Retrofit feed one interactor.
         */
        private final class ComponentStoreLocatorImpl implements ComponentStoreLocator {

            /**
             * Holds an APIGmapsDistance built on the Dva Retrofit.
             */
            private Provider<APIGmapsDistance> provideAPIGmapsDirectionsProvider;

            /**
             * Map details API on the games Retrofit.
             */
            private Provider<APIMapDetails> provideAPIMapDetailsProvider;

            /**
             * Store locator API on the games Retrofit.
             */
            private Provider<APIStoreLocator> provideAPIProvider;

            private Provider<StoreLocatorInteractor> provideInteractorProvider;

            private Provider<StoreLocatorPresenter> providePresenterProvider;

            private ComponentStoreLocatorImpl(ModuleStoreLocator moduleStoreLocator) {
                initialize(moduleStoreLocator);
            }

            /**
             * The three APIs must be assigned before the interactor, which receives all three;
             * their order among themselves is free.
             */
            private void initialize(final ModuleStoreLocator moduleStoreLocator) {
                this.provideAPIProvider = DoubleCheck
                        .provider(ModuleStoreLocator_ProvideAPIFactory.create(moduleStoreLocator, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIMapDetailsProvider = DoubleCheck
                        .provider(ModuleStoreLocator_ProvideAPIMapDetailsFactory.create(moduleStoreLocator, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIGmapsDirectionsProvider = DoubleCheck
                        .provider(ModuleStoreLocator_ProvideAPIGmapsDirectionsFactory.create(moduleStoreLocator, DaggerComponentApp.this.provideRetrofitDvaProvider));
                // Interactor from the three APIs, the activity ErrorHandler and root schedulers.
                this.provideInteractorProvider =
                        DoubleCheck.provider(ModuleStoreLocator_ProvideInteractorFactory.create(moduleStoreLocator, this.provideAPIProvider, this.provideAPIMapDetailsProvider,
                                this.provideAPIGmapsDirectionsProvider, ComponentActivityImpl.this.provideErrorHandlerProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                // Presenter from the interactor and root analytics.
                this.providePresenterProvider =
                        DoubleCheck.provider(ModuleStoreLocator_ProvidePresenterFactory.create(moduleStoreLocator, this.provideInteractorProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider));
            }

            @Override
            public void inject(FragmentStoreLocator fragmentStoreLocator) {
                injectFragmentStoreLocator(fragmentStoreLocator);
            }

            /**
             * The fragment member is named injectStoreLocatorPresenter in its injector; it
             * receives the memoized presenter.
             */
            private FragmentStoreLocator injectFragmentStoreLocator(FragmentStoreLocator instance) {
                FragmentStoreLocator_MembersInjector.injectStoreLocatorPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * Change password graph: API on the games Retrofit, interactor, resource getter and a
         * presenter that also takes the account.
         */
        private final class ComponentChangePasswordImpl implements ComponentChangePassword {

            private Provider<APIChangePassword> provideApiProvider;

            private Provider<ChangePasswordInteractor> provideInteractorProvider;

            private Provider<ChangePasswordPresenter> providePresenterProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentChangePasswordImpl(ModuleChangePassword moduleChangePassword) {
                initialize(moduleChangePassword);
            }

            private void initialize(ModuleChangePassword module) {
                this.provideApiProvider = DoubleCheck.provider(ModuleChangePassword_ProvideApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Argument order here is API, schedulers, ErrorHandler.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleChangePassword_ProvideInteractorFactory.create(module, this.provideApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleChangePassword_ProvidesResourceGetterFactory.create(module));
                // The presenter receives the shared NLSPreference, so any change it makes there is
                // seen by every other screen.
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

        /**
         * Profile editing graph with two chains, each an API on the games Retrofit plus an
         * interactor: one for the profile and one for user message preferences; the presenter
         * combines both.
         */
        private final class ComponentEditProfileImpl implements ComponentEditProfile {
            private Provider<APIEditProfile> provideApiProvider;
            private Provider<EditProfileInteractor> provideInteractorProvider;


            private Provider<APIUserMessagesPreferences> provideUserMessagesPreferencesApiProvider;
            private Provider<UserMessagesPreferencesInteractor> provideUserMessagesPreferencesInteractorProvider;


            private Provider<EditProfilePresenter> providePresenterProvider;

            private ComponentEditProfileImpl(ModuleEditProfile moduleEditProfile) {
                initialize(moduleEditProfile);
            }

            /**
             * Each API is assigned just before its interactor, and both interactors before the
             * presenter.
             */
            private void initialize(final ModuleEditProfile moduleEditProfile) {
                this.provideApiProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvideApiFactory.create(moduleEditProfile, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideInteractorProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvideInteractorFactory.create(moduleEditProfile, this.provideApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.provideUserMessagesPreferencesApiProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvideUserMessagesPreferencesApiFactory.create(moduleEditProfile, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideUserMessagesPreferencesInteractorProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvideUserMessagesPreferencesInteractorFactory.create(moduleEditProfile, this.provideUserMessagesPreferencesApiProvider,
                                DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                // Presenter from both interactors and the account.
                this.providePresenterProvider = DoubleCheck
                        .provider(ModuleEditProfile_ProvidePresenterFactory.create(moduleEditProfile, this.provideInteractorProvider,
                                this.provideUserMessagesPreferencesInteractorProvider, DaggerComponentApp.this.provideAccountProvider));
            }

            @Override
            public void inject(EditProfileFragment editProfileFragment) {
                injectEditProfileFragment(editProfileFragment);
            }

            /**
             * Only the presenter is injected.
             */
            private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
                EditProfileFragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * Login graph: a login API and an edit-profile API on the games Retrofit, an interactor
         * for each, and the presenter held in provideLoginMVVMProvider.
         */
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
                this.provideApiInterfaceLoginProvider = DoubleCheck
                        .provider(ModuleLogin_ProvideApiInterfaceLoginFactory.create(moduleLogin, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideLoginInteractorProvider =
                        DoubleCheck.provider(ModuleLogin_ProvideLoginInteractorFactory.create(moduleLogin, this.provideApiInterfaceLoginProvider, DaggerComponentApp.this.provideErrorHandlerProvider,
                                ComponentActivityImpl.this.provideErrorHandlerProvider));
                // This edit-profile API is a separate instance from the one
                // ComponentEditProfileImpl creates, since each component memoizes its own.
                this.provideApiEditProfileProvider = DoubleCheck
                        .provider(ModuleLogin_ProvideApiEditProfileFactory.create(moduleLogin, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideInteractorEditProfileProvider = DoubleCheck
                        .provider(ModuleLogin_ProvideInteractorEditProfileFactory.create(moduleLogin, this.provideApiEditProfileProvider, DaggerComponentApp.this.provideErrorHandlerProvider,
                                ComponentActivityImpl.this.provideErrorHandlerProvider));
                // Presenter from both interactors, the account and analytics.
                this.provideLoginMVVMProvider = DoubleCheck.provider(ModuleLogin_ProvideLoginMVVMFactory.create(moduleLogin,
                        this.provideLoginInteractorProvider, this.provideInteractorEditProfileProvider, DaggerComponentApp.this.provideAccountProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider));
            }

            @Override
            public void inject(FragmentLogin fragmentLogin) {
                injectFragmentLogin(fragmentLogin);
            }

            /**
             * The fragment receives the LoginPresenter from provideLoginMVVMProvider.
             */
            private FragmentLogin injectFragmentLogin(FragmentLogin instance) {
                FragmentLogin_MembersInjector.injectPresenter(instance, this.provideLoginMVVMProvider.get());
                return instance;
            }
        }

        /**
         * Prize screen graph: draws API on the games Retrofit, interactor, resource getter and
         * presenter.
         */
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
                // Interactor from the activity ErrorHandler, the draws API and the root
                // schedulers.
                this.provideInteractorProvider = DoubleCheck.provider(ModulePrizes_ProvideInteractorFactory.create(modulePrizes, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideAPIProvider,
                        DaggerComponentApp.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(ModulePrizes_ProvidesResourceGetterFactory.create(modulePrizes));
                // Presenter from the interactor and resource getter, both assigned above.
                this.providePresenterProvider = DoubleCheck.provider(ModulePrizes_ProvidePresenterFactory
                        .create(modulePrizes, this.provideInteractorProvider, this.providesResourceGetterProvider));
            }

            @Override
            public void inject(FragmentPrizes fragmentPrizes) {
                injectFragmentPrizes(fragmentPrizes);
            }

            private FragmentPrizes injectFragmentPrizes(FragmentPrizes instance) {
                FragmentPrizes_MembersInjector.injectPrizesPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * Sign-up graph: API, interactor, a PIN interactor built on the account, and a presenter
         * over both interactors.
         */
        private final class ComponentSignUpImpl implements ComponentSignUp {
            private Provider<APISignUp> provideApiProvider;
            private Provider<SignUpInteractor> provideInteractorProvider;
            private Provider<PinInteractor> providePinInteractorProvider;
            private Provider<SignUpPresenter> providePresenterProvider;

            private ComponentSignUpImpl(ModuleSignUp module) {
                initialize(module);
            }

            private void initialize(ModuleSignUp module) {
                provideApiProvider = DoubleCheck.provider(ModuleSignUp_ProvideApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                provideInteractorProvider = DoubleCheck.provider(ModuleSignUp_ProvideInteractorFactory.create(module, this.provideApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                // A PinInteractor separate from the one ComponentPinImpl creates, though both are
                // built on the shared account.
                providePinInteractorProvider = DoubleCheck.provider(ModuleSignUp_ProvidePinInteractorFactory.create(module, DaggerComponentApp.this.provideAccountProvider));
                // Presenter from the sign-up interactor, the PIN interactor and root analytics.
                providePresenterProvider = DoubleCheck.provider(ModuleSignUp_ProvidePresenterFactory.create(module, this.provideInteractorProvider, this.providePinInteractorProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider));
            }

            @Override
            public void inject(FragmentSignUp target) {
                injectFragmentSignUp(target);
            }

            private FragmentSignUp injectFragmentSignUp(FragmentSignUp instance) {
                FragmentSignUp_MembersInjector.injectSignUpPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * Quick pick graph: three adapters (draws, bet and combinations) with no listeners, and an
         * interactor that needs only the activity ErrorHandler.
         */
        private final class ComponentQuickPickImpl implements ComponentQuickPick {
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
             * The adapters depend only on the module; the presenter is assigned last because it
             * needs the interactor, rules and resource getter.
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
             * The three adapters are injected before the presenter; all come from memoized
             * providers.
             */
            private FragmentQuickPick injectFragmentQuickPick(FragmentQuickPick instance) {
                FragmentQuickPick_MembersInjector.injectAdapterDraws(instance, this.provideDrawsArrayAdapterProvider.get());
                FragmentQuickPick_MembersInjector.injectAdapterBet(instance, this.provideBetArrayAdapterProvider.get());
                FragmentQuickPick_MembersInjector.injectAdapterCombinations(instance, this.provideCombinationsArrayAdapterProvider.get());
                FragmentQuickPick_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * Forgot-password graph: reset API on the games Retrofit, interactor, resource getter and
         * a presenter that takes the account.
         */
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
                // Interactor arguments run API, schedulers, ErrorHandler.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleForgotPassword_ProvideInteractorFactory.create(module, this.provideApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleForgotPassword_ProvidesResourceGetterFactory.create(module));
                // Presenter from the interactor, the resource getter and the shared account.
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

        /**
         * Lottery purchase graph: a Realm-backed ticket API, wager and wallet APIs on the games
         * Retrofit, an interactor over all three, PIN validation built on the account, and the
         * presenter.
         */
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
                // GetTicketApi comes from the root Realm, not from a Retrofit.
                this.provideGetTicketApiProvider = DoubleCheck.provider(PurchaseModule_ProvideGetTicketApiFactory.create(module, DaggerComponentApp.this.providesRealmProvider));
                this.provideBuyWagerApiProvider = DoubleCheck.provider(PurchaseModule_ProvideBuyWagerApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideWalletApiProvider = DoubleCheck.provider(PurchaseModule_ProvideWalletApiFactory.create(module, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Interactor arguments in factory order: ErrorHandler, ticket API, account, wager
                // API, wallet API, schedulers; all three local APIs are assigned above.
                this.provideInteractorProvider = DoubleCheck.provider(PurchaseModule_ProvideInteractorFactory.create(module, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideGetTicketApiProvider, DaggerComponentApp.this.provideAccountProvider, this.provideBuyWagerApiProvider, this.provideWalletApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(PurchaseModule_ProvidesResourceGetterFactory.create(module));
                // PIN validation built on the shared account.
                this.providePinValidationProvider = DoubleCheck.provider(PurchaseModule_ProvidePinValidationFactory.create(module, DaggerComponentApp.this.provideAccountProvider));
                // The account provider is passed in two argument positions; both resolve to the
                // same memoized NLSPreference.
                this.providePresenterProvider = DoubleCheck.provider(PurchaseModule_ProvidePresenterFactory.create(module, this.provideInteractorProvider, this.providesResourceGetterProvider, DaggerComponentApp.this.provideAccountProvider, this.providePinValidationProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider, DaggerComponentApp.this.provideAccountProvider));
            }

            @Override
            public void inject(PurchaseFragment target) {
                injectPurchaseFragment(target);
            }

            private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
                PurchaseFragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
                return instance;
            }
        }

        /**
         * E-mail verification graph: API on the games Retrofit, interactor, and a presenter built
         * from the account and the interactor.
         */
        private final class ComponentEmailValidationImpl implements ComponentEmailValidation {
            private Provider<ApiEmailVerification> provideApiProvider;

      private Provider<EmailVerificationInteractor> provideInteractorProvider;

      private Provider<EmailVerificationPresenter> provideEmailVerificationPresenterProvider;

      private ComponentEmailValidationImpl(EmailValidationModule emailValidationModule) {

        initialize(emailValidationModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final EmailValidationModule emailValidationModule) {
        this.provideApiProvider =
            DoubleCheck.provider(
                EmailValidationModule_ProvideApiFactory.create(
                    emailValidationModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Interactor from the API, root schedulers and activity ErrorHandler.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                EmailValidationModule_ProvideInteractorFactory.create(
                    emailValidationModule,
                    this.provideApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    ComponentActivityImpl.this.provideErrorHandlerProvider));
        // This factory takes the account before the interactor.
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
        FragmentEmailVerification_MembersInjector.injectPresenter(
            instance, this.provideEmailVerificationPresenterProvider.get());
        return instance;
      }
        }

        /**
         * Disable-PIN dialog graph: a single presenter built from the shared account.
         */
        private final class ComponentDisablePinDialogImpl implements ComponentDisablePinDialog {
            private Provider<DisablePinProtectionDialogPresenter> providePresenterProvider;

            private ComponentDisablePinDialogImpl(ModuleDisablePinDialog module) {
                initialize(module);
            }

            private void initialize(ModuleDisablePinDialog module) {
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

        /**
         * PIN protection graph: a single presenter built from the shared account.
         */
        private final class ComponentPinProtectionImpl implements ComponentPinProtection {
            private Provider<PinProtectionPresenter> providePresenterProvider;

            private ComponentPinProtectionImpl(ModulePinProtection module) {
                initialize(module);
            }

            private void initialize(ModulePinProtection module) {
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

        /**
         * PIN setup graph: an interactor built on the account, and a presenter over it.
         */
        private final class ComponentPinImpl implements ComponentPin {
            private Provider<PinInteractor> providePinInteractorProvider;
            private Provider<PinPresenter> providePinPresenterProvider;

            private ComponentPinImpl(ModulePin module) {
                initialize(module);
            }

            private void initialize(ModulePin module) {
                // Must be assigned before the presenter, which receives it.
                this.providePinInteractorProvider = DoubleCheck.provider(ModulePin_ProvidePinInteractorFactory.create(module, DaggerComponentApp.this.provideAccountProvider));
                this.providePinPresenterProvider = DoubleCheck.provider(ModulePin_ProvidePinPresenterFactory.create(module, this.providePinInteractorProvider));
            }

            @Override
            public void inject(FragmentPinSetup target) {
                injectFragmentPinSetup(target);
            }

            private FragmentPinSetup injectFragmentPinSetup(FragmentPinSetup instance) {
                FragmentPinSetup_MembersInjector.injectPresenter(instance, this.providePinPresenterProvider.get());
                return instance;
            }
        }

    /**
     * Instant-game purchase graph: purchase and wallet APIs on the games Retrofit and a Realm
     * ticket-history API feed one interactor; the presenter adds PIN validation, a payment error
     * handler, a resource getter, the account and analytics.
     */
    private final class InstantPurchaseComponentImpl implements InstantPurchaseComponent {
      /**
       * Holds the ApiBuyInstantGame, built on the games Retrofit.
       */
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
        // Built on the root Realm.
        this.providesTicketHistoryRealmAPIProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidesTicketHistoryRealmAPIFactory.create(
                    instantPurchaseModule, DaggerComponentApp.this.providesRealmProvider));
        // Interactor from the activity ErrorHandler, the purchase and wallet APIs, root
        // schedulers, the ticket-history API and the account.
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
        // PIN validation built on the shared account.
        this.providePinValidationProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidePinValidationFactory.create(
                    instantPurchaseModule, DaggerComponentApp.this.provideAccountProvider));
        this.providePaymentErrorHandlerProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidePaymentErrorHandlerFactory.create(
                    instantPurchaseModule));
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                InstantPurchaseModule_ProvidesResourceGetterFactory.create(instantPurchaseModule));
        // The account provider appears in the first and last argument positions; both resolve to
        // the same memoized NLSPreference.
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
     * Overview graph with two interactors: an instant-game interactor over purchase and demo APIs,
     * and an overview interactor over its own API; the presenter combines both with the account,
     * error handler, resource getter, analytics and network manager.
     */
    private final class ComponentOverviewImpl implements ComponentOverview {
      private Provider<OverviewPresenter> providePresenterProvider;

      private Provider<ApiBuyInstantGame> provideBuyInstantGameApiProvider;

      /**
       * Holds an ApiDemoInstantGame built on the games Retrofit.
       */
      private Provider<ApiDemoInstantGame> provideAPIProvider;

      private Provider<OverviewAPI> provideOverviewAPIProvider;

      /**
       * Instant-game interactor over the purchase and demo APIs.
       */
      private Provider<InstantGameInteractor> provideInteractorProvider;

      private Provider<OverviewInteractor> provideOverviewInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<InstantGamesErrorHandler> provideInstantGamesErrorHandlerProvider;

      private ComponentOverviewImpl(ModuleOverview moduleOverview) {

        initialize(moduleOverview);
      }

      /**
       * Order: both instant-game APIs precede their interactor, the overview API precedes the
       * overview interactor, and both interactors precede the presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ModuleOverview moduleOverview) {
        this.provideBuyInstantGameApiProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideBuyInstantGameApiFactory.create(
                    moduleOverview, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideAPIProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideAPIFactory.create(
                    moduleOverview, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideInteractorFactory.create(
                    moduleOverview,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    this.provideBuyInstantGameApiProvider,
                    this.provideAPIProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        this.provideInstantGamesErrorHandlerProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideInstantGamesErrorHandlerFactory.create(moduleOverview));
        // Resource getter built with the root application provider.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvidesResourceGetterFactory.create(
                    moduleOverview, DaggerComponentApp.this.providesApplicationProvider));
        this.provideOverviewAPIProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideOverviewAPIFactory.create(
                    moduleOverview, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideOverviewInteractorProvider =
            DoubleCheck.provider(
                ModuleOverview_ProvideOverviewInteractorFactory.create(
                    moduleOverview,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    this.provideOverviewAPIProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        // Presenter with seven inputs, the NetworkManager among them.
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
        FragmentOverview_MembersInjector.injectOverviewPresenter(
            instance, this.providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Grossa number picking graph: API on the games Retrofit, interactor, resource getter and
     * presenter.
     */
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
        this.provideApiProvider =
            DoubleCheck.provider(
                GrossaPickNumbersModule_ProvideApiFactory.create(
                    grossaPickNumbersModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Interactor arguments run API, schedulers, ErrorHandler.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                GrossaPickNumbersModule_ProvideInteractorFactory.create(
                    grossaPickNumbersModule,
                    this.provideApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    ComponentActivityImpl.this.provideErrorHandlerProvider));
        // Resource getter built with the root application provider.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                GrossaPickNumbersModule_ProvidesResourceGetterFactory.create(
                    grossaPickNumbersModule, DaggerComponentApp.this.providesApplicationProvider));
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
     * Wallet funding graph with two interactors: a wallet-fund interactor, and a
     * MainActivityInteractor built from the wallet and login APIs; the presenter combines both.
     */
    private final class ComponentWalletFundImpl implements ComponentWalletFund {
      private Provider<WalletFundPresenter> providePresenterProvider;

      private Provider<WalletApi> provideWalletApiProvider;

      private Provider<WalletFundInteractor> provideInteractorWalletFundProvider;

      private Provider<APILogin> provideLoginApiProvider;

      /**
       * A MainActivityInteractor separate from the one ComponentMainActivityImpl creates, since
       * each component memoizes its own.
       */
      private Provider<MainActivityInteractor> provideInteractorMainActivityProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private ComponentWalletFundImpl(ModuleWalletFund moduleWalletFund) {

        initialize(moduleWalletFund);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModuleWalletFund moduleWalletFund) {
        this.provideWalletApiProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvideWalletApiFactory.create(
                    moduleWalletFund, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Wallet-fund interactor from the wallet API, root schedulers, activity ErrorHandler and
        // the account.
        this.provideInteractorWalletFundProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvideInteractorWalletFundFactory.create(
                    moduleWalletFund,
                    this.provideWalletApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.provideAccountProvider));
        this.provideLoginApiProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvideLoginApiFactory.create(
                    moduleWalletFund, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Needs both the wallet API and the login API, so it sits after both assignments.
        this.provideInteractorMainActivityProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvideInteractorMainActivityFactory.create(
                    moduleWalletFund,
                    this.provideWalletApiProvider,
                    this.provideLoginApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    ComponentActivityImpl.this.provideErrorHandlerProvider));
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleWalletFund_ProvidesResourceGetterFactory.create(moduleWalletFund));
        // Presenter from both interactors, the account, the resource getter and analytics.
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
     * Wallet transactions graph: wallet API on the games Retrofit, interactor, and a presenter
     * that also takes the account.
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
        this.provideWalletApiProvider =
            DoubleCheck.provider(
                ModuleWalletTransactions_ProvideWalletApiFactory.create(
                    moduleWalletTransactions, DaggerComponentApp.this.provideRetrofitGamesProvider));
        // Interactor from the activity ErrorHandler, the wallet API and root schedulers.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleWalletTransactions_ProvideInteractorFactory.create(
                    moduleWalletTransactions,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    this.provideWalletApiProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleWalletTransactions_ProvidePresenterFactory.create(
                    moduleWalletTransactions,
                    this.provideInteractorProvider,
                    DaggerComponentApp.this.provideAccountProvider));
      }

      @Override
      public void inject(FragmentWalletTransactions fragmentWalletTransactions) {
        injectFragmentWalletTransactions(fragmentWalletTransactions);
      }

      private FragmentWalletTransactions injectFragmentWalletTransactions(
          FragmentWalletTransactions instance) {
        FragmentWalletTransactions_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

        /**
         * After-login instant-game checker: a checker interactor, an instant-game interactor over
         * purchase and demo APIs, an error handler, and a presenter over all of them.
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

            private void initialize(final ModuleAfterLoginInstantChecker moduleAfterLoginInstantChecker) {
                // The checker interactor takes only the root schedulers, so its position ahead of
                // the APIs is free.
                this.provideInteractorProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideInteractorFactory.create(moduleAfterLoginInstantChecker, DaggerComponentApp.this.provideErrorHandlerProvider));
                this.provideBuyInstantGameApiProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideBuyInstantGameApiFactory.create(moduleAfterLoginInstantChecker, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideAPIFactory.create(moduleAfterLoginInstantChecker, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Needs both APIs assigned just above.
                this.provideInstantGameInteractorProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideInstantGameInteractorFactory.create(moduleAfterLoginInstantChecker, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideBuyInstantGameApiProvider, this.provideAPIProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                this.provideInstantGamesErrorHandlerProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvideInstantGamesErrorHandlerFactory.create(moduleAfterLoginInstantChecker));
                // Presenter from both interactors, the account and the instant-game error handler.
                this.providePresenterProvider = DoubleCheck.provider(ModuleAfterLoginInstantChecker_ProvidePresenterFactory.create(moduleAfterLoginInstantChecker, this.provideInteractorProvider, this.provideInstantGameInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.provideInstantGamesErrorHandlerProvider));
            }

            @Override // com.jalsaza.enduser.invisiblefragment.ComponentAfterLoginInstantChecker
            public void inject(FragmentAfterLoginInstantChecker fragmentAfterLoginInstantChecker) {
                injectFragmentAfterLoginInstantChecker(fragmentAfterLoginInstantChecker);
            }

            private FragmentAfterLoginInstantChecker injectFragmentAfterLoginInstantChecker(
                    FragmentAfterLoginInstantChecker fragmentAfterLoginInstantChecker) {
                FragmentAfterLoginInstantChecker_MembersInjector.injectPresenter(fragmentAfterLoginInstantChecker, this.providePresenterProvider.get());
                return fragmentAfterLoginInstantChecker;
            }

        }

        /**
         * Try-again graph with the same instant-game interactor shape, plus a resource getter
         * built from the application.
         */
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

            private void initialize(final ModuleTryAgain moduleTryAgain) {
                this.provideBuyInstantGameApiProvider = DoubleCheck.provider(ModuleTryAgain_ProvideBuyInstantGameApiFactory.create(moduleTryAgain, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIProvider = DoubleCheck.provider(ModuleTryAgain_ProvideAPIFactory.create(moduleTryAgain, DaggerComponentApp.this.provideRetrofitGamesProvider));
                // Needs the purchase and demo APIs assigned just above.
                this.provideDemoInstantGameInteractorProvider = DoubleCheck.provider(ModuleTryAgain_ProvideDemoInstantGameInteractorFactory.create(moduleTryAgain, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideBuyInstantGameApiProvider, this.provideAPIProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                this.provideInstantGamesErrorHandlerProvider = DoubleCheck.provider(ModuleTryAgain_ProvideInstantGamesErrorHandlerFactory.create(moduleTryAgain));
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleTryAgain_ProvidesResourceGetterFactory.create(moduleTryAgain, DaggerComponentApp.this.providesApplicationProvider));
                // Presenter from the interactor, the account, the error handler and the resource
                // getter.
                this.providePresenterProvider = DoubleCheck.provider(ModuleTryAgain_ProvidePresenterFactory.create(moduleTryAgain, this.provideDemoInstantGameInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.provideInstantGamesErrorHandlerProvider, this.providesResourceGetterProvider));
            }

            @Override // com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ComponentTryAgain
            public void inject(FragmentTryAgain fragmentTryAgain) {
                injectFragmentTryAgain(fragmentTryAgain);
            }

            private FragmentTryAgain injectFragmentTryAgain(FragmentTryAgain fragmentTryAgain) {
                FragmentTryAgain_MembersInjector.injectPresenter(fragmentTryAgain, this.providePresenterProvider.get());
                return fragmentTryAgain;
            }

        }

        /**
         * Responsible gambling graph: a resource getter and a presenter built on it.
         */
        private final class ComponentResponsibleGamblingImpl implements ComponentResponsibleGambling {
            private Provider<ResponsibleGamblingPresenter> providePresenterProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentResponsibleGamblingImpl(ModuleResponsibleGambling moduleResponsibleGambling) {
                initialize(moduleResponsibleGambling);
            }

            private void initialize(final ModuleResponsibleGambling moduleResponsibleGambling) {
                // The resource getter is assigned first because the presenter factory receives it.
                this.providesResourceGetterProvider = DoubleCheck.provider(ModuleResponsibleGambling_ProvidesResourceGetterFactory.create(moduleResponsibleGambling));
                this.providePresenterProvider = DoubleCheck.provider(ModuleResponsibleGambling_ProvidePresenterFactory.create(moduleResponsibleGambling, this.providesResourceGetterProvider));
            }

            @Override // com.jalsaza.enduser.responsiblegambling.ComponentResponsibleGambling
            public void inject(ResponsibleGamblingFragment responsibleGamblingFragment) {
                injectResponsibleGamblingFragment(responsibleGamblingFragment);
            }

            private ResponsibleGamblingFragment injectResponsibleGamblingFragment(
                    ResponsibleGamblingFragment responsibleGamblingFragment) {
                ResponsibleGamblingFragment_MembersInjector.injectGamblingPresenter(responsibleGamblingFragment, this.providePresenterProvider.get());
                return responsibleGamblingFragment;
            }

        }

        /**
         * Main activity graph that injects two presenters: one over wallet and login APIs, and an
         * updater presenter over its own API and the shared Updater.
         */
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
             * Local variables hold the wallet, login and updater API providers so later statements
             * can pass them; each is also stored in its field, and both names refer to the same
             * memoized provider.
             */
            private void initialize(final MainActivityModule mainActivityModule) {
                Provider<WalletApi> walletApiProvider = DoubleCheck.provider(MainActivityModule_ProvideWalletApiFactory.create(mainActivityModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideWalletApiProvider = walletApiProvider;
                Provider<APILogin> loginApiProvider = DoubleCheck.provider(MainActivityModule_ProvideLoginApiFactory.create(mainActivityModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideLoginApiProvider = loginApiProvider;
                // The wallet API comes from the field and the login API from the local variable;
                // both are the providers assigned just above.
                this.provideInteractorProvider = DoubleCheck.provider(MainActivityModule_ProvideInteractorFactory.create(mainActivityModule, this.provideWalletApiProvider, loginApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider));
                this.providesResourceGetterProvider = DoubleCheck.provider(MainActivityModule_ProvidesResourceGetterFactory.create(mainActivityModule));
                // Presenter from the interactor, the account, analytics and the resource getter.
                this.providePresenterProvider = DoubleCheck.provider(MainActivityModule_ProvidePresenterFactory.create(mainActivityModule, this.provideInteractorProvider, DaggerComponentApp.this.provideAccountProvider, DaggerComponentApp.this.provideNLSAnalyticsProvider, this.providesResourceGetterProvider));
                Provider<APIMain> apiUpdaterProvider = DoubleCheck.provider(MainActivityModule_ProvideAPIUpdaterFactory.create(mainActivityModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
                this.provideAPIUpdaterProvider = apiUpdaterProvider;
                this.provideInteractorUpdaterProvider = DoubleCheck.provider(MainActivityModule_ProvideInteractorUpdaterFactory.create(mainActivityModule, ComponentActivityImpl.this.provideErrorHandlerProvider, apiUpdaterProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
                // The updater presenter takes the root Updater, so the activity and both update
                // screens work on one Updater object.
                this.providePresenterUpdaterProvider = DoubleCheck.provider(MainActivityModule_ProvidePresenterUpdaterFactory.create(mainActivityModule, this.provideInteractorUpdaterProvider, DaggerComponentApp.this.provideErrorHandlerProvider, DaggerComponentApp.this.providesNetworkManagerProvider, this.providesResourceGetterProvider, DaggerComponentApp.this.provideUpdaterProvider));
            }

            @Override // com.jalsaza.enduser.mainactivity.ComponentMainActivity
            public void inject(ActivityMain activityMain) {
                injectActivityMain(activityMain);
            }

            /**
             * Injects both presenters; fragments are not involved.
             */
            private ActivityMain injectActivityMain(ActivityMain activityMain) {
                ActivityMain_MembersInjector.injectMainActivityPresenter(activityMain, this.providePresenterProvider.get());
                ActivityMain_MembersInjector.injectPresenterUpdater(activityMain, this.providePresenterUpdaterProvider.get());
                return activityMain;
            }

        }

        /**
         * Update installation graph: a presenter built on the shared Updater.
         */
        private final class UpdateInstallationComponentImpl implements UpdateInstallationComponent {
            private Provider providePresenterProvider;

            private UpdateInstallationComponentImpl(UpdateInstallationModule updateInstallationModule) {
                initialize(updateInstallationModule);
            }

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

        /**
         * Update-available graph: a presenter built on the shared Updater.
         */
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
         * Confirm-PIN graph: PIN validation built on the account, and a presenter over the account
         * and that validation.
         */
        private final class ComponentConfirmPinImpl implements ComponentConfirmPin {
            private Provider<PinConfirm> providePinValidationProvider;

            private Provider<ConfirmPinPresenter> providePresenterProvider;

            private ComponentConfirmPinImpl(ModuleConfirmPin moduleConfirmPin) {
                initialize(moduleConfirmPin);
            }

            private void initialize(final ModuleConfirmPin moduleConfirmPin) {
                this.providePinValidationProvider = DoubleCheck.provider(ModuleConfirmPin_ProvidePinValidationFactory.create(moduleConfirmPin, DaggerComponentApp.this.provideAccountProvider));
                // Takes the account directly as well as through PIN validation; both resolve to
                // the same NLSPreference.
                this.providePresenterProvider = DoubleCheck.provider(ModuleConfirmPin_ProvidePresenterFactory.create(moduleConfirmPin, DaggerComponentApp.this.provideAccountProvider, this.providePinValidationProvider));
            }

            @Override // com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ComponentConfirmPin
            public void inject(ConfirmPinFragment confirmPinFragment) {
                injectConfirmPinFragment(confirmPinFragment);
            }

            private ConfirmPinFragment injectConfirmPinFragment(ConfirmPinFragment confirmPinFragment) {
                ConfirmPinFragment_MembersInjector.injectPresenter(confirmPinFragment, this.providePresenterProvider.get());
                return confirmPinFragment;
            }

        }

        /**
         * AR camera graph: a resource getter and a presenter built on it.
         */
        private final class ComponentArCameraImpl implements ComponentArCamera {
            private Provider<ArCameraPresenter> providePresenterProvider;

            private Provider<ResourceGetter> providesResourceGetterProvider;

            private ComponentArCameraImpl(ModuleArCamera moduleArCamera) {
                initialize(moduleArCamera);
            }

      private void initialize(final ModuleArCamera moduleArCamera) {
        // The assignment inside the argument runs first, so providesResourceGetterProvider is set
        // and its new value is what the presenter factory receives.
        this.providePresenterProvider = DoubleCheck.provider(ModuleArCamera_ProvidePresenterFactory.create(moduleArCamera, this.providesResourceGetterProvider = DoubleCheck.provider(ModuleArCamera_ProvidesResourceGetterFactory.create(moduleArCamera))));
      }

      @Override
      public void inject(FragmentArCamera instance) {
        injectFragmentArCamera(instance);
      }

      private FragmentArCamera injectFragmentArCamera(FragmentArCamera instance) {
        FragmentArCamera_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }

        }

    /**
     * Web game graph: a presenter built from analytics and the account, and a WebViewAssetLoader
     * from the module.
     */
    private final class ComponentWebGamesImpl implements ComponentWebGames {
      private Provider providePresenterProvider;

      private Provider<WebViewAssetLoader> providesAssetLoaderGetterProvider;

      private ComponentWebGamesImpl(ModuleWebGames moduleWebGames) {

        initialize(moduleWebGames);

      }

      /**
       * The two providers are independent of each other, so their order is free.
       */
      private void initialize(final ModuleWebGames moduleWebGames) {
        this.providePresenterProvider = DoubleCheck.provider(ModuleWebGames_ProvidePresenterFactory.create(moduleWebGames, DaggerComponentApp.this.provideNLSAnalyticsProvider, DaggerComponentApp.this.provideAccountProvider));
        this.providesAssetLoaderGetterProvider = DoubleCheck.provider(ModuleWebGames_ProvidesAssetLoaderGetterFactory.create(moduleWebGames));
      }

      @Override
      public void inject(WebGameFragment instance) {
        injectWebGameFragment(instance);
      }

      /**
       * Injects the presenter, then the asset loader; both are memoized, so every fragment
       * injected here shares them.
       */
      private WebGameFragment injectWebGameFragment(WebGameFragment instance) {
        WebGameFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        WebGameFragment_MembersInjector.injectWebViewAssetLoader(instance, providesAssetLoaderGetterProvider.get());
        return instance;
      }
    }

    /**
     * Unauthorized web graph with the same shape: presenter from analytics and the account, asset
     * loader from the module.
     */
    private final class ComponentUnauthorizedWebImpl implements ComponentUnauthorizedWeb {
      private Provider providePresenterProvider;

      private Provider<WebViewAssetLoader> providesAssetLoaderGetterProvider;

      private ComponentUnauthorizedWebImpl(ModuleUnauthorizedWeb moduleUnauthorizedWeb) {

        initialize(moduleUnauthorizedWeb);

      }

      private void initialize(final ModuleUnauthorizedWeb moduleUnauthorizedWeb) {
        this.providePresenterProvider = DoubleCheck.provider(ModuleUnauthorizedWeb_ProvidePresenterFactory.create(moduleUnauthorizedWeb, DaggerComponentApp.this.provideNLSAnalyticsProvider, DaggerComponentApp.this.provideAccountProvider));
        this.providesAssetLoaderGetterProvider = DoubleCheck.provider(ModuleUnauthorizedWeb_ProvidesAssetLoaderGetterFactory.create(moduleUnauthorizedWeb));
      }

      @Override
      public void inject(UnauthorizedWebFragment instance) {
        injectUnauthorizedWebFragment(instance);
      }

      /**
       * The presenter and the asset loader are the component's memoized instances.
       */
      private UnauthorizedWebFragment injectUnauthorizedWebFragment(UnauthorizedWebFragment instance) {
        UnauthorizedWebFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        UnauthorizedWebFragment_MembersInjector.injectWebViewAssetLoader(instance, providesAssetLoaderGetterProvider.get());
        return instance;
      }
    }

    /**
     * Web login graph with the same shape as the other two web graphs.
     */
    private final class ComponentLoginWebImpl implements ComponentLoginWeb {
      private Provider providePresenterProvider;

      private Provider<WebViewAssetLoader> providesAssetLoaderGetterProvider;

      private ComponentLoginWebImpl(ModuleLoginWeb moduleLoginWeb) {

        initialize(moduleLoginWeb);

      }

      private void initialize(final ModuleLoginWeb moduleLoginWeb) {
        this.providePresenterProvider = DoubleCheck.provider(ModuleLoginWeb_ProvidePresenterFactory.create(moduleLoginWeb, DaggerComponentApp.this.provideNLSAnalyticsProvider, DaggerComponentApp.this.provideAccountProvider));
        this.providesAssetLoaderGetterProvider = DoubleCheck.provider(ModuleLoginWeb_ProvidesAssetLoaderGetterFactory.create(moduleLoginWeb));
      }

      @Override
      public void inject(LoginWebFragment instance) {
        injectLoginWebFragment(instance);
      }

      /**
       * Injects presenter and asset loader, as the other web graphs do.
       */
      private LoginWebFragment injectLoginWebFragment(LoginWebFragment instance) {
        LoginWebFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        LoginWebFragment_MembersInjector.injectWebViewAssetLoader(instance, providesAssetLoaderGetterProvider.get());
        return instance;
      }
    }

    /**
     * Games list graph: draws and history APIs on the games Retrofit feed one interactor, the
     * presenter wraps it, and a FragmentController comes from the module.
     */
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
       * Order: both APIs before the interactor, the interactor before the presenter; the
       * controller depends only on the module.
       */
      private void initialize(final FragmentGamesModule fragmentGamesModule) {
        this.provideAPIProvider = DoubleCheck.provider(FragmentGamesModule_ProvideAPIFactory.create(fragmentGamesModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideAPIHistoryProvider = DoubleCheck.provider(FragmentGamesModule_ProvideAPIHistoryFactory.create(fragmentGamesModule, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideInteractorProvider = DoubleCheck.provider(FragmentGamesModule_ProvideInteractorFactory.create(fragmentGamesModule, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideAPIProvider, this.provideAPIHistoryProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providePresenterProvider = DoubleCheck.provider(FragmentGamesModule_ProvidePresenterFactory.create(fragmentGamesModule, this.provideInteractorProvider));
        this.provideFragmentControllerProvider = DoubleCheck.provider(FragmentGamesModule_ProvideFragmentControllerFactory.create(fragmentGamesModule));
      }

      @Override
      public void inject(FragmentGames instance) {
        injectFragmentGames(instance);
      }

      /**
       * Injects the presenter and the controller.
       */
      private FragmentGames injectFragmentGames(FragmentGames instance) {
        FragmentGames_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        FragmentGames_MembersInjector.injectController(instance, provideFragmentControllerProvider.get());
        return instance;
      }
    }

    /**
     * Account access graph: API, interactor, resource getter, a presenter with the account, and a
     * FragmentController.
     */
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
       * The API precedes the interactor, and interactor and resource getter precede the presenter;
       * the controller is independent.
       */
      private void initialize(final ModuleAccountAccess moduleAccountAccess) {
        this.provideAccountAccessApiProvider = DoubleCheck.provider(ModuleAccountAccess_ProvideAccountAccessApiFactory.create(moduleAccountAccess, DaggerComponentApp.this.provideRetrofitGamesProvider));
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
       * The resource getter injected here is the same instance the presenter received.
       */
      private FragmentAccountAccess injectFragmentAccountAccess(FragmentAccountAccess instance) {
        FragmentAccountAccess_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        FragmentAccountAccess_MembersInjector.injectController(instance, provideFragmentControllerProvider.get());
        FragmentAccountAccess_MembersInjector.injectResourceGetter(instance, providesResourceGetterProvider.get());
        return instance;
      }
    }

    /**
     * Wallet limits graph with the same shape as account access: API, interactor, resource getter,
     * presenter and controller.
     */
    private final class ComponentWalletLimitsImpl implements ComponentWalletLimits {
      /**
       * Holds a LimitsAPI built on the games Retrofit.
       */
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
        // Interactor from the limits API, root schedulers, activity ErrorHandler and the account.
        this.provideInteractorProvider = DoubleCheck.provider(ModuleLimits_ProvideInteractorFactory.create(moduleLimits, this.provideWalletApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider, ComponentActivityImpl.this.provideErrorHandlerProvider, DaggerComponentApp.this.provideAccountProvider));
        this.providesResourceGetterProvider = DoubleCheck.provider(ModuleLimits_ProvidesResourceGetterFactory.create(moduleLimits));
        this.providePresenterProvider = DoubleCheck.provider(ModuleLimits_ProvidePresenterFactory.create(moduleLimits, this.provideInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.providesResourceGetterProvider));
        this.provideFragmentControllerProvider = DoubleCheck.provider(ModuleLimits_ProvideFragmentControllerFactory.create(moduleLimits));
      }

      @Override
      public void inject(FragmentLimits instance) {
        injectFragmentLimits(instance);
      }

      /**
       * The fragment gets the same resource getter the presenter holds.
       */
      private FragmentLimits injectFragmentLimits(FragmentLimits instance) {
        FragmentLimits_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        FragmentLimits_MembersInjector.injectController(instance, provideFragmentControllerProvider.get());
        FragmentLimits_MembersInjector.injectResourceGetter(instance, providesResourceGetterProvider.get());
        return instance;
      }
    }

    /**
     * Account deletion graph: API, interactor, resource getter, presenter and a
     * FragmentController.
     */
    private final class ComponentDeleteAccountImpl implements ComponentDeleteAccount {
      /**
       * Holds a DeleteAccountAPI built on the games Retrofit.
       */
      private Provider<DeleteAccountAPI> provideAccountAccessApiProvider;

      private Provider<DeleteAccountInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<DeleteAccountPresenter> providePresenterProvider;

      private Provider<FragmentController> provideFragmentControllerProvider;

      private ComponentDeleteAccountImpl(ModuleDeleteAccount moduleDeleteAccount) {

        initialize(moduleDeleteAccount);

      }

      private void initialize(final ModuleDeleteAccount moduleDeleteAccount) {
        // The controller depends only on the module, so assigning it first does not affect the
        // other providers.
        this.provideFragmentControllerProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvideFragmentControllerFactory.create(moduleDeleteAccount));
        this.provideAccountAccessApiProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvideAccountAccessApiFactory.create(moduleDeleteAccount, DaggerComponentApp.this.provideRetrofitGamesProvider));
        this.provideInteractorProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvideInteractorFactory.create(moduleDeleteAccount, ComponentActivityImpl.this.provideErrorHandlerProvider, this.provideAccountAccessApiProvider, DaggerComponentApp.this.provideErrorHandlerProvider));
        this.providesResourceGetterProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvidesResourceGetterFactory.create(moduleDeleteAccount));
        this.providePresenterProvider = DoubleCheck.provider(ModuleDeleteAccount_ProvidePresenterFactory.create(moduleDeleteAccount, this.provideInteractorProvider, DaggerComponentApp.this.provideAccountProvider, this.providesResourceGetterProvider));
      }

      @Override
      public void inject(FragmentDeleteAccount instance) {
        injectFragmentDeleteAccount(instance);
      }

      /**
       * Injects the controller before the presenter; both come from memoized providers.
       */
      private FragmentDeleteAccount injectFragmentDeleteAccount(FragmentDeleteAccount instance) {
        FragmentDeleteAccount_MembersInjector.injectController(instance, provideFragmentControllerProvider.get());
        FragmentDeleteAccount_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Ticket purchase detail graph: ticket-detail and draws APIs on the games Retrofit and a
     * resource getter feed the interactor; the presenter takes the interactor and the same
     * resource getter.
     */
    private final class ComponentTicketBuyDetailsImpl implements ComponentTicketBuyDetails {
      private Provider<APITicketBuyDetails> provideAPITicketBuyDetailsProvider;

      private Provider<APIDraws> provideAPIDrawsProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<TicketBuyDetailsInteractor> provideInteractorProvider;

      private Provider<TicketBuyDetailsPresenter> providePresenterProvider;

      private ComponentTicketBuyDetailsImpl(ModuleTicketBuyDetails moduleTicketBuyDetails) {

        initialize(moduleTicketBuyDetails);
      }

      private void initialize(final ModuleTicketBuyDetails moduleTicketBuyDetails) {
        this.provideAPITicketBuyDetailsProvider =
            DoubleCheck.provider(
                ModuleTicketBuyDetails_ProvideAPITicketBuyDetailsFactory.create(
                    moduleTicketBuyDetails, DaggerComponentApp.this.provideRetrofitGamesProvider));

        this.provideAPIDrawsProvider =
            DoubleCheck.provider(
                ModuleTicketBuyDetails_ProvideAPIDrawsFactory.create(
                    moduleTicketBuyDetails, DaggerComponentApp.this.provideRetrofitGamesProvider));

        // Assigned before the interactor, which takes it.
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleTicketBuyDetails_ProvidesResourceGetterFactory.create(moduleTicketBuyDetails));

        // Six inputs: activity ErrorHandler, both APIs, root schedulers and the resource getter.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleTicketBuyDetails_ProvideInteractorFactory.create(
                    moduleTicketBuyDetails,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    provideAPITicketBuyDetailsProvider,
                    provideAPIDrawsProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    providesResourceGetterProvider));

        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleTicketBuyDetails_ProvidePresenterFactory.create(
                    moduleTicketBuyDetails, provideInteractorProvider, providesResourceGetterProvider));
      }

      @Override
      public void inject(FragmentTicketBuyDetails fragmentTicketBuyDetails) {
        injectFragmentTicketBuyDetails(fragmentTicketBuyDetails);
      }

      private FragmentTicketBuyDetails injectFragmentTicketBuyDetails(
          FragmentTicketBuyDetails instance) {
        FragmentTicketBuyDetails_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Graph for the rapid info child screen: a resource getter and a presenter built on it.
     */
    private final class ComponentRapidInfoImpl implements ComponentRapidInfo {
      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<RapidInfoPresenter> providePresenterProvider;

      private ComponentRapidInfoImpl(RapidInfoModule rapidInfoModule) {

        initialize(rapidInfoModule);
      }

      private void initialize(final RapidInfoModule rapidInfoModule) {
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                RapidInfoModule_ProvidesResourceGetterFactory.create(rapidInfoModule));

        this.providePresenterProvider =
            DoubleCheck.provider(
                RapidInfoModule_ProvidePresenterFactory.create(
                    rapidInfoModule, providesResourceGetterProvider));
      }

      @Override
      public void inject(RapidFragmentChildInfo fragment) {
        injectRapidFragmentChildInfo(fragment);
      }

      /**
       * The fragment and the presenter share one resource getter instance.
       */
      private RapidFragmentChildInfo injectRapidFragmentChildInfo(RapidFragmentChildInfo instance) {
        RapidFragmentChildInfo_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        RapidFragmentChildInfo_MembersInjector.injectResourceGetter(
            instance, providesResourceGetterProvider.get());
        return instance;
      }
    }

    /**
     * Instant-game purchase history graph: history API on the games Retrofit, interactor, resource
     * getter and presenter.
     */
    private final class ComponentInstantBuyingHistoryImpl implements ComponentInstantBuyingHistory {
      private Provider<APIInstantsBuyingHistory> provideAPIInstantsBuyingHistoryProvider;

      private Provider<InstantBuyingHistoryInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<InstantBuyingHistoryPresenter> providePresenterProvider;

      private ComponentInstantBuyingHistoryImpl(
          ModuleInstantBuyingHistory moduleInstantBuyingHistory) {

        initialize(moduleInstantBuyingHistory);
      }

      private void initialize(final ModuleInstantBuyingHistory moduleInstantBuyingHistory) {
        this.provideAPIInstantsBuyingHistoryProvider =
            DoubleCheck.provider(
                ModuleInstantBuyingHistory_ProvideAPIInstantsBuyingHistoryFactory.create(
                    moduleInstantBuyingHistory,
                    DaggerComponentApp.this.provideRetrofitGamesProvider));

        // Interactor from the activity ErrorHandler, the history API, root schedulers and the
        // account.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleInstantBuyingHistory_ProvideInteractorFactory.create(
                    moduleInstantBuyingHistory,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    provideAPIInstantsBuyingHistoryProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.provideAccountProvider));

        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleInstantBuyingHistory_ProvidesResourceGetterFactory.create(
                    moduleInstantBuyingHistory));

        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleInstantBuyingHistory_ProvidePresenterFactory.create(
                    moduleInstantBuyingHistory,
                    provideInteractorProvider,
                    providesResourceGetterProvider));
      }

      @Override
      public void inject(InstantTicketHistoryFragment target) {
        injectInstantTicketHistoryFragment(target);
      }

      private InstantTicketHistoryFragment injectInstantTicketHistoryFragment(
          InstantTicketHistoryFragment instance) {
        InstantTicketHistoryFragment_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Instant purchase detail graph: a resource getter, an interactor that takes it, and a
     * presenter.
     */
    private final class ComponentInstantBuyDetailsImpl implements ComponentInstantBuyDetails {
      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<InstantBuyDetailsInteractor> provideInteractorProvider;

      private Provider<InstantBuyDetailsPresenter> providePresenterProvider;

      private ComponentInstantBuyDetailsImpl(ModuleInstantBuyDetails moduleInstantBuyDetails) {

        initialize(moduleInstantBuyDetails);
      }

      /**
       * The resource getter comes first because both the interactor and the presenter take it.
       */
      private void initialize(final ModuleInstantBuyDetails moduleInstantBuyDetails) {
        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleInstantBuyDetails_ProvidesResourceGetterFactory.create(
                    moduleInstantBuyDetails));

        // The interactor has no API from this class: only the ErrorHandler, the root schedulers
        // and the resource getter.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleInstantBuyDetails_ProvideInteractorFactory.create(
                    moduleInstantBuyDetails,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    providesResourceGetterProvider));

        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleInstantBuyDetails_ProvidePresenterFactory.create(
                    moduleInstantBuyDetails, provideInteractorProvider, providesResourceGetterProvider));
      }

      @Override
      public void inject(FragmentInstantBuyDetails fragment) {
        injectFragmentInstantBuyDetails(fragment);
      }

      private FragmentInstantBuyDetails injectFragmentInstantBuyDetails(
          FragmentInstantBuyDetails instance) {
        FragmentInstantBuyDetails_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Ticket history parent graph: only a pager adapter from the module, with nothing read from
     * the enclosing classes.
     */
    private final class ComponentTicketHistoryParentImpl implements ComponentTicketHistoryParent {
      private Provider<TicketHistoryPagerAdapter> providePagerAdapterProvider;

      private ComponentTicketHistoryParentImpl(ModuleTicketHistoryParent moduleTicketHistoryParent) {

        initialize(moduleTicketHistoryParent);
      }

      private void initialize(final ModuleTicketHistoryParent moduleTicketHistoryParent) {
        this.providePagerAdapterProvider =
            DoubleCheck.provider(
                ModuleTicketHistoryParent_ProvidePagerAdapterFactory.create(
                    moduleTicketHistoryParent));
      }

      @Override
      public void inject(FragmentTicketHistoryParent fragment) {
        injectFragmentTicketHistoryParent(fragment);
      }

      /**
       * The fragment receives the memoized pager adapter.
       */
      private FragmentTicketHistoryParent injectFragmentTicketHistoryParent(
          FragmentTicketHistoryParent instance) {
        FragmentTicketHistoryParent_MembersInjector.injectAdapter(
            instance, providePagerAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Bank withdrawal graph: wallet API on the games Retrofit, interactor, resource getter and a
     * presenter that takes the account.
     */
    private final class ComponentWithdrawMoneyToBankImpl implements ComponentWithdrawMoneyToBank {
      private Provider<WalletApi> provideWalletApiProvider;

      private Provider<WithdrawMoneyToBankInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<WithdrawMoneyToBankPresenter> providePresenterProvider;

      private ComponentWithdrawMoneyToBankImpl(ModuleWithdrawMoneyToBank moduleWithdrawMoneyToBank) {

        initialize(moduleWithdrawMoneyToBank);
      }

      private void initialize(final ModuleWithdrawMoneyToBank moduleWithdrawMoneyToBank) {
        this.provideWalletApiProvider =
            DoubleCheck.provider(
                ModuleWithdrawMoneyToBank_ProvideWalletApiFactory.create(
                    moduleWithdrawMoneyToBank, DaggerComponentApp.this.provideRetrofitGamesProvider));

        // Argument order here is ErrorHandler, schedulers, wallet API, account.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleWithdrawMoneyToBank_ProvideInteractorFactory.create(
                    moduleWithdrawMoneyToBank,
                    ComponentActivityImpl.this.provideErrorHandlerProvider,
                    DaggerComponentApp.this.provideErrorHandlerProvider,
                    provideWalletApiProvider,
                    DaggerComponentApp.this.provideAccountProvider));

        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleWithdrawMoneyToBank_ProvidesResourceGetterFactory.create(
                    moduleWithdrawMoneyToBank));

        // Presenter from the interactor, the account and the resource getter.
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleWithdrawMoneyToBank_ProvidePresenterFactory.create(
                    moduleWithdrawMoneyToBank,
                    provideInteractorProvider,
                    DaggerComponentApp.this.provideAccountProvider,
                    providesResourceGetterProvider));
      }

      @Override
      public void inject(FragmentWithdrawMoneyToBank fragmentWithdrawMoneyToBank) {
        injectFragmentWithdrawMoneyToBank(fragmentWithdrawMoneyToBank);
      }

      private FragmentWithdrawMoneyToBank injectFragmentWithdrawMoneyToBank(
          FragmentWithdrawMoneyToBank instance) {
        FragmentWithdrawMoneyToBank_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Transaction detail graph: an interactor that needs only the activity ErrorHandler, a
     * resource getter and a presenter over both.
     */
    private final class ComponentTransactionDetailsImpl implements ComponentTransactionDetails {
      private Provider<TransactionDetailsInteractor> provideInteractorProvider;

      private Provider<ResourceGetter> providesResourceGetterProvider;

      private Provider<TransactionDetailsPresenter> providePresenterProvider;

      private ComponentTransactionDetailsImpl(ModuleTransactionDetails moduleTransactionDetails) {

        initialize(moduleTransactionDetails);
      }

      private void initialize(final ModuleTransactionDetails moduleTransactionDetails) {
        // Assigned before the presenter, which receives it.
        this.provideInteractorProvider =
            DoubleCheck.provider(
                ModuleTransactionDetails_ProvideInteractorFactory.create(
                    moduleTransactionDetails,
                    ComponentActivityImpl.this.provideErrorHandlerProvider));

        this.providesResourceGetterProvider =
            DoubleCheck.provider(
                ModuleTransactionDetails_ProvidesResourceGetterFactory.create(
                    moduleTransactionDetails));

        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleTransactionDetails_ProvidePresenterFactory.create(
                    moduleTransactionDetails,
                    provideInteractorProvider,
                    providesResourceGetterProvider));
      }

      @Override
      public void inject(FragmentTransactionDetails fragment) {
        injectFragmentTransactionDetails(fragment);
      }

      private FragmentTransactionDetails injectFragmentTransactionDetails(
          FragmentTransactionDetails instance) {
        FragmentTransactionDetails_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Game settings graph: one presenter built from the shared account.
     */
    private final class ComponentGameSettingsImpl implements ComponentGameSettings {
      private Provider<GameSettingsPresenter> providePresenterProvider;

      private ComponentGameSettingsImpl(ModuleGameSettings moduleGameSettings) {

        initialize(moduleGameSettings);
      }

      private void initialize(final ModuleGameSettings moduleGameSettings) {
        this.providePresenterProvider =
            DoubleCheck.provider(
                ModuleGameSettings_ProvidePresenterFactory.create(
                    moduleGameSettings, DaggerComponentApp.this.provideAccountProvider));
      }

      @Override
      public void inject(FragmentGameSettings fragmentGameSettings) {
        injectFragmentGameSettings(fragmentGameSettings);
      }

      private FragmentGameSettings injectFragmentGameSettings(FragmentGameSettings instance) {
        FragmentGameSettings_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }
    }
}
