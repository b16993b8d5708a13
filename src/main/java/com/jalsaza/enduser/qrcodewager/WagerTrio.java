/*
 * Holds a wager read from JSON as a chain of nested objects. The top carries action and gameId,
 * then Wager wraps WagerInfo with game id, draw count and price, then WagerData holds the row
 * count, bet level, a superTrio flag and the rows. Each level is made once by its @JsonCreator
 * constructor from the properties named in @JsonProperty. Each exposes public final fields that
 * Jackson writes back under the same names.
 */
package com.jalsaza.enduser.qrcodewager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class WagerTrio {
    public final Wager wager;
    public final String action;
    public final String gameId;

    @JsonCreator
    public WagerTrio(@JsonProperty("wager") final Wager wager,
                     @JsonProperty("action") final String action,
                     @JsonProperty("gameId") final String gameId) {
        this.wager = wager;
        this.action = action;
        this.gameId = gameId;
    }

    /**
     * Carries no data of its own and mirrors the JSON nesting, in which wagerInfo sits under
     * wager.
     */
    public static final class Wager {
        public final WagerInfo wagerInfo;

        @JsonCreator
        public Wager(@JsonProperty("wagerInfo") final WagerInfo wagerInfo) {
            this.wagerInfo = wagerInfo;
        }

        public static final class WagerInfo {
            public final String gameId;
            public final long drawCount;
            public final double price;
            public final WagerData wagerData;

            @JsonCreator
            public WagerInfo(@JsonProperty("gameId") final String gameId,
                             @JsonProperty("drawCount") final long drawCount,
                             @JsonProperty("price") final double price,
                             @JsonProperty("wagerData") final WagerData wagerData) {
                this.gameId = gameId;
                this.drawCount = drawCount;
                this.price = price;
                this.wagerData = wagerData;
            }

            public static final class WagerData {
                /**
                 * Taken from the JSON, not derived from rows, and nothing keeps the two in step.
                 */
                public final long rowCount;
                public final int betLevel;
                public final boolean superTrio;
                /**
                 * Each element is one row as an Integer array, and the list is stored as passed
                 * without a copy.
                 */
                public final List<Integer[]> rows;

                @JsonCreator
                public WagerData(@JsonProperty("rowCount") final long rowCount,
                                 @JsonProperty("betLevel") final int betLevel,
                                 @JsonProperty("superTrio") final boolean superTrio,
                                 @JsonProperty("rows") final List<Integer[]> rows) {
                    this.rowCount = rowCount;
                    this.betLevel = betLevel;
                    this.superTrio = superTrio;
                    this.rows = rows;
                }
            }
        }
    }
}
