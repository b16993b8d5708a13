/*
 * Immutable Jackson models for one page of closed draws: a paging envelope holding PageItem
 * records, each with results, prize categories and optional add-on draws. Every class is built
 * through its @JsonCreator constructor, except PageItem.Result, whose class annotation routes it
 * to DTOHistoryDeserializer. PageItem also derives drawingDate from the drawing string while it is
 * constructed. The names Result, DrawResult, PrizeCategory and PrizeCategoryData exist both under
 * PageItem and under AddonDraw, and inside AddonDraw they resolve to AddonDraw's own narrower
 * versions.
 */
package com.jalsaza.enduser.lastdraw.history.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Unknown JSON properties are skipped for the envelope, so extra fields in the reply do not fail
 * the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTOHistory {
  /**
   * Paging values are copied as sent; under Jackson's default settings a missing primitive creator
   * argument arrives as 0.
   */
  public final long pageNumber;
  public final long pagesAvailable;
  public final long pageSize;
  public final long totalRowCount;
  /**
   * Null when the reply has no pageItems; the constructor keeps the array reference it is given.
   */
  public final PageItem[] pageItems;

  @JsonCreator
  public DTOHistory(@JsonProperty("pageNumber") final long pageNumber, @JsonProperty("pagesAvailable") final long pagesAvailable,
    @JsonProperty("pageSize") final long pageSize, @JsonProperty("totalRowCount") final long totalRowCount,
    @JsonProperty("pageItems") final PageItem[] pageItems) {
    this.pageNumber = pageNumber;
    this.pagesAvailable = pagesAvailable;
    this.pageSize = pageSize;
    this.totalRowCount = totalRowCount;
    this.pageItems = pageItems;
  }

  /**
   * One draw; the opening, closing and drawing timestamps are kept as raw strings, and only
   * drawing is also parsed.
   */
  public static final class PageItem {
    public final String gameId;
    public final String drawId;
    public final String primaryDrawId;
    public final String drawName;
    public final String opening;
    public final String closing;
    public final String drawing;
    public final String status;
    public final Result[] results;
    public final AddonDraw[] addonDraws;
    public final PrizeCategory[] prizeCategories;
    /**
     * Excluded from property binding; it is computed in the constructor from drawing and never
     * read from JSON.
     */
    @JsonIgnore
    public final OffsetDateTime drawingDate;

    @JsonCreator
    @JsonIgnoreProperties(ignoreUnknown = true)
    public PageItem(@JsonProperty("gameId") final String gameId, @JsonProperty("drawId") final String drawId,
                    @JsonProperty("primaryDrawId") final String primaryDrawId, @JsonProperty("drawName") final String drawName,
                    @JsonProperty("opening") final String opening, @JsonProperty("closing") final String closing,
                    @JsonProperty("drawing") final String drawing, @JsonProperty("status") final String status,
                    @JsonProperty("results") final Result[] results, @JsonProperty("prizeCategories") final PrizeCategory[] prizeCategories,
                    @JsonProperty("addonDraws") final AddonDraw[] addonDraws) {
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
      // Parsing here makes drawing mandatory: a null value, or one lacking an offset such as Z or
      // +hh:mm after the time, makes construction fail, which fails the whole page.
      this.drawingDate = OffsetDateTime.parse(drawing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(using = DTOHistoryDeserializer.class)
    public static final class Result {
      public final long drawLevel;
      public final DrawResult drawResult;
      public final String status;
      /**
       * Mutable and not a creator argument: neither the constructor nor the deserializer sets it,
       * so it stays empty until other code assigns it.
       */
      public String serieNumber = "";

      @JsonCreator
      @JsonIgnoreProperties(ignoreUnknown = true)
      public Result(@JsonProperty("drawLevel") final long drawLevel, @JsonProperty("drawResult") final DrawResult drawResult,
                    @JsonProperty("status") final String status) {
        this.drawLevel = drawLevel;
        this.drawResult = drawResult;
        this.status = status;
      }
      /**
       * In text-form results the deserializer puts both the main digits and the bonus digits into
       * numbers, with the first bonus digit negated, and leaves extraBalls null.
       */
      @JsonIgnoreProperties(ignoreUnknown = true)
      public static final class DrawResult {
        public final Integer[] numbers;
        public final Integer[] extraBalls;
        /**
         * These three are 0 for results given as a number or a string; for object form, a missing
         * plusNumber becomes -1 while missing bonusNumber and refundNumber become 0.
         */
        public final long bonusNumber;
        public final long refundNumber;
        public final long plusNumber;

        @JsonCreator
        @JsonIgnoreProperties(ignoreUnknown = true)
        public DrawResult(@JsonProperty("numbers") final Integer[] numbers, @JsonProperty("extraBalls") final Integer[] extraBalls,
                          @JsonProperty("bonusNumber") final long bonusNumber, @JsonProperty("refundNumber") final long refundNumber,
                          @JsonProperty("plusNumber") final long plusNumber) {
          this.numbers = numbers;
          this.extraBalls = extraBalls;
          this.bonusNumber = bonusNumber;
          this.refundNumber = refundNumber;
          this.plusNumber = plusNumber;
        }
      }
    }

    /**
     * Mirrors PageItem without drawingDate or nested add-ons; its results and prizeCategories bind
     * to the nested classes below, which shadow PageItem's classes of the same names.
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
      public final Result[] results;
      public final PrizeCategory[] prizeCategories;

      @JsonCreator
      public AddonDraw(@JsonProperty("gameId") final String gameId, @JsonProperty("drawId") final String drawId,
                       @JsonProperty("primaryDrawId") final String primaryDrawId, @JsonProperty("drawName") final String drawName,
                       @JsonProperty("opening") final String opening, @JsonProperty("closing") final String closing,
                       @JsonProperty("drawing") final String drawing, @JsonProperty("status") final String status,
                       @JsonProperty("results") final Result[] results, @JsonProperty("prizeCategories") final PrizeCategory[] prizeCategories) {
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
        public Result(@JsonProperty("drawResult") final DrawResult drawResult,
                      @JsonProperty("drawLevel") final long drawLevel,
                      @JsonProperty("status") final String status) {
          this.drawResult = drawResult;
          this.drawLevel = drawLevel;
          this.status = status;
        }

        /**
         * Only numbers is kept; any other fields of an add-on draw result are dropped by
         * ignoreUnknown.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class DrawResult {
          public final Integer[] numbers;

          @JsonCreator
          public DrawResult(@JsonProperty("numbers") final Integer[] numbers) {
            this.numbers = numbers;
          }
        }
      }

      /**
       * Same fields as PageItem.PrizeCategory except drawLevel; its prizeCategoryData binds to an
       * empty class, so the amounts inside it are discarded.
       */
      @JsonIgnoreProperties(ignoreUnknown = true)
      public static final class PrizeCategory {
        public final long prizeCategory;
        public final String name;
        public final long shares;
        public final long betLevel;
        public final long playLevel;
        public final long sharePrizeAmount;
        public final long totalPrizeAmount;
        public final PrizeCategoryData prizeCategoryData;

        @JsonCreator
        @JsonIgnoreProperties(ignoreUnknown = true)
        public PrizeCategory(@JsonProperty("prizeCategory") final long prizeCategory, @JsonProperty("name") final String name,
                             @JsonProperty("shares") final long shares, @JsonProperty("betLevel") final long betLevel,
                             @JsonProperty("playLevel") final long playLevel, @JsonProperty("sharePrizeAmount") final long sharePrizeAmount,
                             @JsonProperty("totalPrizeAmount") final long totalPrizeAmount,
                             @JsonProperty("prizeCategoryData") final PrizeCategoryData prizeCategoryData) {
          this.prizeCategory = prizeCategory;
          this.name = name;
          this.shares = shares;
          this.betLevel = betLevel;
          this.playLevel = playLevel;
          this.sharePrizeAmount = sharePrizeAmount;
          this.totalPrizeAmount = totalPrizeAmount;
          this.prizeCategoryData = prizeCategoryData;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class PrizeCategoryData {
          /**
           * A no-argument creator combined with ignoreUnknown accepts any JSON object and keeps
           * nothing from it.
           */
          @JsonCreator
          @JsonIgnoreProperties(ignoreUnknown = true)
          public PrizeCategoryData() {
          }
        }
      }
    }

    /**
     * Prize counts and amounts are whole-number longs taken as sent; a missing numeric field
     * arrives as 0 under Jackson's defaults.
     */
    public static final class PrizeCategory {
      public final long prizeCategory;
      public final String name;
      public final long shares;
      public final long betLevel;
      public final long playLevel;
      public final long sharePrizeAmount;
      public final long totalPrizeAmount;
      public final PrizeCategoryData prizeCategoryData;
      public final long drawLevel;

      @JsonCreator
      public PrizeCategory(@JsonProperty("prizeCategory") final long prizeCategory, @JsonProperty("name") final String name,
                           @JsonProperty("shares") final long shares, @JsonProperty("betLevel") final long betLevel,
                           @JsonProperty("playLevel") final long playLevel, @JsonProperty("sharePrizeAmount") final long sharePrizeAmount,
                           @JsonProperty("totalPrizeAmount") final long totalPrizeAmount,
                           @JsonProperty("prizeCategoryData") final PrizeCategoryData prizeCategoryData,
                           @JsonProperty("drawLevel") final long drawLevel) {
        this.prizeCategory = prizeCategory;
        this.name = name;
        this.shares = shares;
        this.betLevel = betLevel;
        this.playLevel = playLevel;
        this.sharePrizeAmount = sharePrizeAmount;
        this.totalPrizeAmount = totalPrizeAmount;
        this.prizeCategoryData = prizeCategoryData;
        this.drawLevel = drawLevel;
      }

      /**
       * Unlike AddonDraw's empty version, this one keeps three amounts; any that are absent arrive
       * as 0.
       */
      @JsonIgnoreProperties(ignoreUnknown = true)
      public static final class PrizeCategoryData {
        public final long manualWithdrawalReserveFundAmount;
        public final long prizeAmountFromTotalSale;
        public final long rolloverFromLastDraw;

        @JsonCreator
        public PrizeCategoryData(@JsonProperty("manualWithdrawalReserveFundAmount") final long manualWithdrawalReserveFundAmount,
                                 @JsonProperty("prizeAmountFromTotalSale") final long prizeAmountFromTotalSale,
                                 @JsonProperty("rolloverFromLastDraw") final long rolloverFromLastDraw) {
          this.manualWithdrawalReserveFundAmount = manualWithdrawalReserveFundAmount;
          this.prizeAmountFromTotalSale = prizeAmountFromTotalSale;
          this.rolloverFromLastDraw = rolloverFromLastDraw;
        }
      }
    }
  }
}
