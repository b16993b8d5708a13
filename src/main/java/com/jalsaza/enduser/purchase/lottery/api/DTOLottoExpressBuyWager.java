/*
 * Jackson model of a buy-wager reply for this game. The top level holds the main wagerInfo, an
 * addonWagers array, totalPrice, totalPrize and a wagerCheck. WagerInfo nests Bought and a
 * WagerData whose rows carry numbers, pick type, bet level, price, spots and two boolean options.
 * Each class is immutable, fills its final fields only through its @JsonCreator constructor and
 * skips unknown keys, and toString chains through the nesting so one call renders the reply.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTOLottoExpressBuyWager {
    public final WagerInfo wagerInfo;
    /**
     * Each array element becomes an empty AddonWager, so only the number of addons the reply
     * listed survives, not their contents.
     */
    public final AddonWager[] addonWagers;
    public final double totalPrice;
    public final double totalPrize;
    public final WagerCheck wagerCheck;
    
    /**
     * Arguments are stored as given, and the arrays are kept by reference, so later changes to a
     * passed array are visible through this object.
     */
    @JsonCreator
    public DTOLottoExpressBuyWager(@JsonProperty("wagerInfo") WagerInfo wagerInfo,
            @JsonProperty("addonWagers") AddonWager[] addonWagers, @JsonProperty("totalPrice") double totalPrice,
            @JsonProperty("totalPrize") double totalPrize, @JsonProperty("wagerCheck") WagerCheck wagerCheck) {
        this.wagerInfo = wagerInfo;
        this.addonWagers = addonWagers;
        this.totalPrice = totalPrice;
        this.totalPrize = totalPrize;
        this.wagerCheck = wagerCheck;
    }
    
    
    @Override
    public String toString() {
        // When the reply had no addonWagers key, Arrays.toString prints "null" for that part.
        return "DTOLottoExpressBuyWager{" + "wagerInfo=" + wagerInfo + ", addonWagers=" + Arrays.toString(addonWagers) + ", totalPrice=" +
                totalPrice + ", totalPrize=" + totalPrize + ", wagerCheck=" + wagerCheck + '}';
    }
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class WagerInfo {
        public final String gameId;
        public final String drawId;
        public final String serialId;
        public final String ownerId;
        public final double price;
        /**
         * price and drawCount are primitives and read 0 when the reply omits them, under Jackson
         * defaults.
         */
        public final long drawCount;
        public final String buyMethod;
        public final String multidrawId;
        /**
         * Bought has its own toString, so its date and reference appear in the WagerInfo log line.
         */
        public final Bought bought;
        public final String status;
        public final WagerData wagerData;
        
        @JsonCreator
        public WagerInfo(@JsonProperty("gameId") String gameId, @JsonProperty("drawId") String drawId,
                @JsonProperty("serialId") String serialId, @JsonProperty("ownerId") String ownerId,
                @JsonProperty("price") double price, @JsonProperty("drawCount") long drawCount,
                @JsonProperty("buyMethod") String buyMethod, @JsonProperty("multidrawId") String multidrawId,
                @JsonProperty("bought") Bought bought, @JsonProperty("status") String status,
                @JsonProperty("wagerData") WagerData wagerData) {
            this.gameId = gameId;
            this.drawId = drawId;
            this.serialId = serialId;
            this.ownerId = ownerId;
            this.price = price;
            this.drawCount = drawCount;
            this.buyMethod = buyMethod;
            this.multidrawId = multidrawId;
            this.bought = bought;
            this.status = status;
            this.wagerData = wagerData;
        }
        
        
        @Override
        public String toString() {
            return "WagerInfo{" + "gameId='" + gameId + '\'' + ", drawId='" + drawId + '\'' + ", serialId='" + serialId + '\'' +
                    ", ownerId='" + ownerId + '\'' + ", price=" + price + ", drawCount=" + drawCount + ", buyMethod='" + buyMethod +
                    '\'' + ", multidrawId='" + multidrawId + '\'' + ", bought=" + bought + ", status='" + status + '\'' + ", wagerData=" +
                    wagerData + '}';
        }
        
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class Bought {
            public final String date;
            public final String reference;
            
            @JsonCreator
            public Bought(@JsonProperty("date") String date, @JsonProperty("reference") String reference) {
                this.date = date;
                this.reference = reference;
            }
            
            
            @Override
            public String toString() {
                return "Bought{" +
                        "date='" + date + '\'' +
                        ", reference='" + reference + '\'' +
                        '}';
            }
        }
        
        /**
         * WagerData here carries only rows. Keys such as a row count, system or plus numbers are
         * not mapped and are skipped if present.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class WagerData {
            public final Row[] rows;
            
            @JsonCreator
            public WagerData(@JsonProperty("rows") Row[] rows) {
                this.rows = rows;
            }
            
            @Override
            public String toString() {
                return "WagerData{" + "rows=" + Arrays.toString(rows) + '}';
            }
            
            /**
             * Each JSON row binds to this nested Row. Under Jackson defaults, missing booleans
             * become false and missing numeric fields become 0, so a row without extraBalls reads
             * as not having it.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static final class Row {
                public final int[] numbers;
                public final String pickType;
                /**
                 * betLevel and spots are taken as given and are not checked against numbers.length
                 * or rowPrice.
                 */
                public final long betLevel;
                public final double rowPrice;
                public final long spots;
                public final boolean bonusNumber;
                public final boolean extraBalls;
                
                @JsonCreator
                public Row(@JsonProperty("numbers") int[] numbers, @JsonProperty("pickType") String pickType,
                        @JsonProperty("betLevel") long betLevel, @JsonProperty("rowPrice") double rowPrice,
                        @JsonProperty("spots") long spots, @JsonProperty("bonusNumber") boolean bonusNumber,
                        @JsonProperty("extraBalls") boolean extraBalls) {
                    this.numbers = numbers;
                    this.pickType = pickType;
                    this.betLevel = betLevel;
                    this.rowPrice = rowPrice;
                    this.spots = spots;
                    this.bonusNumber = bonusNumber;
                    this.extraBalls = extraBalls;
                }
                
                
                @Override
                public String toString() {
                    // numbers goes through Arrays.toString so the picked values appear in the log,
                    // or "null" when the key was absent.
                    return "Row{" + "numbers=" + Arrays.toString(numbers) + ", pickType='" + pickType + '\'' + ", betLevel=" + betLevel +
                            ", rowPrice=" + rowPrice + ", spots=" + spots + ", bonusNumber=" + bonusNumber + ", extraBalls=" + extraBalls +
                            '}';
                }
            }
            
        }
        
    }
    
    /**
     * The constructor takes no properties and ignoreUnknown is set, so Jackson builds one empty
     * instance per array element and discards every key inside it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class AddonWager {
        
        @JsonCreator
        public AddonWager() {
        }
    }
    
    /**
     * hasMoreWagers is copied from the reply and reads false when the key is missing, under
     * Jackson defaults.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class WagerCheck {
        
        public final boolean hasMoreWagers;
        
        @JsonCreator
        public WagerCheck(@JsonProperty("hasMoreWagers") boolean hasMoreWagers) {
            this.hasMoreWagers = hasMoreWagers;
        }
        
        
        @Override
        public String toString() {
            return "WagerCheck{hasMoreWagers=" + hasMoreWagers + '}';
        }
    }
}
