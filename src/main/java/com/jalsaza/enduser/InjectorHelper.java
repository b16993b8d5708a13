/*
 * Supplies each screen with the objects it works with. Every public inject overload takes one
 * screen, reads the values it was opened with from its arguments Bundle, and builds a matching
 * module from them. It passes that module to get on the ComponentActivity found through Utils,
 * then calls inject on what get returns, passing the same screen. The class keeps no state, so
 * overloads do not depend on one another and need no call order. Bundle keys are plain strings
 * that the code opening each screen must write exactly; a key that does not match reads back as
 * null, or as 0 for getInt, rather than failing.
 */
package com.jalsaza.enduser;

import android.app.Activity;
import android.os.Bundle;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationFragment;
import com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationModule;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment;
import com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableModule;
import com.jalsaza.enduser.arcamera.FragmentArCamera;
import com.jalsaza.enduser.arcamera.ModuleArCamera;
import com.jalsaza.enduser.contact.FragmentContactUs;
import com.jalsaza.enduser.contact.ModuleContactUs;
import com.jalsaza.enduser.favorites.detail.FragmentFavoriteDetailTicket;
import com.jalsaza.enduser.favorites.detail.ModuleDetail;
import com.jalsaza.enduser.favorites.edit.EditRowListener;
import com.jalsaza.enduser.favorites.edit.EditTickedListenerOLD;
import com.jalsaza.enduser.favorites.edit.express.FragmentFavoriteTicketsEditExpress;
import com.jalsaza.enduser.favorites.edit.express.ModuleEditExpress;
import com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64;
import com.jalsaza.enduser.favorites.edit.loto64.ModuleEdit64;
import com.jalsaza.enduser.favorites.edit.super10.FragmentFavoriteTicketsEditSuper10;
import com.jalsaza.enduser.favorites.edit.super10.ModuleEditSuper10;
import com.jalsaza.enduser.favorites.edit.trio.FragmentFavoriteTicketsEditTrio;
import com.jalsaza.enduser.favorites.edit.trio.ModuleEditTrio;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList;
import com.jalsaza.enduser.favorites.list.ModuleList;
import com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber;
import com.jalsaza.enduser.favorites.picker.ModulePicker;
import com.jalsaza.enduser.gmaps.directions.FragmentDirections;
import com.jalsaza.enduser.gmaps.directions.ModuleDirections;
import com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator;
import com.jalsaza.enduser.gmaps.storelocator.ModuleStoreLocator;
import com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgain;
import com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.ModuleTryAgain;
import com.jalsaza.enduser.invisiblefragment.ModuleAfterLoginInstantChecker;
import com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw;
import com.jalsaza.enduser.lastdraw.draw.ModuleLastDraw;
import com.jalsaza.enduser.lastdraw.games.FragmentGames;
import com.jalsaza.enduser.lastdraw.games.FragmentGamesModule;
import com.jalsaza.enduser.lastdraw.history.FragmentHistory;
import com.jalsaza.enduser.lastdraw.history.ModuleHistory;
import com.jalsaza.enduser.lastdraw.prizes.FragmentPrizes;
import com.jalsaza.enduser.lastdraw.prizes.ModulePrizes;
import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.login.ModuleLogin;
import com.jalsaza.enduser.login.forgotpassword.FragmentForgotPassword;
import com.jalsaza.enduser.login.forgotpassword.ModuleForgotPassword;
import com.jalsaza.enduser.login.pin.FragmentPinSetup;
import com.jalsaza.enduser.login.pin.ModulePin;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.mainactivity.MainActivityModule;
import com.jalsaza.enduser.overview.FragmentOverview;
import com.jalsaza.enduser.overview.ModuleOverview;
import com.jalsaza.enduser.overview.OverviewQuickPickDrawInfo;
import com.jalsaza.enduser.overview.internal.ModuleOverviewInternal;
import com.jalsaza.enduser.profile.EditProfileFragment;
import com.jalsaza.enduser.profile.ModuleEditProfile;
import com.jalsaza.enduser.profile.accountaccess.FragmentAccountAccess;
import com.jalsaza.enduser.profile.accountaccess.ModuleAccountAccess;
import com.jalsaza.enduser.profile.changepassword.FragmentChangePassword;
import com.jalsaza.enduser.profile.changepassword.ModuleChangePassword;
import com.jalsaza.enduser.profile.deleteaccount.FragmentDeleteAccount;
import com.jalsaza.enduser.profile.deleteaccount.ModuleDeleteAccount;
import com.jalsaza.enduser.profile.gamesettings.FragmentGameSettings;
import com.jalsaza.enduser.profile.gamesettings.ModuleGameSettings;
import com.jalsaza.enduser.profile.limits.FragmentLimits;
import com.jalsaza.enduser.profile.limits.ModuleLimits;
import com.jalsaza.enduser.profile.pin.DisablePinProtectionDialog;
import com.jalsaza.enduser.profile.pin.FragmentPinProtection;
import com.jalsaza.enduser.profile.pin.ModuleDisablePinDialog;
import com.jalsaza.enduser.profile.pin.ModulePinProtection;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ModuleConfirmPin;
import com.jalsaza.enduser.profile.transactions.FragmentWalletTransactions;
import com.jalsaza.enduser.profile.transactions.ModuleWalletTransactions;
import com.jalsaza.enduser.profile.transactions.details.FragmentTransactionDetails;
import com.jalsaza.enduser.profile.transactions.details.ModuleTransactionDetails;
import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;
import com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund;
import com.jalsaza.enduser.profile.wallet_fund.ModuleWalletFund;
import com.jalsaza.enduser.profile.withdrawmoney.FragmentWithdrawMoneyToBank;
import com.jalsaza.enduser.profile.withdrawmoney.ModuleWithdrawMoneyToBank;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseModule;
import com.jalsaza.enduser.purchase.lottery.PurchaseFragment;
import com.jalsaza.enduser.purchase.lottery.PurchaseModule;
import com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager;
import com.jalsaza.enduser.qrcodewager.ModuleQRCode;
import com.jalsaza.enduser.quickpick.FragmentQuickPick;
import com.jalsaza.enduser.quickpick.ModuleQuickPick;
import com.jalsaza.enduser.quickpick.QuickPickPresenter;
import com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersModule;
import com.jalsaza.enduser.quickpick.grossa.GrossaTicketsInfo;
import com.jalsaza.enduser.rapid.RapidFragmentChildInfo;
import com.jalsaza.enduser.rapid.RapidFragmentChildScratch;
import com.jalsaza.enduser.rapid.RapidInfoModule;
import com.jalsaza.enduser.rapid.RapidModule;
import com.jalsaza.enduser.responsiblegambling.ModuleResponsibleGambling;
import com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment;
import com.jalsaza.enduser.scan.FragmentScanTicket;
import com.jalsaza.enduser.scan.ModuleScanTicket;
import com.jalsaza.enduser.settings.FragmentSettings;
import com.jalsaza.enduser.settings.ModuleSettingsPage;
import com.jalsaza.enduser.settings.independentmodule.ModuleSettings;
import com.jalsaza.enduser.signup.EmailValidationModule;
import com.jalsaza.enduser.signup.FragmentEmailVerification;
import com.jalsaza.enduser.signup.FragmentSignUp;
import com.jalsaza.enduser.signup.ModuleSignUp;
import com.jalsaza.enduser.signup.NotVerifiedAccount;
import com.jalsaza.enduser.tickethistory.details.FragmentTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.details.ModuleTicketBuyDetails;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryModule;
import com.jalsaza.enduser.tickethistory.drawgames.TicketTicketHistoryFragment;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;
import com.jalsaza.enduser.tickethistory.instantgames.InstantTicketHistoryFragment;
import com.jalsaza.enduser.tickethistory.instantgames.ModuleInstantBuyingHistory;
import com.jalsaza.enduser.tickethistory.instantgames.details.FragmentInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.instantgames.details.ModuleInstantBuyDetails;
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;
import com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent;
import com.jalsaza.enduser.tickethistory.parent_screen.ModuleTicketHistoryParent;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.webgames.LoginWebFragment;
import com.jalsaza.enduser.webgames.ModuleLoginWeb;
import com.jalsaza.enduser.webgames.ModuleUnauthorizedWeb;
import com.jalsaza.enduser.webgames.ModuleWebGames;
import com.jalsaza.enduser.webgames.UnauthorizedWebFragment;
import com.jalsaza.enduser.webgames.WebGameFragment;
import com.jalsaza.enduser.webgames.WebGameMode;
import com.jalsaza.enduser.webgames.WebScene;

import java.util.ArrayList;

/**
 * Holds only static overloads. Java picks the overload from the static type of the argument, so a
 * screen class with no overload of its own (and not a subclass of a listed one) cannot call inject
 * until one is added here. Adding a screen means following the same three steps: read the
 * arguments, build the module, then call get(...).inject(screen).
 */
public class InjectorHelper {
    /**
     * The only overload that takes an inflater and a container, so it can only be called where the
     * caller already has both. They go to RapidModule unchanged, along with the child's context
     * and its arguments Bundle, which is passed whole rather than read here.
     */
    public static void inject(RapidFragmentChildScratch child, LayoutInflater inflater,
                              ViewGroup container) {
        getComponentActivity(child)
                .get(
                        new RapidModule(
                                child.getContext(),
                                child,
                                inflater,
                                container,
                                child.getArguments()
                        )
                ).inject(child);
    }

    /**
     * Needs arguments set before the call, because getArguments() is dereferenced directly and a
     * missing Bundle throws NullPointerException.
     */
    public static void inject(RapidFragmentChildInfo child) {
        // Reads RAPID_GAME with getParcelable, while the instant purchase, checker and try-again
        // overloads read the same key with getSerializable. The screen that opens this child must
        // store the value in the form read here.
        Games games =
                child.getArguments().getParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME");
        getComponentActivity(child)
                .get(new RapidInfoModule(child, games))
                .inject(child);
    }

    /**
     * getContext() returns null until the fragment is attached, so this must run after attach or
     * the module receives a null context.
     */
    public static void inject(TicketTicketHistoryFragment child) {
       getComponentActivity(child)
               .get(new TicketHistoryModule(child, child.getContext()))
               .inject(child);
    }

    public static void inject(FragmentScanTicket fragment) {
        getComponentActivity(fragment)
                .get(new ModuleScanTicket(fragment, fragment.getContext()))
                .inject(fragment);
    }

    /**
     * Reads everything the purchase screen needs from one Bundle. Keys that are absent give null
     * for the matching PurchaseModule argument, not an exception. Only a missing Bundle throws,
     * here at the first getSerializable.
     */
    public static void inject(PurchaseFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // The cast fails with ClassCastException if GAME_TYPE_PICKER holds something other than a
        // Games value. A missing key gives null, which casts without error.
        Games games = (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        TicketInfo ticket = arguments.getParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET");
        // Passed to PurchaseModule after the rows, even though it is read before them; the
        // constructor order is ticket, rows, grossaTicketsInfo, messenger.
        GrossaTicketsInfo grossaTicketsInfo =
                arguments.getParcelable("com.jalsaza.loteriadecatalunya.GROSSA_TICKETS_INFO");

        // The list is raw, so its element type is not checked here. Whatever the caller stored
        // under GAME_TICKET_ROWS reaches PurchaseModule as is.
        ArrayList rows = arguments.getParcelableArrayList("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROWS");
        // The Messenger is the caller's channel for hearing about the confirmed purchase. It is
        // passed through untouched, and a null one is forwarded the same way.
        Messenger messenger = arguments.getParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE");
        getComponentActivity(fragment)
                .get(
                        new PurchaseModule(fragment.getContext(), fragment, games, ticket,
                                rows, grossaTicketsInfo, messenger)
                ).inject(fragment);
    }

    /**
     * This overload and the Super10, 64 and Express overloads below share one shape: take the
     * arguments, read the add/edit Messenger, and build that game's edit module with the fragment,
     * the host activity and both values.
     */
    public static void inject(FragmentFavoriteTicketsEditTrio fragment) {
        Bundle args = fragment.getArguments();
        // All four edit overloads read the same MESSENGER_ADD_EDIT_TICKET key, so one opener can
        // start any of them with the same Bundle layout.
        Messenger messenger =
                args.getParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_ADD_EDIT_TICKET");

        // getActivity() is null when the fragment is detached, and that null would reach
        // ModuleEditTrio unchanged.
        getComponentActivity(fragment)
                .get(new ModuleEditTrio(fragment, args, fragment.getActivity(), messenger))
                .inject(fragment);
    }

    public static void inject(FragmentFavoriteTicketsEditSuper10 fragment) {
        Bundle args = fragment.getArguments();
        Messenger messenger =
                args.getParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_ADD_EDIT_TICKET");

        getComponentActivity(fragment)
                .get(new ModuleEditSuper10(fragment, args, fragment.getActivity(), messenger))
                .inject(fragment);
    }

    public static void inject(FragmentFavoriteTicketsEdit64 fragment) {
        Bundle args = fragment.getArguments();
        Messenger messenger =
                args.getParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_ADD_EDIT_TICKET");

        getComponentActivity(fragment)
                .get(new ModuleEdit64(fragment, args, fragment.getActivity(), messenger))
                .inject(fragment);
    }

    public static void inject(FragmentFavoriteTicketsEditExpress fragment) {
        Bundle args = fragment.getArguments();
        Messenger messenger =
                args.getParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_ADD_EDIT_TICKET");

        // ModuleEditExpress takes the activity before the Bundle, the reverse of the other three
        // edit modules. Swapping them while copying a sibling overload would not compile, since
        // their types differ.
        getComponentActivity(fragment)
                .get(new ModuleEditExpress(fragment, fragment.getActivity(), args, messenger))
                .inject(fragment);
    }

    /**
     * The only overload that accepts a fragment with no arguments. game starts as null and stays
     * null unless a Bundle is present, so ModuleList must cope with a null game.
     */
    public static void inject(FragmentFavoriteTicketsList fragment) {
        Games game = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // Runs only when a Bundle exists. A Bundle without GAME_TYPE_PICKER still leaves game
            // null.
            game = (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        }

        getComponentActivity(fragment)
                .get(new ModuleList(game, fragment))
                .inject(fragment);
    }

    public static void inject(FragmentFavoriteDetailTicket fragment){

        // The host activity must implement EditTickedListenerOLD, or this cast throws
        // ClassCastException. A detached fragment has a null activity, which casts to null without
        // error.
        EditTickedListenerOLD editTickedListener = (EditTickedListenerOLD) fragment.getActivity();
        Bundle arguments = fragment.getArguments();
        Games game =
                (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");

        // The whole Bundle goes in along with the game read from it, so ModuleDetail can read
        // further keys itself.
        getComponentActivity(fragment)
                .get(new ModuleDetail(arguments, game, fragment, editTickedListener))
                .inject(fragment);
    }

    /**
     * Builds the store locator module from the fragment and its context; the context is null if
     * the fragment is not yet attached.
     */
    public static void inject(FragmentStoreLocator fragmentStoreLocator) {
        getComponentActivity(fragmentStoreLocator)
                .get(new ModuleStoreLocator(fragmentStoreLocator, fragmentStoreLocator.getContext()))
                .inject(fragmentStoreLocator);
    }

    /**
     * Same shape as the store locator overload, with the directions module.
     */
    public static void inject(FragmentDirections fragmentDirections) {
        getComponentActivity(fragmentDirections)
                .get(new ModuleDirections(fragmentDirections, fragmentDirections.getContext()))
                .inject(fragmentDirections);
    }

    public static void inject(FragmentFavoriteTicketsPickNumber fragmentPicker) {
        // The host activity must implement EditRowListener, or the cast throws ClassCastException.
        EditRowListener editRowListener = (EditRowListener) fragmentPicker.getActivity();
        final Bundle arguments = fragmentPicker.getArguments();
        final Games game =
                (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");

        // fragmentPicker is passed twice, filling two separate ModulePicker parameters. The
        // fragment itself therefore serves in both roles the constructor asks for.
        getComponentActivity(fragmentPicker).get(
                new ModulePicker(
                        arguments,
                        game,
                        fragmentPicker,
                        editRowListener,
                        fragmentPicker)
        ).inject(fragmentPicker);
    }

    public static void inject(FragmentQRCodeWager fragmentQRCodeWager) {
        // The Bundle is not read here; ModuleQRCode gets it whole, and a null Bundle is forwarded
        // without error.
        final Bundle arguments = fragmentQRCodeWager.getArguments();

        getComponentActivity(fragmentQRCodeWager)
                .get(new ModuleQRCode(arguments, fragmentQRCodeWager))
                .inject(fragmentQRCodeWager);
    }

    /**
     * ModuleLastDraw gets the activity rather than the fragment, and the fragment's child fragment
     * manager, which holds the pages.
     */
    public static void inject(FragmentLastDraw fragmentLastDraw) {
        final Bundle arguments = fragmentLastDraw.getArguments();
        // Like the other GAME_TYPE_PICKER reads, this throws NullPointerException if the fragment
        // has no arguments, and gives null if the key is missing.
        final Games game =
                (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");

        getComponentActivity(fragmentLastDraw)
                .get(new ModuleLastDraw(arguments, game, fragmentLastDraw.getActivity(), fragmentLastDraw.getChildFragmentManager()))
                .inject(fragmentLastDraw);
    }

    /**
     * History reads the same GAME_TYPE_PICKER key as the last-draw screen, so both can be opened
     * with one Bundle layout.
     */
    public static void inject(FragmentHistory fragment) {
        final Bundle arguments = fragment.getArguments();
        final Games game =
                (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");

        getComponentActivity(fragment)
                .get(new ModuleHistory(arguments, game, fragment))
                .inject(fragment);
    }

    /**
     * Needs nothing beyond the fragment, so no arguments are read.
     */
    public static void inject(FragmentContactUs fragment) {
        getComponentActivity(fragment)
                .get(new ModuleContactUs(fragment))
                .inject(fragment);
    }

    /**
     * The only overload that passes two modules to get. ModuleSettings is built with no input at
     * all, while ModuleSettingsPage gets the fragment.
     */
    public static void inject(FragmentSettings fragment) {
        getComponentActivity(fragment)
                .get(new ModuleSettings(), new ModuleSettingsPage(fragment))
                .inject(fragment);
    }

    /**
     * Follows the plain pattern: no arguments are read, and the overview quick-pick item is both
     * the module's input and the inject target.
     */
    public static void inject(OverviewQuickPickDrawInfo overviewQuickPickDrawInfo) {
        getComponentActivity(overviewQuickPickDrawInfo)
                .get(new ModuleOverviewInternal(overviewQuickPickDrawInfo))
                .inject(overviewQuickPickDrawInfo);
    }

    /**
     * Same plain pattern, with the overview fragment.
     */
    public static void inject(FragmentOverview fragment) {
        getComponentActivity(fragment)
                .get(new ModuleOverview(fragment))
                .inject(fragment);
    }

    /**
     * The module gets the fragment's context before the fragment, the reverse of the two-argument
     * order used by the login and scan overloads.
     */
    public static void inject(FragmentPrizes fragment) {
        getComponentActivity(fragment)
                .get(new ModulePrizes(fragment.getContext(), fragment))
                .inject(fragment);
    }

    public static void inject(FragmentEmailVerification fragmentEmailVerification) {
        // Needs arguments with NOT_VERIFIED_ACCOUNT stored as a Parcelable. A missing Bundle
        // throws NullPointerException at getParcelable, and a missing key passes null to
        // EmailValidationModule.
        NotVerifiedAccount notVerifiedAccount =
                fragmentEmailVerification.getArguments().
                        getParcelable("com.jalsaza.loteriadecatalunya.NOT_VERIFIED_ACCOUNT");

        getComponentActivity(fragmentEmailVerification)
                .get(new EmailValidationModule(fragmentEmailVerification, notVerifiedAccount))
                .inject(fragmentEmailVerification);
    }

    /**
     * Each private lookup forwards to the Utils overload for the same parameter type. Which of the
     * three runs depends on the static type of the screen passed to the public overload.
     */
    private static ComponentActivity getComponentActivity(final View view) {
        return Utils.getComponentActivity(view);
    }

    /**
     * Used by the fragment overloads; every public inject that takes a Fragment subtype goes
     * through here.
     */
    private static ComponentActivity getComponentActivity(final Fragment fragment) {
        return Utils.getComponentActivity(fragment);
    }

    /**
     * Kept beside the View and Fragment lookups so that activity screens resolve their
     * ComponentActivity the same way.
     */
    private static ComponentActivity getComponentActivity(final Activity activity) {
        return Utils.getComponentActivity(activity);
    }

    /**
     * The login module receives the fragment and its context.
     */
    public static void inject(FragmentLogin fragment) {
        getComponentActivity(fragment)
                .get(new ModuleLogin(fragment, fragment.getContext()))
                .inject(fragment);
    }

    /**
     * The edit profile module gets only the fragment.
     */
    public static void inject(EditProfileFragment fragment) {
        getComponentActivity(fragment)
                .get(
                        new ModuleEditProfile(fragment)
                )
                .inject(fragment);
    }

    /**
     * The change password module receives the fragment and its context, which is null before
     * attach.
     */
    public static void inject(FragmentChangePassword fragment) {
        getComponentActivity(fragment)
                .get(
                        new ModuleChangePassword(fragment, fragment.getContext())
                )
                .inject(fragment);
    }

    public static void inject(FragmentQuickPick fragment) {
        // Reads three values that together pick what the quick-pick screen shows: the game, a
        // level and a screen type.
        Bundle arguments = fragment.getArguments();
        Games gameType =
                (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");

        // getInt returns 0 when QUICK_PICK_LEVEL is missing, so a Bundle without the key gives
        // level 0 rather than an error. Callers that mean a real level must always store it.
        int quickPickLevel = arguments.getInt("com.jalsaza.loteriadecatalunya.QUICK_PICK_LEVEL");

        // A missing GAME_SCREEN_TYPE gives a null ScreenType. A value of another type throws
        // ClassCastException here.
        QuickPickPresenter.ScreenType screenType =
                (QuickPickPresenter.ScreenType)arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_SCREEN_TYPE");

        getComponentActivity(fragment)
                .get(new ModuleQuickPick(fragment.getContext(), fragment, gameType, quickPickLevel, screenType))
                .inject(fragment);
    }

    public static void inject(WebGameFragment fragment) {
        // Reads five values. Any of them may be null if its key is missing, including the bet,
        // since it is read as a boxed Double.
        Bundle arguments = fragment.getArguments();
        Games games = (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        WebScene scene = (WebScene)arguments.getSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE");
        // The bet is stored as a Serializable Double, not with putDouble, so a caller must write
        // it with putSerializable (or as a boxed Double) for this cast to succeed.
        Double bet = (Double) arguments.getSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_BET");
        String session = arguments.getString("com.jalsaza.loteriadecatalunya.WEB_GAME_SESSION");
        WebGameMode webGameMode = (WebGameMode) arguments.getSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_MODE");

        // ModuleWebGames takes the session before the mode and the bet after the mode; this
        // differs from the order the values are read in.
        getComponentActivity(fragment)
                .get(new ModuleWebGames(fragment, games, scene, session, webGameMode, bet, fragment.getContext()))
                .inject(fragment);
    }

    /**
     * Reads the same keys as the web game overload except WEB_GAME_BET, and ModuleLoginWeb has no
     * bet parameter.
     */
    public static void inject(LoginWebFragment fragment) {
        Bundle args = fragment.getArguments();
        Games games = (Games) args.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        WebScene scene = (WebScene)args.getSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE");
        String session = args.getString("com.jalsaza.loteriadecatalunya.WEB_GAME_SESSION");
        WebGameMode webGameMode = (WebGameMode) args.getSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_MODE");

        getComponentActivity(fragment)
                .get(new ModuleLoginWeb(fragment, games, scene, session, webGameMode, fragment.getContext()))
                .inject(fragment);
    }

    /**
     * Reads exactly the keys the web game overload reads, and builds ModuleUnauthorizedWeb with
     * the same argument order as ModuleWebGames.
     */
    public static void inject(UnauthorizedWebFragment fragment) {
        Bundle args = fragment.getArguments();
        Games games = (Games) args.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        WebScene scene = (WebScene)args.getSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE");
        Double bet = (Double) args.getSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_BET");
        String session = args.getString("com.jalsaza.loteriadecatalunya.WEB_GAME_SESSION");
        WebGameMode webGameMode = (WebGameMode) args.getSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_MODE");

        getComponentActivity(fragment)
                .get(new ModuleUnauthorizedWeb(fragment, games, scene, session, webGameMode, bet, fragment.getContext()))
                .inject(fragment);
    }

    /**
     * The PIN setup module takes only the fragment.
     */
    public static void inject(FragmentPinSetup fragment) {

        getComponentActivity(fragment)
                .get(new ModulePin(fragment))
                .inject(fragment);
    }

    public static void inject(FragmentGameSettings fragment) {
        // getResources() needs the fragment to be attached to a context, so this must run after
        // attach.
        getComponentActivity(fragment)
                .get(new ModuleGameSettings(fragment, fragment.getResources()))
                .inject(fragment);
    }

    /**
     * The PIN protection module takes only the fragment.
     */
    public static void inject(FragmentPinProtection fragment) {
        getComponentActivity(fragment).get(new ModulePinProtection(fragment)).inject(fragment);
    }

    /**
     * Which getComponentActivity overload serves the dialog depends on its declared type, since
     * the choice is made at compile time.
     */
    public static void inject(DisablePinProtectionDialog dialog) {
        getComponentActivity(dialog).get(new ModuleDisablePinDialog(dialog)).inject(dialog);
    }

    /**
     * The sign-up module takes only the fragment.
     */
    public static void inject(FragmentSignUp fragment) {
        getComponentActivity(fragment).get(
                new ModuleSignUp(fragment)
        ).inject(fragment);
    }

    /**
     * The forgot-password module gets the context first, then the fragment.
     */
    public static void inject(FragmentForgotPassword fragment) {
        getComponentActivity(fragment).get(
                new ModuleForgotPassword(fragment.getContext(), fragment)
        ).inject(fragment);
    }

    public static void inject(InstantPurchaseFragment fragment) {
        Bundle args = fragment.getArguments();
        // RAPID_GAME is read as Serializable here. The same key is read with getParcelable in the
        // info child overload, so each opener must store it in the form its target reads.
        Games instantGame = (Games) args.getSerializable("com.jalsaza.loteriadecatalunya.RAPID_GAME");

        // Uses the same MESSENGER_CONFIRM_PURCHASE key as the lottery purchase overload.
        Messenger messenger = args.getParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE");

        getComponentActivity(fragment)
                .get(new InstantPurchaseModule(fragment, fragment.getContext(), instantGame, messenger))
                .inject(fragment);
    }

    public static void inject(FragmentGrossaPickNumbers fragment) {
        final Bundle arguments = fragment.getArguments();
        final Games game =
                (Games) arguments.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
        // The draw id is read with getSerializable and cast to String. A String stored with
        // putString is also returned by getSerializable, since String is Serializable.
        final String drawId = (String) arguments.getSerializable("com.jalsaza.loteriadecatalunya.DRAW_ID");

        getComponentActivity(fragment)
                .get(new GrossaPickNumbersModule(fragment.getContext(), fragment, game, drawId))
                .inject(fragment);
    }

    public static void inject(ActivityMain activityMain) {
        // activityMain fills both MainActivityModule parameters, so the activity itself serves in
        // both roles the constructor asks for.
        getComponentActivity(activityMain)
                .get(new MainActivityModule(activityMain, activityMain))
                .inject(activityMain);
    }

    /**
     * The update installation module takes only the fragment.
     */
    public static void inject(UpdateInstallationFragment fragment) {
        getComponentActivity(fragment)
                .get(new UpdateInstallationModule(fragment))
                .inject(fragment);
    }

    /**
     * The update available module takes only the fragment.
     */
    public static void inject(UpdateAvailableFragment fragment) {
        getComponentActivity(fragment)
                .get(new UpdateAvailableModule(fragment))
                .inject(fragment);
    }

    /**
     * This overload and the limits, games, transactions and account access overloads below pass
     * the fragment and its host activity, which is null when the fragment is detached.
     */
    public static void inject(FragmentWalletFund fragment) {
        getComponentActivity(fragment)
                .get(new ModuleWalletFund(fragment, fragment.getActivity()))
                .inject(fragment);
    }

    /**
     * Same fragment-and-activity shape as the wallet fund overload.
     */
    public static void inject(FragmentLimits fragment) {
        getComponentActivity(fragment)
                .get(new ModuleLimits(fragment, fragment.getActivity())).inject(fragment);
    }

    /**
     * Same fragment-and-activity shape as the wallet fund overload.
     */
    public static void inject(FragmentGames fragment) {
        getComponentActivity(fragment)
                .get(new FragmentGamesModule(fragment, fragment.getActivity())).inject(fragment);
    }

    /**
     * Same fragment-and-activity shape as the wallet fund overload.
     */
    public static void inject(FragmentWalletTransactions fragment) {
        getComponentActivity(fragment)
                .get(new ModuleWalletTransactions(fragment, fragment.getActivity()))
                .inject(fragment);
    }

    /**
     * Same fragment-and-activity shape as the wallet fund overload.
     */
    public static void inject(FragmentAccountAccess fragment) {
        getComponentActivity(fragment)
                .get(new ModuleAccountAccess(fragment, fragment.getActivity()))
                .inject(fragment);
    }

    /**
     * ModuleTicketHistoryParent gets the activity and the fragment's child fragment manager, which
     * holds the pages.
     */
    public static void inject(FragmentTicketHistoryParent fragment) {
        getComponentActivity(fragment)
                .get(new ModuleTicketHistoryParent(fragment.getActivity(), fragment.getChildFragmentManager()))
                .inject(fragment);
    }

    /**
     * Same fragment-and-activity shape as the wallet fund overload.
     */
    public static void inject(FragmentWithdrawMoneyToBank fragment) {
        getComponentActivity(fragment)
                .get(new ModuleWithdrawMoneyToBank(fragment, fragment.getActivity()))
                .inject(fragment);
    }

    public static void inject(FragmentTransactionDetails fragment) {
        final Bundle arguments = fragment.getArguments();
        // TRANSACTION_DETAILS must hold a WalletTransaction stored as Serializable. Another type
        // throws ClassCastException, and a missing key passes null to the module.
        final WalletTransactionInfo.WalletTransaction walletTransaction =
                (WalletTransactionInfo.WalletTransaction) arguments.getSerializable("com.jalsaza.loteriadecatalunya.TRANSACTION_DETAILS");

        getComponentActivity(fragment)
                .get(new ModuleTransactionDetails(fragment, walletTransaction, fragment.getActivity()))
                .inject(fragment);
    }

    public static void inject(FragmentTicketBuyDetails fragment) {
        final Bundle arguments = fragment.getArguments();
        // GAME_BUY_DETAILS holds a TicketPurchaseInfo here but an InstantsPurchaseInfo in the
        // instant details overload. The key's value type depends on which screen is opened, so the
        // opener must match it.
        final TicketBuyingHistoryInfo.TicketPurchaseInfo purchaseInfo =
                arguments.getParcelable("com.jalsaza.loteriadecatalunya.GAME_BUY_DETAILS");

        getComponentActivity(fragment)
                .get(new ModuleTicketBuyDetails(fragment, fragment.getActivity(), purchaseInfo))
                .inject(fragment);
    }

    /**
     * The instant history module gets the fragment and its activity.
     */
    public static void inject(InstantTicketHistoryFragment fragment) {
        getComponentActivity(fragment)
                .get(new ModuleInstantBuyingHistory(fragment, fragment.getActivity()))
                .inject(fragment);
    }

    public static void inject(FragmentInstantBuyDetails fragment) {
        final Bundle arguments = fragment.getArguments();
        // Same GAME_BUY_DETAILS key as the draw-game details screen, read here as
        // InstantBuyingHistoryInfo.InstantsPurchaseInfo.
        final InstantBuyingHistoryInfo.InstantsPurchaseInfo purchaseInfo =
                arguments.getParcelable("com.jalsaza.loteriadecatalunya.GAME_BUY_DETAILS");

        getComponentActivity(fragment)
                .get(new ModuleInstantBuyDetails(fragment, fragment.getActivity(), purchaseInfo))
                .inject(fragment);
    }

    public static void inject(FragmentAfterLoginInstantChecker fragment) {
        // Reads RAPID_GAME as Serializable, straight from getArguments(), which throws
        // NullPointerException if the fragment was created without arguments.
        Games games = (Games) fragment.getArguments().getSerializable("com.jalsaza.loteriadecatalunya.RAPID_GAME");

        getComponentActivity(fragment)
                .get(new ModuleAfterLoginInstantChecker(fragment, games))
                .inject(fragment);
    }

    public static void inject(FragmentTryAgain fragment) {
        // Same read as the checker overload. ModuleTryAgain takes the game before the fragment,
        // the reverse of ModuleAfterLoginInstantChecker.
        Games game = (Games) fragment.getArguments().getSerializable("com.jalsaza.loteriadecatalunya.RAPID_GAME");

        getComponentActivity(fragment)
                .get(new ModuleTryAgain(game, fragment))
                .inject(fragment);
    }

    /**
     * The responsible gambling module gets the fragment and its activity.
     */
    public static void inject(ResponsibleGamblingFragment fragment) {
        getComponentActivity(fragment)
                .get(new ModuleResponsibleGambling(fragment, fragment.getActivity()))
                .inject(fragment);
    }

    public static void inject(ConfirmPinFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // The PIN confirmation reports back through this Messenger, which the opener supplies
        // under MESSENGER_CONFIRM_PIN. If it is missing, null is forwarded.
        Messenger messenger = arguments.getParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PIN");
        // The dialog title comes from the opener. getString returns null when
        // CONFIRM_PIN_DIALOG_TITLE is absent, and that null goes to ModuleConfirmPin.
        String title = arguments.getString("com.jalsaza.loteriadecatalunya.CONFIRM_PIN_DIALOG_TITLE");

        getComponentActivity(fragment)
                .get(new ModuleConfirmPin(fragment, messenger, title))
                .inject(fragment);
    }

    /**
     * The AR camera module gets the fragment and its host activity.
     */
    public static void inject(FragmentArCamera fragment) {
        getComponentActivity(fragment)
                .get(new ModuleArCamera(fragment, fragment.getActivity()))
                .inject(fragment);
    }

    /**
     * The delete-account module gets the fragment and its host activity.
     */
    public static void inject(FragmentDeleteAccount fragment) {
        getComponentActivity(fragment)
                .get(new ModuleDeleteAccount(fragment, fragment.getActivity()))
                .inject(fragment);
    }
}
