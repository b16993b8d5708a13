/*
 * Binds an outcome from JSON: lucky numbers, the player's rows of numbers and integer prize
 * locations. Unknown keys are ignored.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SEOutcomeDTO {
    public final String[] luckyNumbers;
    /**
     * Each JSON array inside yourNumbers becomes one String[] in the list, so rows may differ in
     * length.
     */
    public final ArrayList<String[]> yourNumbers;
    public final int[] prizeLocations;

    @JsonCreator
    public SEOutcomeDTO(@JsonProperty("luckyNumbers") String[] luckyNumbers, @JsonProperty("yourNumbers") ArrayList<String[]> yourNumbers, @JsonProperty("prizeLocations") int[] prizeLocations) {
        this.luckyNumbers = luckyNumbers;
        this.yourNumbers = yourNumbers;
        this.prizeLocations = prizeLocations;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class UserNumbers {
        public final String[] numbers;

        public UserNumbers(String[] numbers) {
            this.numbers = numbers;
        }

        public String toString() {
            return "YourNumbers{yourNumbers=" + Arrays.toString(this.numbers) + '}';
        }
    }
}
