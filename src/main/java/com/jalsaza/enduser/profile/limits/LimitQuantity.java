/*
 * Holds one limit's amount and currency with no setters; Gson maps them to the JSON keys amount
 * and currency.
 */
package com.jalsaza.enduser.profile.limits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Amount and currency of one limit in a LimitsObject request body, e.g. (50.0, "EUR").
 */
class LimitQuantity {

    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("currency")
    @Expose
    private String currency;

    public LimitQuantity(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
