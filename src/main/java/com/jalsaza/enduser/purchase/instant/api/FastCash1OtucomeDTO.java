/*
 * Jackson model for an outcome with one lucky number, a list of number groups and an int array of
 * prize locations, with unknown keys ignored. Each element of "yourNumbers" is read directly as a
 * String[], so the JSON must be an array of arrays such as [["1","2"],["3"]]. The nested
 * UserNumbers wrapper has no Jackson creator and plays no part in that binding.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FastCash1OtucomeDTO {
    public final String luckyNumber;

    /**
     * An ArrayList rather than an array. It is final but mutable, so holders can add or remove
     * groups.
     */
    public final ArrayList<String[]> yourNumbers;

    public final int[] prizeLocations;

    @JsonCreator
    public FastCash1OtucomeDTO(@JsonProperty("luckyNumber") String luckyNumber,
                               @JsonProperty("yourNumbers") ArrayList<String[]> yourNumbers,
                               @JsonProperty("prizeLocations") int[] prizeLocations) {
        this.luckyNumber = luckyNumber;
        this.yourNumbers = yourNumbers;
        this.prizeLocations = prizeLocations;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class UserNumbers {
        public final String[] numbers;

        public UserNumbers(String[] numbers) {
            this.numbers = numbers;
        }

        /**
         * For numbers ["1","2"] this returns YourNumbers{yourNumbers=[1, 2]}.
         */
        @Override
        public String toString() {
            return "YourNumbers{" +
                    "yourNumbers=" + Arrays.toString(numbers) +
                    '}';
        }
    }
}
