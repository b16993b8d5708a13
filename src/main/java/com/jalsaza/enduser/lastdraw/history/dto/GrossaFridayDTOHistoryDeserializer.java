/*
 * Custom Jackson reader for PageItem.GrossaFridayResult. It reads each result element into a
 * JsonNode tree, pulls raffleNumber and seriesNumber from the drawResult object and status and
 * drawLevel from the element, then calls both constructors directly. The three branches on the
 * drawResult node type (number, text, anything else) run identical steps.
 */
package com.jalsaza.enduser.lastdraw.history.dto;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.IntNode;

import java.io.IOException;

public class GrossaFridayDTOHistoryDeserializer extends StdDeserializer<GrossaFridayDTOHistory.PageItem.GrossaFridayResult> {

    /**
     * Jackson creates the deserializer named in JsonDeserialize through this no-argument
     * constructor. this(null) leaves the handled type unset.
     */
    public GrossaFridayDTOHistoryDeserializer() {
        this(null);
    }

    public GrossaFridayDTOHistoryDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public GrossaFridayDTOHistory.PageItem.GrossaFridayResult deserialize(JsonParser jp, DeserializationContext ctxt)
        throws IOException, JsonProcessingException {
        // readTree consumes the whole result object, leaving the parser past its end, which
        // Jackson requires before it reads the next array element.
        JsonNode node = jp.getCodec().readTree(jp);
        // get returns null for an absent key, and the isNumber call below then throws
        // NullPointerException.
        final JsonNode drawResultNode = node.get("drawResult");
        if (drawResultNode.isNumber()) {
            // asText turns a numeric raffleNumber such as 123 into "123".
            String raffleNumber = drawResultNode.get("raffleNumber").asText();
            // seriesNumber must be an IntNode, meaning a JSON integer within the int range. For
            // example, 7 works, but 7.0, "7" or a value past the int range is a different node
            // type and the cast throws ClassCastException.
            int seriesNumber = (Integer) ((IntNode) drawResultNode.get("seriesNumber")).numberValue();
            final GrossaFridayDTOHistory.PageItem.GrossaFridayResult.GrossaFridayDrawResult drawResult =
                new GrossaFridayDTOHistory.PageItem.GrossaFridayResult.GrossaFridayDrawResult(raffleNumber, seriesNumber);
            String status = node.get("status").asText();
            // Same int-only rule as seriesNumber; the constructor widens the int to its long
            // field.
            int drawLevel = (Integer) ((IntNode) node.get("drawLevel")).numberValue();
            return new GrossaFridayDTOHistory.PageItem.GrossaFridayResult(drawLevel, drawResult, status);
        } else if (drawResultNode.isTextual()) {
            String raffleNumber = drawResultNode.get("raffleNumber").asText();
            int seriesNumber = (Integer) ((IntNode) drawResultNode.get("seriesNumber")).numberValue();
            final GrossaFridayDTOHistory.PageItem.GrossaFridayResult.GrossaFridayDrawResult drawResult =
                new GrossaFridayDTOHistory.PageItem.GrossaFridayResult.GrossaFridayDrawResult(raffleNumber, seriesNumber);
            String status = node.get("status").asText();
            int drawLevel = (Integer) ((IntNode) node.get("drawLevel")).numberValue();
            return new GrossaFridayDTOHistory.PageItem.GrossaFridayResult(drawLevel, drawResult, status);
        } else {
            String raffleNumber = drawResultNode.get("raffleNumber").asText();
            int seriesNumber = (Integer) ((IntNode) drawResultNode.get("seriesNumber")).numberValue();
            final GrossaFridayDTOHistory.PageItem.GrossaFridayResult.GrossaFridayDrawResult drawResult =
                new GrossaFridayDTOHistory.PageItem.GrossaFridayResult.GrossaFridayDrawResult(raffleNumber, seriesNumber);
            String status = node.get("status").asText();
            int drawLevel = (Integer) ((IntNode) node.get("drawLevel")).numberValue();
            return new GrossaFridayDTOHistory.PageItem.GrossaFridayResult(drawLevel, drawResult, status);
        }
    }
}
