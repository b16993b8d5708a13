/*
 * Holds string constants for analytics event names and parameter keys. They are grouped in the
 * nested Events and Params classes, so callers write NLSAnalyticsTags.Events.X or
 * NLSAnalyticsTags.Params.Y.
 */
package com.jalsaza.enduser.nlsanalytics;

public final class NLSAnalyticsTags {

    public static class Events {
        public static String BILLETE_NUEVO =  "billetenuevo";
        public static String NUEVO_NUMERO =  "nuevoNumero";
        public static String EXISTING_FAVORITE_TICKET =  "existing_favorite_ticket";
        public static String PLAY_FAVORITE_TICKET =  "play_favorite_ticket";
        public static String SELECT_NUMBER =  "selectNumber";
        public static String LOAD_WALLET =  "loadWallet";
        public static String PRODUCT_CLICK =  "productClick";
        public static String IMPRESSIONS =  "impressions";
        public static String SELECCION5 =  "seleccion5";
        public static String SELECCION2 =  "seleccion2";
        /**
         * The fields from here down are final, so their values are inlined at compile time into
         * any class that uses them; changing one means recompiling those callers.
         */
        public static final String BUY_INSTANT =  "buy";
        public static final String TRY_BUY_INSTANT =  "try_buy";
        public static final String TRY_TRY_INSTANT =  "try_try";
        public static final String TRY_INSTANT =  "try";
    }

    public static class Params {
        public static String COMBINACION =  "combinacion";
        public static String FILAS =  "filas";
        public static String SORTEOS =  "sorteos";
        public static String BET =  "bet";
        public static String ESPECIAL =  "especial";
        public static String TICKET_NAME =  "ticket_name";
    }

}
