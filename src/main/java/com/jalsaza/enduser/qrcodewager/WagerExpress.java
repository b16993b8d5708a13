/*
 * Holds a wager read from JSON. The outer object carries action and gameId and wraps a flat Wager
 * with draws, number rows, spots, bet level, two option flags and price. All fields are public and
 * final, and the constructors set each one once from the property named in its @JsonProperty.
 */
package com.jalsaza.enduser.qrcodewager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class WagerExpress {
    public final Wager wager;
    public final String action;
    public final String gameId;

    @JsonCreator
    public WagerExpress(@JsonProperty("wager") final Wager wager,
                        @JsonProperty("action") final String action,
                        @JsonProperty("gameId") final String gameId) {
        this.wager = wager;
        this.action = action;
        this.gameId = gameId;
    }

    public static final class Wager {
        public final int draws;
        /**
         * Each inner array is one row of boxed Integers, stored as passed without a copy. The type
         * does not fix the length of a row, so rows may differ in length.
         */
        public final Integer[][] rows;
        public final int spots;
        public final int betLevel;
        public final boolean bonusNumber;
        public final boolean extraBalls;
        public final double price;

        public Wager(@JsonProperty("draws") final int draws,
                     @JsonProperty("rows") final Integer[][] rows,
                     @JsonProperty("spots") final int spots,
                     @JsonProperty("betLevel") final int betLevel,
                     @JsonProperty("bonusNumber") final boolean bonusNumber,
                     @JsonProperty("extraBalls") final boolean extraBalls,
                     @JsonProperty("price") final double price) {
            this.draws = draws;
            this.rows = rows;
            this.spots = spots;
            this.betLevel = betLevel;
            this.bonusNumber = bonusNumber;
            this.extraBalls = extraBalls;
            this.price = price;
        }
    }
}
