/*
 * Deserializes the reply to starting an instant game session: a client session id and request
 * token, an error, and a Result describing the game. That Result covers prize categories, the
 * account, any incomplete play, allowed bets and client init data. Every nested type ignores
 * unknown keys, and all fields are final and set only through the Jackson creator constructors.
 * Inside this file the nested Result shadows the package-level Result class, so the two must not
 * be confused when editing.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class StartInstantGameSessionDTO {
    public final String clientSessionId;
    public final String clientRequestToken;
    public final Error error;
    /**
     * This is the nested StartInstantGameSessionDTO.Result below, not the top-level Result that
     * StartPlayInstantGameDTO uses.
     */
    public final Result result;

    @JsonCreator
    public StartInstantGameSessionDTO(@JsonProperty("clientSessionId") String clientSessionId, @JsonProperty("clientRequestToken") String clientRequestToken, @JsonProperty("error") Error error, @JsonProperty("result") Result result) {
        this.clientSessionId = clientSessionId;
        this.clientRequestToken = clientRequestToken;
        this.error = error;
        this.result = result;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Result {
        public final String gameId;
        public final String draw;
        /**
         * Because they are primitives, a missing demoMode binds as false and a missing betTotalMin
         * or betTotalMax as 0 under Jackson's default settings. An absent object such as
         * incompletePlay binds as null.
         */
        public final boolean demoMode;
        public final PrizeCategoryInfo[] prizeCategoryInfo;
        public final Jackpots jackpots;
        public final AccountInfo accountInfo;
        public final IncompletePlay incompletePlay;
        public final int[] betAmountsAllowed;
        public final long betTotalMin;
        public final long betTotalMax;
        public final ClientInitData clientInitData;

        @JsonCreator
        public Result(@JsonProperty("gameId") String gameId, @JsonProperty("draw") String draw, @JsonProperty("demoMode") boolean demoMode, @JsonProperty("prizeCategoryInfo") PrizeCategoryInfo[] prizeCategoryInfo, @JsonProperty("jackpots") Jackpots jackpots, @JsonProperty("accountInfo") AccountInfo accountInfo, @JsonProperty("incompletePlay") IncompletePlay incompletePlay, @JsonProperty("betAmountsAllowed") int[] betAmountsAllowed, @JsonProperty("betTotalMin") long betTotalMin, @JsonProperty("betTotalMax") long betTotalMax, @JsonProperty("clientInitData") ClientInitData clientInitData) {
            this.gameId = gameId;
            this.draw = draw;
            this.demoMode = demoMode;
            this.prizeCategoryInfo = prizeCategoryInfo;
            this.jackpots = jackpots;
            this.accountInfo = accountInfo;
            this.incompletePlay = incompletePlay;
            this.betAmountsAllowed = betAmountsAllowed;
            this.betTotalMin = betTotalMin;
            this.betTotalMax = betTotalMax;
            this.clientInitData = clientInitData;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class PrizeCategoryInfo {
            public final long prizeCategory;
            public final String prizeType;
            public final long playLevel;
            public final String name;
            public final String description;
            public final float prizeAmount;
            public final String jackpotId;
            public final long multiplier;

            @JsonCreator
            public PrizeCategoryInfo(@JsonProperty("prizeCategory") long prizeCategory, @JsonProperty("prizeType") String prizeType, @JsonProperty("playLevel") long playLevel, @JsonProperty("name") String name, @JsonProperty("description") String description, @JsonProperty("prizeAmount") float prizeAmount, @JsonProperty("jackpotId") String jackpotId, @JsonProperty("multiplier") long multiplier) {
                this.prizeCategory = prizeCategory;
                this.prizeType = prizeType;
                this.playLevel = playLevel;
                this.name = name;
                this.description = description;
                this.prizeAmount = prizeAmount;
                this.jackpotId = jackpotId;
                this.multiplier = multiplier;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class Jackpots {
            @JsonCreator
            public Jackpots() {
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class AccountInfo {
            public final String accountType;
            public final String accountNumber;
            public final float balance;

            @JsonCreator
            public AccountInfo(@JsonProperty("accountType") String accountType, @JsonProperty("accountNumber") String accountNumber, @JsonProperty("balance") float balance) {
                this.accountType = accountType;
                this.accountNumber = accountNumber;
                this.balance = balance;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class IncompletePlay {
            public final String incompletePlaySessionId;
            public final String incompletePlayGameId;

            @JsonCreator
            public IncompletePlay(@JsonProperty("incompletePlaySessionId") String incompletePlaySessionId, @JsonProperty("incompletePlayGameId") String incompletePlayGameId) {
                this.incompletePlaySessionId = incompletePlaySessionId;
                this.incompletePlayGameId = incompletePlayGameId;
            }

            public String toString() {
                return "IncompletePlay{incompletePlaySessionId='" + this.incompletePlaySessionId + '\'' + ", incompletePlayGameId='" + this.incompletePlayGameId + '\'' + '}';
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class ClientInitData {
            @JsonCreator
            public ClientInitData() {
            }
        }
    }
}
