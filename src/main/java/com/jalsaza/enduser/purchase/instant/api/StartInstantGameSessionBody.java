/*
 * Carries a method name and its string parameters under the JSON keys methodName and
 * methodParameters. The creator constructor lets Jackson build it from JSON as well.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class StartInstantGameSessionBody {
    public final String methodName;
    public final String[] methodParameters;

    @JsonCreator
    public StartInstantGameSessionBody(@JsonProperty("methodName") String methodName, @JsonProperty("methodParameters") String[] methodParameters) {
        this.methodName = methodName;
        this.methodParameters = methodParameters;
    }
}
