/*
 * Immutable Jackson binding for one page of draw history. The top level holds paging counters and
 * an array of PageItem draws. Each draw holds results, prize categories and add-on draws, and the
 * add-on draws repeat that shape one level down. Jackson builds every object through its
 * JsonCreator constructor, except PageItem.GrossaFridayResult, which goes through
 * GrossaFridayDTOHistoryDeserializer. The one derived value is PageItem.drawingDate, parsed from
 * the drawing string while each item is constructed, so one bad timestamp fails the binding of the
 * whole page.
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
 * ignoreUnknown drops any response keys not declared here, so extra server fields do not break
 * binding of the envelope.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class GrossaFridayDTOHistory {
    /**
     * The paging counters are taken as sent. Nothing checks that pageItems.length matches pageSize
     * or that pageNumber is below pagesAvailable. A key missing from the JSON binds as 0 under
     * Jackson's default for primitives, so 0 cannot be told apart from absent.
     */
    public final long pageNumber;
    public final long pagesAvailable;
    public final long pageSize;
    public final long totalRowCount;
    /**
     * Stored by reference as Jackson built it, and null when the pageItems key is absent, so
     * callers must check before iterating.
     */
    public final PageItem[] pageItems;

    /**
     * Jackson matches arguments by their JsonProperty strings, not by parameter names or order.
     * Renaming a Java parameter changes nothing, but editing an annotation string changes which
     * JSON key is read.
     */
    @JsonCreator
    public GrossaFridayDTOHistory(
        @JsonProperty("pageNumber") final long pageNumber,
        @JsonProperty("pagesAvailable") final long pagesAvailable,
        @JsonProperty("pageSize") final long pageSize,
        @JsonProperty("totalRowCount") final long totalRowCount,
        @JsonProperty("pageItems") final PageItem[] pageItems
    ) {
        this.pageNumber = pageNumber;
        this.pagesAvailable = pagesAvailable;
        this.pageSize = pageSize;
        this.totalRowCount = totalRowCount;
        this.pageItems = pageItems;
    }
    /**
     * One draw of the page, with its own results, prize categories and nested add-on draws.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class PageItem {
        public final String gameId;
        public final String drawId;
        public final String primaryDrawId;
        public final String drawName;
        /**
         * opening, closing and drawing stay raw strings. Only drawing is also parsed, into
         * drawingDate.
         */
        public final String opening;
        public final String closing;
        public final String drawing;
        public final String status;
        public final GrossaFridayResult[] results;
        public final GrossaFridayPrizeCategory[] prizeCategories;
        public final GrossaFridayAddonDraw[] addonDraws;
        /**
         * JsonIgnore keeps this out of JSON in both directions, so it never comes from the payload
         * and is only set by the constructor's parse of drawing.
         */
        @JsonIgnore
        public final OffsetDateTime drawingDate;

        @JsonCreator
        @JsonIgnoreProperties(ignoreUnknown = true)
        public PageItem(
            @JsonProperty("gameId") final String gameId,
            @JsonProperty("drawId") final String drawId,
            @JsonProperty("primaryDrawId") final String primaryDrawId,
            @JsonProperty("drawName") final String drawName,
            @JsonProperty("opening") final String opening,
            @JsonProperty("closing") final String closing,
            @JsonProperty("drawing") final String drawing,
            @JsonProperty("status") final String status,
            @JsonProperty("results") final GrossaFridayResult[] results,
            @JsonProperty("prizeCategories") final GrossaFridayPrizeCategory[] prizeCategories,
            @JsonProperty("addonDraws") final GrossaFridayAddonDraw[] addonDraws
        ) {
            // Arrays are kept by reference, and each array field is null when its key is missing
            // from the JSON.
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
            // drawing must be ISO-8601 with an offset: a value ending in Z or +01:00 parses, while
            // a local time with no offset throws DateTimeParseException. A missing drawing also
            // fails here. The exception leaves the creator, so Jackson aborts the entire response
            // rather than skipping the item.
            this.drawingDate = OffsetDateTime.parse(drawing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }

        /**
         * The JsonDeserialize annotation sends every element of PageItem.results through
         * GrossaFridayDTOHistoryDeserializer. The JsonCreator below is therefore not used by
         * Jackson for reading; that deserializer calls the constructor itself.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonDeserialize(using = GrossaFridayDTOHistoryDeserializer.class)
        public final static class GrossaFridayResult {
            public String serieNumber = "";
            /**
             * Declared long, but the deserializer reads it as an int and widens it, so a value
             * outside the int range fails during parsing.
             */
            public final long drawLevel;
            public final GrossaFridayDrawResult drawResult;
            public final String status;

            @JsonCreator
            @JsonIgnoreProperties(ignoreUnknown = true)
            public GrossaFridayResult(
                @JsonProperty("drawLevel") final long drawLevel,
                @JsonProperty("drawResult") final GrossaFridayDrawResult drawResult,
                @JsonProperty("status") final String status
            ) {
                this.drawLevel = drawLevel;
                this.drawResult = drawResult;
                this.status = status;
            }
            /**
             * raffleNumber is kept as text, so a value like "00123" keeps its leading zeros, while
             * seriesNumber is an int.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public final static class GrossaFridayDrawResult {
                public final String raffleNumber;
                public final int seriesNumber;

                /**
                 * Only reached through the custom deserializer when nested in PageItem results,
                 * which passes the two values it extracted.
                 */
                @JsonCreator
                public GrossaFridayDrawResult(
                    @JsonProperty("raffleNumber") final String raffleNumber,
                    @JsonProperty("seriesNumber") final int seriesNumber
                ) {
                    this.raffleNumber = raffleNumber;
                    this.seriesNumber = seriesNumber;
                }
            }
        }
        /**
         * sharePrizeAmount and totalPrizeAmount are stored as sent. Nothing derives one from
         * shares and the other, and absent numbers bind as 0.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public final static class GrossaFridayPrizeCategory {
            public final long prizeCategory;
            public final String name;
            public final long shares;
            public final long betLevel;
            public final long playLevel;
            public final long sharePrizeAmount;
            public final long totalPrizeAmount;
            /**
             * Null when the prizeCategoryData key is absent.
             */
            public final GrossaFridayPrizeCategoryData prizeCategoryData;
            public final long drawLevel;

            @JsonCreator
            public GrossaFridayPrizeCategory(
                @JsonProperty("prizeCategory") final long prizeCategory,
                @JsonProperty("name") final String name,
                @JsonProperty("shares") final long shares,
                @JsonProperty("betLevel") final long betLevel,
                @JsonProperty("playLevel") final long playLevel,
                @JsonProperty("sharePrizeAmount") final long sharePrizeAmount,
                @JsonProperty("totalPrizeAmount") final long totalPrizeAmount,
                @JsonProperty("prizeCategoryData") final GrossaFridayPrizeCategoryData prizeCategoryData,
                @JsonProperty("drawLevel") final long drawLevel
            ) {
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
             * The two view ids differ in type: mobileViewId is text, backofficeViewId is an int
             * that defaults to 0 when absent.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public final static class GrossaFridayPrizeCategoryData {
                public final String mobileViewId;
                public final int backofficeViewId;

                @JsonCreator
                @JsonIgnoreProperties(ignoreUnknown = true)
                public GrossaFridayPrizeCategoryData(
                    @JsonProperty("mobileViewId") final String mobileViewId,
                    @JsonProperty("backofficeViewId") final int backofficeViewId
                ) {
                    this.mobileViewId = mobileViewId;
                    this.backofficeViewId = backofficeViewId;
                }
            }
        }
        /**
         * Has the same draw fields as PageItem minus addonDraws and drawingDate, so add-ons nest
         * only one level and their drawing string is never parsed. Its member types reuse the
         * PageItem type names and shadow them inside this class, so results and prizeCategories
         * below refer to the add-on versions.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public final static class GrossaFridayAddonDraw {
            public final String gameId;
            public final String drawId;
            public final String primaryDrawId;
            public final String drawName;
            public final String opening;
            public final String closing;
            public final String drawing;
            public final String status;
            /**
             * Resolves to the add-on GrossaFridayResult declared below, not the PageItem one, so
             * no custom deserializer applies to these elements.
             */
            public final GrossaFridayResult[] results;
            public final GrossaFridayPrizeCategory[] prizeCategories;

            @JsonCreator
            public GrossaFridayAddonDraw(
                @JsonProperty("gameId") final String gameId,
                @JsonProperty("drawId") final String drawId,
                @JsonProperty("primaryDrawId") final String primaryDrawId,
                @JsonProperty("drawName") final String drawName,
                @JsonProperty("opening") final String opening,
                @JsonProperty("closing") final String closing,
                @JsonProperty("drawing") final String drawing,
                @JsonProperty("status") final String status,
                @JsonProperty("results") final GrossaFridayResult[] results,
                @JsonProperty("prizeCategories") final GrossaFridayPrizeCategory[] prizeCategories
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

            /**
             * Has no JsonDeserialize, so add-on results bind straight through this JsonCreator and
             * drawLevel keeps the full long range.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public final static class GrossaFridayResult {
                public final GrossaFridayDrawResult drawResult;
                public final long drawLevel;
                public final String status;

                @JsonCreator
                public GrossaFridayResult(
                    @JsonProperty("drawResult") final GrossaFridayDrawResult drawResult,
                    @JsonProperty("drawLevel") final long drawLevel,
                    @JsonProperty("status") final String status
                ) {
                    this.drawResult = drawResult;
                    this.drawLevel = drawLevel;
                    this.status = status;
                }

                /**
                 * A separate type from PageItem's GrossaFridayDrawResult with the same fields.
                 * Moving a value between the two needs a field-by-field copy.
                 */
                public final static class GrossaFridayDrawResult {
                    public final String raffleNumber;
                    public final int seriesNumber;

                    @JsonCreator
                    public GrossaFridayDrawResult(
                        @JsonProperty("raffleNumber") final String raffleNumber,
                        @JsonProperty("seriesNumber") final int seriesNumber
                    ) {
                        this.raffleNumber = raffleNumber;
                        this.seriesNumber = seriesNumber;
                    }
                }
            }
            /**
             * Unlike the PageItem prize category it has no drawLevel field, so a drawLevel key in
             * the JSON is dropped by ignoreUnknown.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public final static class GrossaFridayPrizeCategory {
                public final long prizeCategory;
                public final String name;
                public final long shares;
                public final long betLevel;
                public final long playLevel;
                public final long sharePrizeAmount;
                public final long totalPrizeAmount;
                public final GrossaFridayPrizeCategoryData prizeCategoryData;

                /**
                 * Bound by JSON key name like the others; an absent numeric key yields 0 and an
                 * absent prizeCategoryData yields null.
                 */
                @JsonCreator
                @JsonIgnoreProperties(ignoreUnknown = true)
                public GrossaFridayPrizeCategory(
                    @JsonProperty("prizeCategory") final long prizeCategory,
                    @JsonProperty("name") final String name,
                    @JsonProperty("shares") final long shares,
                    @JsonProperty("betLevel") final long betLevel,
                    @JsonProperty("playLevel") final long playLevel,
                    @JsonProperty("sharePrizeAmount") final long sharePrizeAmount,
                    @JsonProperty("totalPrizeAmount") final long totalPrizeAmount,
                    @JsonProperty("prizeCategoryData") final GrossaFridayPrizeCategoryData prizeCategoryData
                ) {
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
                public final static class GrossaFridayPrizeCategoryData {
                    public final String mobileViewId;
                    public final int backofficeViewId;

                    @JsonCreator
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public GrossaFridayPrizeCategoryData(
                        @JsonProperty("mobileViewId") final String mobileViewId,
                        @JsonProperty("backofficeViewId") final int backofficeViewId
                    ) {
                        this.mobileViewId = mobileViewId;
                        this.backofficeViewId = backofficeViewId;
                    }
                }
            }
        }
    }
}
