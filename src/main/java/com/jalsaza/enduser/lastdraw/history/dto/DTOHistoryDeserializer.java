/*
 * Custom Jackson deserializer for PageItem.Result that accepts drawResult in three forms: a bare
 * JSON number, a string, or an object. It reads the whole result into a tree and turns drawResult
 * into a DrawResult. Each branch then builds the Result from status and drawLevel in the same way.
 */
package com.jalsaza.enduser.lastdraw.history.dto;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.IntNode;

import java.io.IOException;

public class DTOHistoryDeserializer extends StdDeserializer<DTOHistory.PageItem.Result> {

  public DTOHistoryDeserializer() {
    this(null);
  }

  public DTOHistoryDeserializer(final Class<?> vc) {
    super(vc);
  }

  @Override
  public DTOHistory.PageItem.Result deserialize(final JsonParser jp, final DeserializationContext ctxt)
    throws IOException, JsonProcessingException {

    // Every result must carry drawResult, status and an integer drawLevel: the calls below use
    // them directly, and drawLevel is cast to IntNode.
    JsonNode node = jp.getCodec().readTree(jp);
    JsonNode drawResult=node.get("drawResult");
    // Numeric form: each character of the number's text becomes one element, so 4071 gives [4, 0,
    // 7, 1]. A JSON number cannot keep leading zeros, and the other DrawResult fields are set to 0
    // and null.
    if (drawResult.isNumber()) {
      String number = drawResult.asText();
      Integer[] nums = new Integer[number.length()];
      for (int i = 0; i < number.length(); i++) {
        nums[i]= Character.getNumericValue(number.charAt(i));
      }

      DTOHistory.PageItem.Result.DrawResult dResult=new DTOHistory.PageItem.Result.DrawResult(nums,null,0,0,0);

      String status=node.get("status").asText();
      long drawLevel = ((IntNode) node.get("drawLevel")).numberValue().longValue();
      return new DTOHistory.PageItem.Result(drawLevel,dResult,status);
    } else if (drawResult.isTextual()) {
      // Text form "digits-digits": the first digit after the dash is stored negated
      String number = drawResult.asText();
      // Text without a dash has no bonus part, and anything after a second dash is ignored. For
      // example, "123-45" gives [1, 2, 3, -4, 5]. A 0 right after the dash stays 0 and carries no
      // sign.
      String[] numbers = number.split("-", -1);
      // Padding to two parts lets the bonus loop below run over an empty string instead of reading
      // past the array.
      if (numbers.length < 2) {
        numbers = new String[] {numbers[0], ""};
      }
      Integer[] nums = new Integer[numbers[0].length()];
      for (int i = 0; i < numbers[0].length(); i++) {
        nums[i]= Character.getNumericValue(numbers[0].charAt(i));
      }

      Integer[] bonus = new Integer[numbers[1].length()];
      for (int i = 0; i < numbers[1].length(); i++) {
        // The merged array has no other marker between the two parts, so this sign alone shows
        // where the bonus begins.
        int multiplier = (i == 0) ? -1: 1;
        bonus[i]= multiplier * Character.getNumericValue(numbers[1].charAt(i));
      }

      Integer[] resultNumber = new Integer[numbers[0].length()+numbers[1].length()];
      System.arraycopy(nums, 0, resultNumber, 0, numbers[0].length());
      System.arraycopy(bonus, 0, resultNumber, numbers[0].length(), numbers[1].length());

      DTOHistory.PageItem.Result.DrawResult dResult=new DTOHistory.PageItem.Result.DrawResult(resultNumber,null,0,0,0);

      String status=node.get("status").asText();
      long drawLevel = ((IntNode) node.get("drawLevel")).numberValue().longValue();
      return new DTOHistory.PageItem.Result(drawLevel,dResult,status);
    } else {
      // Object form: a JSON null drawResult also lands here, and because get on it returns null,
      // it yields null arrays and the default numbers.
      JsonNode numbersNode = drawResult.get("numbers");
      JsonNode extraBallsNode = drawResult.get("extraBalls");

      Integer[] numbers = null;
      // numbers and extraBalls stay null when absent or not arrays; elements that are not numeric
      // become 0 through asInt.
      if (numbersNode != null && numbersNode.isArray()) {
        numbers = new Integer[numbersNode.size()];
        int index = 0;
        for (JsonNode number : numbersNode) {
          numbers[index++] = number.asInt();
        }
      }

      Integer[] extraBalls = null;
      if (extraBallsNode != null && extraBallsNode.isArray()) {
        extraBalls = new Integer[extraBallsNode.size()];
        int ind = 0;
        for (JsonNode number : extraBallsNode) {
          extraBalls[ind++] = number.asInt();
        }
      }

      long bonusNumber = drawResult.get("bonusNumber") == null ? 0 : drawResult.get("bonusNumber").asLong();
      long refundNumber = drawResult.get("refundNumber") == null ? 0 : drawResult.get("refundNumber").asLong();
      // Only plusNumber defaults to -1, so in this form an absent value can be told apart from a
      // drawn 0; bonusNumber and refundNumber default to 0.
      long plusNumber = drawResult.get("plusNumber") == null ? -1 : drawResult.get("plusNumber").asLong();
      DTOHistory.PageItem.Result.DrawResult dResult = new DTOHistory.PageItem.Result.DrawResult(numbers, extraBalls, bonusNumber, refundNumber, plusNumber);

      String status = node.get("status").asText();
      long drawLevel = ((IntNode) node.get("drawLevel")).numberValue().longValue();

      return new DTOHistory.PageItem.Result(drawLevel, dResult, status);
    }
  }
}
