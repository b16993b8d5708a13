/*
 * Binds a sort-style outcome from JSON: a board of string cells and integer prize locations. Extra
 * JSON keys fail deserialization under Jackson's default settings.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class SortOutcomeDTO {
    public final String[] board;
    public final int[] prizeLocation;

    @JsonCreator
    public SortOutcomeDTO(@JsonProperty("board") String[] board, @JsonProperty("prizeLocation") int[] prizeLocation) {
        this.board = board;
        this.prizeLocation = prizeLocation;
    }
}
