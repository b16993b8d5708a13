/*
 * Immutable request body for getRedSysParams that holds the amount, description and two URLs as
 * plain strings. Jackson writes the public fields by name.
 */
package com.jalsaza.enduser.wallet.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class RedsysParamsBody {

    public final String amount;
    public final String notOkUrl;
    public final String okUrl;
    public final String purchaseDescription;

    /**
     * The creator lets Jackson also read this body from the same JSON names.
     */
    @JsonCreator
    public RedsysParamsBody(@JsonProperty("amount") String amount,
                            @JsonProperty("notOkUrl") String notOkUrl,
                            @JsonProperty("okUrl") String okUrl,
                            @JsonProperty("purchaseDescription") String purchaseDescription) {
        this.amount = amount;
        this.notOkUrl = notOkUrl;
        this.okUrl = okUrl;
        this.purchaseDescription = purchaseDescription;
    }
}
