/*
 * Builds an ActiveDrawsDTO from a JSON object by reading eight named keys as text, so every field
 * of the result is a non-null string. ActiveDrawsDTO sends Jackson here through its
 * JsonDeserialize annotation.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class ActiveDrawDeserializer extends StdDeserializer<ActiveDrawsDTO> {
  /**
   * Jackson needs this no-argument constructor to create the class named in the annotation; it
   * hands StdDeserializer a null handled type.
   */
  public ActiveDrawDeserializer() {
    this(null);
  }

  public ActiveDrawDeserializer(Class<?> vc) {
    super(vc);
  }

  @Override
  public ActiveDrawsDTO deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
    JsonNode node = jp.getCodec().readTree(jp);
    // Applies to each of these eight lines: a missing key gives "" and a number such as 42 becomes
    // "42". An explicit JSON null comes back from get as a NullNode rather than null, so it
    // becomes the text "null".
    String gameId = node.get("gameId") == null ? "" : node.get("gameId").asText();
    String drawId = node.get("drawId") == null ? "" : node.get("drawId").asText();
    String primaryDrawId = node.get("primaryDrawId") == null ? "" : node.get("primaryDrawId").asText();
    String drawName = node.get("drawName") == null ? "" : node.get("drawName").asText();
    String opening = node.get("opening") == null ? "" : node.get("opening").asText();
    String closing = node.get("closing") == null ? "" : node.get("closing").asText();
    String drawing = node.get("drawing") == null ? "" : node.get("drawing").asText();
    String status = node.get("status") == null ? "" : node.get("status").asText();

    return new ActiveDrawsDTO(
      gameId,
      drawId,
      primaryDrawId,
      drawName,
      opening,
      closing,
      drawing,
      status
    );
  }
}
