/*
 * Immutable Jackson model with the same JSON shape as BarcaOutcomeDTO: boards of string arrays
 * with prizes, plus prize-board ints. It has no @JsonIgnoreProperties and no toString.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class FruitesOutcomeDTO {

    /**
     * Without ignoreUnknown, an extra key at this level or inside a board fails parsing unless the
     * mapper is set otherwise.
     */
    public final Board[] boards;

    public final int[] boardsWithPrize;

    @JsonCreator
    public FruitesOutcomeDTO(
            @JsonProperty("boards") Board[] boards,
            @JsonProperty("boardsWithPrize") int[] boardsWithPrize
    ) {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
    }

    public static final class Board {
        public final String[] board;

        public final String prize;

        @JsonCreator
        public Board(@JsonProperty("board") String[] board, @JsonProperty("prize") String prize) {
            this.board = board;
            this.prize = prize;
        }
    }
}
