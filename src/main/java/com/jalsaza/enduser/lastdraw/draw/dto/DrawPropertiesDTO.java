/*
 * Immutable ticket settings for a draw: price, allowed multi-draw counts and the raffle number
 * range. Jackson builds it only through DrawPropertiesDTODeserializer, which fills missing scalars
 * with 0 and leaves multiDraws null when absent, so the JsonProperty names here do not drive
 * reading.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = DrawPropertiesDTODeserializer.class)
public class DrawPropertiesDTO {
  public final Double pricePerTicket;
  public final Integer[] multiDraws;
  public final Integer minRaffleNumber;
  public final Integer maxRaffleNumber;


  @JsonCreator
  public DrawPropertiesDTO(
      @JsonProperty("pricePerTicket") Double pricePerTicket,
      @JsonProperty("multiDraws") Integer[] multiDraws,
      @JsonProperty("minRaffleNumber") Integer minRaffleNumber,
      @JsonProperty("maxRaffleNumber") Integer maxRaffleNumber
  ) {
    this.pricePerTicket = pricePerTicket;
    this.multiDraws = multiDraws;
    this.minRaffleNumber = minRaffleNumber;
    this.maxRaffleNumber = maxRaffleNumber;
  }
}
