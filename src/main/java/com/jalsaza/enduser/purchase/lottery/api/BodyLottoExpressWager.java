/*
 * Immutable Jackson body for buyLottoExpressTicket. wagerInfo holds gameId, drawCount and
 * wagerData, whose rows each carry a bet level, bonus and extra-ball flags, and the chosen
 * numbers. Row is nested here, so it is a different class from the Super10 and 649 rows.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BodyLottoExpressWager {
    @NonNull
    public final WagerInfo wagerInfo;

    @JsonCreator
    public BodyLottoExpressWager(@JsonProperty("wagerInfo") @NonNull WagerInfo wagerInfo) {
        this.wagerInfo = wagerInfo;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static final class WagerInfo {
        @NonNull
        public final String gameId;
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
                /**
                 * betLevel, bonusNumber and extraBalls are primitives, so NON_NULL never omits
                 * them; false and 0 are written explicitly.
                 */
                public final long betLevel;
                public final boolean bonusNumber;
                @NonNull
                public final int[] numbers;
                public final boolean extraBalls;

                /**
                 * The constructor takes extraBalls before numbers, although the fields are
                 * declared the other way round; positional callers must follow the constructor's
                 * order.
                 */
                @JsonCreator
                public Row(@JsonProperty("betLevel") long betLevel, @JsonProperty("bonusNumber") boolean bonusNumber, @JsonProperty("extraBalls") boolean extraBalls, @JsonProperty("numbers") int[] numbers) {
                    this.betLevel = betLevel;
                    this.bonusNumber = bonusNumber;
                    // A null numbers array is left out of the JSON because of NON_NULL.
                    this.numbers = numbers;
                    this.extraBalls = extraBalls;
                }
            }
        }
    }
}
