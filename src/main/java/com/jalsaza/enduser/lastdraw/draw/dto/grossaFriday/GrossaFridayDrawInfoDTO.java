/*
 * Immutable Jackson model of a draw's full info: draw metadata, results, prize categories and
 * addon draws. Each addon draw repeats the metadata with its own results and prize categories.
 * Every type is built through its @JsonCreator constructor except the top-level
 * GrossaFridayResult, which goes to GrossaFridayDrawInfoDeserializer. The addon draw declares its
 * own nested GrossaFridayResult and GrossaFridayPrizeCategory, which shadow the outer ones inside
 * it. Addon results are therefore bound by their creator without that deserializer, and they carry
 * raffleNumber instead of refundNumber. Unknown JSON fields are ignored at every level.
 */
package com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class GrossaFridayDrawInfoDTO {
    public final String gameId;
    public final String drawId;
    public final String primaryDrawId;
    public final String drawName;
    public final String opening;
    public final String closing;
    public final String drawing;
    public final String status;
    /**
     * Each element passes through GrossaFridayDrawInfoDeserializer; the array is null when the
     * JSON omits results.
     */
    public final GrossaFridayResult[] results;
    /**
     * Bound directly through the GrossaFridayPrizeCategory creator, one object per JSON element.
     */
    public final GrossaFridayPrizeCategory[] prizeCategories;
    public final GrossaFridayAddonDraw[] addonDraws;

    /**
     * Stores each argument as given; arrays are kept by reference, not copied, so the DTO is only
     * shallowly immutable.
     */
    @JsonCreator
    public GrossaFridayDrawInfoDTO(
            @JsonProperty("gameId")String gameId,
            @JsonProperty("drawId")String drawId,
            @JsonProperty("primaryDrawId")String primaryDrawId,
            @JsonProperty("drawName")String drawName,
            @JsonProperty("opening")String opening,
            @JsonProperty("closing")String closing,
            @JsonProperty("drawing")String drawing,
            @JsonProperty("status")String status,
            @JsonProperty("results")GrossaFridayResult[] results,
            @JsonProperty("prizeCategories")GrossaFridayPrizeCategory[] prizeCategories,
            @JsonProperty("addonDraws")GrossaFridayAddonDraw[] addonDraws) {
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(using = GrossaFridayDrawInfoDeserializer.class)
    public static final class GrossaFridayResult {
        public final long drawLevel;
        public final GrossaFridayDrawResult drawResult;
        public final String status;

        @JsonCreator
        public GrossaFridayResult(
                @JsonProperty("drawLevel")long drawLevel,
                @JsonProperty("drawResult")GrossaFridayDrawResult drawResult,
                @JsonProperty("status")String status) {
            this.drawLevel = drawLevel;
            this.drawResult = drawResult;
            this.status = status;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class GrossaFridayDrawResult {
            public final String refundNumber;
            public final int seriesNumber;

            @JsonCreator
            public GrossaFridayDrawResult(
                    @JsonProperty("refundNumber")String refundNumber,
                    @JsonProperty("seriesNumber")int seriesNumber) {
                this.refundNumber = refundNumber;
                this.seriesNumber = seriesNumber;
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class GrossaFridayPrizeCategory {
        public final long prizeCategory;
        public final String name;
        public final long shares;
        public final long betLevel;
        public final long playLevel;
        public final long drawLevel;
        public final double sharePrizeAmount;
        public final double totalPrizeAmount;
        /**
         * Null when the JSON category has no prizeCategoryData object.
         */
        public final GrossaFridayPrizeCategoryData prizeCategoryData;

        /**
         * Missing numeric fields arrive as 0, and a missing name or prizeCategoryData arrives as
         * null.
         */
        @JsonCreator
        public GrossaFridayPrizeCategory(
                @JsonProperty("prizeCategory")long prizeCategory,
                @JsonProperty("name")String name,
                @JsonProperty("shares")long shares,
                @JsonProperty("betLevel")long betLevel,
                @JsonProperty("playLevel")long playLevel,
                @JsonProperty("drawLevel")long drawLevel,
                @JsonProperty("sharePrizeAmount")double sharePrizeAmount,
                @JsonProperty("totalPrizeAmount")double totalPrizeAmount,
                @JsonProperty("prizeCategoryData")GrossaFridayPrizeCategoryData prizeCategoryData) {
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
         * Only the two view ids are kept; any other keys in the object are dropped by
         * ignoreUnknown.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class GrossaFridayPrizeCategoryData {
            public final String mobileViewId;
            /**
             * Primitive int, so an absent backofficeViewId becomes 0 and cannot be told apart from
             * an explicit 0.
             */
            public final int backofficeViewId;

            @JsonCreator
            @JsonIgnoreProperties(ignoreUnknown = true)
            public GrossaFridayPrizeCategoryData(
                    @JsonProperty("mobileViewId") String mobileViewId,
                    @JsonProperty("backofficeViewId") int backofficeViewId) {
                this.mobileViewId = mobileViewId;
                this.backofficeViewId = backofficeViewId;
            }
        }
    }

    /**
     * Mirrors the top-level draw metadata with results and prize categories but has no nested
     * addon draws, so nesting stops at one level.
     */
    @JsonIgnoreProperties (ignoreUnknown = true)
    public static final class GrossaFridayAddonDraw {
        public final String gameId;
        public final String drawId;
        public final String primaryDrawId;
        public final String drawName;
       public final String opening;
        public final String closing;
        public final String drawing;
        public final String status;
       // Refers to the nested GrossaFridayAddonDraw.GrossaFridayResult below, not to the outer
       // annotated type, so these elements bypass GrossaFridayDrawInfoDeserializer.
       public final GrossaFridayResult[] results;
        // Likewise resolves to the nested prize category class, which has the same fields as the
        // outer one but is a separate type.
        public final GrossaFridayPrizeCategory[] prizeCategories;

        @JsonCreator
        public GrossaFridayAddonDraw(
                @JsonProperty("gameId")String gameId,
                @JsonProperty("drawId")String drawId,
                @JsonProperty("primaryDrawId")String primaryDrawId,
                @JsonProperty("drawName")String drawName,
                @JsonProperty("opening")String opening,
                @JsonProperty("closing")String closing,
                @JsonProperty("drawing")String drawing,
                @JsonProperty("status")String status,
                @JsonProperty("results")GrossaFridayResult[] results,
                @JsonProperty("prizeCategories")GrossaFridayPrizeCategory[] prizeCategories) {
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

        // Without @JsonDeserialize this class is bound straight from the JSON object, so
        // drawResult is expected to be an object with raffleNumber and seriesNumber rather than a
        // bare value.
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class GrossaFridayResult{
            public final GrossaFridayDrawResult drawResult;
            public final long drawLevel;
            public final String status;



            /**
             * Unlike the outer result, this creator takes drawResult before drawLevel, so any code
             * that builds it by hand must follow this order.
             */
            @JsonCreator
            public GrossaFridayResult(
                    @JsonProperty("drawResult")GrossaFridayDrawResult drawResult,
                    @JsonProperty("drawLevel")long drawLevel,
                    @JsonProperty("status")String status) {
                this.drawResult = drawResult;
                this.drawLevel = drawLevel;
                this.status = status;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static final class GrossaFridayDrawResult{
                /**
                 * Kept as a String, so Jackson coerces a numeric JSON value to its text form.
                 */
                public final String raffleNumber;
                /**
                 * Primitive int, so a missing seriesNumber binds as 0.
                 */
                public final int  seriesNumber;

                @JsonCreator
                public GrossaFridayDrawResult(
                        @JsonProperty("raffleNumber")String raffleNumber,
                        @JsonProperty("seriesNumber")int  seriesNumber) {
                    this.raffleNumber = raffleNumber;
                    this.seriesNumber = seriesNumber;
                }
            }
        }

        // A separate copy of the outer prize category; a field added to or changed in one shape
        // must be repeated in the other.
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class GrossaFridayPrizeCategory {
            public final long prizeCategory;
            public final String name;
            public final long shares;
            public final long betLevel;
            public final long playLevel;
            public final long drawLevel;
            public final double sharePrizeAmount;
            public final double totalPrizeAmount;
            public final GrossaFridayPrizeCategoryData prizeCategoryData;



            @JsonCreator
            public GrossaFridayPrizeCategory(
                    @JsonProperty("prizeCategory")long prizeCategory,
                    @JsonProperty("name")String name,
                    @JsonProperty("shares")long shares,
                    @JsonProperty("betLevel")long betLevel,
                            @JsonProperty("playLevel")long playLevel,
                            @JsonProperty("drawLevel")long drawLevel,
                            @JsonProperty("sharePrizeAmount")double sharePrizeAmount,
                            @JsonProperty("totalPrizeAmount")double totalPrizeAmount,
                            @JsonProperty("prizeCategoryData")GrossaFridayPrizeCategoryData prizeCategoryData) {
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
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static final class GrossaFridayPrizeCategoryData {
                public final String mobileViewId;
                /**
                 * Primitive int, so an absent backofficeViewId becomes 0.
                 */
                public final int backofficeViewId;

                @JsonCreator
                public GrossaFridayPrizeCategoryData(
                        @JsonProperty("mobileViewId")String mobileViewId,
                        @JsonProperty("backofficeViewId") int backofficeViewId) {
                    this.mobileViewId = mobileViewId;
                    this.backofficeViewId = backofficeViewId;
                }
            }
        }
    }


}
