/*
 * Immutable holder that Jackson fills from a JSON object with boards and prizeLocations arrays,
 * each element built through its own @JsonCreator constructor.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public final class TripleOutcomeDTO {
    public final Board[] boards;
    public final PrizeLocation[] prizeLocations;

    // The JSON key, not the parameter name boardsSymbols, decides which field is read, and both
    // arrays are stored as received.
    @JsonCreator
    public TripleOutcomeDTO(
            @JsonProperty("boards") Board[] boardsSymbols,
            @JsonProperty("prizeLocations") TripleOutcomeDTO.PrizeLocation[] prizeLocations
    ) {
        this.boards = boardsSymbols;
        this.prizeLocations = prizeLocations;
    }

    public static final class Board {
        public final String[] board;
        public final String prize;

        @JsonCreator
        public Board(
                @JsonProperty("board") String[] board,
                @JsonProperty("prize") String prize
        ) {
            this.board = board;
            this.prize = prize;
        }
    }

    // Each JSON element is an object holding one prizeLocation int array.
    public static final class PrizeLocation {
        public final int[] prizeLocation;

        @JsonCreator
        public PrizeLocation(
                @JsonProperty("prizeLocation") int[] prizeLocation
        ) {
            this.prizeLocation = prizeLocation;
        }
    }
}
