/*
 * Immutable Jackson model holding a string array of board symbols and an int array read from
 * "prizeLocation".
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ChickenCoopOutcomeDTO {
    public final String[] boardSymbols;

    public final int[] prizeLocation;

    @JsonCreator
    public ChickenCoopOutcomeDTO(@JsonProperty("boardSymbols") String[] boardSymbols, @JsonProperty("prizeLocation") int[] prizeLocation) {
        this.boardSymbols = boardSymbols;
        this.prizeLocation = prizeLocation;
    }
}
