/*
 * Immutable Jackson model where both lists wrap their arrays in single-key objects. Boards arrive
 * as [{"board":[...]}, ...] and prize locations as [{"prizeLocation":[...]}, ...].
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class GolOutcomeDTO {

    public final Board[] boards;

    public final PrizeLocation[] prizeLocations;

    @JsonCreator
    public GolOutcomeDTO(
            @JsonProperty("boards") Board[] boards,
            @JsonProperty("prizeLocations") PrizeLocation[] prizeLocations
    ) {
        this.boards = boards;
        this.prizeLocations = prizeLocations;
    }

    public static final class Board {
        public final String[] board;

        @JsonCreator
        public Board(@JsonProperty("board") String[] board) {
            this.board = board;
        }
    }

    public static final class PrizeLocation {
        public final int[] prizeLocation;

        /**
         * As with Board, each entry must be an object such as {"prizeLocation":[0,2]}. A bare
         * [0,2] would not bind to this property-based creator.
         */
        @JsonCreator
        public PrizeLocation(@JsonProperty("prizeLocation") int[] prizeLocation) {
            this.prizeLocation = prizeLocation;
        }
    }
}
