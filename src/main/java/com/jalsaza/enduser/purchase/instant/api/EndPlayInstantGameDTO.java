/*
 * Immutable response model for ending a play. It carries the session id, the request token, a
 * boolean result and an optional nested Error, and unknown keys are ignored.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class EndPlayInstantGameDTO {

    public final String clientSessionId;

    public final String clientRequestToken;

    /**
     * A primitive boolean, so with Jackson's default settings a missing key reads as false and
     * cannot be told apart from an explicit false.
     */
    public final boolean result;

    /**
     * Resolves to the package's own Error class, not java.lang.Error. It stays null when the reply
     * has no "error" key.
     */
    public final Error error;

    @JsonCreator
    public EndPlayInstantGameDTO(
            @JsonProperty("clientSessionId") String clientSessionId,
            @JsonProperty("clientRequestToken") String clientRequestToken,
            @JsonProperty("result") boolean result,
            @JsonProperty("error") Error error
    ) {
        this.clientSessionId = clientSessionId;
        this.clientRequestToken = clientRequestToken;
        this.result = result;
        this.error = error;
    }
}
