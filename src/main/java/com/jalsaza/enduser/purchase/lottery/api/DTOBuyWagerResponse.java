/*
 * Read-only model of a buy-wager reply, deserialized by Jackson. The top level carries the main
 * wagerInfo, an array of addon wagers, totalPrice, totalPrize and a wagerCheck. Each nested class
 * takes its values only through its @JsonCreator constructor and keeps them in final public
 * fields. Every class skips unknown JSON keys, so extra fields in the reply do not break parsing.
 * AddonWager repeats the wager shape with its own WagerInfo and can nest further addon arrays,
 * while the toString methods chain through the nesting to build a log line.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

/**
 * Under Jackson's default settings, absent keys give null for references and 0 or false for
 * primitives, and unknown keys are skipped instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTOBuyWagerResponse {
    
    public final WagerInfo wagerInfo;
    /**
     * The element type is the nested AddonWager class. A null here means the key was absent or
     * null in the JSON.
     */
    public final AddonWager[] addonWagers;
    /**
     * Money is held as double, so decimal amounts such as 0.1 are stored as binary approximations;
     * keep that in mind when summing or comparing them.
     */
    public final double totalPrice;
    public final double totalPrize;
    public final WagerCheck wagerCheck;
    
    @JsonCreator
    public DTOBuyWagerResponse(@JsonProperty("wagerInfo") WagerInfo wagerInfo,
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
        // Arrays.toString renders the addon array element by element and yields "null" when the
        // array is null.
        return "DTOBuyWagerResponse{" +
                "wagerInfo=" + wagerInfo +
                ", addonWagers=" + Arrays.toString(addonWagers) +
                ", totalPrice=" + totalPrice +
                ", totalPrize=" + totalPrize +
                ", wagerCheck=" + wagerCheck +
                '}';
    }
    
    /**
     * Main wager of the reply. Its WagerData is the nested type below, with row count, system,
     * plus numbers, refund number and rows.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class WagerInfo {
        
        public final String gameId;
        public final String drawId;
        public final String serialId;
        public final String ownerId;
        public final double price;
        /**
         * price and drawCount are primitives, so a reply without them still builds, with 0 in
         * their place under Jackson defaults.
         */
        public final long drawCount;
        public final String buyMethod;
        public final String multidrawId;
        /**
         * Bought keeps its date and reference as plain strings, with no parsing or format check.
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
            // String fields are wrapped in single quotes and nested objects are inlined through
            // their own toString, so one call renders the whole main wager.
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
            
        }
        
        /**
         * Row is declared inside this class, so rows binds to WagerData.Row here, not to the Row
         * class that the trio request imports from the purchase package.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class WagerData {
            /**
             * rowCount is stored as reported and is not checked against rows.length.
             */
            public final long rowCount;
            public final String system;
            /**
             * plusNumbers stays null when the key is missing; toString prints it through
             * Arrays.toString, which copes with null.
             */
            public final int[] plusNumbers;
            public final long refundNumber;
            public final Row[] rows;
            
            @JsonCreator
            public WagerData(@JsonProperty("rowCount") long rowCount, @JsonProperty("system") String system,
                    @JsonProperty("plusNumbers") int[] plusNumbers, @JsonProperty("refundNumber") long refundNumber,
                    @JsonProperty("rows") Row[] rows) {
                this.rowCount = rowCount;
                this.system = system;
                this.plusNumbers = plusNumbers;
                this.refundNumber = refundNumber;
                this.rows = rows;
            }
            
            
            @Override
            public String toString() {
                return "WagerData{" +
                        ", system='" + system + '\'' +
                        ", plusNumbers=" + Arrays.toString(plusNumbers) +
                        ", refundNumber=" + refundNumber +
                        ", rows=" + Arrays.toString(rows) +
                        '}';
            }
            
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static final class Row {
                public final String pickType;
                public final int[] numbers;
                public final int[] pickedNumbers;
                public final double rowPrice;
                
                /**
                 * required = false only spells out Jackson's default, so a row without
                 * pickedNumbers still builds, with that field null.
                 */
                @JsonCreator
                public Row(@JsonProperty("pickType") String pickType, @JsonProperty("numbers") int[] numbers,
                        @JsonProperty(value = "pickedNumbers", required = false) int[] pickedNumbers,
                        @JsonProperty("rowPrice") double rowPrice) {
                    this.pickType = pickType;
                    this.numbers = numbers;
                    this.pickedNumbers = pickedNumbers;
                    this.rowPrice = rowPrice;
                }
                
                
                @Override
                public String toString() {
                    // Both int arrays go through Arrays.toString, so the log shows their contents,
                    // or "null", instead of an array identity.
                    return "Row{" + "pickType='" + pickType + '\'' + ", numbers=" + Arrays.toString(numbers) + ", pickedNumbers=" +
                            Arrays.toString(pickedNumbers) + ", rowPrice=" + rowPrice + '}';
                }
            }
            
        }
        
    }
    
    /**
     * An addon reuses the reply's shape one level down: its own wagerInfo, its own totals and
     * possibly further addonWagers, so the structure nests as deep as the JSON goes. There is no
     * wagerCheck at this level.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class AddonWager {
        
        public final WagerInfo wagerInfo;
        /**
         * This array is self-referencing, and toString recurses through it, so the output grows
         * with the nesting depth.
         */
        public final AddonWager[] addonWagers;
        public final double totalPrice;
        public final double totalPrize;
        
        @JsonCreator
        public AddonWager(@JsonProperty("wagerInfo") WagerInfo wagerInfo,
                @JsonProperty("addonWagers") AddonWager[] addonWagers, @JsonProperty("totalPrice") double totalPrice,
                @JsonProperty("totalPrize") double totalPrize) {
            this.wagerInfo = wagerInfo;
            this.addonWagers = addonWagers;
            this.totalPrice = totalPrice;
            this.totalPrize = totalPrize;
        }
        
        
        @Override
        public String toString() {
            return "AddonWager{" + "wagerInfo=" + wagerInfo + ", addonWagers=" + Arrays.toString(addonWagers) + ", totalPrice=" +
                    totalPrice + ", totalPrize=" + totalPrize + '}';
        }
        
        /**
         * Inside AddonWager this nested WagerInfo shadows DTOBuyWagerResponse.WagerInfo, so the
         * wagerInfo field above binds here. Its fields match the outer one, but its wagerData has
         * the simpler shape below.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class WagerInfo {
            
            public final String gameId;
            public final String drawId;
            public final String serialId;
            public final String ownerId;
            public final double price;
            public final long drawCount;
            public final String buyMethod;
            public final String multidrawId;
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
                        '\'' + ", multidrawId='" + multidrawId + '\'' + ", bought=" + bought + ", status='" + status + '\'' +
                        ", wagerData=" + wagerData + '}';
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
                
            }
            
            /**
             * Addon wager data keeps only a numbers array. Any rows or other keys in the addon's
             * wagerData are dropped by ignoreUnknown.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static final class WagerData {
                public final int[] numbers;
                
                @JsonCreator
                public WagerData(@JsonProperty("numbers") int[] numbers) {
                    this.numbers = numbers;
                }
                
                
            }
            
        }
        
    }
    
    /**
     * The flag is copied from the reply and is not derived here; when the key is missing it reads
     * false under Jackson defaults.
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
