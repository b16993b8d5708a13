/*
 * Immutable response model for ending a game session. It carries back the session id and request
 * token, and the class-level annotation drops any other keys the server adds.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class EndInstantGameSessionDTO {

    public final String clientSessionId;

    public final String clientRequestToken;

    @JsonCreator
    public EndInstantGameSessionDTO(
            @JsonProperty("clientSessionId") String clientSessionId,
            @JsonProperty("clientRequestToken") String clientRequestToken
    ) {
        this.clientSessionId = clientSessionId;
        this.clientRequestToken = clientRequestToken;
    }
}
