/*
 * Immutable Jackson model of one prize on a wager. It holds identifiers and status as strings, net
 * prizeAmount and grossAmount as doubles, an expiry string and detail entries. GameBuyDetailsInfo
 * sums the two amounts into the winning, net and tax figures.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Prize {

    public final String prizeId;
    public final String prizeType;
    public final String prizeStatus;
    public final double prizeAmount;
    public final double grossAmount;
    public final String expires;

    /**
     * Accepts either one JSON object or an array; a single object becomes a one-element array, so
     * prizeData[0] also exists in that case.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    public final PrizeData[] prizeData;

    @JsonCreator
    public Prize(
            @JsonProperty("prizeId") String prizeId,
            @JsonProperty("prizeType") String prizeType,
            @JsonProperty("prizeStatus") String prizeStatus,
            @JsonProperty("prizeAmount") double prizeAmount,
            @JsonProperty("grossAmount") double grossAmount,
            @JsonProperty("expires") String expires,
            @JsonProperty("prizeData") PrizeData[] prizeData
    ) {
        this.prizeId = prizeId;
        this.prizeType = prizeType;
        this.prizeStatus = prizeStatus;
        this.prizeAmount = prizeAmount;
        this.grossAmount = grossAmount;
        this.expires = expires;
        this.prizeData = prizeData;
    }
}
