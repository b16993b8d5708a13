/*
 * Models one page of instant-game purchase history as Jackson decodes it from JSON: the outer
 * object holds the paging counters and an array of PageItem records, and each PageItem may carry
 * an array of SecondaryInstantStep records and an ExtraData object. Every class is immutable, with
 * public final fields filled only through its @JsonCreator constructor, whose arguments Jackson
 * matches by the @JsonProperty key names rather than by position. InstantBuyingHistoryInfo reads
 * this tree and turns each PageItem into a display model.
 */
package com.jalsaza.enduser.tickethistory.instantgames.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON keys that match no constructor property are skipped instead of failing the decode; PageItem
 * and SecondaryInstantStep repeat the annotation because it does not pass down to nested classes.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public final class DTOInstantsBuyingHistory {
    /**
     * Paging counters are kept exactly as received and no relation between them is checked here,
     * so a pageSize of 10 with a totalRowCount of 25 is stored unchanged whatever pagesAvailable
     * says.
     */
    public final long pageNumber;
    public final long pagesAvailable;
    public final long pageSize;
    public final long totalRowCount;
    /**
     * One element per purchase on this page, stored by reference; under Jackson's default settings
     * a missing key leaves it null, and the for-each loop in InstantBuyingHistoryInfo needs it
     * non-null.
     */
    public final DTOInstantsBuyingHistory.PageItem[] pageItems;

    /**
     * Jackson can build this final-field class only through this constructor; with default
     * settings, keys absent from the JSON arrive as 0 for the long parameters and null for the
     * array.
     */
    @JsonCreator
    public DTOInstantsBuyingHistory(@JsonProperty("pageNumber") long pageNumber, @JsonProperty("pagesAvailable") long pagesAvailable, @JsonProperty("pageSize") long pageSize, @JsonProperty("totalRowCount") long totalRowCount, @JsonProperty("pageItems") DTOInstantsBuyingHistory.PageItem[] pageItems) {
        this.pageNumber = pageNumber;
        this.pagesAvailable = pagesAvailable;
        this.pageSize = pageSize;
        this.totalRowCount = totalRowCount;
        this.pageItems = pageItems;
    }

    /**
     * One purchase record; each field keeps the raw JSON value, and only some of them are copied
     * into InstantBuyingHistoryInfo.InstantsPurchaseInfo.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class PageItem {
        public final boolean hasPlayPrize;
        /**
         * Nested step records with nearly the same keys as PageItem; the shown conversion code
         * does not read them.
         */
        public final DTOInstantsBuyingHistory.PageItem.SecondaryInstantStep[] secondaryInstantSteps;
        /**
         * Timestamps stay raw strings here; of issued, playFinished and bought, only bought is
         * reformatted, in InstantBuyingHistoryInfo.
         */
        public final String issued;
        public final DTOInstantsBuyingHistory.PageItem.ExtraData extraData;
        public final String xmlData;
        public final String packagePlay;
        /**
         * The money amounts are doubles here; the converter copies totalPrice to price,
         * prizeAmount to winningAmount and afterTaxAmount to netWinningAmount.
         */
        public final double totalPrice;
        public final long playLevel;
        public final long instantStepSequence;
        public final String playSessionId;
        public final String playFinished;
        public final long instantStepType;
        public final String instantStepId;
        public final String externalInstantStepId;
        public final String gameSessionId;
        public final String instantStepGroup;
        public final String playStepType;
        public final String gameType;
        public final long packagePlayOrder;
        public final String actionName;
        /**
         * Resolved to a Games value by Utils.getGameForId when the record is converted.
         */
        public final String gameId;
        public final String bought;
        public final double prizeAmount;
        public final String gameName;
        public final String ownerId;
        public final String skinId;
        public final double afterTaxAmount;
        public final String prizeData;
        public final String prizeType;
        public final long ownerType;
        /**
         * Copied without interpretation into InstantsPurchaseInfo.status.
         */
        public final long status;

        @JsonCreator
        public PageItem(@JsonProperty("hasPlayPrize") boolean hasPlayPrize, @JsonProperty("secondaryInstantSteps") DTOInstantsBuyingHistory.PageItem.SecondaryInstantStep[] secondaryInstantSteps, @JsonProperty("issued") String issued, @JsonProperty("extraData") DTOInstantsBuyingHistory.PageItem.ExtraData extraData, @JsonProperty("xmlData") String xmlData, @JsonProperty("packagePlay") String packagePlay, @JsonProperty("totalPrice") double totalPrice, @JsonProperty("playLevel") long playLevel, @JsonProperty("instantStepSequence") long instantStepSequence, @JsonProperty("playSessionId") String playSessionId, @JsonProperty("playFinished") String playFinished, @JsonProperty("instantStepType") long instantStepType, @JsonProperty("instantStepId") String instantStepId, @JsonProperty("externalInstantStepId") String externalInstantStepId, @JsonProperty("gameSessionId") String gameSessionId, @JsonProperty("instantStepGroup") String instantStepGroup, @JsonProperty("playStepType") String playStepType, @JsonProperty("gameType") String gameType, @JsonProperty("packagePlayOrder") long packagePlayOrder, @JsonProperty("actionName") String actionName, @JsonProperty("gameId") String gameId, @JsonProperty("bought") String bought, @JsonProperty("prizeAmount") double prizeAmount, @JsonProperty("gameName") String gameName, @JsonProperty("ownerId") String ownerId, @JsonProperty("skinId") String skinId, @JsonProperty("afterTaxAmount") double afterTaxAmount, @JsonProperty("prizeData") String prizeData, @JsonProperty("prizeType") String prizeType, @JsonProperty("ownerType") long ownerType, @JsonProperty("status") long status) {
            this.hasPlayPrize = hasPlayPrize;
            this.secondaryInstantSteps = secondaryInstantSteps;
            this.issued = issued;
            this.extraData = extraData;
            this.xmlData = xmlData;
            this.packagePlay = packagePlay;
            this.totalPrice = totalPrice;
            this.playLevel = playLevel;
            this.instantStepSequence = instantStepSequence;
            this.playSessionId = playSessionId;
            this.playFinished = playFinished;
            this.instantStepType = instantStepType;
            this.instantStepId = instantStepId;
            this.externalInstantStepId = externalInstantStepId;
            this.gameSessionId = gameSessionId;
            this.instantStepGroup = instantStepGroup;
            this.playStepType = playStepType;
            this.gameType = gameType;
            this.packagePlayOrder = packagePlayOrder;
            this.actionName = actionName;
            this.gameId = gameId;
            this.bought = bought;
            this.prizeAmount = prizeAmount;
            this.gameName = gameName;
            this.ownerId = ownerId;
            this.skinId = skinId;
            this.afterTaxAmount = afterTaxAmount;
            this.prizeData = prizeData;
            this.prizeType = prizeType;
            this.ownerType = ownerType;
            this.status = status;
        }

        /**
         * A secondary step under a PageItem, decoded with the same ignore-unknown rule as its
         * parent.
         */
        @JsonIgnoreProperties(
                ignoreUnknown = true
        )
        public static final class SecondaryInstantStep {
            public final boolean hasPlayPrize;
            public final String issued;
            public final DTOInstantsBuyingHistory.PageItem.SecondaryInstantStep.ExtraData extraData;
            public final String xmlData;
            public final String packagePlay;
            /**
             * totalPrice and prizeAmount are held as long here, while PageItem holds the same keys
             * as double.
             */
            public final long totalPrice;
            public final long playLevel;
            public final long instantStepSequence;
            public final String playSessionId;
            public final String playFinished;
            public final long instantStepType;
            public final String instantStepId;
            public final String externalInstantStepId;
            public final String gameSessionId;
            public final String instantStepGroup;
            public final String playStepType;
            public final String gameType;
            public final long packagePlayOrder;
            public final String actionName;
            public final String gameId;
            public final String bought;
            public final long prizeAmount;
            public final String gameName;
            public final String ownerId;
            public final String skinId;
            public final String prizeData;
            public final long ownerType;
            public final long status;

            /**
             * Filled by key like the PageItem constructor; the extraData argument uses the
             * field-less ExtraData nested in this class, not PageItem.ExtraData.
             */
            @JsonCreator
            public SecondaryInstantStep(@JsonProperty("hasPlayPrize") boolean hasPlayPrize, @JsonProperty("issued") String issued, @JsonProperty("extraData") DTOInstantsBuyingHistory.PageItem.SecondaryInstantStep.ExtraData extraData, @JsonProperty("xmlData") String xmlData, @JsonProperty("packagePlay") String packagePlay, @JsonProperty("totalPrice") long totalPrice, @JsonProperty("playLevel") long playLevel, @JsonProperty("instantStepSequence") long instantStepSequence, @JsonProperty("playSessionId") String playSessionId, @JsonProperty("playFinished") String playFinished, @JsonProperty("instantStepType") long instantStepType, @JsonProperty("instantStepId") String instantStepId, @JsonProperty("externalInstantStepId") String externalInstantStepId, @JsonProperty("gameSessionId") String gameSessionId, @JsonProperty("instantStepGroup") String instantStepGroup, @JsonProperty("playStepType") String playStepType, @JsonProperty("gameType") String gameType, @JsonProperty("packagePlayOrder") long packagePlayOrder, @JsonProperty("actionName") String actionName, @JsonProperty("gameId") String gameId, @JsonProperty("bought") String bought, @JsonProperty("prizeAmount") long prizeAmount, @JsonProperty("gameName") String gameName, @JsonProperty("ownerId") String ownerId, @JsonProperty("skinId") String skinId, @JsonProperty("prizeData") String prizeData, @JsonProperty("ownerType") long ownerType, @JsonProperty("status") long status) {
                this.hasPlayPrize = hasPlayPrize;
                this.issued = issued;
                this.extraData = extraData;
                this.xmlData = xmlData;
                this.packagePlay = packagePlay;
                this.totalPrice = totalPrice;
                this.playLevel = playLevel;
                this.instantStepSequence = instantStepSequence;
                this.playSessionId = playSessionId;
                this.playFinished = playFinished;
                this.instantStepType = instantStepType;
                this.instantStepId = instantStepId;
                this.externalInstantStepId = externalInstantStepId;
                this.gameSessionId = gameSessionId;
                this.instantStepGroup = instantStepGroup;
                this.playStepType = playStepType;
                this.gameType = gameType;
                this.packagePlayOrder = packagePlayOrder;
                this.actionName = actionName;
                this.gameId = gameId;
                this.bought = bought;
                this.prizeAmount = prizeAmount;
                this.gameName = gameName;
                this.ownerId = ownerId;
                this.skinId = skinId;
                this.prizeData = prizeData;
                this.ownerType = ownerType;
                this.status = status;
            }

            /**
             * Has no fields, so an extraData object under a secondary step keeps none of its
             * content once decoded.
             */
            public static final class ExtraData {
                @JsonCreator
                public ExtraData() {
                }
            }
        }

        /**
         * Holds the extraData object of a PageItem; keys other than "_empty_" are dropped by
         * ignoreUnknown.
         */
        @JsonIgnoreProperties(
                ignoreUnknown = true
        )
        public static final class ExtraData {
            /**
             * The string under the JSON key "_empty_", or null when that key is absent.
             */
            public final String _empty_;

            @JsonCreator
            public ExtraData(@JsonProperty("_empty_") String _empty_) {
                this._empty_ = _empty_;
            }
        }
    }
}
