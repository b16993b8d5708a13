/*
 * Deserializes a played ticket's result from JSON: play level, serial, an outcome string, and a
 * PrizeInfo that holds per-prize details and the total amount. Every level ignores unknown JSON
 * keys. Each level's toString nests the toString of the level below, so the whole tree prints as
 * one line.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Result {
    public final long playLevel;
    public final String serial;
    /**
     * Kept as a plain string; nothing in this class parses it further.
     */
    public final String outcome;
    public final PrizeInfo prizeInfo;

    @JsonCreator
    public Result(@JsonProperty("playLevel") long playLevel, @JsonProperty("serial") String serial, @JsonProperty("outcome") String outcome, @JsonProperty("prizeInfo") PrizeInfo prizeInfo) {
        this.playLevel = playLevel;
        this.serial = serial;
        this.outcome = outcome;
        this.prizeInfo = prizeInfo;
    }

    /**
     * Quotes serial but not outcome, and a null prizeInfo prints as null rather than failing.
     */
    public String toString() {
        return "Result{playLevel=" + this.playLevel + ", serial='" + this.serial + '\'' + ", outcome=" + this.outcome + ", prizeInfo=" + this.prizeInfo + '}';
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class PrizeInfo {
        public final PrizeInfoDetail[] prizeInfoDetails;
        /**
         * Because the parameter is a primitive float, a missing totalPrizeAmount binds as 0 under
         * Jackson's default settings.
         */
        public final float totalPrizeAmount;

        @JsonCreator
        public PrizeInfo(@JsonProperty("prizeInfoDetails") PrizeInfoDetail[] prizeInfoDetails, @JsonProperty("totalPrizeAmount") float totalPrizeAmount) {
            this.prizeInfoDetails = prizeInfoDetails;
            this.totalPrizeAmount = totalPrizeAmount;
        }

        public String toString() {
            // Arrays.toString prints each detail through its own toString and gives "null" for a
            // null array.
            return "PrizeInfo{prizeInfoDetails=" + Arrays.toString(this.prizeInfoDetails) + ", totalPrizeAmount=" + this.totalPrizeAmount + '}';
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class PrizeInfoDetail {
            public final String prizeId;
            public final long prizeCategory;
            public final long playLevel;
            public final float amount;
            public final String type;
            public final String description;
            public final String jackpotId;

            /**
             * Only jackpotId is marked optional, but required=false is also Jackson's default. So
             * any missing string field binds null and any missing number binds 0.
             */
            @JsonCreator
            public PrizeInfoDetail(@JsonProperty("prizeId") String prizeId, @JsonProperty("prizeCategory") long prizeCategory, @JsonProperty("playLevel") long playLevel, @JsonProperty("amount") float amount, @JsonProperty("type") String type, @JsonProperty("description") String description, @JsonProperty(value = "jackpotId", required = false) String jackpotId) {
                this.prizeId = prizeId;
                this.prizeCategory = prizeCategory;
                this.playLevel = playLevel;
                this.amount = amount;
                this.type = type;
                this.description = description;
                this.jackpotId = jackpotId;
            }

            public String toString() {
                return "PrizeInfoDetail{prizeId='" + this.prizeId + '\'' + ", prizeCategory=" + this.prizeCategory + ", playLevel=" + this.playLevel + ", amount=" + this.amount + ", type='" + this.type + '\'' + ", description='" + this.description + '\'' + ", jackpotId='" + this.jackpotId + '\'' + '}';
            }
        }
    }
}
