/*
 * Turns one element of a results array into a DrawInfoDTO.Result and accepts three shapes for
 * drawResult: a JSON number, a string with an optional dash, or an object with numbers, extraBalls
 * and scalar extras. Each branch builds the numbers array its own way, then reads status and
 * drawLevel the same way from the enclosing node.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.IntNode;

import java.io.IOException;

public class DrawInfoDeserializer extends StdDeserializer<DrawInfoDTO.Result> {
  public DrawInfoDeserializer() {
    this(null);
  }

  public DrawInfoDeserializer(Class<?> vc) {
    super(vc);
  }

  @Override
  public DrawInfoDTO.Result deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
    JsonNode node = jp.getCodec().readTree(jp);

    // drawResult must be present; if the key is missing this is null and the isNumber check below
    // throws.
    JsonNode drawResultNode = node.get("drawResult");
    DrawInfoDTO.Result.DrawResult drawResult;
    String status;
    int drawLevel;

    // numeric draw result: every digit becomes one number
    if (drawResultNode.isNumber()) {
      // asText gives the decimal digits, so 3071 becomes "3071" and then [3, 0, 7, 1]; the extras
      // stay null or 0.
      String numbersString = drawResultNode.asText();
      Integer[] numbers = new Integer[numbersString.length()];
      for (int i = 0; i < numbersString.length(); i++) {
        numbers[i] = Character.getNumericValue(numbersString.charAt(i));
      }
      drawResult = new DrawInfoDTO.Result.DrawResult(numbers, null, 0L, 0L, 0L);
      status = node.get("status").asText();
      // status and drawLevel must both exist. drawLevel must also be read as an IntNode, a whole
      // number within int range, or the cast throws.
      drawLevel = (Integer) ((IntNode) node.get("drawLevel")).numberValue();
      return new DrawInfoDTO.Result(drawLevel, drawResult, status);
    }

    // textual draw result split at "-": digits of both parts, the first digit after the dash negated
    // eg "-10042700" = [-1, 0, 0, 4, 2, 7, 0, 0]
    if (drawResultNode.isTextual()) {
      // A limit of -1 keeps empty pieces, so "123-" splits into "123" and "". Only the first two
      // pieces are used.
      String[] splited = drawResultNode.asText().split("-", -1);
      // Text with no dash splits into one piece. Padding it with an empty second piece lets both
      // loops run unchanged, so "4711" gives [4, 7, 1, 1].
      if (splited.length < 2) {
        splited = new String[] {splited[0], ""};
      }
      Integer[] numbers1 = new Integer[splited[0].length()];
      Integer[] numbers2 = new Integer[splited[1].length()];
      for (int i = 0; i < splited[0].length(); i++) {
        numbers1[i] = Character.getNumericValue(splited[0].charAt(i));
      }
      for (int i = 0; i < splited[1].length(); i++) {
        numbers2[i] = Character.getNumericValue(splited[1].charAt(i));
        if (i == 0) {
          numbers2[i] *= -1;
        }
      }
      // Second-part digits follow first-part digits, so "12-34" gives [1, 2, -3, 4].
      Integer[] combinedNumbers = new Integer[numbers1.length + numbers2.length];
      System.arraycopy(numbers1, 0, combinedNumbers, 0, numbers1.length);
      System.arraycopy(numbers2, 0, combinedNumbers, numbers1.length, numbers2.length);
      drawResult = new DrawInfoDTO.Result.DrawResult(combinedNumbers, null, 0L, 0L, 0L);
      status = node.get("status").asText();
      drawLevel = (Integer) ((IntNode) node.get("drawLevel")).numberValue();
      return new DrawInfoDTO.Result(drawLevel, drawResult, status);
    }

    JsonNode numbersNode = drawResultNode.get("numbers");
    JsonNode extraBallsNode = drawResultNode.get("extraBalls");

    Integer[] numbers = null;
    Integer[] extraBalls = null;

    // A missing or non-array numbers or extraBalls key leaves that array null rather than empty.
    if (numbersNode != null && numbersNode.isArray()) {
      numbers = new Integer[numbersNode.size()];
      int i = 0;
      for (JsonNode number : numbersNode) {
        numbers[i] = number.asInt();
        i++;
      }
    }

    if (extraBallsNode != null && extraBallsNode.isArray()) {
      extraBalls = new Integer[extraBallsNode.size()];
      int i = 0;
      for (JsonNode extraBall : extraBallsNode) {
        extraBalls[i] = extraBall.asInt();
        i++;
      }
    }

    long bonusNumber = drawResultNode.get("bonusNumber") == null ? 0L : drawResultNode.get("bonusNumber").asLong();
    long refundNumber = drawResultNode.get("refundNumber") == null ? 0L : drawResultNode.get("refundNumber").asLong();
    // A missing plusNumber becomes -1 here, while the number and string branches pass 0;
    // bonusNumber and refundNumber default to 0.
    long plusNumber = drawResultNode.get("plusNumber") == null ? -1L : drawResultNode.get("plusNumber").asLong();

    drawResult = new DrawInfoDTO.Result.DrawResult(numbers, extraBalls, bonusNumber, refundNumber, plusNumber);
    status = node.get("status").asText();
    drawLevel = (Integer) ((IntNode) node.get("drawLevel")).numberValue();

    return new DrawInfoDTO.Result(drawLevel, drawResult, status);
  }
}
