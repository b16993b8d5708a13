/*
 * Holds a wager read from JSON in two levels: the outer object's action and gameId, and an inner
 * Wager with draws, rows, bet level, a bonus flag and price. Both levels are built only through
 * @JsonCreator constructors, whose parameters Jackson fills by their @JsonProperty names.
 */
package com.jalsaza.enduser.qrcodewager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class WagerSuper10 {
    public final Wager wager;
    public final String action;
    public final String gameId;

    @JsonCreator
    public WagerSuper10(@JsonProperty("wager") final Wager wager,
                        @JsonProperty("action") final String action,
                        @JsonProperty("gameId") final String gameId) {
        this.wager = wager;
        this.action = action;
        this.gameId = gameId;
    }

    public static final class Wager {
        /**
         * These are primitives, so under Jackson's default settings an absent draws or betLevel
         * reads as 0 and an absent bonusNumber as false.
         */
        public final int draws;
        public final Integer[][] rows;
        public final int betLevel;
        public final boolean bonusNumber;
        public final double price;

        @JsonCreator
        public Wager(@JsonProperty("draws") final int draws,
                     @JsonProperty("rows") final Integer[][] rows,
                     @JsonProperty("betLevel") final int betLevel,
                     @JsonProperty("bonusNumber") final boolean bonusNumber,
                     @JsonProperty("price") final double price) {
            this.draws = draws;
            this.rows = rows;
            this.betLevel = betLevel;
            this.bonusNumber = bonusNumber;
            this.price = price;
        }
    }
}
