/*
 * Jackson target for an outcome JSON object with one section per game, game1 through game4, plus a
 * top-level boardsWithPrizes int array. The outer class and every nested class ignore unknown
 * keys, and under Jackson's default creator handling a key missing from the JSON leaves its field
 * null. Each nested class reads one section's arrays through its own @JsonCreator constructor, and
 * all fields are final and hold the values as received.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class VegasOutcomeDTO {
    public final VegasGame1DTO game1;
    public final VegasGame2DTO game2;
    public final VegasGame3DTO game3;
    public final VegasGame4DTO game4;
    public final int[] boardsWithPrizes;

    @JsonCreator
    public VegasOutcomeDTO(
            @JsonProperty("game1") VegasGame1DTO game1,
            @JsonProperty("game2") VegasGame2DTO game2,
            @JsonProperty("game3") VegasGame3DTO game3,
            @JsonProperty("game4") VegasGame4DTO game4,
            @JsonProperty("boardsWithPrizes") int[] boardsWithPrizes
    ){
        this.game1 = game1;
        this.game2 = game2;
        this.game3 = game3;
        this.game4 = game4;
        this.boardsWithPrizes = boardsWithPrizes;
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class VegasGame1DTO {
        /**
         * Each list element is one inner JSON array of strings, so this section arrives as a list
         * of rows.
         */
        public final ArrayList<String[]> yourSymbols;
        public final String[] luckySymbols;
        public final int[] prizeLocations;

        @JsonCreator
        public VegasGame1DTO(
                @JsonProperty("yourSymbols") ArrayList<String[]> yourSymbols,
                @JsonProperty("luckySymbols") String[] luckySymbols,
                @JsonProperty("prizeLocations") int[] prizeLocations
        ){
            this.yourSymbols = yourSymbols;
            this.luckySymbols = luckySymbols;
            this.prizeLocations = prizeLocations;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class VegasGame2DTO {
        /**
         * Has the same row-list shape as game1, but reads the keys yourDices and luckyDices.
         */
        public final ArrayList<String[]> yourDices;
        public final String[] luckyDices;
        public final int[] prizeLocations;

        @JsonCreator
        public VegasGame2DTO(
                @JsonProperty("yourDices") ArrayList<String[]> yourDices,
                @JsonProperty("luckyDices") String[] luckyDices,
                @JsonProperty("prizeLocations") int[] prizeLocations
        ){
            this.yourDices = yourDices;
            this.luckyDices = luckyDices;
            this.prizeLocations = prizeLocations;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class VegasGame3DTO {
        /**
         * Unlike game1, this section has no lucky array, so only the symbol rows and prize
         * locations are read.
         */
        public final ArrayList<String[]> yourSymbols;
        public final int[] prizeLocations;

        @JsonCreator
        public VegasGame3DTO(
                @JsonProperty("yourSymbols") ArrayList<String[]> yourSymbols,
                @JsonProperty("prizeLocations") int[] prizeLocations
        ){
            this.yourSymbols = yourSymbols;
            this.prizeLocations = prizeLocations;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class VegasGame4DTO {
        /**
         * This section uses the singular keys yourSymbol and prizeLocation, so JSON using the
         * plural names of the other sections would be silently ignored here.
         */
        public final String[] yourSymbol;
        public final int[] prizeLocation;

        @JsonCreator
        public VegasGame4DTO(
                @JsonProperty("yourSymbol") String[] yourSymbol,
                @JsonProperty("prizeLocation") int[] prizeLocation
        ){
            this.yourSymbol = yourSymbol;
            this.prizeLocation = prizeLocation;
        }
    }
}
