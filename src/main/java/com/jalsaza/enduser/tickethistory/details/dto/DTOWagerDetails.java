/*
 * Immutable Jackson model of one wager response, holding wager info, prize info, totals and add-on
 * wagers; add-ons reuse this same type, so they can nest.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTOWagerDetails {

    public final WagerInfo wagerInfo;
    public final PrizeInfo prizeInfo;
    /**
     * GameBuyDetailsInfo reads only element 0, and counts it only when its wagerInfo gameId equals
     * "JOKER649CAT"; an absent key binds as null.
     */
    public final DTOWagerDetails[] addonWagers;
    /**
     * Primitive longs, so an absent JSON value binds as 0 rather than null.
     */
    public final long totalPrice;
    public final long totalPrize;


    @JsonCreator
    public DTOWagerDetails(
            @JsonProperty("wagerInfo") WagerInfo wagerInfo,
            @JsonProperty("prizeInfo") PrizeInfo prizeInfo,
            @JsonProperty("addonWagers") DTOWagerDetails[] addonWagers,
            @JsonProperty("totalPrice") long totalPrice,
            @JsonProperty("totalPrize") long totalPrize


    ) {
        this.wagerInfo = wagerInfo;
        this.prizeInfo = prizeInfo;
        this.addonWagers = addonWagers;
        this.totalPrice = totalPrice;
        this.totalPrize = totalPrize;
    }
}
