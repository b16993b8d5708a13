/*
 * Turns a JSON object with drawResult, status and drawLevel fields into a GrossaFridayResult by
 * reading the whole object as a tree and pulling each field by name. The nested drawResult object
 * supplies the raffle number as text and the series number as an int. Both are wrapped in a
 * GrossaFridayDrawResult before the outer result is built with the draw level and status.
 */
package com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.IntNode;

import java.io.IOException;

public class GrossaFridayLastDrawDeserializer extends StdDeserializer<GrossaFridayLastDrawDTO.GrossaFridayResult> {
    /**
     * The no-argument form lets Jackson create the deserializer itself; it passes null as the
     * handled class.
     */
    public GrossaFridayLastDrawDeserializer() {
        this(null);
    }

    public GrossaFridayLastDrawDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public GrossaFridayLastDrawDTO.GrossaFridayResult deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // Reading the full tree first lets fields be fetched by name, in whatever order they
        // appear in the input.
        JsonNode node = p.getCodec().readTree(p);
        JsonNode drawResult = node.get("drawResult");
        GrossaFridayLastDrawDTO.GrossaFridayResult.GrossaFridayDrawResult grossaFridayDrawResult;
        if (drawResult.isNumber()) {
            String gwRaffleNumber = drawResult.get("raffleNumber").asText();
            // seriesNumber must be a JSON integer that fits an int: a long, decimal or string
            // value is not an IntNode, so the cast throws ClassCastException.
            int gwSeriesNumber = (Integer) ((IntNode) drawResult.get("seriesNumber")).numberValue();
            grossaFridayDrawResult = new GrossaFridayLastDrawDTO.GrossaFridayResult.GrossaFridayDrawResult(gwRaffleNumber, gwSeriesNumber);
            String status = node.get("status").asText();
            // drawLevel follows the same rule as seriesNumber and must be an int-sized JSON
            // integer.
            int drawLevel = (Integer) ((IntNode) node.get("drawLevel")).numberValue();
            return new GrossaFridayLastDrawDTO.GrossaFridayResult(grossaFridayDrawResult, drawLevel, status);
        } else {
            String gwRaffleNumber = drawResult.get("raffleNumber").asText();
            int gwSeriesNumber = (Integer) ((IntNode) drawResult.get("seriesNumber")).numberValue();
            grossaFridayDrawResult = new GrossaFridayLastDrawDTO.GrossaFridayResult.GrossaFridayDrawResult(gwRaffleNumber, gwSeriesNumber);
            String status = node.get("status").asText();
            int drawLevel = (Integer) ((IntNode) node.get("drawLevel")).numberValue();
            return new GrossaFridayLastDrawDTO.GrossaFridayResult(grossaFridayDrawResult, drawLevel, status);
        }
    }
}
