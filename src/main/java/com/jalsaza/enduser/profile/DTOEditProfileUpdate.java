/*
 * Request body for the profile update PUT in APIEditProfile. It holds the seven editable values as
 * strings, which Jackson writes out from the public final fields under the same names.
 */
package com.jalsaza.enduser.profile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DTOEditProfileUpdate
{

	@JsonCreator
	public DTOEditProfileUpdate(
		@JsonProperty("firstName") String firstName,
		@JsonProperty("lastName") String lastName,
		@JsonProperty("address1") String address1,
		@JsonProperty("dateOfBirth") String dateOfBirth,
		@JsonProperty("phone") String phone,
		@JsonProperty("zip") String zip,
		@JsonProperty("city") String city
	)
	{
		this.firstName   = firstName;
		this.lastName    = lastName;
		this.address1 = address1;
		this.dateOfBirth = dateOfBirth;
		this.phone = phone;
		this.zip = zip;
		this.city = city;
	}

	public final String firstName;
	public final String lastName;
	public final String address1;
	public final String dateOfBirth;
	public final String phone;
	public final String zip;
	public final String city;
}
