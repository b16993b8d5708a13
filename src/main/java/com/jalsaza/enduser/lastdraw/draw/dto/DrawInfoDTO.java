/*
 * Immutable Jackson model for one draw record: the main draw, its results and prize categories,
 * and the add-on draws nested inside it. Jackson builds each object through its annotated creator
 * constructor and matches JSON properties by name. Every class skips properties it does not
 * declare. Main-draw results are handed to DrawInfoDeserializer, while add-on draws use their own
 * smaller Result and PrizeCategory types, bound the default way. Instances hold only public final
 * fields and have no behaviour, so callers read the fields directly after deserialization.
 */
package com.jalsaza.enduser.lastdraw.draw.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Unknown JSON properties are dropped instead of failing the whole read, so extra fields in the
 * input do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DrawInfoDTO {
  /**
   * Identifiers and status are kept as raw strings with no validation or normalising, and each is
   * null when its property is absent.
   */
  public final String gameId;
  public final String drawId;
  public final String primaryDrawId;
  public final String drawName;
  /**
   * The three timestamps stay as unparsed strings, so any date handling and format assumptions
   * belong to the callers.
   */
  public final String opening;
  public final String closing;
  public final String drawing;
  public final String status;
  /**
   * Object-typed properties such as these arrays come through as null, not empty, when the JSON
   * omits them, so check before iterating.
   */
  public final Result[] results;
  public final PrizeCategory[] prizeCategories;
  public final AddonDraw[] addonDraws;

  /**
   * Creator constructor that Jackson calls with values matched by property name; it only assigns
   * them, with no defaulting or copying.
   */
  @JsonCreator
  public DrawInfoDTO(
      @JsonProperty("gameId") String gameId,
      @JsonProperty("drawId") String drawId,
      @JsonProperty("primaryDrawId") String primaryDrawId,
      @JsonProperty("drawName") String drawName,
      @JsonProperty("opening") String opening,
      @JsonProperty("closing") String closing,
      @JsonProperty("drawing") String drawing,
      @JsonProperty("status") String status,
      @JsonProperty("results") Result[] results,
      @JsonProperty("prizeCategories") PrizeCategory[] prizeCategories,
      @JsonProperty("addonDraws") AddonDraw[] addonDraws
  ) {
    this.gameId = gameId;
    this.drawId = drawId;
    this.primaryDrawId = primaryDrawId;
    this.drawName = drawName;
    this.opening = opening;
    this.closing = closing;
    this.drawing = drawing;
    this.status = status;
    this.results = results;
    this.prizeCategories = prizeCategories;
    this.addonDraws = addonDraws;
  }

  /**
   * The class-level deserializer replaces Jackson's default creator binding for Result, so changes
   * to how a result is read from JSON must be made in DrawInfoDeserializer as well as here.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(using = DrawInfoDeserializer.class)
  public static final class Result {
    /**
     * A primitive long cannot hold null, so with Jackson's default settings a missing or null
     * drawLevel arrives as 0.
     */
    public final long drawLevel;
    public final DrawResult drawResult;
    public final String status;

    @JsonCreator
    public Result(
        @JsonProperty("drawLevel") long drawLevel,
        @JsonProperty("drawResult") DrawResult drawResult,
        @JsonProperty("status") String status
    ) {
      this.drawLevel = drawLevel;
      this.drawResult = drawResult;
      this.status = status;
    }

    /**
     * Full result for the main draw; the add-on draw uses a separate DrawResult that carries only
     * numbers.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class DrawResult {
      /**
       * Boxed Integer arrays allow null entries, unlike the long fields below.
       */
      public final Integer[] numbers;
      public final Integer[] extraBalls;
      /**
       * These three values become 0 when absent, which looks the same as a real value of 0.
       */
      public final long bonusNumber;
      public final long refundNumber;
      public final long plusNumber;

      @JsonCreator
      public DrawResult(
          @JsonProperty("numbers") Integer[] numbers,
          @JsonProperty("extraBalls") Integer[] extraBalls,
          @JsonProperty("bonusNumber") long bonusNumber,
          @JsonProperty("refundNumber") long refundNumber,
          @JsonProperty("plusNumber") long plusNumber
      ) {
        this.numbers = numbers;
        this.extraBalls = extraBalls;
        this.bonusNumber = bonusNumber;
        this.refundNumber = refundNumber;
        this.plusNumber = plusNumber;
      }
    }
  }

  /**
   * Prize tier of the main draw; counts and amounts are copied straight from the JSON with no
   * cross-check between shares, sharePrizeAmount and totalPrizeAmount.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class PrizeCategory {
    public final long prizeCategory;
    public final String name;
    public final long shares;
    public final long betLevel;
    public final long playLevel;
    public final long drawLevel;
    /**
     * Amounts are doubles, so fractional values keep their decimals but are subject to binary
     * rounding; for example, 0.1 is not stored exactly.
     */
    public final double sharePrizeAmount;
    public final double totalPrizeAmount;
    /**
     * Null when the JSON omits prizeCategoryData.
     */
    public final PrizeCategoryData prizeCategoryData;

    @JsonCreator
    public PrizeCategory(
        @JsonProperty("prizeCategory") long prizeCategory,
        @JsonProperty("name") String name,
        @JsonProperty("shares") long shares,
        @JsonProperty("betLevel") long betLevel,
        @JsonProperty("playLevel") long playLevel,
        @JsonProperty("drawLevel") long drawLevel,
        @JsonProperty("sharePrizeAmount") double sharePrizeAmount,
        @JsonProperty("totalPrizeAmount") double totalPrizeAmount,
        @JsonProperty("prizeCategoryData") PrizeCategoryData prizeCategoryData
    ) {
      this.prizeCategory = prizeCategory;
      this.name = name;
      this.shares = shares;
      this.betLevel = betLevel;
      this.playLevel = playLevel;
      this.drawLevel = drawLevel;
      this.sharePrizeAmount = sharePrizeAmount;
      this.totalPrizeAmount = totalPrizeAmount;
      this.prizeCategoryData = prizeCategoryData;
    }

    /**
     * Funding breakdown of a prize tier; these amounts are whole longs, unlike the double amounts
     * in the enclosing category.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class PrizeCategoryData {
      public final long manualWithdrawalReserveFundAmount;
      public final long prizeAmountFromTotalSale;
      public final long rolloverFromLastDraw;

      @JsonCreator
      public PrizeCategoryData(
          @JsonProperty("manualWithdrawalReserveFundAmount") long manualWithdrawalReserveFundAmount,
          @JsonProperty("prizeAmountFromTotalSale") long prizeAmountFromTotalSale,
          @JsonProperty("rolloverFromLastDraw") long rolloverFromLastDraw
      ) {
        this.manualWithdrawalReserveFundAmount = manualWithdrawalReserveFundAmount;
        this.prizeAmountFromTotalSale = prizeAmountFromTotalSale;
        this.rolloverFromLastDraw = rolloverFromLastDraw;
      }
    }
  }

  /**
   * Add-on draw nested in the main draw. It repeats the main draw's header fields but has no
   * addonDraws of its own, so nesting stops at one level.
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
     * Inside AddonDraw, the simple names Result and PrizeCategory resolve to the member classes
     * declared below, which shadow the outer ones. These arrays therefore use the add-on types,
     * not DrawInfoDTO.Result with its custom deserializer.
     */
    public final Result[] results;
    public final PrizeCategory[] prizeCategories;

    @JsonCreator
    public AddonDraw(
        @JsonProperty("gameId") String gameId,
        @JsonProperty("drawId") String drawId,
        @JsonProperty("primaryDrawId") String primaryDrawId,
        @JsonProperty("drawName") String drawName,
        @JsonProperty("opening") String opening,
        @JsonProperty("closing") String closing,
        @JsonProperty("drawing") String drawing,
        @JsonProperty("status") String status,
        @JsonProperty("results") Result[] results,
        @JsonProperty("prizeCategories") PrizeCategory[] prizeCategories
    ) {
      this.gameId = gameId;
      this.drawId = drawId;
      this.primaryDrawId = primaryDrawId;
      this.drawName = drawName;
      this.opening = opening;
      this.closing = closing;
      this.drawing = drawing;
      this.status = status;
      this.results = results;
      this.prizeCategories = prizeCategories;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Result {
      public final DrawResult drawResult;
      public final long drawLevel;
      public final String status;

      @JsonCreator
      public Result(
          @JsonProperty("drawResult") DrawResult drawResult,
          @JsonProperty("drawLevel") long drawLevel,
          @JsonProperty("status") String status
      ) {
        this.drawResult = drawResult;
        this.drawLevel = drawLevel;
        this.status = status;
      }

      /**
       * Only numbers is read; bonusNumber, refundNumber, plusNumber or extraBalls in the JSON are
       * skipped by ignoreUnknown.
       */
      @JsonIgnoreProperties(ignoreUnknown = true)
      public static final class DrawResult {
        public final Integer[] numbers;

        @JsonCreator
        public DrawResult(
            @JsonProperty("numbers") Integer[] numbers
        ) {
          this.numbers = numbers;
        }
      }
    }

    /**
     * Same shape as the outer PrizeCategory, but its prizeCategoryData uses the empty type below.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class PrizeCategory {
      public final long prizeCategory;
      public final String name;
      public final long shares;
      public final long betLevel;
      public final long playLevel;
      public final long drawLevel;
      public final double sharePrizeAmount;
      public final double totalPrizeAmount;
      public final PrizeCategoryData prizeCategoryData;

      @JsonCreator
      public PrizeCategory(
          @JsonProperty("prizeCategory") long prizeCategory,
          @JsonProperty("name") String name,
          @JsonProperty("shares") long shares,
          @JsonProperty("betLevel") long betLevel,
          @JsonProperty("playLevel") long playLevel,
          @JsonProperty("drawLevel") long drawLevel,
          @JsonProperty("sharePrizeAmount") double sharePrizeAmount,
          @JsonProperty("totalPrizeAmount") double totalPrizeAmount,
          @JsonProperty("prizeCategoryData") PrizeCategoryData prizeCategoryData
      ) {
        this.prizeCategory = prizeCategory;
        this.name = name;
        this.shares = shares;
        this.betLevel = betLevel;
        this.playLevel = playLevel;
        this.drawLevel = drawLevel;
        this.sharePrizeAmount = sharePrizeAmount;
        this.totalPrizeAmount = totalPrizeAmount;
        this.prizeCategoryData = prizeCategoryData;
      }

      /**
       * Declares no properties, so with ignoreUnknown the prizeCategoryData object is read and
       * discarded. The result is an empty, non-null instance when the property is present.
       */
      @JsonIgnoreProperties(ignoreUnknown = true)
      public static final class PrizeCategoryData {
        /**
         * Zero-argument creator that Jackson uses to instantiate the empty holder.
         */
        @JsonCreator
        public PrizeCategoryData(
        ) {
        }
      }
    }
  }
}
