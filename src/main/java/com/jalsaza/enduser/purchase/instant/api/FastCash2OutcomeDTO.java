/*
 * Jackson model matching FastCash1OtucomeDTO except that "luckyNumbers" is an array of strings
 * rather than a single string. "yourNumbers" binds as an ArrayList of String[] read from a JSON
 * array of arrays, and "prizeLocations" binds as ints. Unknown keys are ignored on the outer
 * object, and the nested UserNumbers wrapper offers only a plain constructor and a toString.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FastCash2OutcomeDTO {
    /**
     * Plural key "luckyNumbers", read as a string array, which differs from the single
     * "luckyNumber" in the first variant.
     */
    public final String[] luckyNumbers;

    public final ArrayList<String[]> yourNumbers;

    public final int[] prizeLocations;

    @JsonCreator
    public FastCash2OutcomeDTO(@JsonProperty("luckyNumbers") String[] luckyNumbers,
                               @JsonProperty("yourNumbers") ArrayList<String[]> yourNumbers,
                               @JsonProperty("prizeLocations") int[] prizeLocations) {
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

        @Override
        public String toString() {
            return "YourNumbers{" +
                    "yourNumbers=" + Arrays.toString(numbers) +
                    '}';
        }
    }
}
