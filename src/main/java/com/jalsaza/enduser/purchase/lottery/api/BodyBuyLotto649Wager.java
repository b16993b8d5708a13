/*
 * Immutable Jackson body for buyLotto649Ticket. A top-level wagerInfo holds gameId, drawCount and
 * wagerData (rows, system, rowCount). Optional addonWagers entries carry only a gameId and a
 * test_addon value. The @JsonCreator constructors let the same classes be read back from JSON.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalsaza.enduser.purchase.Row;

/**
 * NON_NULL drops null reference fields such as addonWagers; primitives such as drawCount and
 * rowCount are always written, even when 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BodyBuyLotto649Wager {
    @NonNull
    public final WagerInfo wagerInfo;
    @Nullable
    public final AddonWager[] addonWagers;

    @JsonCreator
    public BodyBuyLotto649Wager(@JsonProperty("wagerInfo") @NonNull WagerInfo wagerInfo, @JsonProperty("addonWagers") @Nullable AddonWager[] addonWagers) {
        this.wagerInfo = wagerInfo;
        this.addonWagers = addonWagers;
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
            @NonNull
            public final String system;
            /**
             * rowCount is supplied by the caller and is not checked against rows.length here.
             */
            public final int rowCount;

            @JsonCreator
            public WagerData(@JsonProperty("rows") @NonNull Row[] rows, @JsonProperty("system") @NonNull String system, @JsonProperty("rowCount") int rowCount) {
                this.rows = rows;
                this.system = system;
                this.rowCount = rowCount;
            }
        }
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static final class AddonWager {
        @NonNull
        public final WagerInfo wagerInfo;

        @JsonCreator
        public AddonWager(@JsonProperty("wagerInfo") @NonNull WagerInfo wagerInfo) {
            this.wagerInfo = wagerInfo;
        }

        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static final class WagerInfo {
            @NonNull
            public final String gameId;
            @NonNull
            public final WagerData wagerData;

            @JsonCreator
            public WagerInfo(@JsonProperty("gameId") @NonNull String gameId, @JsonProperty("wagerData") @NonNull WagerData wagerData) {
                this.gameId = gameId;
                this.wagerData = wagerData;
            }

            @JsonInclude(JsonInclude.Include.NON_NULL)
            public static final class WagerData {
                @NonNull
                public final String test_addon;

                @JsonCreator
                public WagerData(@JsonProperty("test_addon") @NonNull String test_addon) {
                    this.test_addon = test_addon;
                }
            }
        }
    }
}
