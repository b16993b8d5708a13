/*
 * Jackson model of one played row, holding the numbers, price, bet level and the bonus and
 * extra-ball options. GameBuyDetailsInfo turns numbers into labelled strings and reads
 * bonusNumber, extraBalls and betLevel from the first row only.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Row {
    public final String pickType;
    /**
     * Each value is rendered as text and zero-padded to two digits except in TRIO.
     */
    public final int[] numbers;
    public final int[] pickedNumbers;
    public final long rowPrice;
    public final int betLevel;
    public final boolean bonusNumber;
    /**
     * A boxed Boolean, unlike bonusNumber, so an absent key stays null rather than becoming false;
     * the caller shows null as the no text.
     */
    public Boolean extraBalls;

    @JsonCreator
    public Row(
            @JsonProperty("pickType") String pickType,
            @JsonProperty("numbers") int[] numbers,
            @JsonProperty("pickedNumbers") int[] pickedNumbers,
            @JsonProperty("rowPrice") long rowPrice,
            @JsonProperty("betLevel") int betLevel,
            @JsonProperty("bonusNumber") boolean bonusNumber,
            @JsonProperty("extraBalls") Boolean extraBalls
            ) {
        this.pickType = pickType;
        this.numbers = numbers;
        this.pickedNumbers = pickedNumbers;
        this.rowPrice = rowPrice;
        this.betLevel = betLevel;
        this.bonusNumber = bonusNumber;
        this.extraBalls = extraBalls;
    }
}
