/*
 * Holds the Mina game outcome that Jackson builds through the annotated constructors, ignoring
 * unknown JSON properties at both levels. convertMinaOutcomeDtoToMinaOutcome turns it into the
 * domain outcome.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MinaOutcomeDTO {
    public final Board[] boards;
    public final int[] boardsWithPrize;

    /**
     * A property missing from the JSON arrives as null; the converter reads boards.length, so
     * boards must be present.
     */
    @JsonCreator
    public MinaOutcomeDTO(
            @JsonProperty("boards") Board[] boards,
            @JsonProperty("boardsWithPrize") int[] boardsWithPrize) {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
    }
    
    /**
     * One board's values, plus its prize kept as a string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Board {
        public final String[] board;
        public final String prize;

        @JsonCreator
        public Board(
                @JsonProperty("board") String[] board,
                @JsonProperty("prize") String prize) {
            this.board = board;
            this.prize = prize;
        }
    }
}
