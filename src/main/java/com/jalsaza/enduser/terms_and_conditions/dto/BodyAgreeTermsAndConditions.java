package com.jalsaza.enduser.terms_and_conditions.dto;

/**
 * Sent as the request body of agreeToContract, with a single contractId field.
 */
public class BodyAgreeTermsAndConditions {
    /**
     * ID of the accepted contract
     */
    public String contractId;

    /**
     * Creates a request body for accepting a contract
     *
     * @param contractId ID of the accepted contract
     */
    public BodyAgreeTermsAndConditions(String contractId) {
        this.contractId = contractId;
    }
}
