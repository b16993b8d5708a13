/*
 * Immutable Jackson model for one game outcome: the dealer-side cards, several player boards each
 * with an amount, and a single int naming the winning board.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BJOutcomeDTO {
    public final PlayerBoards[] playerBoards;

    /**
     * A primitive int, so with Jackson's default settings a missing key yields 0 rather than null.
     */
    public final int playerBoardWithPrize;

    public final String[] croupierBoards;

    @JsonCreator
    public BJOutcomeDTO(@JsonProperty("croupierBoard") String[] croupierBoards, @JsonProperty("playerBoards") PlayerBoards[] playerBoards, @JsonProperty("playerBoardWithPrize") int playerBoardWithPrize) {
        this.croupierBoards = croupierBoards;
        this.playerBoards = playerBoards;
        this.playerBoardWithPrize = playerBoardWithPrize;
    }

    public static final class PlayerBoards {
        public final String[] board;

        public final String amount;

        @JsonCreator
        public PlayerBoards(@JsonProperty("board") String[] board, @JsonProperty("amount") String amount) {
            this.board = board;
            this.amount = amount;
        }
    }
}
