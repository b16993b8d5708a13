/*
 * Immutable record of one series number with its status and reservedBy text. Jackson can build it
 * directly through the annotated constructor by matching JSON property names to parameters.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class GrossaFridayFindNumbersDTO {

  public final long seriesNumber;
  public final String status;
  public final String reservedBy;

  @JsonCreator
  public GrossaFridayFindNumbersDTO(@JsonProperty(value = "seriesNumber") long seriesNumber,
      @JsonProperty(value = "status") String status,
      @JsonProperty(value = "reservedBy") String reservedBy) {
    // GrossaFindNumbersDeserializer passes an int here, which widens to this long field.
    this.seriesNumber = seriesNumber;
    this.status = status;
    this.reservedBy = reservedBy;
  }

}
