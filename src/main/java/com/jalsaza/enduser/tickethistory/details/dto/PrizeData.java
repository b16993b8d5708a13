/*
 * Jackson model of one prize detail entry, holding row and location indexes, category, play and
 * draw levels, a refund flag and an amount. Of these, the shown code reads only bonusNumberIndex:
 * a non-empty value on the first entry of a LOTTO_6_49 prize lets the bonus number be highlighted.
 */
package com.jalsaza.enduser.tickethistory.details.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class PrizeData {
    /**
     * Primitive fields bind as 0 or false when their key is absent.
     */
    public final long rowIndex;
    public final int[] prizeLocationIndex;
    public final long prizeCategory;
    public final long playLevel;
    public final boolean refundPrizeIndex;
    public final int drawLevel;
    public final int amount;
    /**
     * The only non-final field; it can be null, and null and empty strings are treated alike by
     * the caller.
     */
    public String bonusNumberIndex;

    @JsonCreator
    public PrizeData(
            @JsonProperty("rowIndex") long rowIndex,
            @JsonProperty("prizeLocationIndex") int[] prizeLocationIndex,
            @JsonProperty("prizeCategory") long prizeCategory,
            @JsonProperty("playLevel") long playLevel,
            @JsonProperty("refundPrizeIndex") boolean refundPrizeIndex,
            @JsonProperty("drawLevel") int drawLevel,
            @JsonProperty("amount") int amount,
            @JsonProperty("bonusNumberIndex") String bonusNumberIndex) {
        this.rowIndex = rowIndex;
        this.prizeLocationIndex = prizeLocationIndex;
        this.prizeCategory = prizeCategory;
        this.playLevel = playLevel;
        this.refundPrizeIndex = refundPrizeIndex;
        this.drawLevel = drawLevel;
        this.amount = amount;
        this.bonusNumberIndex = bonusNumberIndex;
    }
}
