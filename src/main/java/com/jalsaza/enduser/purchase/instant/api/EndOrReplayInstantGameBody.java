/*
 * Request body shared by the end-session, end-play and replay calls, which all post to the same
 * path. The value of methodName is what tells those requests apart. Jackson writes the three
 * public final fields, and the annotated constructor also lets the same class be read back from
 * JSON.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class EndOrReplayInstantGameBody {

    public final String clientSessionId;

    public final String clientRequestToken;

    public final String methodName;

    @JsonCreator
    public EndOrReplayInstantGameBody(
            @JsonProperty("clientSessionId") String clientSessionId,
            @JsonProperty("clientRequestToken") String clientRequestToken,
            @JsonProperty("methodName") String methodName) {
        this.clientSessionId = clientSessionId;
        this.clientRequestToken = clientRequestToken;
        this.methodName = methodName;
    }
}
