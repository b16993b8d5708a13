/*
 * Holds one page of wallet transaction history as Jackson builds it from JSON. The @JsonCreator
 * constructors take each value by its JSON key: the top level gets the "paging" object and the
 * "pageItems" array, and the nested Paging and PageItem classes are filled the same way from their
 * own keys. Only the top level ignores unknown properties; the nested classes have no
 * @JsonIgnoreProperties. WalletTransactionInfo reads the page counters and walks data to build
 * display rows.
 */
package com.jalsaza.enduser.profile.transactions.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DTOWalletTransaction {

    /**
     * WalletTransactionInfo reads pagesAvailable and pageNumber from this object with no null
     * check.
     */
    public final Paging paging;
    public final PageItem[] data;

    @JsonCreator
    public DTOWalletTransaction(@JsonProperty("paging") final Paging paging,
                               @JsonProperty("pageItems") final PageItem[] pageItems) {
        this.paging = paging;
        this.data = pageItems;
    }

    /**
     * Paging metadata as the server sends it. In this code only pageNumber and pagesAvailable are
     * read, by WalletTransactionInfo.
     */
    public static final class Paging {

        public final String next;
        public final String previous;
        public final long pageNumber;
        public final long pagesAvailable;
        public final long pageSize;
        public final long totalRowCount;

        /**
         * The counters are primitive longs. Under Jackson's default settings a missing numeric key
         * arrives as 0 instead of failing.
         */
        @JsonCreator
        public Paging(@JsonProperty("next") String next, @JsonProperty("previous") String previous, @JsonProperty("pageNumber") long pageNumber, @JsonProperty("pagesAvailable") long pagesAvailable, @JsonProperty("pageSize") long pageSize, @JsonProperty("totalRowCount") long totalRowCount) {
            this.next = next;
            this.previous = previous;
            this.pageNumber = pageNumber;
            this.pagesAvailable = pagesAvailable;
            this.pageSize = pageSize;
            this.totalRowCount = totalRowCount;
        }

    }

    /**
     * One transaction row. created is handed to Utils.getStringDateFromISOString, and type and
     * status are names that WalletTransactionInfo maps to enums.
     */
    public static final class PageItem {

        public final String details;
        public final double amount;
        public final String created;
        public final double postBalance;
        public final String fromDescription;
        public final String toDescription;
        public final String status;
        public final String id;
        public final String type;

        @JsonCreator
        public PageItem(@JsonProperty("details") String details, @JsonProperty("amount") double amount, @JsonProperty("created") String created, @JsonProperty("postBalance") double postBalance, @JsonProperty("fromDescription") String fromDescription, @JsonProperty("toDescription") String toDescription, @JsonProperty("status") String status, @JsonProperty("id") String id, @JsonProperty("type") String type) {
            this.details = details;
            this.amount = amount;
            this.created = created;
            this.postBalance = postBalance;
            this.fromDescription = fromDescription;
            this.toDescription = toDescription;
            this.status = status;
            this.id = id;
            this.type = type;
        }

    }

}
