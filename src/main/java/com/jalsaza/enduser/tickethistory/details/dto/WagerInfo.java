/*
 * Describes one purchased wager as read from JSON: the game, draw, serial and owner ids, the price
 * and draw count, how it was bought, its status and its nested WagerData. Jackson builds it only
 * through the annotated constructor and ignores unknown keys. Every field is final, so an instance
 * is fixed once it is parsed.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class WagerInfo {

    public final String gameId;
    public final String drawId;
    public final String drawingTime;
    public final String serialId;
    public final String ownerId;
    public final double price;
    public final long drawCount;
    public final String buyMethod;
    public final String multidrawId;
    public final Bought bought;
    public final String status;
    public final String winnerSelected;
    public final WagerData wagerData;

    /**
     * Each key maps to the field of the same name. A missing key leaves price and drawCount at
     * zero and leaves the strings, bought and wagerData null, so code reading wagerData must allow
     * for null. Status stays a raw string here and is not looked up in any status enum.
     */
    @JsonCreator
    public WagerInfo(@JsonProperty("gameId") String gameId,
                     @JsonProperty("drawId") String drawId,
                     @JsonProperty("drawingTime") String drawingTime,
                     @JsonProperty("serialId") String serialId,
                     @JsonProperty("ownerId") String ownerId,
                     @JsonProperty("price") double price,
                     @JsonProperty("drawCount") long drawCount,
                     @JsonProperty("buyMethod") String buyMethod,
                     @JsonProperty("multidrawId") String multidrawId,
                     @JsonProperty("bought") Bought bought,
                     @JsonProperty("status") String status,
                     @JsonProperty("winnerSelected") String winnerSelected,
                     @JsonProperty("wagerData") WagerData wagerData) {
        this.gameId = gameId;
        this.drawId = drawId;
        this.drawingTime = drawingTime;
        this.serialId = serialId;
        this.ownerId = ownerId;
        this.price = price;
        this.drawCount = drawCount;
        this.buyMethod = buyMethod;
        this.multidrawId = multidrawId;
        this.bought = bought;
        this.status = status;
        this.winnerSelected = winnerSelected;
        this.wagerData = wagerData;
    }

}
