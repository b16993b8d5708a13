/*
 * Pairs a pick type with the chosen numbers for one wager row, and Jackson builds it through the
 * annotated constructor.
 */
package com.jalsaza.enduser.purchase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

/**
 * Null fields, such as the pick type that system-bet rows pass as null, are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Row
{
    public final String pickType;

    public final int[] numbers;

    @JsonCreator
    public Row(
            @JsonProperty("pickType") String pickType,
            @JsonProperty("numbers") int[] numbers)
    {
        this.pickType = pickType;
        this.numbers = numbers;
    }

    @Override
    public String toString()
    {
        return "Row{" +
                "pickType='" + pickType + '\'' +
                ", numbers=" + Arrays.toString(numbers) +
                '}';
    }
}
