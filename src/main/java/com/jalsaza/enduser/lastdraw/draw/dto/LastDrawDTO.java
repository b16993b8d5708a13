/*
 * Immutable Jackson model of a draw payload: draw metadata, an array of results, and addon draws
 * that each carry their own results. Jackson builds each object through its @JsonCreator
 * constructor, with one exception: elements of the top-level results array go to
 * LastDrawDeserializer, because LastDrawDTO.Result is annotated with it. That deserializer in turn
 * calls the Result and DrawResult constructors directly. Addon results use a separate nested
 * Result type without that annotation, so they are bound field by field. Unknown JSON fields are
 * ignored at every level.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class LastDrawDTO {
  public final String gameId;
  public final String drawId;
  public final String primaryDrawId;
  public final String drawName;
  public final String opening;
  public final String closing;
  public final String drawing;
  public final String status;
 /**
  * Each element passes through LastDrawDeserializer; the array is null when the JSON omits
  * results.
  */
 public final Result[] results;
 public final AddonDraw[] addonDraws;

  /**
   * Stores every argument as given; arrays are kept by reference, not copied, so the DTO is only
   * shallowly immutable.
   */
  @JsonCreator
  public LastDrawDTO(
          @JsonProperty("gameId") String gameId,
          @JsonProperty("drawId") String drawId,
          @JsonProperty("primaryDrawId") String primaryDrawId,
          @JsonProperty("drawName") String drawName,
          @JsonProperty("opening") String opening,
          @JsonProperty("closing") String closing,
          @JsonProperty("drawing") String drawing,
          @JsonProperty("status") String status,
          @JsonProperty("results") Result[] results,
          @JsonProperty("addonDraws") AddonDraw[] addonDraws) {
    this.gameId = gameId;
    this.drawId = drawId;
    this.primaryDrawId = primaryDrawId;
    this.drawName = drawName;
    this.opening = opening;
    this.closing = closing;
    this.drawing = drawing;
    this.status = status;
    this.results = results;
    this.addonDraws = addonDraws;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(using = LastDrawDeserializer.class)
  public static final class Result {
    public final DrawResult drawResult;
    public final long drawLevel;
    public final String status;

    @JsonCreator
    public Result(
            @JsonProperty("drawResult") DrawResult drawResult,
            @JsonProperty("drawLevel") long drawLevel,
            @JsonProperty("status") String status) {
      this.drawResult = drawResult;
      this.drawLevel = drawLevel;
      this.status = status;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class DrawResult {
      /**
       * Left null by LastDrawDeserializer when the JSON numbers field is missing or is not an
       * array.
       */
      public final Integer[] numbers;
      public final long bonusNumber;
      public final long refundNumber;
      /**
       * Set to -1 when the JSON drawResult object lacks plusNumber, and to 0 when drawResult was a
       * bare number.
       */
      public final long plusNumber;

      @JsonCreator
      public DrawResult(
              @JsonProperty("numbers") Integer[] numbers,
              @JsonProperty("bonusNumber") long bonusNumber,
              @JsonProperty("refundNumber") long refundNumber,
              @JsonProperty("plusNumber")long plusNumber) {
        this.numbers = numbers;
        this.bonusNumber = bonusNumber;
        this.refundNumber = refundNumber;
        this.plusNumber = plusNumber;
      }
    }
  }

  /**
   * Repeats the outer draw metadata without addonDraws, so addon nesting stops at one level.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class AddonDraw {
    public final String gameId;
    public final String drawId;
    public final String primaryDrawId;
    public final String drawName;
    public final String opening;
    public final String closing;
    public final String drawing;
    public final String status;
    /**
     * Resolves to the nested AddonDraw.Result, not LastDrawDTO.Result, so these elements bypass
     * LastDrawDeserializer.
     */
    public final Result[] results;

    @JsonCreator
    public AddonDraw(@JsonProperty("gameId") String gameId,
                     @JsonProperty("drawId") String drawId,
                     @JsonProperty("primaryDrawId") String primaryDrawId,
                     @JsonProperty("drawName") String drawName,
                     @JsonProperty("opening") String opening,
                     @JsonProperty("closing") String closing,
                     @JsonProperty("drawing") String drawing,
                     @JsonProperty("status") String status,
                     @JsonProperty("results") Result[] results) {
      this.gameId = gameId;
      this.drawId = drawId;
      this.primaryDrawId = primaryDrawId;
      this.drawName = drawName;
      this.opening = opening;
      this.closing = closing;
      this.drawing = drawing;
      this.status = status;
      this.results = results;
    }

    /**
     * Inside AddonDraw this Result shadows LastDrawDTO.Result, so addon results are bound by the
     * creator below. A bare numeric drawResult is not split into digits here; it is expected to be
     * an object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Result {
      public final DrawResult drawResult;
      public final long drawLevel;
      public final String status;

      @JsonCreator
      public Result(@JsonProperty("drawResult") DrawResult drawResult,
                    @JsonProperty("drawLevel") long drawLevel,
                    @JsonProperty("status") String status) {
        this.drawResult = drawResult;
        this.drawLevel = drawLevel;
        this.status = status;
      }

      @JsonIgnoreProperties(ignoreUnknown = true)
      public static final class DrawResult {
        /**
         * Primitive int array, so each JSON element binds as a plain int rather than a boxed
         * Integer.
         */
        public final int[] numbers;

        @JsonCreator
        public DrawResult(@JsonProperty("numbers") int[] numbers) {
          this.numbers = numbers;
        }
      }
    }
  }
}
