/*
 * Immutable account balance as read by getBalance, with the transactions reference, amount,
 * currency and id.
 */
package com.jalsaza.enduser.wallet.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class WalletBalanceDTO {

    public final String transactions;
    public final double balance;
    public final String currency;
    public final String id;

    /**
     * balance is a primitive, so a missing key gives 0.0 rather than null.
     */
    @JsonCreator
    public WalletBalanceDTO(@JsonProperty("transactions") String transactions,
                            @JsonProperty("balance") double balance,
                            @JsonProperty("currency") String currency,
                            @JsonProperty("id") String id) {
        this.transactions = transactions;
        this.balance = balance;
        this.currency = currency;
        this.id = id;
    }

    @Override
    public String toString() {
        return "WalletBalanceDTO{" +
                "transactions='" + transactions + '\'' +
                ", balance=" + balance +
                ", currency='" + currency + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
