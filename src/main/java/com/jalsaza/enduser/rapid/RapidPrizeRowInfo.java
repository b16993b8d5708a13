/*
 * Holds one row of a prize table: the prize amount, its extra text and an ordinal label.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.utils.Utils;

public class RapidPrizeRowInfo {
    public String additionalPrizeInfo;
    public double prize;
    public String ordinalNumber;

    /**
     * Builds the label from the zero-based position plus one, so position 0 gives
     * Utils.getOrdinalNumber(1).
     */
    public RapidPrizeRowInfo(int ordinalNumber, double prize, String additionalPrizeInfo) {
        this.prize = prize;
        this.additionalPrizeInfo = additionalPrizeInfo;
        this.ordinalNumber=Utils.getOrdinalNumber(ordinalNumber+1);

    }
    /**
     * Leaves ordinalNumber null.
     */
    public RapidPrizeRowInfo(double prize, String additionalPrizeInfo) {
        this.prize = prize;
        this.additionalPrizeInfo = additionalPrizeInfo;
    }

    public String getAdditionalPrizeInfo() {
        return additionalPrizeInfo;
    }

    public void setAdditionalPrizeInfo(String additionalPrizeInfo) {
        this.additionalPrizeInfo = additionalPrizeInfo;
    }

    public double getPrize() {
        return prize;
    }

    public void setPrize(double prize) {
        this.prize = prize;
    }

    public String getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(String ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }


}
