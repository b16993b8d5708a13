/*
 * Holds string constants, each the fully qualified name of a fragment or dialog class, grouped by
 * app area under section comments. Nothing here refers to the classes themselves, so a typo,
 * rename or package move is not caught at build time and must be copied into these strings by
 * hand. As public static final Strings they are compile-time constants copied into every class
 * that reads them, so a changed value reaches only the code that is rebuilt.
 */
package com.jalsaza.enduser;

/**
 * Fully qualified class names of the fragments used in navigation.
 */
public class FragmentsNavigation {

    //APP MAIN -----------------------------------------------------------------------------------//
    public static final String FRAGMENT_SCAN_TICKET = "com.jalsaza.enduser.scan.FragmentScanTicket";
    /**
     * Points into the signup package, the same package as FRAGMENT_EMAIL_VERIFICATION in the login
     * group below.
     */
    public static final String FRAGMENT_SIGN_UP = "com.jalsaza.enduser.signup.FragmentSignUp";
    /**
     * The three web entries share the webgames package; this class name ends in Fragment rather
     * than starting with it, unlike most entries here.
     */
    public static final String FRAGMENT_WEB_GAMES = "com.jalsaza.enduser.webgames.WebGameFragment";
    public static final String FRAGMENT_WEB_LOGIN = "com.jalsaza.enduser.webgames.LoginWebFragment";
    public static final String FRAGMENT_UNAUTHORIZED_WEB = "com.jalsaza.enduser.webgames.UnauthorizedWebFragment";

    /**
     * Names a Dialog class in its own dialog package, and its constant has no FRAGMENT prefix.
     */
    public static final String DIALOG = "com.jalsaza.enduser.dialog.Dialog";
    /**
     * Points into gmaps.directions, next to the Google Maps classes grouped further down.
     */
    public static final String DIRECTIONS = "com.jalsaza.enduser.gmaps.directions.FragmentDirections";

    public static final String FRAGMENT_OVERVIEW = "com.jalsaza.enduser.overview.FragmentOverview";
    /**
     * Points to the number picker in quickpick.grossa, a subpackage of the package named by
     * FRAGMENT_QUICK_PICK.
     */
    public static final String FRAGMENT_GROSSA_PICK_NEW_NUMBERS = "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers";
    /**
     * The ticket history screens sit under tickethistory: a parent screen here, then buy details
     * and instant-game details in the next two constants.
     */
    public static final String FRAGMENT_TICKET_BUYING_HISTORY_PARENT = "com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent";
    public static final String FRAGMENT_TICKET_BUY_DETAILS = "com.jalsaza.enduser.tickethistory.details.FragmentTicketBuyDetails";
    public static final String FRAGMENT_INSTANT_BUY_DETAILS = "com.jalsaza.enduser.tickethistory.instantgames.details.FragmentInstantBuyDetails";

    /**
     * The class name repeats Ticket as written, and a rename must match it exactly.
     */
    public static final String FRAGMENT_TICKET_HISTORY = "com.jalsaza.enduser.tickethistory.drawgames.TicketTicketHistoryFragment";
    /**
     * Wallet funding, transactions and limits live under profile, while FRAGMENT_WALLET_DEPOSIT
     * points to a separate wallet package.
     */
    public static final String FRAGMENT_WALLET_FUND = "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund";
    public static final String FRAGMENT_WALLET_TRANSACTIONS = "com.jalsaza.enduser.profile.transactions.FragmentWalletTransactions";
    public static final String FRAGMENT_WALLET_TRANSACTION_DETAILS = "com.jalsaza.enduser.profile.transactions.details.FragmentTransactionDetails";
    public static final String FRAGMENT_WALLET_LIMITS = "com.jalsaza.enduser.profile.limits.FragmentLimits";

    /**
     * Holds the same class name as FAVORITE_TICKETS_LIST, so the two constants are
     * interchangeable.
     */
    public static final String FAVORITE_TICKETS = "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList";
    public static final String FAVORITE_TICKETS_LIST = "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList";
    public static final String FAVORITE_TICKETS_PICK_NUMBER = "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber";
    /**
     * Instant purchase sits in purchase.instant, while FRAGMENT_PURCHASE near the end points to
     * purchase.lottery.
     */
    public static final String FRAGMENT_INSTANT_PURCHASE = "com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment";

    /**
     * Each favorite-ticket editor has its own subpackage under favorites.edit, one per game.
     */
    public static final String FAVORITE_TICKETS_EDIT_64 = "com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64";
    public static final String FAVORITE_TICKETS_EDIT_EXPRESS = "com.jalsaza.enduser.favorites.edit.express.FragmentFavoriteTicketsEditExpress";
    public static final String FAVORITE_TICKETS_EDIT_SUPER_10 = "com.jalsaza.enduser.favorites.edit.super10.FragmentFavoriteTicketsEditSuper10";
    public static final String FAVORITE_TICKETS_EDIT_TRIO = "com.jalsaza.enduser.favorites.edit.trio.FragmentFavoriteTicketsEditTrio";

    public static final String RAPID = "com.jalsaza.enduser.rapid.RapidFragmentParent";
    public static final String FRAGMENT_QUICK_PICK = "com.jalsaza.enduser.quickpick.FragmentQuickPick";
    /**
     * PIN setup lives under login.pin, while the PIN protection constants further down point to
     * profile.pin.
     */
    public static final String FRAGMENT_PIN_SETUP = "com.jalsaza.enduser.login.pin.FragmentPinSetup";
    /**
     * Points into the invisiblefragment package, the same package named in the
     * FRAGMENT_TRY_AGAIN_DEMO string.
     */
    public static final String FRAGMENT_AFTER_LOGIN_INSTANT_CHECKER = "com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker";
    /**
     * Both updater screens sit under appmain.updater, each in its own subpackage.
     */
    public static final String FRAGMENT_UPDATE_INSTALLATION = "com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationFragment";
    public static final String FRAGMENT_UPDATE_AVAILABLE = "com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment";

    //LAST DRAW ----------------------------------------------------------------------------------//
    public static final String FRAGMENT_LAST_DRAW = "com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw";
    /**
     * Last-draw screens share the lastdraw package, with one subpackage per screen.
     */
    public static final String GAMES = "com.jalsaza.enduser.lastdraw.games.FragmentGames";
    public static final String HIGHEST_PRIZES = "com.jalsaza.enduser.lastdraw.prizes.FragmentPrizes";
    public static final String FRAGMENT_HISTORY = "com.jalsaza.enduser.lastdraw.history.FragmentHistory";

    //GOOGLE MAPS --------------------------------------------------------------------------------//
    public static final String FRAGMENT_LOTTERY_OFFICE = "com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice";
    /**
     * Both map screens sit under gmaps, as does DIRECTIONS above.
     */
    public static final String STORE_LOCATOR = "com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator";

    //LOGIN/SIGNUP -------------------------------------------------------------------------------//
    public static final String FRAGMENT_LOGIN = "com.jalsaza.enduser.login.FragmentLogin";
    public static final String FRAGMENT_FORGOT_PASSWORD = "com.jalsaza.enduser.login.forgotpassword.FragmentForgotPassword";
    /**
     * Despite its constant name, this points to the change-password fragment in the profile
     * package.
     */
    public static final String FRAGMENT_RESET_PASSWORD = "com.jalsaza.enduser.profile.changepassword.FragmentChangePassword";
    public static final String FRAGMENT_EMAIL_VERIFICATION = "com.jalsaza.enduser.signup.FragmentEmailVerification";

    //OTHER --------------------------------------------------------------------------------------//
    public static final String FRAGMENT_AR_CAMERA = "com.jalsaza.enduser.arcamera.FragmentArCamera";
    public static final String FRAGMENT_TRY_AGAIN_DEMO = "com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgain";

    /**
     * Points into responsiblegambling, a word that differs from the constant's GAMING.
     */
    public static final String FRAGMENT_RESPONSIBLE_GAMING = "com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment";

    //PIN --------------------------------------------------------------//
    public static final String FRAGMENT_CONFIRM_PIN = "com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment";
    /**
     * Both PIN protection entries point into profile.pin, while the confirm entry above sits in
     * its confirm_pin_dialog subpackage.
     */
    public static final String FRAGMENT_PIN_PROTECTION = "com.jalsaza.enduser.profile.pin.FragmentPinProtection";
    public static final String FRAGMENT_DIALOG_DISALBE_PIN_PROTECTION = "com.jalsaza.enduser.profile.pin.DisablePinProtectionDialog";

    //PROFILE --------------------------------------------------------------//
    public static final String FRAGMENT_EDIT_PROFILE = "com.jalsaza.enduser.profile.EditProfileFragment";
    public static final String FRAGMENT_MY_ACCOUNT = "com.jalsaza.enduser.profile.myaccount.FragmentMyAccount";
    public static final String FRAGMENT_GAME_SETTINGS = "com.jalsaza.enduser.profile.gamesettings.FragmentGameSettings";
    /**
     * FRAGMENT_CONTACT_US and FRAGMENT_WALLET_DEPOSIT sit in this group but point outside the
     * profile package.
     */
    public static final String FRAGMENT_CONTACT_US = "com.jalsaza.enduser.contact.FragmentContactUs";
    public static final String FRAGMENT_ACCOUNT_ACCESS = "com.jalsaza.enduser.profile.accountaccess.FragmentAccountAccess";
    public static final String FRAGMENT_DELETE_ACCOUNT = "com.jalsaza.enduser.profile.deleteaccount.FragmentDeleteAccount";
    public static final String FRAGMENT_WALLET_DEPOSIT = "com.jalsaza.enduser.wallet.FragmentWalletDeposit";

    //SETTINGS --------------------------------------------------------------------------------//
    public static final String FRAGMENT_SETTINGS = "com.jalsaza.enduser.settings.FragmentSettings";

    /**
     * These last three follow the settings header but point to the purchase, qrcodewager and
     * profile.withdrawmoney packages.
     */
    public static final String FRAGMENT_PURCHASE = "com.jalsaza.enduser.purchase.lottery.PurchaseFragment";
    public static final String QR_CODE_WAGER = "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager";
    public static final String FRAGMENT_WITHDRAW_MONEY_TO_BANK = "com.jalsaza.enduser.profile.withdrawmoney.FragmentWithdrawMoneyToBank";
}
