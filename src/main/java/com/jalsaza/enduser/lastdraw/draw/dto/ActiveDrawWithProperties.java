/*
 * Pairs one active draw with its draw properties. Jackson fills both fields through the custom
 * deserializers of ActiveDrawsDTO and DrawPropertiesDTO, and a missing key leaves that field null.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveDrawWithProperties {
  public final ActiveDrawsDTO draw;
  public final DrawPropertiesDTO drawProperties;

  @JsonCreator
  public ActiveDrawWithProperties(
      @JsonProperty("draw") ActiveDrawsDTO draw,
      @JsonProperty("drawProperties") DrawPropertiesDTO drawProperties
  ) {
    this.draw = draw;
    this.drawProperties = drawProperties;
  }
}
