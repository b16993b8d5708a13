/*
 * Gathers the app's shared constant values in one place: game identifiers with their name and
 * two-digit number codes, symbol and prize codes for many games, extra and argument keys, log and
 * error tags, layout and map numbers, payment defaults and wallet limit tags. Every member is
 * public static final and set from a constant expression, so each value is fixed at compile time
 * and there is no mutable state or call order to respect. Java inlines such String and primitive
 * constants into the classes that read them, so a changed value only reaches those callers once
 * they are recompiled.
 */
package com.jalsaza.enduser.utils;

/**
 * Holds only static members, so each constant is reached as Constants.NAME without creating an
 * instance.
 */
public class Constants {

    /**
     * Keys of this kind are the prefix com.jalsaza.loteriadecatalunya followed by the constant's
     * own name, a prefix that differs from this class's package; matching is by exact string, so
     * the prefix must stay as written for a stored value and its lookup to meet.
     */
    public static final String GAME_TYPE_PICKER = "com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER";
    public static final String GAME_TYPE_FILTER = "com.jalsaza.loteriadecatalunya.GAME_TYPE_FILTER";
    public static final String DRAW_ID = "com.jalsaza.loteriadecatalunya.DRAW_ID";
    public static final String QUICK_PICK_INFO = "com.jalsaza.loteriadecatalunya.QUICK_PICK_INFO";

    /**
     * Each draw game appears as an upper-case ID, a lower-case name and a two-digit number string;
     * the three are separate constants with nothing in the code tying them together, so a new game
     * needs each of them added by hand.
     */
    public static final String APP_ID_6_49 = "LOTTO649CAT";
    public static final String APP_NAME_6_49 = "lotto";
    /**
     * Kept as a String so the leading zero survives: Integer.parseInt("05") gives 5, and turning
     * that back into text gives "5", which no longer equals this value.
     */
    public static final String APP_NAME_6_49_NUMBER = "05";

    /**
     * Only an ID is defined for this game, with no name or number code.
     */
    public static final String APP_ID_JOKER_6_49 = "JOKER649CAT";

    public static final String APP_ID_TRIO = "TRIOCAT";
    public static final String APP_NAME_TRIO = "pickx";
    public static final String APP_NAME_TRIO_NUMBER = "07";

    public static final String APP_ID_EXPRESS = "EXPRESS";
    /**
     * Shares the name "keno" with APP_NAME_SUPER_10, so the name alone cannot tell the two games
     * apart; only the number codes "09" and "08" differ.
     */
    public static final String APP_NAME_EXPRESS = "keno";
    public static final String APP_NAME_EXPRESS_NUMBER = "09";

    public static final String APP_ID_SUPER_10 = "SUPER10";
    public static final String APP_NAME_SUPER_10 = "keno";
    public static final String APP_NAME_SUPER_10_NUMBER = "08";

    public static final String APP_ID_GROSSA = "LAGROSSACAT";
    public static final String APP_NAME_GROSSA = "lagrossa";
    public static final String APP_NAME_GROSSA_NUMBER = "13";

    public static final String APP_ID_GROSSA_EXTRA = "GROSSAEXTRA";
    /**
     * Shares "lagrossa-weekly" with APP_NAME_GROSSA_FRIDAY; the number codes "17" and "16" are
     * what separate the two games.
     */
    public static final String APP_NAME_GROSSA_EXTRA = "lagrossa-weekly";
    public static final String APP_NAME_GROSSA_EXTRA_NUMBER = "17";

    public static final String APP_ID_GROSSA_FRIDAY = "GROSSAFRIDAY";
    public static final String APP_NAME_GROSSA_FRIDAY = "lagrossa-weekly";
    public static final String APP_NAME_GROSSA_FRIDAY_NUMBER = "16";

    public static final String APP_ID_LA_DOOBLE = "LADOOBLE";
    /**
     * This name has no matching number code, unlike the draw games above.
     */
    public static final String APP_NAME_LA_DOOBLE = "associations";

    /**
     * From here on only IDs are given. Values mix cases and separators, as in "RAPID-20",
     * "mina-dor", "gallinasort" and "Extra-Vegas", and String.equals is case-sensitive, so each
     * must be matched exactly as written.
     */
    public static final String APP_ID_PEIX_D_OR = "PEIXDOR";
    public static final String APP_ID_RAPIDJP = "RAPIDJP";
    public static final String APP_ID_FAST_CASH_1 = "RAPID-20";
    public static final String APP_ID_FAST_CASH_2 = "RAPID-50";
    public static final String APP_ID_RODAFORTUNA = "RODAFORTUNA";
    public static final String APP_ID_TRIPLE7 = "TRIPLE7";
    public static final String APP_ID_7ENRATLLA = "7ENRATLLA";
    public static final String APP_ID_POKER = "POKER";
    public static final String APP_ID_XIP_XAP = "XIPXAP";
    public static final String APP_ID_BJ = "BJ";
    public static final String APP_ID_DIANA = "DIANA";
    public static final String APP_ID_EL_GAT = "GATO";
    public static final String APP_ID_BARCA = "BARCA";
    public static final String APP_ID_CREU = "CREU";
    public static final String APP_ID_GOL = "GOL";
    public static final String APP_ID_ESTRELLES = "ESTRELLES";
    public static final String APP_ID_GEMMES = "GEMMES";
    public static final String APP_ID_FRUITES = "FRUITA";
    public static final String APP_ID_PLUJA = "PLUJA";
    public static final String APP_ID_SORT = "SORT";
    public static final String APP_ID_MINA = "mina-dor";
    public static final String APP_ID_GOLD = "GOLD";
    /**
     * The value "DIAMANT" is also held by DIAMANT, RAPID_TRIPLE_DIAMANT and MINA_BOARD_DIAMANT, so
     * a plain string match cannot tell this game ID from those symbol codes.
     */
    public static final String APP_ID_DIAMANT = "DIAMANT";
    public static final String APP_ID_DOLCA = "DOLCA";
    public static final String APP_ID_SE = "SE";
    public static final String APP_ID_CHICKEN_COOP = "gallinasort";
    public static final String APP_ID_VEGAS = "Extra-Vegas";
/***************************************CONSTANT PRIZE VALUES FOR SCRACH AND WIN GAMES****************************************************************/
    public static final String INSTANT_2CENTS50 = "2CENTS50";
    /**
     * Prize codes in this group start with digits, so only the constant names carry the INSTANT_
     * prefix; the values are plain text matched as strings, not parsed as amounts.
     */
    public static final String INSTANT_7CENTS50 = "7CENTS50";
    public static final String INSTANT_2CENTS = "2CENTS";
    public static final String INSTANT_3CENTS = "3CENTS";
    public static final String INSTANT_5CENTS = "5CENTS";
    public static final String INSTANT_10MIL = "10MIL";
    public static final String INSTANT_100MIL = "100MIL";
    public static final String INSTANT_21MIL = "21MIL";
    public static final String INSTANT_2MIL500 = "2MIL500";
    public static final String INSTANT_2MIL = "2MIL";
    public static final String INSTANT_15MIL = "15MIL";
    public static final String INSTANT_7MIL = "7MIL";
    public static final String INSTANT_30MIL = "30MIL";

    /***************************************CONSTANT PRIZE VALUES FOR EXTRA VEGAS GAME (EUROS EUROS AMOUNTS)****************************************************************/
    public static final String LLIMONA = "LLIMONA";//LIMON
    /**
     * In this group each value repeats its constant name; the trailing comments only gloss the
     * words and play no part in matching.
     */
    public static final String BELL = "BELL";//CAMPANA
    public static final String TREVOL = "TREVOL";//TREBOL
    public static final String MONEDA = "MONEDA";//MONEDA OR
    /**
     * Holds the same value as RAPID_TRIPLE_ESTEL and MINA_BOARD_ESTEL, so comparing a received
     * code against any one of them matches all three.
     */
    public static final String ESTEL = "ESTEL";//ESTRELA
    public static final String SIS = "SIS";//SEIS
    public static final String CINC = "CINC";//CINCO
    public static final String QUATRE = "QUATRE";//CUATRO
    public static final String TRES = "TRES";//TRES
    public static final String DOS = "DOS";//DOS
    public static final String CIRERA = "CIRERA";//CEREZAS
    public static final String CORONA = "CORONA";//CORONA
    public static final String NOU = "NOU";//NUEVE


    /***************************************CONSTANT PRIZE VALUES FOR JOKER STAR GAME****************************************************************/
    public static final String UN = "UN";
    /**
     * As in the group above, each value equals its constant name, so a rename must leave the
     * string itself unchanged to keep matching the same code.
     */
    public static final String MIL = "MIL";
    public static final String CIEN = "CIEN";
    public static final String CINCUENTA = "CINCUENTA";
    public static final String DIEZ = "DIEZ";
    public static final String CINCO = "CINCO";
    public static final String QUINZE = "QUINZE";
    public static final String DEU = "DEU";
    public static final String VUIT = "VUIT";
    public static final String TRETZE = "TRETZE";

    /***************************************CONSTANT PRIZE VALUES FOR JOKER CAT GAME****************************************************************/
    public static final String VINT5 = "VINT5";
    /**
     * Values follow no single spelling pattern, as VINT5, VINTI1, VNTUN and CENT25 show, so each
     * must be copied exactly rather than built from a number.
     */
    public static final String VINTI1 = "VINTI1";
    public static final String VINTI4 = "VINTI4";
    public static final String VINTI7 = "VINTI7";
    public static final String VINTI2 = "VINTI2";
    public static final String VINTI3 = "VINTI3";
    public static final String CINQUANTA = "CINQUANTA";
    public static final String VINTI6 = "VINTI6";
    public static final String VINTI9 = "VINTI9";
    public static final String VINTI8 = "VINTI8";
    public static final String VNTUN = "VNTUN";
    public static final String VNTDOS = "VNTDOS";
    public static final String VNTCIN = "VNTCIN";
    public static final String VNTQUA = "VNTQUA";
    public static final String VNTNOU = "VNTNOU";
    public static final String DIVUIT = "DIVUIT";
    public static final String VNTVUI = "VNTVUI";
    public static final String DISSET = "DISSET";
    public static final String VNTSIS = "VNTSIS";
    public static final String VNTSET = "VNTSET";
    public static final String VNTRES = "VNTRES";
    public static final String SETZE = "SETZE";
    public static final String QUINCE = "QUINCE";
    public static final String ONZE = "ONZE";
    public static final String CTORZE = "CTORZE";
    public static final String DOTZE = "DOTZE";
    public static final String CENT25 = "CENT25";
    public static final String QUARNTA = "QUARNTA";
    public static final String TRENTA = "TRENTA";

    /***************************************CONSTANT PRIZE FOR EXPRESS INSTANT GAME (ADITION NUMBERS)********************************************************/
    public static final String SET = "SET";
    public static final String CINQNTA = "CINQNTA";
    public static final String CATORZE = "CATORZE";
    public static final String DINOU = "DINOU";
    public static final String VINT = "VINT";

    /**************************************CONSTANT STRING FOR RAPID GAMES**************************************************************************************/

    public static final int RAPID_SORT_PRICE = 1;
    public static final int RAPID_CREU_RATLA_PRICE = 1;
    public static final int RAPID_BARCA_PRICE = 2;
    public static final int RAPID_FRUITES_AMB_PREMI_PRICE = 3;
    public static final int RAPID_EL_GAT_AFORTUNAT_PRICE = 1;
    public static final int RAPID_XIP_XAP_PRICE = 2;

    /**
     * These keys use the shared prefix again; they only name a slot, and the type of whatever is
     * stored under each is decided where it is put, not here.
     */
    public static final String RAPID_GAME_OUTCOME = "com.jalsaza.loteriadecatalunya.RAPID_GAME_OUTCOME";
    public static final String RAPID_GAME_IS_DEMO = "com.jalsaza.loteriadecatalunya.RAPID_GAME_IS_DEMO";

    public static final String RAPID_GAME = "com.jalsaza.loteriadecatalunya.RAPID_GAME";
    public static final String WEB_GAME_SESSION = "com.jalsaza.loteriadecatalunya.WEB_GAME_SESSION";
    public static final String WEB_SCENE = "com.jalsaza.loteriadecatalunya.WEB_SCENE";
    public static final String WEB_GAME_BET = "com.jalsaza.loteriadecatalunya.WEB_GAME_BET";
    public static final String WEB_GAME_MODE = "com.jalsaza.loteriadecatalunya.WEB_GAME_MODE";
    public static final String TRY_AGAIN_VEGAS_GAME = "com.jalsaza.loteriadecatalunya.TRY_AGAIN_VEGAS_GAME";

    /**
     * Symbol codes carry exactly the spelling of their values, for example ESTRILLA and CAVLLET,
     * so lookups must use that text.
     */
    public static final String RAPID_PEIX_SYMBOL = "PEIX";
    public static final String RAPID_PEIX_CORAL = "CORAL";
    public static final String RAPID_PEIX_PERLA = "PERLA";
    public static final String RAPID_PEIX_CRANC = "CRANC";
    public static final String RAPID_PEIX_POP = "POP";
    public static final String RAPID_PEIX_COFRE = "COFRE";
    public static final String RAPID_PEIX_ANCORA = "ANCORA";
    public static final String RAPID_PEIX_ESTRILLA = "ESTRILLA";
    public static final String RAPID_PEIX_CAVLLET = "CAVLLET";

    /**
     * Several values here, CLAU, DIAMANT, LLUNA, SNDRIA, SOL, FERRDU and TREVOL, are repeated by
     * constants in other groups, so they compare equal to those.
     */
    public static final String RAPID_TRIPLE_CITRIC = "CITRIC";
    public static final String RAPID_TRIPLE_ESTEL = "ESTEL";
    public static final String RAPID_TRIPLE_MARIET = "MARIET";
    public static final String RAPID_TRIPLE_SET = "SET";
    public static final String RAPID_TRIPLE_LLUNA = "LLUNA";
    public static final String RAPID_TRIPLE_MADUIX = "MADUIX";
    public static final String RAPID_TRIPLE_SNDRIA = "SNDRIA";
    public static final String RAPID_TRIPLE_SOL = "SOL";
    public static final String RAPID_TRIPLE_CLAU = "CLAU";
    public static final String RAPID_TRIPLE_DIAMANT = "DIAMANT";
    public static final String RAPID_TRIPLE_PAPALL = "PAPALL";
    public static final String RAPID_TRIPLE_FERRDU = "FERRDU";
    public static final String RAPID_TRIPLE_TREVOL = "TREVOL";


    /**************************************CHICCKEN COOP***************************************************************************************/

    public static final String DICE_1 = "1";
    public static final String DICE_2 = "2";
    public static final String DICE_3 = "3";
    public static final String DICE_4 = "4";
    public static final String DICE_5 = "5";
    public static final String DICE_6 = "6";

    /***************************************EXTRA VEGAS*******************************************************************************************/
    public static final String CLAU = "CLAU";
    public static final String DIAMANT = "DIAMANT";
    public static final String CINC_5MIL = "5MIL";
    public static final String LLUNA = "LLUNA";
    public static final String SNDRIA = "SNDRIA";
    public static final String SOL = "SOL";
    /**
     * Holds "MADUX", while RAPID_TRIPLE_MADUIX holds "MADUIX", so the two do not compare equal.
     */
    public static final String MADUX = "MADUX";
    public static final String COR = "COR";
    public static final String FERRDU = "FERRDU";
    public static final String FLOR = "FLOR";
    public static final String DINERS = "DINERS";

    /*************************************MINA_BOARD****************************************************************************/
    public static final String MINA_BOARD_CLAU = "CLAU";
    public static final String MINA_BOARD_DIAMANT = "DIAMANT";
    public static final String MINA_BOARD_PAPPAL = "PAPALL";
    public static final String MINA_BOARD_SOL = "SOL";
    public static final String MINA_BOARD_LLUNA = "LUNA";
    public static final String MINA_BOARD_TREVOL = "TREVOL";
    public static final String MINA_BOARD_MARIET = "MARIET";
    public static final String MINA_BOARD_ESTEL = "ESTEL";
    public static final String MINA_BOARD_OR = "OR";
    public static final String MINA_BOARD_FERDU = "FERDU";

    /**********************************NUMBERS******************************************************************************/
    public static final String CENT = "CENT";

    /*****************************APP FRAGMENTS AND ACTIVITIES TAGS***************************************************************************/
    public static final String ERROR_HANDLER_MAIN = "ERROR_HANDLER_MAIN";
    public static final String ERROR_STRING_ID = "com.jalsaza.loteriadecatalunya.ERROR_STRING_ID";
    public static final String BUYING_TICKETS_ERRORS_FARBRIC_TAG ="BUYING TICKET ERRORS";
    public static final String WITHDRAW_MONEY_FARBRIC_TAG ="WITHDRAW MONEY ERRORS";
    public static final String RAPID_GAME_ERRORS_FARBRIC_TAG ="RAPID GAME ERRORS";
    /**
     * These three are human-readable messages rather than prefixed keys.
     */
    public static final String FORGET_I_G = "Did you forget to implement game???";
    public static final String FORGET_SCREEN_TYPE = "Have you forgot to delegate screen type?";
    public static final String WTF = "!!!!!something went wrong!!!!";
    public static final String GAME_SCREEN_TYPE = "com.jalsaza.loteriadecatalunya.GAME_SCREEN_TYPE";
    public static final String TICKETS_MAX_ROW_SELECTION = "com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION";
    public static final String GAME_TICKET = "com.jalsaza.loteriadecatalunya.GAME_TICKET";
    public static final String GAME_TICKET_ROWS = "com.jalsaza.loteriadecatalunya.GAME_TICKET_ROWS";
    public static final String GAME_TICKET_ID = "com.jalsaza.loteriadecatalunya.GAME_TICKET_ID";
    public static final String GAME_TICKET_ROW_TO_EDIT = "com.jalsaza.loteriadecatalunya.GAME_TICKET_ROW_TO_EDIT";
    public static final String GAME_TICKET_PICKER_ACTION = "com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION";
    public static final String GAME_BUY_DETAILS = "com.jalsaza.loteriadecatalunya.GAME_BUY_DETAILS";
    public static final String FRAGMENT_AFTER_LOGIN = "com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN";
    public static final String DIALOG_DESCRITION = "com.jalsaza.loteriadecatalunya.DIALOG_DESCRITION";
    public static final String CONFIRM_PIN_DIALOG_TITLE = "com.jalsaza.loteriadecatalunya.CONFIRM_PIN_DIALOG_TITLE";
    public static final String NOT_VERIFIED_ACCOUNT = "com.jalsaza.loteriadecatalunya.NOT_VERIFIED_ACCOUNT";
    public static final String LOTTERY_PLACE = "com.jalsaza.loteriadecatalunya.LOTTERY_PLACE";
    public static final String TRANSACTION_DETAILS = "com.jalsaza.loteriadecatalunya.TRANSACTION_DETAILS";
    /**
     * Like the messages above, this value is a sentence rather than a prefixed key.
     */
    public static final String CRSF_TOKEN_FAILURE= "CSRF TOKEN FOR WEB INSTANT GAMES IS NULL";

    // Retrofit TAGS
    public static final String RETROFIT_API_GAMES = "RETROFIT_API_GAMES";
    public static final String RETROFIT_GMAPS = "RETROFIT_GMAPS";

    // APK
    public static final String APK_NAME = "nlsapp.apk";

    /**************************************MAGIC NUMBERS***************************************************************************************/
    //fragment delay in milliseconds
    public static final long FRAGMENT_DELAY = 5 * 100;//500 milliseconds

    //gravity
    public static final float GRAVITY = 0.981f;

    //RADIUS ANIMATION FOR LE_NUMBERS
    public static final int LE_NUMBER_RADIUS = 30;
    public static final int LE_NUMBER_MARGIN = 2;

    //RADIUS ANIMATION FOR TICKET
    public static final int TICKET_NUMBER_RADIUS = 40;
    public static final int TICKET_NUMBER_MARGIN = 1;

    //zoom levels for the map
    public static final int MAP_INITIAL_ZOOM_LEVEL = 15;
    public static final int MAP_PIN_ZOOM_LEVEL = 16;

    //request code for the settings check
    public static final int REQUEST_CHECK_SETTINGS = 1;

    // RECHARGE CONSTANTS
    public static final long DIRECTION_DEFAULT_VALUE = 1L;
    public static final String BANK_TYPE_DEFAULT_VALUE = "IBAN";
    public static final String IDENTITY_TYPE_DEFAULT_VALUE = "DNI";
    public static final String PAYMENT_METHOD_ID_DEFAULT_VALUE = "DEFAULT_OUT";
    public static final String SERVICE_PROVIDER_ID_DEFAULT_VALUE = "SEPA";
    public static final long PAYMENT_METHOD_TYPE_DEFAULT_VALUE = 2L;
    public static final long PAYMENT_METHOD_STATUS_DEFAULT_VALUE = 2L;

    //price constants

    //Loto express
    public static final double LOTO_EXPRESS_MAX_PRICE = 50.00;

    //Lotto649
    public static final double LOTTO649_PRICE = 1.0;

    //joquer
    public static final double JOQUER_PRICE = 1.0;

    // bet bundle keys
    public static final String ADAPTER_DRAWS = "ADAPTER_DRAWS";
    public static final String ADAPTER_BET = "ADAPTER_BET";
    public static final String ADAPTER_COMBINATIONS = "ADAPTER_COMBINATIONS";

    public static final String LISTENER_DRAWS = "LISTENER_DRAWS";
    public static final String LISTENER_BET = "LISTENER_BET";
    public static final String LISTENER_COMBINATIONS = "LISTENER_COMBINATIONS";

    /**
     * Patterns in the letter syntax of Java's date formatters: dd is a two-digit day, MMMM the
     * full month name in the formatter's locale, yyyy the year, HH the hour from 0 to 23 and mm
     * the minute; the Grossa pattern drops the time part.
     */
    public static final String NEXT_DRAW_DATE_FORMAT = "dd MMMM yyyy HH:mm";
    public static final String GROSSA_DRAW_DATE_FORMAT = "dd MMMM yyyy";

    public static final String GROSSA_TICKETS_INFO = "com.jalsaza.loteriadecatalunya.GROSSA_TICKETS_INFO";
    public static final String QUICK_PICK_LEVEL = "com.jalsaza.loteriadecatalunya.QUICK_PICK_LEVEL";

    /**
     * An int, so a total for several tickets stays whole: 3 tickets give 15.
     */
    public static final int GROSSA_TICKET_PRICE = 5;

    /**
     * Holds the short "appBuy" while the other actions use the prefixed form, so a search for the
     * prefix will not find it.
     */
    public static final String ACTION_BUY = "appBuy";
    public static final String ACTION_FORGOT_PASSWORD = "com.jalsaza.loteriadecatalunya.ACTION_FORGOT_PASSWORD";
    public static final String ACTION_UNKNOWN_PLAYER = "com.jalsaza.loteriadecatalunya.ACTION_UNKNOWN_PLAYER";
    public static final String ACTION_SIGN_UP = "com.jalsaza.loteriadecatalunya.ACTION_SIGN_UP";
/*
*****************************************MESSENGER PLACES************************************************************************************
*/

    public static final String MESSENGER_CONFIRM_PIN = "com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PIN";
    public static final String MESSENGER_CONFIRM_PURCHASE = "com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE";
    public static final String MESSENGER_ADD_EDIT_TICKET = "com.jalsaza.loteriadecatalunya.MESSENGER_ADD_EDIT_TICKET";
    public static final String MESSENGER_PLAY_INSTANT_DEMO_GAME = "com.jalsaza.loteriadecatalunya.MESSENGER_PLAY_INSTANT_DEMO_GAME";

/*
*****************************************ARGUMENT PLACES(INTENTS , BUNDLES ETC)************************************************************************************
*/

    public static final String ARG_SOURCE = "com.jalsaza.loteriadecatalunya.ARG_SOURCE";
    public static final String ARG_DESTINATION = "com.jalsaza.loteriadecatalunya.ARG_DESTINATION";
    public static final String ARG_STORE_NAME = "com.jalsaza.loteriadecatalunya.ARG_STORE_NAME";
    public static final String ARG_STORE_ADDRESS = "com.jalsaza.loteriadecatalunya.ARG_STORE_ADDRESS";

/*
 ***************************************** REDSYS *********************************************************************************
 */

    public static final String REDSYS_PURCHASE_DESCRIPTION = "load wallet";
    /**
     * The two return addresses differ only in the final r parameter, 1 here and 0 in
     * REDSYS_NOT_OK_URL.
     */
    public static final String REDSYS_OK_URL = "https://api.lottery.example/my-account/load-wallet?r=1";
    public static final String REDSYS_NOT_OK_URL = "https://api.lottery.example/my-account/load-wallet?r=0";

    /**************************************************************************************************************************************************************************************************************************************************************************************************/

    public static final String WALLET_BUY_LIMIT_TYPE = "BUY";
    public static final String WALLET_DEPOSIT_LIMIT_TYPE = "DEPOSIT";
    public static final String WALLET_LIMIT_BALANCE_TAG = "WALLET_BALANCE";
    public static final String WALLET_LIMIT_DAILY_TAG = "DAILY";
    public static final String WALLET_LIMIT_WEEKLY_TAG = "WEEKLY";
    public static final String WALLET_LIMIT_DAILY_EXPRESS_INSTANT_TAG = "DAILY_EXPRES_INSTANT";

    /**************************************************************************************************************************************************************************************************************************************************************************************************/

    public static class PickType {

        /**
         * The value is "MANUALPICK" with no underscore, unlike the constant's name.
         */
        public static final String MANUAL_PICK = "MANUALPICK";

    }
}
