/*
 * Turns a JSON object into a FindGrossaNumbersDTO by reading the value of the root's first field,
 * whatever its name. It then builds one GrossaFridayFindNumbersDTO per element from its status,
 * seriesNumber and reservedBy.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.IntNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GrossaFindNumbersDeserializer extends StdDeserializer<FindGrossaNumbersDTO> {

  /**
   * Passes a null value class up to StdDeserializer; this no-argument form lets Jackson create the
   * deserializer reflectively.
   */
  public GrossaFindNumbersDeserializer() {
    this(null);
  }

  public GrossaFindNumbersDeserializer(Class<?> vc) {
    super(vc);
  }

  @Override
  public FindGrossaNumbersDTO deserialize(JsonParser p, DeserializationContext ctxt)
      throws IOException, JsonProcessingException {
    JsonNode node = p.getCodec().readTree(p);
    // Only the first field is read and any later fields are ignored; an empty root object makes
    // next() throw NoSuchElementException.
    String fieldName = node.fieldNames().next();
    node = node.get(fieldName);
    List<GrossaFridayFindNumbersDTO> grossaFridayFindNumbersDTOS = new ArrayList<>();
    // Iterating a JsonNode visits array elements, or an object's values, in order; an empty array
    // yields a DTO with an empty list.
    for (JsonNode jsonNode : node) {
      String status = jsonNode.get("status").asText();
      // seriesNumber must be parsed as an int node: a value too large for int arrives as a
      // LongNode and fails the cast, and a missing field throws. For example,
      // {"items":[{"status":"A","seriesNumber":12,"reservedBy":"B"}]} yields one entry with
      // seriesNumber 12.
      int seriesNumber = (Integer) ((IntNode) jsonNode.get("seriesNumber")).numberValue();
      String reservedBy = jsonNode.get("reservedBy").asText();
      GrossaFridayFindNumbersDTO grossaFridayFindNumbersDTOAdd = new GrossaFridayFindNumbersDTO(
          seriesNumber, status,
          reservedBy);
      grossaFridayFindNumbersDTOS.add(grossaFridayFindNumbersDTOAdd);
    }

    return new FindGrossaNumbersDTO(grossaFridayFindNumbersDTOS);
  }
}
