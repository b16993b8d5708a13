/*
 * Checks PriceCalculatorUtil's price for each game against exact values, since every assertion
 * uses a delta of 0.0.
 */
package com.jalsaza.enduser.utils;

import static org.junit.Assert.assertEquals;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;

import org.junit.Test;

public class PriceCalculatorUtilTest {

    @Test
    public void lotto649PricesCombinationsByTheTicketsTheyCover() {
        assertEquals(9.0, PriceCalculatorUtil.getPriceOfLotto649(2, 6, 3, true), 0.0);
        assertEquals(7.0, PriceCalculatorUtil.getPriceOfLotto649(1, 7, 1, false), 0.0);
        // The expected price is written as a sum of its parts.
        assertEquals(990.0 * 2 + 2, PriceCalculatorUtil.getPriceOfLotto649(1, 4, 2, true), 0.0);
        assertEquals(44.0, PriceCalculatorUtil.getPriceOfLotto649(1, 5, 1, false), 0.0);
        // A first argument of zero prices to nothing.
        assertEquals(0.0, PriceCalculatorUtil.getPriceOfLotto649(0, 8, 1, true), 0.0);
    }

    @Test
    public void optionsMultiplyTheBaseAmount() {
        assertEquals(4.0, PriceCalculatorUtil.getPriceOfLottoExpress(0.5, 4, 2, false, false), 0.0);
        // Turning the first flag on doubles 4.0 to 8.0; turning the second flag on as well gives
        // 12.0, three times the base.
        assertEquals(8.0, PriceCalculatorUtil.getPriceOfLottoExpress(0.5, 4, 2, true, false), 0.0);
        assertEquals(12.0, PriceCalculatorUtil.getPriceOfLottoExpress(0.5, 4, 2, true, true), 0.0);
        assertEquals(12.0, PriceCalculatorUtil.getPriceOfSuper10(2, 3, 1, true), 0.0);
        assertEquals(3.0, PriceCalculatorUtil.getPriceOfTrio(0.5, 3, 2, false), 0.0);
    }

    @Test
    public void getPriceReadsTheTicketInfoOfEachGame() {
        TicketInfo info = new TicketInfo(Games.TRIO, "t", false, false, 1, true, false, null, 2, 0, 1L);
        // The same ticket info, priced through getPrice with 2, costs 8.0.
        assertEquals(8.0, PriceCalculatorUtil.getPrice(Games.TRIO, info, 2), 0.0);
    }
}
