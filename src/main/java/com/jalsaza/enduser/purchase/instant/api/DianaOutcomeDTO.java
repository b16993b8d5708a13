/*
 * Jackson model for a two-part outcome. game1 holds a string, a board of number and prize pairs,
 * and prize locations. game2 holds a symbol array and its own prize locations. Unknown keys are
 * ignored on the outer object and on both game objects, but not inside Board entries.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DianaOutcomeDTO {

    /**
     * The key is named both on the field and on the creator parameter. The two names must stay
     * equal, or Jackson sees two different properties.
     */
    @JsonProperty("game1")
    public final Game1 game1;

    @JsonProperty("game2")
    public final Game2 game2;

    @JsonCreator
    public DianaOutcomeDTO(@JsonProperty("game1") Game1 game1, @JsonProperty("game2") Game2 game2) {
        this.game1 = game1;
        this.game2 = game2;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Game1 {
        public final String diana;

        public final Board[] boards;

        /**
         * Unlike the other fields, this one is not final, so code holding a Game1 can replace the
         * array after it is built.
         */
        public int[] prizeLocations;

        /**
         * The JSON key "board" binds to the field named boards, so renaming either side alone
         * breaks the mapping.
         */
        public Game1(@JsonProperty("prizeLocations") int[] prizeLocations, @JsonProperty("diana") String diana, @JsonProperty("board") Board[] boards) {
            this.prizeLocations = prizeLocations;
            this.diana = diana;
            this.boards = boards;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Game2 {
        public String[] symbols;

        public int[] prizeLocations;

        public Game2(@JsonProperty("prizeLocations") int[] prizeLocations, @JsonProperty("symbols") String[] symbols) {
            this.prizeLocations = prizeLocations;
            this.symbols = symbols;
        }
    }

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
