/*
 * Carries four separately supplied lists of prize rows, each row having a name, a value and a
 * hideCurrency flag. Fields are final, and the lists are stored as passed, without copies.
 */
package com.jalsaza.enduser.lastdraw.draw;

import java.util.List;

public class PrizeInfoSuper10 {

    /**
     * Nothing here checks that the four lists have the same length or order, and any of them may
     * be null.
     */
    public final List<PrizeInfoSuper10Values> values;
    public final List<PrizeInfoSuper10Values> valuesDiana;
    public final List<PrizeInfoSuper10Values> valuesWithIncreasedBy50Percents;
    public final List<PrizeInfoSuper10Values> valuesDianaWithIncreasedBy50Percents;

    public PrizeInfoSuper10(List<PrizeInfoSuper10Values> values, List<PrizeInfoSuper10Values> valuesDiana, List<PrizeInfoSuper10Values> valuesWithIncreasedBy50Percents, List<PrizeInfoSuper10Values> valuesDianaWithIncreasedBy50Percents) {
        this.values = values;
        this.valuesDiana = valuesDiana;
        this.valuesWithIncreasedBy50Percents = valuesWithIncreasedBy50Percents;
        this.valuesDianaWithIncreasedBy50Percents = valuesDianaWithIncreasedBy50Percents;
    }

    /**
     * This row type has the same shape as the Lotto Express row type but is a separate class, so
     * the two cannot be swapped.
     */
    public static class PrizeInfoSuper10Values{

        final public String name;
        final public String value;
        final public boolean hideCurrency;

        public PrizeInfoSuper10Values(String name, String value, boolean hideCurrency) {
            this.name = name;
            this.value = value;
            this.hideCurrency = hideCurrency;
        }
    }
}
