/*
 * Immutable Jackson model for an outcome made of several boards, each a string array with a prize
 * string, plus an int array listing the boards that carry a prize. toString renders the nested
 * arrays through Arrays.toString, so the full content is visible in logs.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

/**
 * Unknown JSON keys are skipped at this level and, through Board's own annotation, inside each
 * board too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class BarcaOutcomeDTO {

    public final Board[] boards;

    public final int[] boardsWithPrize;

    @JsonCreator
    public BarcaOutcomeDTO(
            @JsonProperty("boards") Board[] boards,
            @JsonProperty("boardsWithPrize") int[] boardsWithPrize
    ) {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
    }

    /**
     * For boards [{board ["a","b"], prize "5"}] and boardsWithPrize [0], this yields
     * Outcome{boards=[Board{board=[a, b], prize='5'}], boardsWithPrize=[0]}.
     */
    @Override
    public String toString() {
        return "Outcome{" +
                "boards=" + Arrays.toString(boards) +
                ", boardsWithPrize=" + Arrays.toString(boardsWithPrize) +
                '}';
    }

    /**
     * Each element of the "boards" array binds to one instance, taking its "board" and "prize"
     * keys.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Board {
        public final String[] board;

        public final String prize;

        @JsonCreator
        public Board(@JsonProperty("board") String[] board, @JsonProperty("prize") String prize) {
            this.board = board;
            this.prize = prize;
        }

        @Override
        public String toString() {
            return "Board{" +
                    "board=" + Arrays.toString(board) +
                    ", prize='" + prize + '\'' +
                    '}';
        }
    }
}
