/*
 * Binds a poker-style outcome from JSON through Jackson creator constructors: a lucky card, a
 * board of card and prize pairs, and integer prize locations.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Without ignoreUnknown, an extra JSON key here or in Board fails deserialization under Jackson's
 * default settings.
 */
public final class PokerOutcomeDTO {
    public final String luckyCard;
    public final Board[] board;
    public final int[] prizeLocation;

    @JsonCreator
    public PokerOutcomeDTO(@JsonProperty("luckyCard") String luckyCard, @JsonProperty("board") Board[] board, @JsonProperty("prizeLocation") int[] prizeLocation) {
        this.luckyCard = luckyCard;
        this.board = board;
        this.prizeLocation = prizeLocation;
    }

    public static final class Board {
        public final String card;
        public final String prize;

        @JsonCreator
        public Board(@JsonProperty("card") String card, @JsonProperty("prize") String prize) {
            this.card = card;
            this.prize = prize;
        }
    }
}
