/*
 * Holds prize rows grouped as a list of lists, where each row carries a name, a value and a
 * hideCurrency flag. All fields are final and set only in the constructors, and the lists are
 * stored as passed.
 */
package com.jalsaza.enduser.lastdraw.draw;

import java.util.List;

public class PrizeInfoLottoExpress{

    /**
     * The outer list holds the groups, and each inner list holds the rows of one group.
     */
    public final List<List<PrizeInfoLottoExpressValues>> prizeInfos;

    public PrizeInfoLottoExpress(List<List<PrizeInfoLottoExpressValues>> prizeInfos) {
        this.prizeInfos = prizeInfos;
    }

    public static class PrizeInfoLottoExpressValues{

        final public String name;
        final public String value;
        final public boolean hideCurrency;

        public PrizeInfoLottoExpressValues(String name, String value, boolean hideCurrency) {
            this.name = name;
            this.value = value;
            this.hideCurrency = hideCurrency;
        }
    }
}
