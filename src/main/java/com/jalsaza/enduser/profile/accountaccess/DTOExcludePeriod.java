/*
 * Carries the exclusion period sent with a disable-account request. Jackson serializes it as
 * exclusionPeriod and exclusionUnits and omits null fields. Both values are strings; the presenter
 * sends a month count such as "3" with the units "MONTHS".
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DTOExcludePeriod {

    @JsonProperty("exclusionPeriod")
    public final String exclusionPeriod;
    @JsonProperty("exclusionUnits")
    public final String exclusionUnits;

    @JsonCreator
    public DTOExcludePeriod(@JsonProperty("exclusionPeriod") String exclusionPeriod,
                            @JsonProperty("exclusionUnits") String exclusionUnits) {
        this.exclusionPeriod = exclusionPeriod;
        this.exclusionUnits = exclusionUnits;
    }

    @Override
    public String toString() {
        return "DTOExcludePeriod{" +
                "exclusionPeriod='" + exclusionPeriod + '\'' +
                ", exclusionUnits=" + exclusionUnits +
                '}';
    }


}
