package com.jalsaza.enduser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/**
 * Separators are fixed to ',' for decimals and '.' for grouping, whatever the device locale. Other
 * symbols still come from Locale.getDefault().
 */
public class LocaleUtil {

    /**
     * Always two decimals: 1234.5 gives "1.234,50" and 0 gives "0,00".
     */
    static final String formatStringWithZeroDecimals = "###,##0.00";

    /**
     * Up to two decimals with trailing zeros dropped: 1234.5 gives "1.234,5" and 1234 gives
     * "1.234".
     */
    static final String formatStringWithoutZeroDecimals = "###,##0.##";

    static DecimalFormatSymbols otherSymbols;

    static DecimalFormat decimalFormatWithZeroDecimals;

    static DecimalFormat decimalFormatWithoutZeroDecimals;

    static {
        otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator('.');


        decimalFormatWithZeroDecimals = new DecimalFormat(formatStringWithZeroDecimals, otherSymbols);

        decimalFormatWithoutZeroDecimals = new DecimalFormat(formatStringWithoutZeroDecimals, otherSymbols);
    }

    /**
     * Centralize the number format mask used for
     * indicating amount of money (wallet balance..) across the whole app
     *
     * @param n An amount of money
     * @return A String representation of the received double, following a whole-app format mask
     */
    public static String getStringFormatForNumberWithZeroDecimals(double n) {
        // Rounding is DecimalFormat's default HALF_EVEN, so 0.125 gives "0,12". The shared
        // instance is not synchronized.
        return decimalFormatWithZeroDecimals.format(n);
    }

    /**
     * Centralize the number format mask used for
     * indicating amount of money (wallet balance..)
     * across the whole app
     *
     * @param n An amount of money
     * @return A String representation of the received double, following a whole-app format mask
     */
    public static String getStringFormatForNumberWithoutZeroDecimals(double n) {
        return decimalFormatWithoutZeroDecimals.format(n);
    }

    /**
     * Parses a String formatted with the app's number format mask
     * (',' as decimal separator, '.' as grouping separator).
     *
     * @param string A formatted number
     * @return The double result of parsing the received string, null if the string cannot be parsed
     */
    public static Double getDoubleFromFormattedNumberWithZeroDecimals(String string) {
        try {
            // Also reads two-decimal text: "1.234,50" gives 1234.5. Text after the first
            // unreadable character is ignored, and a null string throws rather than returning
            // null.
            return decimalFormatWithoutZeroDecimals.parse(string).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
