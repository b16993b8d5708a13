/*
 * Describes a wager as a JSON tree. The outer object carries action and gameId and wraps a Wager,
 * which holds a joker flag and a WagerInfo with price, draw count and WagerData holding the rows.
 * Jackson builds each level only through its @JsonCreator constructor, matching JSON keys to the
 * @JsonProperty names. There are no setters, so nothing changes after reading, and serializing
 * writes the public final fields under the same names.
 */
package com.jalsaza.enduser.qrcodewager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Wager649 {
    public final Wager wager;
    public final String action;
    public final String gameId;

    @JsonCreator
    public Wager649(@JsonProperty("wager") final Wager wager,
                    @JsonProperty("action") final String action,
                    @JsonProperty("gameId") final String gameId) {
        this.wager = wager;
        this.action = action;
        this.gameId = gameId;
    }

    public static final class Wager {
        public final WagerInfo wagerInfo;
        /**
         * The parameter is a primitive, so a missing joker property reads as false under Jackson's
         * default settings.
         */
        public final boolean joker;

        @JsonCreator
        public Wager(@JsonProperty("wagerInfo") final WagerInfo wagerInfo,
                     @JsonProperty("joker") final boolean joker) {
            this.wagerInfo = wagerInfo;
            this.joker = joker;
        }

        public static final class WagerInfo {
            /**
             * This is read separately from the outer gameId, and nothing here checks that the two
             * agree.
             */
            public final String gameId;
            public final double price;
            public final long drawCount;
            public final WagerData wagerData;

            @JsonCreator
            public WagerInfo(@JsonProperty("gameId") final String gameId,
                             @JsonProperty("price") final double price,
                             @JsonProperty("drawCount") final long drawCount,
                             @JsonProperty("wagerData") final WagerData wagerData) {
                this.gameId = gameId;
                this.price = price;
                this.drawCount = drawCount;
                this.wagerData = wagerData;
            }

            public static final class WagerData {
                /**
                 * The JSON supplies this value rather than it being counted from rows, so it can
                 * differ from rows.size(), and no check compares them.
                 */
                public final long rowCount;
                public final List<Integer[]> rows;
                /**
                 * When serializing, a null system is left out of the output rather than written as
                 * null.
                 */
                @JsonInclude(JsonInclude.Include.NON_NULL)
                public final String system;

                @JsonCreator
                public WagerData(@JsonProperty("rowCount") final long rowCount,
                                 @JsonProperty("rows") final List<Integer[]> rows,
                                 @JsonProperty("system") final String system) {
                    this.rowCount = rowCount;
                    this.rows = rows;
                    this.system = system;
                }
            }
        }
    }
}
