/*
 * Holds one limit entry as built by the interactor for the wallet API. Gson annotations map each
 * of the four fields to a JSON key with the same name.
 */
package com.jalsaza.enduser.profile.limits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Package-private, so only code in this package can build entries.
 */
class LimitsObject {

    @SerializedName("quantityType")
    @Expose
    private String quantityType;
    @SerializedName("quantity")
    @Expose
    private LimitQuantity quantity;
    @SerializedName("limitType")
    @Expose
    private String limitType;
    @SerializedName("period")
    @Expose
    private String period;

    /**
     * Stores the values as passed, with no checks. The interactor passes MAX_AMOUNT, BUY and DAILY
     * or WEEKLY, with a quantity in EUR.
     */
    public LimitsObject(String quantityType, LimitQuantity quantity, String limitType, String period){
        this.quantityType = quantityType;
        this.quantity = quantity;
        this.limitType = limitType;
        this.period = period;
    }

    /**
     *
     * @return
     * The quantityType
     */
    public String getQuantityType() {
        return quantityType;
    }

    /**
     *
     * @param quantityType
     * The quantityType
     */
    public void setQuantityType(String quantityType) {
        this.quantityType = quantityType;
    }

    /**
     *
     * @return
     * The quantity
     */
    public LimitQuantity getQuantity() {
        return quantity;
    }

    /**
     *
     * @param quantity
     * The quantity
     */
    public void setQuantity(LimitQuantity quantity) {
        this.quantity = quantity;
    }

    /**
     *
     * @return
     * The limitType
     */
    public String getLimitType() {
        return limitType;
    }

    /**
     *
     * @param limitType
     * The limitType
     */
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    /**
     *
     * @return
     * The period
     */
    public String getPeriod() {
        return period;
    }

    /**
     *
     * @param period
     * The period
     */
    public void setPeriod(String period) {
        this.period = period;
    }
}
