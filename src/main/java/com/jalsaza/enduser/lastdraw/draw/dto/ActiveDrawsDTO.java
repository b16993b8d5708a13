/*
 * Immutable holder for the basic facts of one draw, all kept as strings. Jackson builds it only
 * through ActiveDrawDeserializer, which calls the constructor itself, so the JsonProperty names on
 * the constructor do not drive reading and every field arrives non-null. Unknown keys are dropped
 * because only the eight named keys are read.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = ActiveDrawDeserializer.class)
public final class ActiveDrawsDTO {
  public final String gameId;
  public final String drawId;
  public final String primaryDrawId;
  public final String drawName;
  public final String opening;
  public final String closing;
  public final String drawing;
  public final String status;

  /**
   * Stores the arguments as given, with no checks, so a direct caller can still pass null.
   */
  @JsonCreator
  public ActiveDrawsDTO(
      @JsonProperty("gameId") String gameId,
      @JsonProperty("drawId") String drawId,
      @JsonProperty("primaryDrawId") String primaryDrawId,
      @JsonProperty("drawName") String drawName,
      @JsonProperty("opening") String opening,
      @JsonProperty("closing") String closing,
      @JsonProperty("drawing") String drawing,
      @JsonProperty("status") String status
  ) {
    this.gameId = gameId;
    this.drawId = drawId;
    this.primaryDrawId = primaryDrawId;
    this.drawName = drawName;
    this.opening = opening;
    this.closing = closing;
    this.drawing = drawing;
    this.status = status;
  }

  @Override
  public String toString() {
    return "ActiveDrawsDTO{" +
        "gameId='" + gameId + '\'' +
        ", drawId='" + drawId + '\'' +
        ", primaryDrawId='" + primaryDrawId + '\'' +
        ", drawName='" + drawName + '\'' +
        ", opening='" + opening + '\'' +
        ", closing='" + closing + '\'' +
        ", drawing='" + drawing + '\'' +
        ", status='" + status + '\'' +
        '}';
  }
}
