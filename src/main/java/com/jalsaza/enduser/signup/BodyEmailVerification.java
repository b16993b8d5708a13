/*
 * Immutable JSON body for email verification. Jackson builds it through the annotated constructor,
 * and each field serializes under its own name.
 */
package com.jalsaza.enduser.signup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class BodyEmailVerification {

    public final String playerId;
    public final String pin;

    @JsonCreator
    public BodyEmailVerification(
            @JsonProperty("playerId") String playerId,
            @JsonProperty("pin") String pin) {
        this.playerId = playerId;
        this.pin = pin;
    }
}
