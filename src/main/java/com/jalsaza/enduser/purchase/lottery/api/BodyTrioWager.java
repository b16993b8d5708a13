/*
 * Request body for a trio wager, shaped for Jackson. An outer wrapper holds WagerInfo (game id,
 * draw count, WagerData), and WagerData holds the bet level, the superTrio flag and the rows. All
 * three levels are immutable and are built only through their annotated constructors. On output, a
 * null reference such as a missing wagerInfo, gameId or rows array is left out of the JSON.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalsaza.enduser.purchase.Row;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class BodyTrioWager {
    
    public final WagerInfo wagerInfo;
    
    @JsonCreator
    public BodyTrioWager(@JsonProperty("wagerInfo") WagerInfo wagerInfo) {
        this.wagerInfo = wagerInfo;
    }
    
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public static final class WagerInfo {
        public final String gameId;
        /**
         * NON_NULL drops only null references, so drawCount, betLevel and superTrio are primitives
         * that are written even when they are 0 or false.
         */
        public final long drawCount;
        public final WagerData wagerData;
        
        @JsonCreator
        public WagerInfo(@JsonProperty("gameId") String gameId, @JsonProperty("drawCount") long drawCount,
                @JsonProperty("wagerData") WagerData wagerData) {
            this.gameId = gameId;
            this.drawCount = drawCount;
            this.wagerData = wagerData;
        }
        
        @JsonInclude(value = JsonInclude.Include.NON_NULL)
        public static final class WagerData {
            public final long betLevel; 
            public final boolean superTrio;
            public final Row[] rows;
            
            @JsonCreator
            public WagerData(@JsonProperty("betLevel") long betLevel, @JsonProperty("superTrio") boolean superTrio,
                    @JsonProperty("rows") Row[] rows) {
                this.betLevel = betLevel;
                this.superTrio = superTrio;
                this.rows = rows;
            }
        }
    }
}
