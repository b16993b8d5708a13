/*
 * Immutable holder for a customer profile as read from the profile endpoints. Jackson builds it
 * through the annotated constructor, and readers take values straight from the public final
 * fields. Every value, dates and flags included, is kept as a raw String with no parsing or
 * checks.
 */
package com.jalsaza.enduser.profile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DTOEditProfile
{

	/**
	 * Each parameter is marked required = false, so Jackson does not demand the key, and a key
	 * missing from the JSON arrives as null. Any field can therefore be null, and callers must
	 * check before use.
	 */
	@JsonCreator
	public DTOEditProfile(
		@JsonProperty(value = "password", required = false) String password,
		@JsonProperty(value = "interests", required = false) String interests,
		@JsonProperty(value = "created", required = false) String created,
		@JsonProperty(value = "loginName", required = false) String loginName,
		@JsonProperty(value = "email", required = false) String email,
		@JsonProperty(value = "firstName", required = false) String firstName,
		@JsonProperty(value = "lastName", required = false) String lastName,
		@JsonProperty(value = "phone", required = false) String phone,
		@JsonProperty(value = "city", required = false) String city,
		@JsonProperty(value = "ssn", required = false) String ssn,
		@JsonProperty(value = "middleName", required = false) String middleName,
		@JsonProperty(value = "identityType", required = false) String identityType,
		@JsonProperty(value = "sex", required = false) String sex,
		@JsonProperty(value = "dateOfBirth", required = false) String dateOfBirth,
		@JsonProperty(value = "address1", required = false) String address1,
		@JsonProperty(value = "address2", required = false) String address2,
		@JsonProperty(value = "zip", required = false) String zip,
		@JsonProperty(value = "mobilePhone", required = false) String mobilePhone,
		@JsonProperty(value = "taxRegion", required = false) String taxRegion,
		@JsonProperty(value = "taxCountry", required = false) String taxCountry,
		@JsonProperty(value = "nationality", required = false) String nationality,
		@JsonProperty(value = "country", required = false) String country,
		@JsonProperty(value = "passwordUpdated", required = false) String passwordUpdated,
		@JsonProperty(value = "language", required = false) String language,
		@JsonProperty(value = "timeZone", required = false) String timeZone,
		@JsonProperty(value = "state", required = false) String state,
		@JsonProperty(value = "currency", required = false) String currency,
		@JsonProperty(value = "id", required = false) String id)

	{
		// Assignment is one-to-one by name, and no value is trimmed or defaulted, so each field
		// holds exactly what the constructor received.
		this.password        = password;
		this.interests       = interests;
		this.created         = created;
		this.loginName       = loginName;
		this.email           = email;
		this.firstName       = firstName;
		this.lastName        = lastName;
		this.phone           = phone;
		this.city            = city;
		this.ssn             = ssn;
		this.middleName      = middleName;
		this.identityType    = identityType;
		this.sex             = sex;
		this.dateOfBirth     = dateOfBirth;
		this.address1        = address1;
		this.address2        = address2;
		this.zip             = zip;
		this.mobilePhone     = mobilePhone;
		this.taxRegion       = taxRegion;
		this.taxCountry      = taxCountry;
		this.nationality     = nationality;
		this.country         = country;
		this.passwordUpdated = passwordUpdated;
		this.language        = language;
		this.timeZone        = timeZone;
		this.state           = state;
		this.currency        = currency;
		this.id              = id;

	}

	/**
	 * Fields are public and final: they are set once in the constructor, never changed, and read
	 * directly because the class has no getters.
	 */
	public final String password;
	public final String interests;
	/**
	 * Kept as text in whatever form the server sends; nothing here parses it into a date.
	 */
	public final String created;
	public final String loginName;
	public final String email;
	public final String firstName;
	public final String lastName;
	public final String phone;
	public final String city;
	public final String ssn;
	public final String middleName;
	public final String identityType;
	public final String sex;
	/**
	 * Also a raw string. Turning it into a LocalDate for the edit screen, if that is done, happens
	 * outside this class.
	 */
	public final String dateOfBirth;
	public final String address1;
	public final String address2;
	public final String zip;
	public final String mobilePhone;
	public final String taxRegion;
	public final String taxCountry;
	public final String nationality;
	public final String country;
	public final String passwordUpdated;
	public final String language;
	public final String timeZone;
	public final String state;
	public final String currency;
	/**
	 * Like every other field, id is null when the JSON lacks the key.
	 */
	public final String id;
}
