/*
 * Immutable Jackson model combining a list of winning-number strings, a board of number and prize
 * pairs, and an int array of prize locations. Jackson builds each nested Board through its own
 * annotated constructor.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DiamantOutcomeDTO {

    public final String[] winningNumbers;

    public final Board[] board;

    public final int[] prizeLocation;

    @JsonCreator
    public DiamantOutcomeDTO(
            @JsonProperty("winningNumbers") String[] winningNumbers,
            @JsonProperty("board") Board[] board,
            @JsonProperty("prizeLocation") int[] prizeLocation
    ) {
        this.winningNumbers = winningNumbers;
        this.board = board;
        this.prizeLocation = prizeLocation;
    }

    /**
     * One entry of the "board" array, for example {"number":"12","prize":"5"}. Both values stay
     * strings.
     */
    public static final class Board {
        public final String number;

        public final String prize;

        @JsonCreator
        public Board(@JsonProperty("number") String number, @JsonProperty("prize") String prize) {
            this.number = number;
            this.prize = prize;
        }
    }
}
