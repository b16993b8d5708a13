/*
 * Holds a list of prize rows, each pairing a name string with a value string. All fields are
 * final, and the list is stored exactly as passed, without a copy.
 */
package com.jalsaza.enduser.lastdraw.draw;

import java.util.List;

public class PrizeInfoGrossa{

    public final List<PrizeInfoGrossaValues> values;

    public PrizeInfoGrossa(List<PrizeInfoGrossaValues> values) {
        this.values = values;
    }

    public static class PrizeInfoGrossaValues{

        final public String name;
        final public String value;

        public PrizeInfoGrossaValues(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
