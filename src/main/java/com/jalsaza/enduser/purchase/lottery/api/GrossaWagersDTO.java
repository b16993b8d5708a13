/*
 * Holds a parsed list of wagers with a grand total, bound by Jackson through @JsonCreator
 * constructors into public final fields that are never reassigned. Each Wager pairs its WagerInfo,
 * which holds the buy record and ticket data, with its own totals and a finalDrawId, and may nest
 * a further Wager under the key wager. All money fields here are long. Unlike
 * DTOTrioBuyWagerResponse, none of these classes defines toString, so logging shows Object's
 * default form.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class GrossaWagersDTO {
    public final Wager[] wagers;
    public final long totalPrice;

    /**
     * A missing wagers key leaves the array null rather than empty, and a missing totalPrice reads
     * 0.
     */
    @JsonCreator
    public GrossaWagersDTO(@JsonProperty("wagers") Wager[] wagers,
                    @JsonProperty("totalPrice") long totalPrice) {
        this.wagers = wagers;
        this.totalPrice = totalPrice;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Wager {
        public final WagerInfo wagerInfo;
        /**
         * This field has the same type as its holder, so Jackson recurses into it as deep as the
         * JSON nests wager objects; a missing key ends the chain with null.
         */
        public final Wager wager;
        /**
         * As long fields, Jackson's default coercion truncates a fractional JSON number, such as
         * 2.5 becoming 2, instead of keeping the fraction.
         */
        public final long totalPrice;
        public final long totalPrize;
        public final String finalDrawId;

        @JsonCreator
        public Wager(@JsonProperty("wagerInfo") WagerInfo wagerInfo,
              @JsonProperty("wager") Wager wager,
              @JsonProperty("totalPrice") long totalPrice,
              @JsonProperty("totalPrize") long totalPrize,
              @JsonProperty("finalDrawId") String finalDrawId) {
            this.wagerInfo = wagerInfo;
            this.totalPrice = totalPrice;
            this.totalPrize = totalPrize;
            this.wager = wager;
            this.finalDrawId = finalDrawId;
        }

        /**
         * Mirrors the Trio WagerInfo field for field, except that price is a long and wagerData
         * holds ticket details instead of rows.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class WagerInfo {
            public final String gameId;
            public final String drawId;
            public final String serialId;
            public final String ownerId;
            public final long price;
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
                      @JsonProperty("price") long price,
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
             * Ticket details of the wager; ticketId reads 0 when the key is absent, so 0 cannot be
             * told apart from a missing id.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static final class WagerData {
                public final String raffleNumber;
                public final String ticketNumber;
                public final long ticketId;
                public final boolean physical;

                @JsonCreator
                public WagerData(@JsonProperty("raffleNumber") String raffleNumber,
                          @JsonProperty("ticketNumber") String ticketNumber,
                          @JsonProperty("ticketId") long ticketId,
                          @JsonProperty("physical") boolean physical) {

                    this.raffleNumber = raffleNumber;
                    this.ticketNumber = ticketNumber;
                    this.ticketId = ticketId;
                    this.physical = physical;
                }
            }
        }
    }
}
