/*
 * Immutable Jackson model of one page of draw-game wagers: page counters plus an array of PageItem
 * rows, each built through its annotated constructor. The ignoreUnknown setting is declared on the
 * outer class, not on PageItem. TicketBuyingHistoryInfo reads pagesAvailable, pageNumber and
 * pageItems from this object to build its display rows.
 */
package com.jalsaza.enduser.tickethistory.drawgames.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTOTicketBuyingHistory {
    /**
     * Page counters as sent by the server; pagesAvailable and pageNumber are copied into
     * TicketBuyingHistoryInfo.
     */
    public final long pageNumber, pagesAvailable, pageSize, totalRowCount;
    /**
     * The array is stored as given, not copied; the converter iterates it directly, so it must be
     * non-null when converted.
     */
    public final PageItem[] pageItems;

    /**
     * Jackson calls this constructor, matching each argument to the JSON property named in its
     * annotation.
     */
    @JsonCreator
    public DTOTicketBuyingHistory(@JsonProperty("pageNumber") long pageNumber,
            @JsonProperty("pagesAvailable") long pagesAvailable,
            @JsonProperty("pageSize") long pageSize,
            @JsonProperty("totalRowCount") long totalRowCount,
            @JsonProperty("pageItems") PageItem[] pageItems) {
        this.pageNumber = pageNumber;
        this.pagesAvailable = pagesAvailable;
        this.pageSize = pageSize;
        this.totalRowCount = totalRowCount;
        this.pageItems = pageItems;
    }

    /**
     * One wager row with dates kept as ISO strings and statuses kept as raw ids;
     * TicketPurchaseInfo converts them to formatted text and enums.
     */
    public static final class PageItem {
        public final String serialId;
        public final String gameId;
        public final String drawId;
        public final String drawName;
        public final String boughtDate;
        /**
         * Kept as sent here; TicketPurchaseInfo stores its negation.
         */
        public final double price;
        public final double prizeAmount;
        public final String status;
        public final String type;
        public final String drawingTime;
        public final String drawStatus;

        @JsonCreator
        public PageItem(@JsonProperty("serialId") String serialId,
                @JsonProperty("gameId") String gameId,
                @JsonProperty("drawId") String drawId,
                @JsonProperty("drawName") String drawName,
                @JsonProperty("boughtDate") String boughtDate,
                @JsonProperty("price") double price,
                @JsonProperty("prizeAmount") double prizeAmount,
                @JsonProperty("status") String status,
                @JsonProperty("type") String type,
                @JsonProperty("drawingTime") String drawingTime,
                @JsonProperty("drawStatus") String drawStatus) {
            this.serialId = serialId;
            this.gameId = gameId;
            this.drawId = drawId;
            this.drawName = drawName;
            this.boughtDate = boughtDate;
            this.price = price;
            this.prizeAmount = prizeAmount;
            this.status = status;
            this.type = type;
            this.drawingTime = drawingTime;
            this.drawStatus = drawStatus;
        }
    }
}
