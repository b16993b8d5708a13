/*
 * Immutable holder for the serial id and cipher of a scan. Jackson builds it through the annotated
 * constructor, and the presenter reads serialId from it.
 */
package com.jalsaza.enduser.scan.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ScanDTO {
	public final String serialId;
	public final String cipher;

	@JsonCreator
	public ScanDTO(@JsonProperty("serialId") String serialId,
				   @JsonProperty("cipher") String cipher) {
		this.serialId = serialId;
		this.cipher = cipher;
	}
}
