/*
 * Holds one contract entry that Jackson builds from the contractId and referenceUrl JSON
 * properties through the annotated constructor. Entries order by ascending contractId, which is
 * how the interactor sorts the fetched list.
 */
package com.jalsaza.enduser.terms_and_conditions.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DTOCurrentTermsAndConditions implements Comparable {

    public final long contractId;
    public final String referenceUrl;
    
     /**
     * @param contractId:  contract ID
     * @param referenceUrl: Reference URL to the contract
     */
    @JsonCreator
    public DTOCurrentTermsAndConditions(@JsonProperty("contractId") long contractId,
                                        @JsonProperty("referenceUrl") String referenceUrl) {
        this.contractId = contractId;
        this.referenceUrl = referenceUrl;
    }

    public int compareTo(Object compareContracts) {
        // The cast throws ClassCastException for any argument that is not this type;
        // Long.compareTo avoids the overflow that subtracting two longs near the ends of the range
        // could hit.
        return Long.valueOf(this.contractId).compareTo(((DTOCurrentTermsAndConditions)compareContracts).contractId);
    }
}
