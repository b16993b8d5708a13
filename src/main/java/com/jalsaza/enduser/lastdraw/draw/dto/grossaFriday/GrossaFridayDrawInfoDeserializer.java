/*
 * Converts one element of GrossaFridayDrawInfoDTO's results array into a GrossaFridayResult. It
 * reads the element as a tree and pulls out status, drawLevel and the nested raffleNumber and
 * seriesNumber. The three branches on drawResult's node type (number, text, anything else) perform
 * the same reads and build the same objects. Each branch ends in the same constructor call.
 */
package com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.IntNode;

import java.io.IOException;

public class GrossaFridayDrawInfoDeserializer extends StdDeserializer<GrossaFridayDrawInfoDTO.GrossaFridayResult> {

    public GrossaFridayDrawInfoDeserializer(){
        this(null);
    }
    public GrossaFridayDrawInfoDeserializer(Class<?> vc){
        super(vc);
    }

    @Override
    public GrossaFridayDrawInfoDTO.GrossaFridayResult deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
        JsonNode node = parser.getCodec().readTree(parser);


        // The element must contain drawResult, since its node is used without a null check.
        JsonNode drawResult = node.get("drawResult");
        if (drawResult.isNumber()){
            String raffleNumber = drawResult.get("raffleNumber").asText();
            int seriesNumber = (Integer) ((IntNode)drawResult.get("seriesNumber")).numberValue();
            GrossaFridayDrawInfoDTO.GrossaFridayResult.GrossaFridayDrawResult gfDrawResult = new GrossaFridayDrawInfoDTO.GrossaFridayResult.GrossaFridayDrawResult(raffleNumber,seriesNumber);
            String status = node.get("status").asText();
            int win = (Integer) ((IntNode)node.get("drawLevel")).numberValue();

            return new GrossaFridayDrawInfoDTO.GrossaFridayResult(win,gfDrawResult,status);
        }
        else if( drawResult.isTextual()){
            String raffle = drawResult.get("raffleNumber").asText();
            int series = (Integer) ((IntNode)drawResult.get("seriesNumber")).numberValue();
            GrossaFridayDrawInfoDTO.GrossaFridayResult.GrossaFridayDrawResult gfDrawResult = new GrossaFridayDrawInfoDTO.GrossaFridayResult.GrossaFridayDrawResult(raffle , series);
            String status = node.get("status").asText();
            int win = (Integer) ((IntNode)node.get("drawLevel")).numberValue();

           return new GrossaFridayDrawInfoDTO.GrossaFridayResult(win , gfDrawResult , status);
        }
        else {
            // For an object drawResult, raffleNumber is read as text, and seriesNumber must be a
            // JSON integer within int range because it is cast to IntNode.
            String raffleNumber = drawResult.get("raffleNumber").asText();
            int seriesNumber = (Integer) ((IntNode)drawResult.get("seriesNumber")).numberValue();
            // The text read from raffleNumber is passed as the first argument of the
            // GrossaFridayDrawResult constructor.
            GrossaFridayDrawInfoDTO.GrossaFridayResult.GrossaFridayDrawResult drawRes = new GrossaFridayDrawInfoDTO.GrossaFridayResult.GrossaFridayDrawResult(raffleNumber,seriesNumber);
            String status = node.get("status").asText();
            // drawLevel goes through the same IntNode cast and is widened to long by the
            // constructor, which takes drawLevel before the draw result and status.
            int win = (Integer) ((IntNode)node.get("drawLevel")).numberValue();
            return new GrossaFridayDrawInfoDTO.GrossaFridayResult(win,drawRes,status);
        }
    }
}
