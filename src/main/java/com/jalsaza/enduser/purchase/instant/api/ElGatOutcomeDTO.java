/*
 * Immutable Jackson model holding one string board and an int array read from the "prizeLocation"
 * key.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ElGatOutcomeDTO {

    public final String[] board;

    public final int[] prizeLocation;

    @JsonCreator
    public ElGatOutcomeDTO(
            @JsonProperty("board") String[] board,
            @JsonProperty("prizeLocation") int[] prizeLocation
    ) {
        this.board = board;
        this.prizeLocation = prizeLocation;
    }
}
