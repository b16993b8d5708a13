/*
 * Holds a list of prize rows, each a name string and a value string. All fields are final, and the
 * list is stored as passed.
 */
package com.jalsaza.enduser.lastdraw.draw;

import java.util.List;

public class PrizeInfoTrio{

    public final List<PrizeInfoTrioValues> values;

    public PrizeInfoTrio(List<PrizeInfoTrioValues> values) {
        this.values = values;
    }

    public static class PrizeInfoTrioValues{

        final public String name;
        final public String value;

        public PrizeInfoTrioValues(String name, String value){
            this.name = name;
            this.value = value;
        }
    }
}
