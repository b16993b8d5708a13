/*
 * Jackson target for an outcome JSON object with a lucky symbol string, board symbol and amount
 * string arrays, and an int prizeLocation array, all final and kept as received.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public final class XipXapOutcomeDTO {
    public final String luckySymbol;
    public final String[] boardSymbols;
    public final String[] boardAmounts;
    public final int[] prizeLocation;

    // Unlike VegasOutcomeDTO, this class has no @JsonIgnoreProperties, so unknown keys are not
    // explicitly ignored.
    @JsonCreator
    public XipXapOutcomeDTO(
            @JsonProperty("luckySymbol") String luckySymbol,
            @JsonProperty("boardSymbols") String[] boardSymbols,
            @JsonProperty("boardAmounts") String[] boardAmounts,
            @JsonProperty("prizeLocation") int[] prizeLocation

    ) {
        this.luckySymbol = luckySymbol;
        this.boardSymbols = boardSymbols;
        this.boardAmounts = boardAmounts;
        this.prizeLocation = prizeLocation;
    }
}
