/*
 * Converts one element of a draw's results array into LastDrawDTO.Result and accepts drawResult
 * either as a bare number or as an object. The whole element is first read into a tree, and the
 * node type of drawResult then picks the branch. Both branches read status and drawLevel from the
 * element itself and build the result through the DTO constructors.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.IntNode;

import java.io.IOException;

public class LastDrawDeserializer extends StdDeserializer<LastDrawDTO.Result> {
    public LastDrawDeserializer()
    {
        this(null);
    }
    public LastDrawDeserializer(Class<?> vc)
    {
        super(vc);
    }


    @Override
    public LastDrawDTO.Result deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
        JsonNode node = parser.getCodec().readTree(parser);

        // The element must contain drawResult, since its node is used without a null check.
        JsonNode drawResult = node.get("drawResult");

        String digits = "";
        // Example: drawResult 4071 gives asText "4071" and numbers [4, 0, 7, 1]. The bonus, refund
        // and plus numbers are all set to 0.
        if (drawResult.isNumber()){
            // a plain numeric draw result is split into its single digits
            digits = drawResult.asText();
            Integer[] dr = new Integer[digits.length()];
            for (int i = 0;i<digits.length();i++){
                 dr[i] = Character.getNumericValue(digits.charAt(i));
            }

            LastDrawDTO.Result.DrawResult drawOne = new LastDrawDTO.Result.DrawResult(dr , 0, 0,0);
            String vitoria = node.get("status").asText();
            // drawLevel must be a JSON integer within int range, since the node is cast to IntNode
            // before unboxing.
            int win = (Integer) ((IntNode)node.get("drawLevel")).numberValue();


           return new LastDrawDTO.Result(drawOne , win , vitoria);
        }
        else {


        JsonNode numbersN = drawResult.get("numbers");
        JsonNode extraBalls = drawResult.get("extraBalls");
       Integer[] numbers = null;
       // numbers stays null when the field is missing or is not an array. Each element is coerced
       // with asInt, so a non-numeric entry becomes 0.
       if (numbersN != null && numbersN.isArray()) {
            int i = 0;
            numbers = new Integer[numbersN.size()];
            for (JsonNode n : numbersN) {
                numbers[i++] = n.asInt();
            }
        }

        long bonusNumber = drawResult.get("bonusNumber") == null ? 0 : drawResult.get("bonusNumber").asLong();

        long refundNumber = drawResult.get("refundNumber") != null? drawResult.get("refundNumber").asLong() : 0;
        // A missing bonusNumber or refundNumber defaults to 0, but a missing plusNumber becomes
        // -1, which keeps its absence distinct from an explicit 0.
        long plusNumber = drawResult.get("plusNumber") == null? -1: drawResult.get("plusNumber").asLong();


        LastDrawDTO.Result.DrawResult drawOne = new LastDrawDTO.Result.DrawResult(numbers,bonusNumber,refundNumber,plusNumber);


        String vitoria = node.get("status").asText();
        // drawLevel goes through the same IntNode cast as in the numeric branch and is widened to
        // long by the Result constructor.
        int win = (Integer) ((IntNode)node.get("drawLevel")).numberValue();



            return new LastDrawDTO.Result(drawOne , win , vitoria);

        }
    }
}
