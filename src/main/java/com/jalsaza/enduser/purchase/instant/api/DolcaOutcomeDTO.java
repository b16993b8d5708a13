/*
 * Immutable Jackson model for an outcome of several prize boards, an int array marking the boards
 * with a prize, and a multiplier kept as a string. The outer object and each Board ignore unknown
 * keys. Both types override toString for readable logging of the nested arrays.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DolcaOutcomeDTO {

    public final Board[] boards;

    public final int[] boardsWithPrize;

    /**
     * Kept as the raw string from JSON, so no numeric parsing or validation happens here.
     */
    public final String multiplier;

    @JsonCreator
    public DolcaOutcomeDTO(
            @JsonProperty("boards") Board[] boards,
            @JsonProperty("boardsWithPrize") int[] boardsWithPrize,
            @JsonProperty("multiplier") String multiplier
    ) {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
        this.multiplier = multiplier;
    }

    /**
     * For one board ["x"] with prize "2", boardsWithPrize [0] and multiplier "3", this gives
     * Outcome{boards=[Board{board=[x], prize='2'}], boardsWithPrize=[0], multiplier = 3}. Note the
     * spaces around "=" before the multiplier.
     */
    @Override
    public String toString() {
        return "Outcome{" +
                "boards=" + Arrays.toString(boards) +
                ", boardsWithPrize=" + Arrays.toString(boardsWithPrize) +
                ", multiplier = " + multiplier +
                '}';
    }

    /**
     * Each element of "boards" becomes one Board through the annotated constructor. Its toString
     * quotes the prize in single quotes.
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
