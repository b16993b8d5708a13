package com.jalsaza.enduser.utils;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.TicketInfo;

public class PriceCalculatorUtil {

    /**
     * Formats with zero decimal places through LocaleUtil, so the output follows the locale rules
     * applied there.
     */
    public static String fromat(double value){
        return LocaleUtil.getStringFormatForNumberWithZeroDecimals(value);
    }

    /**
     * Calculates price for Lotto 6/49.
     *
     * @param ticketsCount   Number of tickets.
     * @param selectedNumber Number of numbers.
     * @param draws          Number of draws.
     * @param joquerActive   Joquer active.
     * @return Calculated price.
     */
    public static double getPriceOfLotto649(int ticketsCount, int selectedNumber, int draws, boolean joquerActive) {
        // Zero tickets is free and returns before the combination branch, so even a multi-number
        // selection prices at 0.
        if (ticketsCount == 0) {
            return 0;
        }
        // Only exactly six numbers counts as a plain ticket. Any other selection ignores
        // ticketsCount and is priced by the tickets its combination covers.
        if (selectedNumber == 6) {
            return getPriceOfLotto649(ticketsCount, draws, joquerActive);
        }
        return getPriceOfLotto649Combinations(selectedNumber, draws, joquerActive);
    }

    private static double getPriceOfLotto649(int ticketsCount, int draws, boolean joquerActive) {
        // Joquer costs one unit per draw
        double joquerPrice = joquerActive ? draws * 1.0 : 0.0;
        // ticketsCount × draws units plus Joquer; e.g. 2 tickets, 3 draws, Joquer on gives 2×3 + 3
        // = 9.
        return new Double(ticketsCount * draws * 1.0 + joquerPrice);
    }

    private static double getPriceOfLotto649Combinations(int selectedNumber, int draws, boolean joquerActive) {
        // Four and five numbers use fixed counts. Otherwise n!/((n−6)!·720) picks 6 of n; e.g. 7
        // gives 5040/720 = 7 and 8 gives 40320/(2·720) = 28.
        int totalTicketsPerCombination = selectedNumber == 4 ? 990 :
                selectedNumber == 5 ? 44 :
                        factoriel(selectedNumber) / (factoriel(selectedNumber - 6) * 720);
        // The covered tickets are priced as plain tickets, and Joquer is still added once per draw
        // rather than per ticket.
        return getPriceOfLotto649(totalTicketsPerCombination, draws, joquerActive);
    }

    /**
     * Calculates price for Loto Express.
     *
     * @param basePrice         Base price of a single line.
     * @param lines             Number of user tickets.
     * @param draws             Number of draws.
     * @param dianaActive       Diana active.
     * @param bolesExtrasActive Boles Extras active.
     * @return Calculated price.
     */
    public static double getPriceOfLottoExpress(double basePrice, int lines, int draws, boolean dianaActive, boolean bolesExtrasActive) {
        // E.g. base 0.5, 4 lines, 2 draws gives 4.0.
        double baseTotalAmount = basePrice * new Double(lines) * new Double(draws);
        // Both options together triple the base amount and either one alone doubles it, so 4.0
        // becomes 12.0 or 8.0.
        if (dianaActive && bolesExtrasActive) {
            return baseTotalAmount * 3;
        } else if (dianaActive) {
            return baseTotalAmount * 2;
        } else if (bolesExtrasActive) {
            return baseTotalAmount * 2;
        } else {
            return baseTotalAmount;
        }
    }

    /**
     * Calculates price for Super 10.
     *
     * @param basePrice   Base price of a single line.
     * @param lines       Number of user tickets.
     * @param draws       Number of draws.
     * @param dianaActive Diana active.
     * @return Calculated price.
     */
    public static double getPriceOfSuper10(double basePrice, int lines, int draws, boolean dianaActive) {
        double baseTotalAmount = new Double(lines) * basePrice * new Double(draws);
        if (dianaActive) {
            return baseTotalAmount * 2;
        } else {
            return baseTotalAmount;
        }
    }

    /**
     * Calculates price for Trio.
     *
     * @param basePrice  Base price of a single line.
     * @param lines      Number of user tickets.
     * @param draws      Number of draws.
     * @param trioActive Trio active.
     * @return Calculated price.
     */
    public static double getPriceOfTrio(double basePrice, int lines, int draws, boolean trioActive) {
        double baseTotalAmount = new Double(lines) * basePrice * new Double(draws);
        if (trioActive) {
            return baseTotalAmount * 2;
        } else {
            return baseTotalAmount;
        }
    }

    /**
     * Calculates price for specific game mode.
     *
     * @param game       Game.
     * @param ticketInfo Ticket info.
     * @param ticketsCount  Selected lines.
     * @return Calculated price.
     */
    public static double getPrice(Games game, TicketInfo ticketInfo, int ticketsCount) {
        // For LOTTO_6_49 the combinations field is the count of selected numbers; the other games
        // use bet as the line price. Any game not listed here throws.
        switch (game) {
            case LOTTO_6_49:
                return getPriceOfLotto649(ticketsCount, ticketInfo.combinations, ticketInfo.draws, ticketInfo.joquer);
            case LOTO_EXPRESS:
                return getPriceOfLottoExpress(ticketInfo.bet, ticketsCount, ticketInfo.draws, ticketInfo.diana, ticketInfo.bolesExtres);
            case SUPER_10:
                return getPriceOfSuper10(ticketInfo.bet, ticketsCount, ticketInfo.draws, ticketInfo.diana);
            case TRIO:
                return getPriceOfTrio(ticketInfo.bet, ticketsCount, ticketInfo.draws, ticketInfo.trio);
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Negative input returns 1 because the loop never runs. The result is exact only up to 12,
     * since 13! exceeds the int range.
     */
    public static int factoriel(int number) {
        if (number == 0) {
            return 1;
        } else {
            int f = 1;
            for (int i = 1; i <= number; i++) {
                f = f * i;
            }
            return f;
        }
    }

}
