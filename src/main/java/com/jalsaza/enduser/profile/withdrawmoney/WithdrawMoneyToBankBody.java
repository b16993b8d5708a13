/*
 * Request body for a withdrawal, naming the payment method to pay into, the amount, its currency
 * and an action string; the interactor passes it unchanged to
 * WalletApi.withdrawMoneyToBankAccount.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

final public class WithdrawMoneyToBankBody {
    public final String paymentMethodId;
    /**
     * A double, so fractional amounts are binary approximations; any range check has to happen
     * before this object is built.
     */
    public final double amount;
    public final String currency;
    public final String action;

    @JsonCreator
    public WithdrawMoneyToBankBody(@JsonProperty("paymentMethodId") String paymentMethodId,
                                   @JsonProperty("amount") double amount,
                                   @JsonProperty("currency") String currency,
                                   @JsonProperty("action") String action) {
        this.paymentMethodId = paymentMethodId;
        this.amount = amount;
        this.currency = currency;
        this.action = action;
    }

}
