/*
 * Immutable response of getRedSysParams: a signature version, merchant parameters and a signature,
 * plus the address of the form they are submitted to.
 */
package com.jalsaza.enduser.wallet.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class RedsysParamsDTO {

    public final String ds_SignatureVersion;
    public final String ds_MerchantParameters;
    public final String ds_Signature;
    public final String redsysFormUrl;

    /**
     * JSON names that start with Ds_ are mapped explicitly because their case differs from the
     * field names. A missing key leaves its field null.
     */
    @JsonCreator
    public RedsysParamsDTO(@JsonProperty("Ds_SignatureVersion") String ds_SignatureVersion,
                           @JsonProperty("Ds_MerchantParameters") String ds_MerchantParameters,
                           @JsonProperty("Ds_Signature") String ds_Signature,
                           @JsonProperty("redsysFormUrl") String redsysFormUrl) {
        this.ds_SignatureVersion = ds_SignatureVersion;
        this.ds_MerchantParameters = ds_MerchantParameters;
        this.ds_Signature = ds_Signature;
        this.redsysFormUrl = redsysFormUrl;
    }
}
