/*
 * Jackson-bound game settings: the ticket price, the raffle number range and the multi-draw
 * options, with unknown JSON properties ignored. gameProperties nests another instance of the same
 * type, so the values can arrive at either level of the response.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LaGrossaDetailsDTO {
    public final int pricePerTicket;
    public final int maxRaffleNumber;
    public final int minRaffleNumber;
    public final int[] multiDraws;
    public final LaGrossaDetailsDTO gameProperties;

    /**
     * Jackson calls this constructor. Absent int properties arrive as 0, and absent multiDraws or
     * gameProperties arrive as null.
     */
    @JsonCreator
    public LaGrossaDetailsDTO(@JsonProperty(value = "pricePerTicket") int pricePerTicket, @JsonProperty(value = "maxRaffleNumber") int maxRaffleNumber, @JsonProperty(value = "minRaffleNumber") int minRaffleNumber, @JsonProperty(value = "multiDraws") int[] multiDraws, @JsonProperty(value = "gameProperties") LaGrossaDetailsDTO gameProperties) {
        this.pricePerTicket = pricePerTicket;
        this.maxRaffleNumber = maxRaffleNumber;
        this.minRaffleNumber = minRaffleNumber;
        this.multiDraws = multiDraws;
        this.gameProperties = gameProperties;
    }

    @Override
    public String toString() {
        // gameProperties is left out, and multiDraws is concatenated directly rather than passed
        // through Arrays.toString.
        return "LaGrossaDetailsDTO{" +
                "pricePerTicket='" + pricePerTicket + '\'' +
                ",maxRaffleNumber='" + maxRaffleNumber + '\'' +
                ",minRaffleNumber='" + minRaffleNumber + '\'' +
                ",multiDraws='" + multiDraws + '\'' +
                '}';
    }
}
