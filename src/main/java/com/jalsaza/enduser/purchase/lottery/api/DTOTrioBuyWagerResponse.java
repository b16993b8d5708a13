/*
 * Holds the parsed reply to a Trio wager purchase as an immutable tree of Jackson-bound objects.
 * Jackson builds each level bottom-up through its @JsonCreator constructor, mapping every JSON key
 * named in @JsonProperty onto a public final field, so instances are read directly and never
 * changed after parsing. The root carries the bought wager's details, any addon wagers, two totals
 * and a follow-up flag. The toString methods chain down the tree, so logging the root prints the
 * whole wager including its rows.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

/**
 * Keys the reply carries beyond those named here are skipped instead of failing the parse; each
 * nested class carries its own copy because the annotation only covers the class it sits on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTOTrioBuyWagerResponse {
    public final WagerInfo wagerInfo;
    public final AddonWager[] addonWagers;
    /**
     * Money values here are doubles, while GrossaWagersDTO parses its prices as long.
     */
    public final double totalPrice;
    public final double totalPrize;
    public final WagerCheck wagerCheck;

    /**
     * A key absent from the JSON leaves an object parameter null and a primitive parameter at 0 or
     * false, so callers must null-check wagerInfo, addonWagers and wagerCheck before use.
     */
    @JsonCreator
    public DTOTrioBuyWagerResponse(@JsonProperty("wagerInfo") WagerInfo wagerInfo,
                            @JsonProperty("addonWagers") AddonWager[] addonWagers,
                            @JsonProperty("totalPrice") double totalPrice,
                            @JsonProperty("totalPrize") double totalPrize,
                            @JsonProperty("wagerCheck") WagerCheck wagerCheck) {
        this.wagerInfo = wagerInfo;
        this.addonWagers = addonWagers;
        this.totalPrice = totalPrice;
        this.totalPrize = totalPrize;
        this.wagerCheck = wagerCheck;
    }

    /**
     * Arrays.toString prints the array elements, or the text null when the array is missing;
     * wagerCheck has no toString of its own, so it prints in Object's default class-and-hash form.
     */
    @Override
    public String toString() {
        return "DTOTrioBuyWagerResponse{" +
                "wagerInfo=" + wagerInfo +
                ", addonWagers=" + Arrays.toString(addonWagers) +
                ", totalPrice=" + totalPrice +
                ", totalPrize=" + totalPrize +
                ", wagerCheck=" + wagerCheck +
                '}';
    }

    /**
     * Details of the wager that was bought; price and drawCount are copied as sent, with no check
     * against the row prices held in wagerData.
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
        public WagerInfo(@JsonProperty("gameId") String gameId,
                  @JsonProperty("drawId") String drawId,
                  @JsonProperty("serialId") String serialId,
                  @JsonProperty("ownerId") String ownerId,
                  @JsonProperty("price") double price,
                  @JsonProperty("drawCount") long drawCount,
                  @JsonProperty("buyMethod") String buyMethod,
                  @JsonProperty("multidrawId") String multidrawId,
                  @JsonProperty("bought") Bought bought,
                  @JsonProperty("status") String status,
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
            return "WagerInfo{" +
                    "gameId='" + gameId + '\'' +
                    ", drawId='" + drawId + '\'' +
                    ", serialId='" + serialId + '\'' +
                    ", ownerId='" + ownerId + '\'' +
                    ", price=" + price +
                    ", drawCount=" + drawCount +
                    ", buyMethod='" + buyMethod + '\'' +
                    ", multidrawId='" + multidrawId + '\'' +
                    ", bought=" + bought +
                    ", status='" + status + '\'' +
                    ", wagerData=" + wagerData +
                    '}';
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class Bought {
            public final String date;
            public final String reference;

            @JsonCreator
            public Bought(@JsonProperty("date") String date,
                   @JsonProperty("reference") String reference) {
                this.date = date;
                this.reference = reference;
            }
        }

        /**
         * Row layout of the wager; rowCount arrives as its own key and is never checked against
         * rows.length, so the two can disagree if the server sends them that way.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class WagerData {
            public final boolean superTrio;
            public final double betLevelPrice;
            public final long betLevel;
            public final long rowCount;
            public final Row[] rows;

            @JsonCreator
            public WagerData(@JsonProperty("superTrio") boolean superTrio,
                      @JsonProperty("betLevelPrice") double betLevelPrice,
                      @JsonProperty("betLevel") long betLevel,
                      @JsonProperty("rowCount") long rowCount,
                      @JsonProperty("rows") Row[] rows) {
                this.superTrio = superTrio;
                this.betLevelPrice = betLevelPrice;
                this.betLevel = betLevel;
                this.rowCount = rowCount;
                this.rows = rows;
            }

            @Override
            public String toString() {
                return "WagerData{" +
                        "superTrio=" + superTrio +
                        ", betLevelPrice=" + betLevelPrice +
                        ", betLevel=" + betLevel +
                        ", rowCount=" + rowCount +
                        ", rows=" + Arrays.toString(rows) +
                        '}';
            }

            /**
             * One played row; numbers keeps the order of the JSON array, so a JSON array of [4, 7,
             * 9] prints as numbers=[4, 7, 9] through Arrays.toString.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static final class Row {
                public final int[] numbers;
                public final double rowPrice;
                public final String pickType;

                @JsonCreator
                public Row(@JsonProperty("numbers") int[] numbers,
                    @JsonProperty("rowPrice") double rowPrice,
                    @JsonProperty("pickType") String pickType) {
                    this.numbers = numbers;
                    this.rowPrice = rowPrice;
                    this.pickType = pickType;
                }

                @Override
                public String toString() {
                    return "Row{" +
                            "numbers=" + Arrays.toString(numbers) +
                            ", rowPrice=" + rowPrice +
                            ", pickType='" + pickType + '\'' +
                            '}';
                }
            }
        }
    }

    /**
     * Has no fields, so Jackson builds one empty object per element of the addonWagers array and,
     * with unknown keys ignored, drops whatever each element held; the root's toString therefore
     * shows each one only in the default class-and-hash form.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class AddonWager {

        @JsonCreator
        public AddonWager() {
        }

    }

    /**
     * Only hasMoreWagers is kept; when the key is missing it reads false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class WagerCheck {
        public final boolean hasMoreWagers;

        @JsonCreator
        public WagerCheck(@JsonProperty("hasMoreWagers") boolean hasMoreWagers) {
            this.hasMoreWagers = hasMoreWagers;
        }
    }
}
