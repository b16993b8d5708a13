/*
 * Wraps the list of number matches returned by findNumberGrossaFriday. Jackson builds it through
 * GrossaFindNumbersDeserializer instead of default property binding.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(using = GrossaFindNumbersDeserializer.class)
public final class FindGrossaNumbersDTO {

    public final List<GrossaFridayFindNumbersDTO> grossaNumbers;

    public FindGrossaNumbersDTO(List<GrossaFridayFindNumbersDTO> grossaNumbers) {
        this.grossaNumbers = grossaNumbers;
    }
}
