/*
 * Holds the PeixDOr outcome read from JSON by Jackson. yourSymbols maps a JSON array of string
 * arrays, one inner array per row, and prizeLocations an int array.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PeixDOrOutcomeDTO {
	public final ArrayList<String[]> yourSymbols;
	public final int[] prizeLocations;

	@JsonCreator
	public PeixDOrOutcomeDTO(
			@JsonProperty("yourSymbols") ArrayList<String[]> yourSymbols,
			@JsonProperty("prizeLocations") int[] prizeLocations) {
		this.yourSymbols = yourSymbols;
		this.prizeLocations = prizeLocations;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static final class PeixDOrSymbols {
		public final String[] numbers;

		public PeixDOrSymbols(String[] numbers) {
			this.numbers = numbers;
		}

		/**
		 * Prints the row's symbols, so numbers ["A","B"] give YourSymbols{yourSymbols=[A, B]}.
		 */
		@Override
		public String toString() {
			return "YourSymbols{" +
					"yourSymbols=" + Arrays.toString(numbers) +
					'}';
		}
	}
}
