/*
 * Declares the activity-level Dagger subcomponent, which is created from ComponentApp through its
 * get(ModuleErrorHandler) method and in turn acts as the factory for screen-level components.
 * Apart from errorHandler(), every method is an overload of get. Each get takes one module
 * instance (two for the settings screen) and returns a new child subcomponent, so the caller
 * builds the module first and then asks this component for the child. Each child can use the
 * bindings of this component and of ComponentApp. Bindings scoped with @PerActivty are cached in
 * the ComponentActivity instance, so all its children share them.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationComponent;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationModule;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableComponent;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableModule;
import com.jalsaza.enduser.arcamera.ComponentArCamera;
import com.jalsaza.enduser.arcamera.ModuleArCamera;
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
import com.jalsaza.enduser.invisiblefragment.ComponentAfterLoginInstantChecker;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ComponentTryAgain;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker;
import com.jalsaza.enduser.lastdraw.draw.ComponentLastDraw;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw;
import com.jalsaza.enduser.lastdraw.games.ComponentGames;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule;
import com.jalsaza.enduser.lastdraw.history.ComponentHistory;
import com.jalsaza.enduser.lastdraw.history.ModuleHistory;
import com.jalsaza.enduser.lastdraw.prizes.ComponentPrizes;
import com.jalsaza.enduser.lastdraw.prizes.ModulePrizes;
import com.jalsaza.enduser.login.ComponentLogin;
import com.jalsaza.enduser.login.ModuleLogin;
import com.jalsaza.enduser.login.forgotpassword.ComponentForgotPassword;
import com.jalsaza.enduser.login.forgotpassword.ModuleForgotPassword;
import com.jalsaza.enduser.login.pin.ComponentPin;
import com.jalsaza.enduser.login.pin.ModulePin;
import com.jalsaza.enduser.mainactivity.ComponentMainActivity;
import com.jalsaza.enduser.mainactivity.MainActivityModule;
import com.jalsaza.enduser.modulesglobal.ModuleErrorHandler;
import com.jalsaza.enduser.overview.ComponentOverview;
import com.jalsaza.enduser.overview.ModuleOverview;
import com.jalsaza.enduser.overview.internal.ComponentOverviewInternal;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal;
import com.jalsaza.enduser.profile.ComponentEditProfile;
import com.jalsaza.enduser.profile.ModuleEditProfile;
import com.jalsaza.enduser.profile.accountaccess.ComponentAccountAccess;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess;
import com.jalsaza.enduser.profile.changepassword.ComponentChangePassword;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword;
import com.jalsaza.enduser.profile.deleteaccount.ComponentDeleteAccount;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount;
import com.jalsaza.enduser.profile.gamesettings.ComponentGameSettings;
import com.jalsaza.enduser.profile.gamesettings.ModuleGameSettings;
import com.jalsaza.enduser.profile.limits.ComponentWalletLimits;
import com.jalsaza.enduser.profile.limits.ModuleLimits;
import com.jalsaza.enduser.profile.pin.ComponentDisablePinDialog;
import com.jalsaza.enduser.profile.pin.ComponentPinProtection;
import com.jalsaza.enduser.profile.pin.ModuleDisablePinDialog;
import com.jalsaza.enduser.profile.pin.ModulePinProtection;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ComponentConfirmPin;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin;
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
import com.jalsaza.enduser.rapid.RapidInfoModule;
import com.jalsaza.enduser.rapid.RapidModule;
import com.jalsaza.enduser.responsiblegambling.ComponentResponsibleGambling;
import com.jalsaza.enduser.responsiblegambling.ModuleResponsibleGambling;
import com.jalsaza.enduser.scan.ComponentScanTicket;
import com.jalsaza.enduser.scan.ModuleScanTicket;
import com.jalsaza.enduser.settings.ComponentSettings;
import com.jalsaza.enduser.settings.ModuleSettingsPage;
import com.jalsaza.enduser.settings.independentmodule.ModuleSettings;
import com.jalsaza.enduser.signup.ComponentEmailValidation;
import com.jalsaza.enduser.signup.ComponentSignUp;
import com.jalsaza.enduser.signup.EmailValidationModule;
import com.jalsaza.enduser.signup.ModuleSignUp;
import com.jalsaza.enduser.tickethistory.details.ComponentTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryComponent;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryModule;
import com.jalsaza.enduser.tickethistory.instantgames.ComponentInstantBuyingHistory;
import com.jalsaza.enduser.tickethistory.instantgames.ModuleInstantBuyingHistory;
import com.jalsaza.enduser.tickethistory.instantgames.details.ComponentInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.instantgames.details.ModuleInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.parent_screen.ComponentTicketHistoryParent;
import com.jalsaza.enduser.tickethistory.parent_screen.ModuleTicketHistoryParent;
import com.jalsaza.enduser.webgames.ComponentLoginWeb;
import com.jalsaza.enduser.webgames.ComponentUnauthorizedWeb;
import com.jalsaza.enduser.webgames.ComponentWebGames;
import com.jalsaza.enduser.webgames.ModuleLoginWeb;
import com.jalsaza.enduser.webgames.ModuleUnauthorizedWeb;
import com.jalsaza.enduser.webgames.ModuleWebGames;

import dagger.Subcomponent;

@PerActivty
@Subcomponent(modules = ModuleErrorHandler.class)
public interface ComponentActivity
{
    ErrorHandler errorHandler();

    ComponentGrossaPickNumbers get(GrossaPickNumbersModule grossaPickNumbersModule);
    ComponentRapidInfo get(RapidInfoModule rapidInfoModule);
    /**
     * Every factory is named get, so Java tells them apart by parameter types alone. A new factory
     * needs a module type not already used here, because two get methods with the same parameters
     * but different return types will not compile.
     */
    UpdateInstallationComponent get(UpdateInstallationModule module);
    UpdateAvailableComponent get(UpdateAvailableModule module);
    /**
     * Each call builds a new child component from the module instance passed in, so whatever
     * values that module's constructor captured are what the child's bindings see.
     */
    ComponentArCamera get(ModuleArCamera module);
    ComponentContact get(ModuleContactUs module);
    ComponentDetail get(ModuleDetail moduleDetail);
    ComponentEditExpress get(ModuleEditExpress moduleEditExpress);
    ComponentEdit64 get(ModuleEdit64 moduleEdit64);
    ComponentEditSuper10 get(ModuleEditSuper10 moduleEditSuper10);
    ComponentEditTrio get(ModuleEditTrio moduleEditTrio);
    ComponentList get(ModuleList list);
    ComponentPicker get(ModulePicker picker);
    ComponentDirections get(ModuleDirections moduleDirections);
    ComponentStoreLocator get(ModuleStoreLocator moduleStoreLocator);
    /**
     * A null module argument is rejected when the child is built, because Dagger's generated
     * factory methods null-check their module arguments.
     */
    ComponentAfterLoginInstantChecker get(ModuleAfterLoginInstantChecker fragment);
    ComponentTryAgain get(ModuleTryAgain fragment);
    ComponentLastDraw get(ModuleLastDraw fragment);
    ComponentGames get(FragmentGamesModule fragmentGamesModule);
    ComponentHistory get(ModuleHistory fragmentHistoryModule);
    ComponentPrizes get(ModulePrizes fragmentPrizesModule);
    /**
     * Calling the same factory twice, for example when a screen is recreated, yields two
     * independent children, each with its own copies of any bindings scoped inside it.
     */
    ComponentLogin get(ModuleLogin activityLoginModule);
    ComponentForgotPassword get(ModuleForgotPassword fragmentForgotPasswordModule);
    ComponentPin get(ModulePin fragmentPinModule);
    ComponentMainActivity get(MainActivityModule activityMainActivityModule);
    ComponentOverview get(ModuleOverview overviewModule);
    ComponentOverviewInternal get(ModuleOverviewInternal module);
    /**
     * Children returned here do not see each other's bindings, so a binding that several screens
     * must share has to live in this component or in ComponentApp.
     */
    ComponentEditProfile get(ModuleEditProfile moduleEditProfile);
    ComponentAccountAccess get(ModuleAccountAccess moduleAccountAccess);
    ComponentChangePassword get(ModuleChangePassword moduleChangePassword);
    ComponentDeleteAccount get(ModuleDeleteAccount moduleDeleteAccount);
    ComponentGameSettings get(ModuleGameSettings moduleGameSettings);
    ComponentWalletLimits get(ModuleLimits moduleLimits);
    ComponentDisablePinDialog get(ModuleDisablePinDialog moduleDisablePinDialog);
    ComponentPinProtection get(ModulePinProtection modulePinProtection);

    /**
     * The module argument is the only way to hand per-screen data to a child from here, since this
     * interface declares no builder or factory type for passing extra instances.
     */
    ComponentConfirmPin get(ModuleConfirmPin module);
    ComponentWalletTransactions get(ModuleWalletTransactions moduleWalletTransactions);
    ComponentTransactionDetails get(ModuleTransactionDetails module);
    ComponentWalletFund get(ModuleWalletFund moduleWalletFund);
    ComponentWithdrawMoneyToBank get(ModuleWithdrawMoneyToBank walletWithdrawMoneyToBankModule);
    /**
     * Dagger checks at compile time that each returned type is a subcomponent whose declared
     * modules include the parameter type, so a mismatch fails the build rather than the call.
     */
    InstantPurchaseComponent get(InstantPurchaseModule instantPurchaseModule);
    PurchaseComponent get(PurchaseModule purchaseModule);
    ComponentQRCode get(ModuleQRCode moduleQRCode);
    ComponentQuickPick get(ModuleQuickPick module);
    RapidComponent get(RapidModule rapidModule);
    ComponentResponsibleGambling get(ModuleResponsibleGambling moduleResponsibleGambling);
    ComponentScanTicket get(ModuleScanTicket moduleScanTicket);
    /**
     * This is the only factory taking two modules, and both instances must be supplied for the
     * settings child to be built. ModuleSettings comes from a separate independentmodule package.
     */
    ComponentSettings get(ModuleSettings settingsModule, ModuleSettingsPage settingsPageModule);
    ComponentEmailValidation get(EmailValidationModule moduleEmailValidation);
    ComponentSignUp get(ModuleSignUp moduleSignUp);
    ComponentTicketBuyDetails get(ModuleTicketBuyDetails module);
    TicketHistoryComponent get(TicketHistoryModule module);
    ComponentInstantBuyingHistory get(ModuleInstantBuyingHistory module);
    ComponentInstantBuyDetails get(ModuleInstantBuyDetails module);
    ComponentTicketHistoryParent get(ModuleTicketHistoryParent module);
    ComponentLoginWeb get(ModuleLoginWeb module);
    ComponentUnauthorizedWeb get(ModuleUnauthorizedWeb module);
    /**
     * Adding a screen means adding a factory here and creating its child through this component,
     * so that the child receives ErrorHandler and the application-wide bindings.
     */
    ComponentWebGames get(ModuleWebGames module);
}
