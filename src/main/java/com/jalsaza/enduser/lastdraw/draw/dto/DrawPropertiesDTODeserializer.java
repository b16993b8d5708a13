/*
 * Reads draw properties from a JSON tree, copying the multiDraws array element by element and
 * defaulting each missing scalar to zero.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class DrawPropertiesDTODeserializer extends StdDeserializer<DrawPropertiesDTO> {
  public DrawPropertiesDTODeserializer() {
    this(null);
  }

  public DrawPropertiesDTODeserializer(Class<?> vc) {
    super(vc);
  }

  @Override
  public DrawPropertiesDTO deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
    JsonNode node = jp.getCodec().readTree(jp);
    JsonNode multiDrawsNode = node.get("multiDraws");
    Integer[] multiDraws = null;
    // A missing or non-array multiDraws stays null rather than becoming an empty array.
    // Non-numeric elements read as 0 through asInt.
    if (multiDrawsNode != null && multiDrawsNode.isArray()) {
      multiDraws = new Integer[multiDrawsNode.size()];
      int i = 0;
      for (JsonNode multiDraw : multiDrawsNode) {
        multiDraws[i] = multiDraw.asInt();
        i++;
      }
    }
    // The null check catches only an absent key. An explicit JSON null also gives 0, because a
    // NullNode converts to 0. Numeric text such as "2.5" is parsed as a number.
    Double pricePerTicket = node.get("pricePerTicket") == null ? 0.0 : node.get("pricePerTicket").asDouble();
    Integer minRaffleNumber = node.get("minRaffleNumber") == null ? 0 : node.get("minRaffleNumber").asInt();
    Integer maxRaffleNumber = node.get("maxRaffleNumber") == null ? 0 : node.get("maxRaffleNumber").asInt();

    return new DrawPropertiesDTO(
        pricePerTicket,
        multiDraws,
        minRaffleNumber,
        maxRaffleNumber
    );
  }
}
