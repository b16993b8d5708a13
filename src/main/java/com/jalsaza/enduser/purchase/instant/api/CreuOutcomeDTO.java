/*
 * Immutable Jackson model for an outcome with one board of strings, a single prize symbol and an
 * int array of prize locations, all bound by JSON key through the annotated constructor.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class CreuOutcomeDTO {

    public final String[] board;

    public final String prizeSymbol;

    public final int[] prizeLocation;

    @JsonCreator
    public CreuOutcomeDTO(
            @JsonProperty("board") String[] board,
            @JsonProperty("prizeSymbol") String prizeSymbol,
            @JsonProperty("prizeLocation") int[] prizeLocation
    ) {
        this.board = board;
        this.prizeSymbol = prizeSymbol;
        this.prizeLocation = prizeLocation;
    }
}
