/*
 * Immutable Jackson body for buySuper10Ticket, shaped like the Lotto Express body except that its
 * rows have no extraBalls flag. Both bodies go to the same keno endpoint, so the extraBalls key is
 * one difference between the two requests on the wire.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BodySuper10Wager {
    @NonNull
    public final WagerInfo wagerInfo;

    @JsonCreator
    public BodySuper10Wager(@JsonProperty("wagerInfo") @NonNull WagerInfo wagerInfo) {
        this.wagerInfo = wagerInfo;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static final class WagerInfo {

        @NonNull
        public final String gameId;
        /**
         * The long drawCount is always written, since NON_NULL skips only null references.
         */
        public final long drawCount;
        @NonNull
        public final WagerData wagerData;

        @JsonCreator
        public WagerInfo(@JsonProperty("gameId") @NonNull String gameId, @JsonProperty("drawCount") long drawCount, @JsonProperty("wagerData") @NonNull WagerData wagerData) {
            this.gameId = gameId;
            this.drawCount = drawCount;
            this.wagerData = wagerData;
        }

        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static final class WagerData {
            @NonNull
            public final Row[] rows;

            @JsonCreator
            public WagerData(@JsonProperty("rows") @NonNull Row[] rows) {
                this.rows = rows;
            }

            @JsonInclude(JsonInclude.Include.NON_NULL)
            public static final class Row {
                public final long betLevel;
                public final boolean bonusNumber;
                @NonNull
                public final int[] numbers;

                /**
                 * The parameter order betLevel, bonusNumber, numbers matches the field order.
                 */
                @JsonCreator
                public Row(@JsonProperty("betLevel") long betLevel, @JsonProperty("bonusNumber") boolean bonusNumber, @JsonProperty("numbers") @NonNull int[] numbers) {
                    this.betLevel = betLevel;
                    this.bonusNumber = bonusNumber;
                    this.numbers = numbers;
                }
            }
        }
    }
}
