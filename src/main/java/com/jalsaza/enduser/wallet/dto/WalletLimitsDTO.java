/*
 * Immutable view of one wallet limit from getWalletLimits. It holds the limit quantity, its period
 * and type, the balance held against it, the game group it covers and any pending change. Every
 * level ignores unknown JSON keys, so extra server fields do not break parsing.
 */
package com.jalsaza.enduser.wallet.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class WalletLimitsDTO {
    public final Quantity quantity;
    public final String period;
    public final Balance balance;
    public final String limitType;
    public final String quantityType;
    public final boolean defaultLimit;
    public final Scope scope;
    public final PendingStatus pendingStatus;

    /**
     * The JSON key pending feeds pendingStatus. A missing defaultLimit becomes false, and missing
     * nested objects stay null, so balance, scope and pendingStatus need null checks before use.
     */
    @JsonCreator
    public WalletLimitsDTO(@JsonProperty("quantity") Quantity quantity,
                           @JsonProperty("period") String period,
                           @JsonProperty("balance") Balance balance,
                           @JsonProperty("limitType") String limitType,
                           @JsonProperty("quantityType") String quantityType,
                           @JsonProperty("defaultLimit") boolean defaultLimit,
                           @JsonProperty("scope") Scope scope,
                           @JsonProperty("pending") PendingStatus pendingStatus) {
        this.quantity = quantity;
        this.period = period;
        this.balance = balance;
        this.limitType = limitType;
        this.quantityType = quantityType;
        this.defaultLimit = defaultLimit;
        this.scope = scope;
        this.pendingStatus = pendingStatus;
    }

    /**
     * Amount with its currency. The amount becomes 0.0 when the key is missing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class Quantity {
        public final double amount;
        public final String currency;

        @JsonCreator
        public Quantity(@JsonProperty("amount") double amount,
                        @JsonProperty("currency") String currency) {
            this.amount = amount;
            this.currency = currency;
        }
    }

    /**
     * Same shape as Quantity but a separate type, used only for the balance field.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class Balance {
        public final double amount;
        public final String currency;

        @JsonCreator
        public Balance(@JsonProperty("amount") double amount,
                       @JsonProperty("currency") String currency) {
            this.amount = amount;
            this.currency = currency;
        }
    }

    /**
     * The game group this limit applies to, kept as a raw string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class Scope {
        public final String gameGroup;

        @JsonCreator
        public Scope(@JsonProperty("gameGroup") String gameGroup) {
            this.gameGroup = gameGroup;
        }
    }

    /**
     * A change to the limit: the new Quantity and the raw takesEffect string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class PendingStatus {
        public final String takesEffect;
        public final Quantity quantity;

        @JsonCreator
        public PendingStatus(@JsonProperty("takesEffect") String takesEffect,
                             @JsonProperty("quantity") Quantity quantity) {
            this.takesEffect = takesEffect;
            this.quantity = quantity;
        }
    }
}
