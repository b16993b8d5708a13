/*
 * Immutable Jackson-bound pair of purchase date and reference strings; unknown JSON keys are
 * ignored, and the date is passed to an ISO date formatting helper by GameBuyDetailsInfo.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Bought {

    public final String date;
    public final String reference;

    @JsonCreator
    public Bought(@JsonProperty("date") String date, @JsonProperty("reference") String reference) {
        this.date = date;
        this.reference = reference;
    }
}
