/*
 * Jackson model of a wager's prize list and total; GameBuyDetailsInfo ignores totalPrizeAmount,
 * sums the prizes itself and iterates the array whenever prizeInfo is present.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrizeInfo {

    public final long totalPrizeAmount;
    public final Prize[] prizes;

    @JsonCreator
    public PrizeInfo(
            @JsonProperty("totalPrizeAmount") long totalPrizeAmount,
            @JsonProperty("prizes") Prize[] prizes) {
        this.totalPrizeAmount = totalPrizeAmount;
        this.prizes = prizes;

    }

}
