/*
 * Holds a play request: the same clientSessionId and clientRequestToken fields that
 * StartInstantGameSessionDTO carries, plus a method name and integer parameters.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class StartPlayInstantGameBody {
    public final String clientSessionId;
    public final String clientRequestToken;
    public final String methodName;
    /**
     * Unlike in StartInstantGameSessionBody, the parameters here are ints, so they map to JSON
     * numbers rather than strings.
     */
    public final int[] methodParameters;

    @JsonCreator
    public StartPlayInstantGameBody(@JsonProperty("clientSessionId") String clientSessionId, @JsonProperty("clientRequestToken") String clientRequestToken, @JsonProperty("methodName") String methodName, @JsonProperty("methodParameters") int[] methodParameters) {
        this.clientSessionId = clientSessionId;
        this.clientRequestToken = clientRequestToken;
        this.methodName = methodName;
        this.methodParameters = methodParameters;
    }
}
